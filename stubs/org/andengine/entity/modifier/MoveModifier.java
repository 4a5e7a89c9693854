// AndEngine stand-in: only what the game calls.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class MoveModifier extends EntityModifier {
	private final float mFromX, mFromY, mToX, mToY;

	public MoveModifier(float pDuration, float pFromX, float pFromY, float pToX, float pToY) {
		super(pDuration);
		mFromX = pFromX;
		mFromY = pFromY;
		mToX = pToX;
		mToY = pToY;
	}

	@Override
	protected void onSetValue(Entity pEntity, float pPercent) {
		pEntity.setPosition(between(mFromX, mToX, pPercent), between(mFromY, mToY, pPercent));
	}
}
