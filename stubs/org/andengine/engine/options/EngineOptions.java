// AndEngine stand-in: only what the game calls.
package org.andengine.engine.options;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

public class EngineOptions {
	private final AudioOptions mAudioOptions = new AudioOptions();

	/**
	 * Ignores every argument, which AndEngine's EngineOptions stores.
	 */
	public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation,
			RatioResolutionPolicy pResolutionPolicy, BoundCamera pCamera) {
	}

	public AudioOptions getAudioOptions() { return mAudioOptions; }
}
