// AndEngine stand-in: only what the game calls.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
