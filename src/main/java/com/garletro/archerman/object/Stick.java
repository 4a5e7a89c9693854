/*
 * Projectile sprite that starts hidden, fades in at (225, 175) through appearOnArc, and then shoot
 * sends it in a straight line to y = 1000 at an angle set by its rotation. die moves it by -1000
 * in Y over 4 seconds. A 10x10 invisible child rectangle serves as its hit area. onArc is true
 * from appearOnArc until shoot, and isActive is true from shoot until die's move ends.
 */
package com.garletro.archerman.object;

import com.garletro.archerman.base.BaseObject;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Stick extends BaseObject{
	boolean onArc=false;
	boolean isActive=false;
	Rectangle collRect;
	
	public Stick(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager vbom) {
		super(pX, pY, pTiledTextureRegion, vbom);
		createAll(pX,pY,pTiledTextureRegion,vbom);
	}

	@Override
	public void createAll(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager vbom) {	
		onArc=false;
		isActive=false;
		// Starts invisible; appearOnArc fades it in.
		this.setAlpha(0);
		createCollRect(vbom);
	}
	
	public void die() {
		this.clearEntityModifiers();
		// Offsets Y by 10 first, so the fall starts from the shifted point.
		this.setY(this.getY()+10);
		registerEntityModifier(new MoveYModifier(4, this.getY(),this.getY()-1000){
			@Override
			protected void onModifierFinished(IEntity
					pItem) {
					setActive(false);
			}
		});
	}
	
	public void createCollRect(VertexBufferObjectManager vbom) {	
			// Centred horizontally at 5 below the sprite's height, and hidden.
			collRect=new Rectangle(this.getWidth()/2, this.getHeight()-5, 10, 10,vbom);
			attachChild(collRect);
			collRect.setAlpha(0);
	}
	
	public Rectangle getCollRect() {
		return collRect;
	}
	
	float timeT;
	float xT;
	float yT;
	public void shoot() {
		yT=1000;
				
		// Rotation r becomes an angle of ((90-r)/90)*1.5 radians. For r = 0 and y = 175, tan(1.5)
		// ≈ 14.10, so 825/14.10 ≈ 58.5, and the +225-50 shift gives xT ≈ 233.5.
		xT=(float)(((yT-this.getY())/Math.tan(((90-this.getRotation())/90)*1.5f)));
		xT=xT+225;	
		xT=xT-50;
				
		// Distance is measured from the origin to the target at 1500 per second; for the example
		// above, sqrt(1000² + 233.5²) ≈ 1027, which is about 0.68 s.
		timeT=(float) Math.sqrt(yT*yT+xT*xT)/1500;
		isActive=true;
		setOnArc(false);
		registerEntityModifier(new MoveModifier(timeT,  this.getX(), this.getY(), xT, yT));
	}

	
	public void appearOnArc() {
		setPosition(225, 175);
		setOnArc(true);
		// Fades in from alpha 0 to 1 over 0.2 s.
		registerEntityModifier(new AlphaModifier(0.2f, 0, 1));
	}

	public void setOnArc(boolean onArc) {
		this.onArc = onArc;
	}
	
	public boolean isOnArc() {
		return onArc;
	}
	
	public void setActive(boolean isActive) {
		this.isActive = isActive;
	}
	
	public boolean isActive() {
		return isActive;
	}
}
