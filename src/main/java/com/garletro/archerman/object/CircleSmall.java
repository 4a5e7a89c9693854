/*
 * Sprite type with no setup of its own: createAll is empty, so everything it does comes from
 * BaseObject.
 */
package com.garletro.archerman.object;

import com.garletro.archerman.base.BaseObject;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class CircleSmall extends BaseObject{

	public CircleSmall(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager vbom) {
		super(pX, pY, pTiledTextureRegion, vbom);
		createAll(pX,pY,pTiledTextureRegion,vbom);
	}

	@Override
	public void createAll(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager vbom) {
		
	}
}
