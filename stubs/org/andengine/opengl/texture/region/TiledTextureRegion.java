// AndEngine stand-in: only what the game calls.
package org.andengine.opengl.texture.region;

/** Width and height are one tile's. */
public class TiledTextureRegion implements ITiledTextureRegion {
	private final float mWidth, mHeight;
	private final int mTileCount;

	public TiledTextureRegion(float pWidth, float pHeight, int pTileCount) {
		mWidth = pWidth;
		mHeight = pHeight;
		mTileCount = pTileCount;
	}

	@Override public float getWidth() { return mWidth; }
	@Override public float getHeight() { return mHeight; }
	@Override public int getTileCount() { return mTileCount; }
}
