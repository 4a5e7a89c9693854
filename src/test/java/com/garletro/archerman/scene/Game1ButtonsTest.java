/*
 * Walks game 1's buttons from the title: NEW builds a fresh game scene, MAIN returns to the title,
 * and the back key's dialog blocks MAIN until yes opens the store page for com.garletro.archerman
 * and goes to the title, from where PLAY 2 opens game 2. Leaving the title must also unload its
 * font.
 */
package com.garletro.archerman.scene;

import static org.junit.Assert.*;

import android.content.Intent;

import com.garletro.archerman.manager.ResourcesManager;
import com.garletro.archerman.manager.SceneManager.SceneType;

import org.andengine.opengl.font.Font;
import org.junit.Test;
import org.robolectric.Shadows;

public class Game1ButtonsTest extends GameTest {
	@Test
	public void newMainAndDoYouLikeDialog() throws Exception {
		SplashLogoScene title = title();
		Font titleFont = ResourcesManager.getInstance().fTitle;
		tap(title.play);
		assertFalse(loaded(titleFont)); // replaced fonts are released
		MainMenuScene game = current();
		tap(game.news);
		MainMenuScene fresh = current();
		// NEW must replace the scene, not reuse it.
		assertNotSame(game, fresh);
		assertEquals(SceneType.SCENE_MENU, fresh.getSceneType());

		tap(fresh.main);
		tap(this.<SplashLogoScene>current().play);
		game = current();
		back();
		assertTrue(game.doYouLike.isVisible());
		tap(game.main); // still while the dialog shows
		assertSame(game, current());
		tap(game.yes);
		Intent store = Shadows.shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.garletro.archerman", store.getDataString());
		assertEquals(SceneType.SCENE_SPLASH_LOGO, current().getSceneType());

		tap(this.<SplashLogoScene>current().play2);
		assertEquals(SceneType.SCENE_MENU2, current().getSceneType());
	}
}
