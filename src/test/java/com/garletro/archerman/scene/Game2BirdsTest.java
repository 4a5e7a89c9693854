/*
 * Checks that game 2's birds move on their own, and that an unaimed shot into a bird kills it,
 * scores 1 and reloads without ending the round.
 */
package com.garletro.archerman.scene;

import static org.junit.Assert.*;

import com.garletro.archerman.object.Bird;

import org.andengine.input.touch.TouchEvent;
import org.junit.Test;

public class Game2BirdsTest extends GameTest {
	@Test
	public void birdsFlyAndAHitScores() {
		tap(title().play2);
		MainMenuScene2 game = current();
		idle(0.1);
		float x = game.birds[3].getX();
		idle(0.5);
		assertNotEquals(x, game.birds[3].getX(), 1);

		for (Bird bird : game.birds) {
			bird.clearEntityModifiers();
			bird.setPosition(-500, 600);
		}
		Bird target = game.birds[0];
		// At x 229 the bird is in the path of an arrow shot with no aiming from the bow at x 225;
		// the others are parked at x -500.
		target.setPosition(229, 600);
		touch(TouchEvent.ACTION_UP, 225, 100);
		idle(1);
		assertFalse(target.isAlive());
		assertEquals("1", game.scoreText.getText().toString());
		assertTrue(game.stick.isOnArc());
		assertFalse(game.play.isVisible());
	}
}
