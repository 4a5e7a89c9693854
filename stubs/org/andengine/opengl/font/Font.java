// AndEngine stand-in: only what the game calls.
package org.andengine.opengl.font;

public class Font {
	private boolean mLoaded;

	public void load() { mLoaded = true; }
	public void unload() { mLoaded = false; }
}
