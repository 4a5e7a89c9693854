// AndEngine stand-in: only what the game calls.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;

public class BuildableBitmapTextureAtlas extends BitmapTextureAtlas {
	public BuildableBitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight, TextureOptions pTextureOptions) {
		super(pTextureManager, pWidth, pHeight, pTextureOptions);
	}

	/** Fails when the images registered on it cannot fit. */
	public BuildableBitmapTextureAtlas build(ITextureAtlasBuilder<IBitmapTextureAtlasSource, BuildableBitmapTextureAtlas> pBuilder)
			throws TextureAtlasBuilderException {
		// Checks summed area only; AndEngine's builder packs rectangles and can fail where area
		// fits.
		if (mArea > (long) mWidth * mHeight) {
			throw new TextureAtlasBuilderException("Images of " + mArea + " pixels do not fit a " + mWidth + "x" + mHeight + " atlas.");
		}
		return this;
	}
}
