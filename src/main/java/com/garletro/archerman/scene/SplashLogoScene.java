/*
 * Runs the title screen: PLAY opens game 1, PLAY 2 opens game 2, the switch turns sound on and
 * off, and the back key toggles an exit dialog made of a promo picture with exit and no buttons.
 * While the dialog shows, touches reach only its two buttons. createScene also starts the title
 * music looping, which game 2 pauses and which the switch here pauses or resumes.
 */
package com.garletro.archerman.scene;

import com.garletro.archerman.base.BaseScene;
import com.garletro.archerman.extras.UserData;
import com.garletro.archerman.manager.SceneManager;
import com.garletro.archerman.manager.SceneManager.SceneType;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;

/**
 * The title screen: PLAY, PLAY 2, the sound switch and, on the back key, the exit dialog.
 */
public class SplashLogoScene extends BaseScene implements IOnSceneTouchListener {
	Sprite play, play2, ad, exit, no;
	TiledSprite sound;

	@Override
	public void createScene() {
		attachChild(new Sprite(225, 400, resourcesManager.sBackRegion, vbom));
		play = new Sprite(225, 420, resourcesManager.sTri, vbom);
		play2 = new Sprite(225, 300, resourcesManager.sFour, vbom);
		attachChild(play);
		attachChild(play2);
		sound = addSoundSwitch(resourcesManager.sSoundRegion);

		// The promo picture is the one found on external storage when there is one.
		ad = new Sprite(225, 470, UserData.getInstance().getServer() ? resourcesManager.serverRegion
				: resourcesManager.sAdIcon, vbom);
		exit = new Sprite(150, 250, resourcesManager.sAdExit, vbom);
		no = new Sprite(300, 250, resourcesManager.sAdNo, vbom);
		attachHidden(ad, exit, no);

		loopMusic(resourcesManager.backgroundMusic);
		setOnSceneTouchListener(this);
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		if (ad.isVisible()) {
			if (pressed(exit, pSceneTouchEvent)) {
				click();
				// Exit finishes the activity; GameActivity.onDestroy then ends the process.
				activity.finish();
			} else if (pressed(no, pSceneTouchEvent)) {
				click();
				setVisible(false, ad, exit, no);
			}
		} else if (pressed(play, pSceneTouchEvent)) {
			click();
			SceneManager.getInstance().createMenuScene();
		} else if (pressed(play2, pSceneTouchEvent)) {
			click();
			SceneManager.getInstance().createMenuScene2();
		} else if (pressed(sound, pSceneTouchEvent)) {
			// The title's switch acts on the title music.
			switchSound(sound, resourcesManager.backgroundMusic);
		}
		return true;
	}

	@Override
	public void onBackKeyPressed() {
		// Back toggles the dialog: a second press closes it just as no does.
		setVisible(!ad.isVisible(), ad, exit, no);
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_SPLASH_LOGO;
	}

	@Override
	public void disposeScene() {
		this.detachSelf();
		this.dispose();
	}
}
