// AndEngine stand-in: only what the game calls.
package org.andengine.opengl.font;

public class FontManager {
}
