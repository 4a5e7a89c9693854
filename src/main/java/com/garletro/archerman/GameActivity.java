/*
 * Sets up the engine for a 450 by 800 portrait screen with music and sound, and hands engine,
 * camera and buffer manager to ResourcesManager before any scene is built, since each BaseScene
 * copies them from there in its constructor. The engine then calls onCreateScene, which shows the
 * splash scene, and onPopulateScene, which starts a two-second timer that moves on to the title
 * scene. The back key goes to whichever scene SceneManager holds as current.
 */
package com.garletro.archerman;

import android.view.KeyEvent;

import com.garletro.archerman.manager.ResourcesManager;
import com.garletro.archerman.manager.SceneManager;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

public class GameActivity extends BaseGameActivity {
	private BoundCamera camera;

	@Override
	public EngineOptions onCreateEngineOptions() {
		// The camera and the ratio policy share 450 x 800, the space every scene lays out in;
		// (225, 400) is its middle.
		camera = new BoundCamera(0, 0, 450, 800);
		EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.PORTRAIT_FIXED, new RatioResolutionPolicy(450, 800), camera);
		engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
		return engineOptions;
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) {
		ResourcesManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) {
		SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);
	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) {
		// Unregistering inside the callback drops the spent timer from the engine's update
		// handlers once the title scene is created.
		mEngine.registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				mEngine.unregisterUpdateHandler(pTimerHandler);
				SceneManager.getInstance().createSplashLogoScene();
			}
		}));
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is always reported handled and never reaches the activity's default handling, so
		// the key alone does not close the activity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * SceneManager keeps the first engine for the life of the process, so the process ends with
	 * the activity and the next launch starts a new one.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		System.exit(0);
	}
}
