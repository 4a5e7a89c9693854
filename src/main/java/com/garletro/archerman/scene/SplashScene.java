/*
 * Shows one splash picture centred at (225, 400); the back key does nothing here, and disposeScene
 * releases the picture before the scene itself.
 */
package com.garletro.archerman.scene;

import com.garletro.archerman.base.BaseScene;
import com.garletro.archerman.manager.SceneManager.SceneType;

import org.andengine.entity.sprite.Sprite;

public class SplashScene extends BaseScene {
	private Sprite splash;

	@Override
	public void createScene() {
		splash = new Sprite(225, 400, resourcesManager.splashRegion, vbom);
		attachChild(splash);
	}

	@Override
	public void onBackKeyPressed() {
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_SPLASH;
	}

	@Override
	public void disposeScene() {
		splash.detachSelf();
		splash.dispose();
		this.detachSelf();
		this.dispose();
	}
}
