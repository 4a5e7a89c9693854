/*
 * Puts a picture at saved_images/g.png on external storage before launch and checks that the title
 * uses it: the server flag is set, serverRegion takes its 200 x 80 size, the exit dialog shows it,
 * and its texture is unloaded while game 1 runs and loaded again on the return to the title.
 */
package com.garletro.archerman.scene;

import static org.junit.Assert.*;

import android.os.Environment;

import com.garletro.archerman.extras.UserData;
import com.garletro.archerman.manager.ResourcesManager;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ServerPictureTest extends GameTest {
	@Test
	public void pictureOnExternalStorageShowsInExitDialog() throws Exception {
		File picture = new File(Environment.getExternalStorageDirectory(), "saved_images/g.png");
		picture.getParentFile().mkdirs();
		try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("gfx/splashLogo/play.png")) {
			Files.copy(in, picture.toPath()); // 200 x 80
		}
		SplashLogoScene title = title();

		assertTrue(UserData.getInstance().getServer());
		assertEquals(200, ResourcesManager.getInstance().serverRegion.getWidth(), 0);
		assertEquals(80, ResourcesManager.getInstance().serverRegion.getHeight(), 0);
		back();
		assertTrue(title.ad.isVisible());
		assertEquals(200, title.ad.getWidth(), 0);

		Object server = field(ResourcesManager.class, ResourcesManager.getInstance(), "textureServer");
		tap(title.no);
		tap(title.play);
		assertFalse(loaded(server)); // released with the title's textures
		tap(this.<MainMenuScene>current().main);
		assertTrue(loaded(server));
	}
}
