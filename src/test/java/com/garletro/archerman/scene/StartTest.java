/*
 * Checks the start with no picture on external storage: the splash scene stays for just under two
 * seconds, then the title scene is current and shown, the server flag stays false, and the exit
 * dialog uses the bundled sAdIcon.
 */
package com.garletro.archerman.scene;

import static org.junit.Assert.*;

import com.garletro.archerman.extras.UserData;
import com.garletro.archerman.manager.ResourcesManager;
import com.garletro.archerman.manager.SceneManager.SceneType;

import org.junit.Test;

public class StartTest extends GameTest {
	@Test
	public void splashThenTitleWithoutServerPicture() {
		launch();
		assertTrue(activity.getEngine().getScene() instanceof SplashScene);
		idle(1.9);
		assertTrue(activity.getEngine().getScene() instanceof SplashScene);
		idle(0.2);
		SplashLogoScene title = current();
		assertEquals(SceneType.SCENE_SPLASH_LOGO, title.getSceneType());
		assertSame(title, activity.getEngine().getScene());

		assertFalse(UserData.getInstance().getServer());
		back();
		assertTrue(title.ad.isVisible());
		assertEquals(ResourcesManager.getInstance().sAdIcon.getWidth(), title.ad.getWidth(), 0);
	}
}
