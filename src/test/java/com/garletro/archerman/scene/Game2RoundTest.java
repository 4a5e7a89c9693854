/*
 * Checks game 2's round end: with every bird parked to the left a shot misses, the round ends with
 * PLAY, HOME and SHARE, no further arrow can be shot, SHARE sends a plain-text score, PLAY starts
 * a fresh round at 0, and HOME returns to the title with game 2's texture atlas unloaded.
 */
package com.garletro.archerman.scene;

import static org.junit.Assert.*;

import android.content.Intent;

import com.garletro.archerman.manager.ResourcesManager;
import com.garletro.archerman.manager.SceneManager.SceneType;
import com.garletro.archerman.object.Bird;

import org.andengine.input.touch.TouchEvent;
import org.junit.Test;
import org.robolectric.Shadows;

public class Game2RoundTest extends GameTest {
	/**
	 * Parks all birds out of the arrow's way, shoots straight up and waits a second for the miss;
	 * game 2 must already be the current scene.
	 */
	MainMenuScene2 missedRound() {
		MainMenuScene2 game = current();
		for (Bird bird : game.birds) {
			bird.clearEntityModifiers();
			bird.setPosition(-500, 600);
		}
		touch(TouchEvent.ACTION_UP, 225, 100);
		assertFalse(game.swipe.isVisible());
		idle(1);
		return game;
	}

	@Test
	public void aMissEndsTheRound() throws Exception {
		tap(title().play2);
		MainMenuScene2 game = missedRound();
		assertTrue(game.play.isVisible() && game.home.isVisible() && game.share.isVisible());
		assertFalse(game.stick.isOnArc());
		// The spent arrow is inactive and off the bow, so this lift is ignored.
		touch(TouchEvent.ACTION_UP, 225, 100); // no more arrows
		assertFalse(game.stick.isActive());

		tap(game.share);
		Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("0"));

		tap(game.play);
		MainMenuScene2 next = current();
		assertNotSame(game, next);
		assertEquals(SceneType.SCENE_MENU2, next.getSceneType());
		assertEquals("0", next.scoreText.getText().toString());
		tap(missedRound().home);
		assertEquals(SceneType.SCENE_SPLASH_LOGO, current().getSceneType());
		assertFalse(loaded(field(ResourcesManager.class, ResourcesManager.getInstance(), "menuTextureAtlas2_2")));
	}
}
