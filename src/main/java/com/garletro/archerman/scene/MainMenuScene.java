/*
 * Runs game 1: an arrow sits on the bow at (225, 175), finger moves aim it, lifting the finger
 * shoots it, and once it has flown past y 1000 a new arrow replaces it. createScene builds the
 * background, bow, sound switch, the controls from createControls, the hidden dialog and the first
 * arrow, then registers a handler that calls updateGame on every engine update. Touches go first
 * to the dialog when it shows, then to the sound switch, then to onControlPressed, and only then
 * to aiming. MainMenuScene2 reuses this path by overriding createControls, music, toTitle,
 * updateGame, onFlightEnd and onControlPressed.
 */
package com.garletro.archerman.scene;

import android.content.Intent;
import android.net.Uri;

import com.garletro.archerman.base.BaseScene;
import com.garletro.archerman.manager.SceneManager;
import com.garletro.archerman.manager.SceneManager.SceneType;
import com.garletro.archerman.object.Stick;

import org.andengine.audio.music.Music;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;

/**
 * Game 1: the bow and arrow with MAIN and NEW. Aiming, shooting, the sound switch and the "Do you
 * like?" dialog are shared with game 2, which overrides the hooks below.
 */
public class MainMenuScene extends BaseScene implements IOnSceneTouchListener {
	/**
	 * The bow's centre: the pivot for aiming and the place where each new arrow starts.
	 */
	private static final float ARC_X = 225, ARC_Y = 175;

	TiledSprite arc, sound, yes, no;
	Sprite main, news, doYouLike;
	Stick stick;

	@Override
	public void createScene() {
		attachChild(new Sprite(225, 400, resourcesManager.gBackRegion, vbom));
		arc = new TiledSprite(ARC_X, ARC_Y, resourcesManager.gArcRegion, vbom);
		attachChild(arc);
		sound = addSoundSwitch(resourcesManager.gSoundRegion);
		// createControls runs before the dialog is attached, so the dialog is drawn above the
		// controls; in game 2 it also sets up the birds, the score and the music.
		createControls();

		doYouLike = new Sprite(225, 450, resourcesManager.gDoyoulikeRegion, vbom);
		yes = new TiledSprite(150, 400, resourcesManager.gDoyoulikeButtonsRegion, vbom);
		no = new TiledSprite(300, 400, resourcesManager.gDoyoulikeButtonsRegion, vbom);
		no.setCurrentTileIndex(1);
		attachHidden(doYouLike, yes, no);

		// newStick needs arc, created above, because it resets the bow's frame.
		newStick();
		registerUpdateHandler(new IUpdateHandler() {
			@Override
			public void onUpdate(float pSecondsElapsed) {
				updateGame();
			}
		});
		setOnSceneTouchListener(this);
	}

	protected void createControls() {
		main = new Sprite(75, 745, resourcesManager.gMainRegion, vbom);
		news = new Sprite(215, 745, resourcesManager.gNewRegion, vbom);
		attachChild(main);
		attachChild(news);
	}

	/** The music that the sound switch pauses and resumes. */
	protected Music music() {
		return resourcesManager.backgroundMusic;
	}

	protected void toTitle() {
		SceneManager.getInstance().loadSplashLogoSceneFromMenu(engine);
	}

	/** A new arrow on the bow. */
	protected void newStick() {
		stick = new Stick(ARC_X, ARC_Y, resourcesManager.gNewBodyRegion, vbom);
		attachChild(stick);
		stick.appearOnArc();
		arc.setCurrentTileIndex(0);
	}

	protected boolean isFlying() {
		// An active arrow that has left the bow; the arrow still on the bow and an arrow made
		// inactive are not flying.
		return stick.isActive() && !stick.isOnArc();
	}

	protected void updateGame() {
		// shoot() sends the arrow to y 1000.
		if (isFlying() && stick.getY() >= 1000) {
			// Clearing active first makes the check true once per arrow, so onFlightEnd runs a
			// single time even when game 2 leaves the spent arrow where it is.
			stick.setActive(false);
			onFlightEnd();
		}
	}

	protected void onFlightEnd() {
		// Game 1 drops the spent arrow and loads the next one straight away.
		stick.detachSelf();
		newStick();
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// While the dialog shows, only yes and no react; every other touch is swallowed, so the
		// controls behind it do nothing.
		if (doYouLike.isVisible()) {
			if (pressed(yes, pSceneTouchEvent)) {
				click();
				activity.startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + activity.getPackageName())));
				toTitle();
			} else if (pressed(no, pSceneTouchEvent)) {
				click();
				toTitle();
			}
		} else if (pressed(sound, pSceneTouchEvent)) {
			switchSound(sound, music());
		} else if (!onControlPressed(pSceneTouchEvent) && stick.isOnArc()) {
			if (pSceneTouchEvent.isActionMove()) {
				// Degrees between straight up and the line from the bow to the finger, clockwise.
				float angle = (float) Math.toDegrees(Math.atan2(pSceneTouchEvent.getX() - ARC_X,
						pSceneTouchEvent.getY() - ARC_Y));
				// Clamped to plus or minus 80 degrees: a finger at (325, 275) gives atan2(100,
				// 100) = 45; one at (100, 100) gives atan2(-125, -75), about -121, which becomes
				// -80.
				stick.setRotation(Math.max(-80, Math.min(80, angle)));
			} else if (pSceneTouchEvent.isActionUp()) {
				stick.shoot();
				// Frame 1 is the empty bow; newStick sets frame 0 again.
				arc.setCurrentTileIndex(1);
			}
		}
		// Every touch is reported handled.
		return true;
	}

	/** Acts on the scene's own buttons; false when the finger is over none of them. */
	protected boolean onControlPressed(TouchEvent pSceneTouchEvent) {
		if (pressed(main, pSceneTouchEvent)) {
			click();
			toTitle();
		} else if (pressed(news, pSceneTouchEvent)) {
			click();
			SceneManager.getInstance().loadMenuSceneFromSelf(engine);
		} else {
			return false;
		}
		return true;
	}

	@Override
	public void onBackKeyPressed() {
		// The back key only opens the dialog; yes and no close it, and both leave for the title.
		setVisible(true, doYouLike, yes, no);
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_MENU;
	}

	@Override
	public void disposeScene() {
		this.detachSelf();
		this.dispose();
	}
}
