/*
 * Gives the scene tests a Robolectric-run GameActivity and small helpers: launch builds it, idle
 * advances the main looper that drives the engine's updates and timers, current reads
 * SceneManager's scene, touch and tap feed touches straight to the engine's scene, back presses
 * the back key through the activity, and field and loaded read private fields to see whether a
 * font or atlas is still loaded.
 */
package com.garletro.archerman.scene;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import com.garletro.archerman.GameActivity;
import com.garletro.archerman.base.BaseScene;
import com.garletro.archerman.manager.SceneManager;

import java.lang.reflect.Field;
import java.time.Duration;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Launches the game; SceneManager keeps the first engine, so each subclass launches once (its own JVM). */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	GameActivity activity;

	void launch() {
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	/** Launches and waits out the splash. */
	SplashLogoScene title() {
		launch();
		// 2.1 seconds is just past the two-second splash timer.
		idle(2.1);
		return current();
	}

	void idle(double seconds) {
		// For example, 0.2 seconds becomes 200 ms; the cast drops any fraction of a millisecond.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	@SuppressWarnings("unchecked")
	<T extends BaseScene> T current() {
		// The cast is unchecked: asking for the wrong scene type fails with ClassCastException
		// where the result is assigned.
		return (T) SceneManager.getInstance().getCurrentScene();
	}

	void touch(int action, float x, float y) {
		((Scene) activity.getEngine().getScene()).onSceneTouchEvent(TouchEvent.obtain(x, y, action, 0, null));
	}

	void tap(Entity button) {
		// Lifts a finger at the button's own position, which lies inside it, so pressed() accepts
		// it.
		touch(TouchEvent.ACTION_UP, button.getX(), button.getY());
	}

	/** Reads a field that the game or the stand-in keeps to itself. */
	static Object field(Class<?> type, Object owner, String name) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	static boolean loaded(Object texture) throws Exception {
		// Fonts and bitmap atlases each keep mLoaded in their own class, so the field is looked up
		// on the matching one; anything that is not a Font is read as a BitmapTextureAtlas.
		return (Boolean) field(texture instanceof Font ? Font.class : BitmapTextureAtlas.class, texture, "mLoaded");
	}

	void back() {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}
}
