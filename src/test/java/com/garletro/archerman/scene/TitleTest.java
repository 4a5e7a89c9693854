/*
 * Checks the title: the music plays at start, the switch turns it and the sound flag off, the back
 * key's dialog blocks PLAY, no closes it, exit finishes the activity, back closes the dialog
 * again, and PLAY then opens game 1.
 */
package com.garletro.archerman.scene;

import static org.junit.Assert.*;

import com.garletro.archerman.extras.UserData;
import com.garletro.archerman.manager.ResourcesManager;
import com.garletro.archerman.manager.SceneManager.SceneType;

import org.junit.Test;

public class TitleTest extends GameTest {
	@Test
	public void soundSwitchExitDialogAndPlay() {
		SplashLogoScene title = title();
		assertTrue(ResourcesManager.getInstance().backgroundMusic.isPlaying());
		tap(title.sound);
		assertEquals(1, title.sound.getCurrentTileIndex());
		assertFalse(ResourcesManager.getInstance().backgroundMusic.isPlaying());
		assertFalse(UserData.getInstance().getSound());

		back();
		tap(title.play); // covered by the dialog: does nothing
		assertSame(title, current());
		tap(title.no);
		assertFalse(title.ad.isVisible());
		back();
		tap(title.exit);
		assertTrue(activity.isFinishing());
		back();
		assertFalse(title.ad.isVisible());

		tap(title.play);
		assertEquals(SceneType.SCENE_MENU, current().getSceneType());
	}
}
