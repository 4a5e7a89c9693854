/*
 * Aims, shoots and reloads game 1's arrow: moves set the rotation, clamped at -80, lifting shoots
 * it and empties the bow, moves during flight change nothing, and about a second later a new arrow
 * sits on the bow at y 175.
 */
package com.garletro.archerman.scene;

import static org.junit.Assert.*;

import com.garletro.archerman.object.Stick;

import org.andengine.input.touch.TouchEvent;
import org.junit.Test;

public class Game1ShootTest extends GameTest {
	@Test
	public void aimShootAndNewArrow() {
		tap(title().play);
		MainMenuScene game = current();
		Stick arrow = game.stick;
		touch(TouchEvent.ACTION_MOVE, 325, 275);
		// (325, 275) lies 100 right of and 100 above the bow at (225, 175), so 45 degrees.
		assertEquals(45, arrow.getRotation(), 0.01);
		touch(TouchEvent.ACTION_MOVE, 100, 100); // below the bow: kept within 80
		assertEquals(-80, arrow.getRotation(), 0.01);
		touch(TouchEvent.ACTION_MOVE, 325, 275);
		touch(TouchEvent.ACTION_UP, 325, 275);
		assertFalse(arrow.isOnArc());
		assertEquals(1, game.arc.getCurrentTileIndex());
		idle(0.2);
		assertTrue(arrow.getX() > 240 && arrow.getY() > 200);
		touch(TouchEvent.ACTION_MOVE, 100, 300); // no aiming while it flies
		assertEquals(45, arrow.getRotation(), 0.01);

		idle(1);
		assertNotSame(arrow, game.stick);
		assertTrue(game.stick.isOnArc());
		assertEquals(0, game.arc.getCurrentTileIndex());
		assertEquals(175, game.stick.getY(), 0);
	}
}
