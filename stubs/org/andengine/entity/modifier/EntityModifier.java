// AndEngine stand-in: only what the game calls.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;

/** Interpolates linearly over its duration and calls onModifierFinished once at the end. */
public abstract class EntityModifier {
	protected final float mDuration;
	private float mElapsed;
	private boolean mFinished;

	protected EntityModifier(float pDuration) {
		mDuration = pDuration;
	}

	/** Sets the entity to the value at pPercent (0 to 1) of the way. */
	protected abstract void onSetValue(Entity pEntity, float pPercent);

	protected void onModifierFinished(IEntity pItem) {
	}

	/** Advances by the time given, at most up to the end; returns the time used. */
	public float advance(float pSecondsElapsed, Entity pEntity) {
		if (mFinished) {
			return 0;
		}
		float used = Math.min(pSecondsElapsed, mDuration - mElapsed);
		mElapsed += used;
		onSetValue(pEntity, mDuration <= 0 ? 1 : mElapsed / mDuration);
		if (mElapsed >= mDuration) {
			mFinished = true;
			onModifierFinished(pEntity);
		}
		return used;
	}

	/** Returns true once finished. */
	public boolean onUpdate(float pSecondsElapsed, Entity pEntity) {
		advance(pSecondsElapsed, pEntity);
		return mFinished;
	}

	public boolean isFinished() { return mFinished; }

	public void reset() {
		mElapsed = 0;
		mFinished = false;
	}

	protected static float between(float pFrom, float pTo, float pPercent) {
		return pFrom + (pTo - pFrom) * pPercent;
	}
}
