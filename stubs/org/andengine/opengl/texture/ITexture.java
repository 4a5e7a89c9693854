// AndEngine stand-in: only what the game calls.
package org.andengine.opengl.texture;

public interface ITexture {
	void load();
	void unload();
}
