// AndEngine stand-in: only what the game calls.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

public class TextureRegionFactory {
	/**
	 * Ignores position and rotation flag, which AndEngine applies.
	 */
	public static ITextureRegion createFromSource(BitmapTextureAtlas pTexture, IBitmapTextureAtlasSource pSource,
			int pTexturePositionX, int pTexturePositionY, boolean pRotated) {
		pTexture.addArea(pSource.getTextureWidth() * pSource.getTextureHeight());
		return new TiledTextureRegion(pSource.getTextureWidth(), pSource.getTextureHeight(), 1);
	}
}
