// AndEngine stand-in: only what the game calls.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class AlphaModifier extends EntityModifier {
	private final float mFrom, mTo;

	public AlphaModifier(float pDuration, float pFromAlpha, float pToAlpha) {
		super(pDuration);
		mFrom = pFromAlpha;
		mTo = pToAlpha;
	}

	@Override
	protected void onSetValue(Entity pEntity, float pPercent) {
		pEntity.setAlpha(between(mFrom, mTo, pPercent));
	}
}
