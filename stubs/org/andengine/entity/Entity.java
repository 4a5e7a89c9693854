// AndEngine stand-in: only what the game calls.
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.EntityModifier;

/**
 * Anchor-centre entity: x/y is its centre, measured from the parent's bottom-left corner, y up;
 * rotation in degrees, clockwise.
 */
public class Entity implements IEntity {
	protected float mX, mY, mWidth, mHeight, mRotation, mAlpha = 1;
	private boolean mVisible = true, mDisposed;
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<>();
	private final ArrayList<EntityModifier> mModifiers = new ArrayList<>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<>();

	public Entity() {
	}

	public Entity(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() { return mX; }
	public float getY() { return mY; }
	public void setX(float pX) { mX = pX; }
	public void setY(float pY) { mY = pY; }
	public void setPosition(float pX, float pY) { mX = pX; mY = pY; }
	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
	public float getRotation() { return mRotation; }
	public void setRotation(float pRotation) { mRotation = pRotation; }
	public float getAlpha() { return mAlpha; }
	public void setAlpha(float pAlpha) { mAlpha = pAlpha; }
	public boolean isVisible() { return mVisible; }
	public void setVisible(boolean pVisible) { mVisible = pVisible; }

	/**
	 * Reparents an entity that has a parent without detaching it from the old one; AndEngine
	 * throws IllegalStateException instead.
	 */
	public void attachChild(Entity pEntity) {
		pEntity.mParent = this;
		mChildren.add(pEntity);
	}

	/**
	 * Clears the parent even when this entity does not hold the child; AndEngine clears it only
	 * when removal succeeds.
	 */
	public boolean detachChild(Entity pEntity) {
		pEntity.mParent = null;
		return mChildren.remove(pEntity);
	}

	public boolean detachSelf() {
		return mParent != null && mParent.detachChild(this);
	}

	public void registerEntityModifier(EntityModifier pModifier) { mModifiers.add(pModifier); }
	public void clearEntityModifiers() { mModifiers.clear(); }
	public void registerUpdateHandler(IUpdateHandler pHandler) { mUpdateHandlers.add(pHandler); }

	public void dispose() { mDisposed = true; }
	public boolean isDisposed() { return mDisposed; }

	/** Runs the modifiers, then the update handlers, then the children; callbacks may change any of them. */
	public void onUpdate(float pSecondsElapsed) {
		for (EntityModifier modifier : new ArrayList<>(mModifiers)) {
			if (mModifiers.contains(modifier) && modifier.onUpdate(pSecondsElapsed, this)) {
				mModifiers.remove(modifier);
			}
		}
		for (IUpdateHandler handler : new ArrayList<>(mUpdateHandlers)) {
			handler.onUpdate(pSecondsElapsed);
		}
		for (Entity child : new ArrayList<>(mChildren)) {
			if (child.mParent == this) {
				child.onUpdate(pSecondsElapsed);
			}
		}
	}

	/** Scene coordinates of a point given from this entity's bottom-left corner. */
	public float[] convertLocalToSceneCoordinates(float pX, float pY) {
		double r = Math.toRadians(mRotation);
		float dx = pX - mWidth / 2, dy = pY - mHeight / 2;
		float x = mX + (float) (dx * Math.cos(r) + dy * Math.sin(r));
		float y = mY + (float) (dy * Math.cos(r) - dx * Math.sin(r));
		return mParent == null ? new float[] { x, y } : mParent.convertLocalToSceneCoordinates(x, y);
	}

	/** Scene-coordinate hit test on this entity's box; the box ignores its own rotation. */
	public boolean contains(float pX, float pY) {
		float[] c = convertLocalToSceneCoordinates(mWidth / 2, mHeight / 2);
		return Math.abs(pX - c[0]) <= mWidth / 2 && Math.abs(pY - c[1]) <= mHeight / 2;
	}

	/**
	 * Compares unrotated boxes; AndEngine's shape collision checks the rotated outlines.
	 */
	public boolean collidesWith(Entity pOther) {
		float[] a = convertLocalToSceneCoordinates(mWidth / 2, mHeight / 2);
		float[] b = pOther.convertLocalToSceneCoordinates(pOther.mWidth / 2, pOther.mHeight / 2);
		return Math.abs(a[0] - b[0]) <= (mWidth + pOther.mWidth) / 2
				&& Math.abs(a[1] - b[1]) <= (mHeight + pOther.mHeight) / 2;
	}
}
