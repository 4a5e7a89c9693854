/*
 * Animated sprite that flies across the screen between x -55 and 505 on a random path and
 * duration, and carries an invisible child rectangle as its hit area. createColls must run before
 * move or die, because it sets typeBird and coll, which both of them read. move starts the
 * animation and a MoveModifier whose finish clears isActive. die replaces that with an endless
 * rocking rotation and a 4-second MoveYModifier that shifts Y by -1000, and it also ends by
 * clearing isActive. isAlive is true from move until die, while isActive also covers the fall.
 */
package com.garletro.archerman.object;

import com.garletro.archerman.base.BaseObject;

import java.util.Random;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Bird extends BaseObject{
	/**
	 * Hit rectangle attached as a child; it is null until createColls runs.
	 */
	Rectangle coll;
	boolean isActive=false;
	boolean isAlive=false;
	/**
	 * Set by createColls; it selects the hit box size, the animation in move and the handling in
	 * die.
	 */
	int typeBird=0;
	Random random;
	int timeT;
	int startY;
	int finishY;
	int randomNumber;
	int direc;
	
	public Bird(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager vbom) {
		super(pX, pY, pTiledTextureRegion, vbom);
		createAll(pX,pY,pTiledTextureRegion,vbom);
	}

	@Override
	public void createAll(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager vbom) {	
		random =new Random();
	}
	


	public void die() {
		isAlive=false;
		// Removes the flight modifier so the fall below replaces it instead of running alongside
		// it.
		this.clearEntityModifiers();
		// Rocks the sprite from -15 to 15 degrees and back, half a second each way, without end.
		registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new RotationModifier(0.5f,-15,15),new RotationModifier(0.5f,15,-15))));
		registerEntityModifier(new MoveYModifier(4, this.getY(),this.getY()-1000){
			@Override
			protected void onModifierFinished(IEntity
					pItem) {
					setActive(false);
			}
		});
		// Every type from 1 to 4 freezes on tile 3.
		if (typeBird==1){
			stopAnimation(3);
		}else if (typeBird==2){
			stopAnimation(3);
		}else if (typeBird==3){
			stopAnimation(3);
		}else if (typeBird==4){
			stopAnimation(3);
		}
	}

	public void createColls(int type,VertexBufferObjectManager vbom) {	
		typeBird=type;
		if (type==1){
			coll=new Rectangle(this.getWidth()/2, this.getHeight()/2, 30, 10,vbom);
			attachChild(coll);
		}else if (type==2){
			coll=new Rectangle(this.getWidth()/2+5, this.getHeight()/2, 65, 10,vbom);
			attachChild(coll);
		}else if (type==3){
			coll=new Rectangle(this.getWidth()/2+5, this.getHeight()/2-10, 45, 10,vbom);
			attachChild(coll);
		}else if (type==4){
			coll=new Rectangle(this.getWidth()/2, this.getHeight()/2, 60, 10,vbom);
			attachChild(coll);
		}
		// Hidden so only the sprite is drawn; a type outside 1 to 4 leaves coll unset before this
		// call.
		coll.setAlpha(0);
	}
	
	public Rectangle getColl() {
		return coll;
	}

	public void startAnimation(int type) {
		if (type==1){
			int time = 50;
			// Fourteen 50 ms durations for tiles 0 to 13, looping.
			this.animate(new long[]{time,time,time,time,time,time,time,time,time,time,time,time,time,time}, 0, 13, true);
		}else if (type==2){
			this.animate(50);
		}else if (type==3){
			int time = 50;
			this.animate(new long[]{time,time,time,time,time,time,time,time,time,time,time,time,time,time}, 0, 13, true);
		}else if (type==4){
			this.animate(100);
		}
	}

	public void move() {
		// Clears any tilt left by die's rocking loop.
		this.setRotation(0);
		isAlive=true;
		startAnimation(typeBird);
		this.isActive=true;
		// The first draw n in 1..1000 gives a duration n%5+3 of 3 to 7 s and a start Y n%245+500
		// of 500 to 744; for example, n=712 gives 5 s and Y 722.
		randomNumber = random.nextInt(1000)+1;
		timeT= (randomNumber%5)+3;
		startY=(randomNumber%245)+500;
		randomNumber = random.nextInt(1000)+1;
		finishY=(randomNumber%245)+500;
		
		// Direction comes from the parity of the second draw, the same one that set finishY: even
		// flies from x -55 to 505, odd flies back.
		direc=randomNumber%2;
		// Drops leftover modifiers, such as die's rotation and fall, before the new flight.
		this.clearEntityModifiers();
		
		if (direc==0){
			registerEntityModifier(new MoveModifier(timeT,-55,startY,505,finishY){
				@Override
				protected void onModifierFinished(IEntity
						pItem) {
						setActive(false);
				}
			});
			setFlippedHorizontal(false);
			// Types 2 and 3 have an off-centre box, so its +5 offset is mirrored to -5 when the
			// sprite is flipped.
			if (typeBird==3 || typeBird==2){
				coll.setX(this.getWidth()/2+5);
			}
		}else{
			registerEntityModifier(new MoveModifier(timeT,505,startY,-55,finishY){
				@Override
				protected void onModifierFinished(IEntity
						pItem) {
						setActive(false);
				}
			});
			setFlippedHorizontal(true);
			if (typeBird==3 || typeBird==2){
				coll.setX(this.getWidth()/2-5);
			}
		}
		
	}

	public void setActive(boolean active) {
		this.isActive = active;
	}
	
	public boolean isActive() {
		return isActive;
	}
	public boolean isAlive() {
		return isAlive;
	}
}
