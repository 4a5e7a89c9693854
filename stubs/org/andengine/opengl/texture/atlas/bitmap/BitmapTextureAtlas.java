// AndEngine stand-in: only what the game calls.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

/** Records the area of the images placed on it and whether it is loaded. */
public class BitmapTextureAtlas implements ITexture {
	protected final int mWidth, mHeight;
	protected long mArea;
	private boolean mLoaded;

	public BitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight, TextureOptions pTextureOptions) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public void addArea(long pArea) { mArea += pArea; }
	@Override public void load() { mLoaded = true; }
	@Override public void unload() { mLoaded = false; }
}
