// AndEngine stand-in: only what the game calls.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/** Repeats its modifier without end. */
public class LoopEntityModifier extends EntityModifier {
	private final EntityModifier mModifier;

	public LoopEntityModifier(EntityModifier pModifier) {
		super(0);
		mModifier = pModifier;
	}

	@Override
	public float advance(float pSecondsElapsed, Entity pEntity) {
		float left = pSecondsElapsed;
		while (left > 0) {
			float used = mModifier.advance(left, pEntity);
			left -= used;
			if (mModifier.isFinished()) {
				mModifier.reset();
			}
			if (used == 0) {
				break;
			}
		}
		return pSecondsElapsed;
	}

	@Override
	protected void onSetValue(Entity pEntity, float pPercent) {
	}
}
