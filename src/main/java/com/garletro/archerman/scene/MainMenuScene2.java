/*
 * Runs game 2 on game 1's aiming and shooting: four birds move across, an arrow that meets a
 * living bird kills it, adds one to the score and is replaced, and an arrow that flies past y 1000
 * ends the round, showing PLAY, HOME and SHARE instead of a new arrow. createControls, called from
 * the parent's createScene, also swaps the title music for game 2's track. updateGame checks hits
 * before the parent's off-screen check.
 */
package com.garletro.archerman.scene;

import android.content.Intent;

import com.garletro.archerman.manager.SceneManager;
import com.garletro.archerman.manager.SceneManager.SceneType;
import com.garletro.archerman.object.Bird;

import org.andengine.audio.music.Music;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

/**
 * Game 2: birds to shoot. A hit scores one; a miss ends the round with PLAY, HOME and SHARE.
 */
public class MainMenuScene2 extends MainMenuScene {
	Bird[] birds;
	Sprite swipe, play, home, share;
	Text scoreText;
	int score;

	@Override
	protected void createControls() {
		swipe = new Sprite(225, 400, resourcesManager.gSwipeRegion, vbom);
		attachChild(swipe);
		// All four birds start at (-55, 600), left of the screen; createColls gets each bird's
		// number, 1 to 4.
		birds = new Bird[] { new Bird(-55, 600, resourcesManager.gBird, vbom),
				new Bird(-55, 600, resourcesManager.gBird2, vbom),
				new Bird(-55, 600, resourcesManager.gBird3, vbom),
				new Bird(-55, 600, resourcesManager.gBird4, vbom) };
		for (int i = 0; i < birds.length; i++) {
			birds[i].createColls(i + 1, vbom);
			attachChild(birds[i]);
		}
		scoreText = new Text(225, 740, resourcesManager.fContent, "0", vbom);
		attachChild(scoreText);

		play = new Sprite(225, 450, resourcesManager.playRegion, vbom);
		home = new Sprite(225, 350, resourcesManager.homeRegion, vbom);
		share = new Sprite(225, 250, resourcesManager.shareRegion, vbom);
		attachHidden(play, home, share);

		// Pausing the title music first keeps both tracks from playing together; loopMusic starts
		// game 2's track only while the sound is on.
		resourcesManager.backgroundMusic.pause();
		loopMusic(music());
	}

	@Override
	protected Music music() {
		return resourcesManager.backgroundMusic2;
	}

	@Override
	protected void toTitle() {
		SceneManager.getInstance().loadSplashLogoSceneFromMenu2(engine);
	}

	@Override
	protected void updateGame() {
		for (int i = 0; i < birds.length; i++) {
			Bird bird = birds[i];
			// Inactive birds get move() on each update; hits are tested only against active,
			// living birds and a flying arrow.
			if (!bird.isActive()) {
				bird.move();
			} else if (bird.isAlive() && isFlying() && stick.getCollRect().collidesWith(bird.getColl())) {
				bird.die();
				stick.die();
				// Bird 2 is the crow, with a call of its own.
				play(i == 1 ? resourcesManager.bird2Sound : resourcesManager.birdHitSound);
				score++;
				scoreText.setText(String.valueOf(score));
				// The fresh arrow sits on the bow, so isFlying rejects it for the remaining birds
				// in this loop: one arrow scores at most one bird.
				newStick();
			}
		}
		// Runs after the hit checks, so an arrow that hit was already replaced and never also
		// counts as a miss.
		super.updateGame();
	}

	/** A miss ends the round: no new arrow, and the three buttons show. */
	@Override
	protected void onFlightEnd() {
		// The spent arrow stays inactive and off the bow, so aiming and shooting stay off until a
		// button is pressed.
		play(resourcesManager.dieSound);
		setVisible(true, play, home, share);
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Any touch hides the swipe hint for the rest of the round.
		swipe.setVisible(false);
		return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
	}

	@Override
	protected boolean onControlPressed(TouchEvent pSceneTouchEvent) {
		if (pressed(play, pSceneTouchEvent)) {
			click();
			// PLAY starts a new round in a fresh scene, so the score starts again at 0.
			SceneManager.getInstance().loadMenuSceneFromSelf2(engine);
		} else if (pressed(home, pSceneTouchEvent)) {
			click();
			toTitle();
		} else if (pressed(share, pSceneTouchEvent)) {
			click();
			Intent send = new Intent(Intent.ACTION_SEND);
			send.setType("text/plain");
			// For example, a score of 12 shares "My score: 12".
			send.putExtra(Intent.EXTRA_TEXT, "My score: " + score);
			activity.startActivity(Intent.createChooser(send, "Share"));
		} else {
			return false;
		}
		return true;
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_MENU2;
	}

	@Override
	public void disposeScene() {
		// Game 2's track is paused before the scene is detached and disposed.
		music().pause();
		super.disposeScene();
	}
}
