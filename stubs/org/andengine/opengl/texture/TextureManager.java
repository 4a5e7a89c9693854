// AndEngine stand-in: only what the game calls.
package org.andengine.opengl.texture;

public class TextureManager {
}
