/*
 * Base for animated game objects built from a tiled texture region; each subclass must supply
 * createAll, which takes the same position, region and buffer manager as the constructor.
 */
package com.garletro.archerman.base;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseObject extends AnimatedSprite {

	public BaseObject(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager vbom) {
		super(pX, pY, pTiledTextureRegion, vbom);
	}

	public abstract void createAll(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager vbom);
}
