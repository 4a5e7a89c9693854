package com.garletro.archerman.object;

import static org.junit.Assert.*;

import org.junit.Test;

public class Colors100ValuesTest {
	@Test
	public void movesAreRefusedAtEdgesOffBoardAndOntoTakenCells() {
		Colors100Values values = new Colors100Values();
		assertTrue(values.canMove(1, 3)); // onto empty cell 0
		assertFalse(values.canMove(12, 3)); // row's edge: empty cell 11 is the row above
		assertFalse(values.canMove(1, 2)); // off the board
		assertFalse(values.canMove(1, 4)); // cell 2 is taken
	}

	@Test
	public void levelOneFinishesAfterMoveAndTurn() {
		Colors100Values values = new Colors100Values();
		assertFalse(values.isLevelFinish());
		assertEquals(0, values.setCurrentValuesAndGetNewPosition(1, 3));
		assertFalse(values.isLevelFinish());
		values.setCurrentRotationValues(15);
		assertTrue(values.isLevelFinish());
	}
}
