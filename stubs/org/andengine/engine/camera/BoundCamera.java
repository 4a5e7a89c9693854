// AndEngine stand-in: only what the game calls.
package org.andengine.engine.camera;

public class BoundCamera {
	public BoundCamera(float pX, float pY, float pWidth, float pHeight) {
	}
}
