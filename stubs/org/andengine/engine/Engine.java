// AndEngine stand-in: only what the game calls.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

/** Ticks its update handlers and scene from the main looper, 60 times a second, while started. */
public class Engine implements Runnable {
	private static final long TICK_MS = 16;

	private final EngineOptions mEngineOptions;
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<>();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final MusicManager mMusicManager = new MusicManager();
	private final SoundManager mSoundManager = new SoundManager();
	private Scene mScene;
	private boolean mRunning;

	public Engine(EngineOptions pEngineOptions) {
		mEngineOptions = pEngineOptions;
	}

	public void setScene(Scene pScene) {
		mScene = pScene;
		// Printing each scene shown is this stub's own; AndEngine's setScene only sets the scene.
		System.out.println("Engine shows " + pScene.getClass().getSimpleName());
	}

	public Scene getScene() { return mScene; }

	public MusicManager getMusicManager() {
		if (!mEngineOptions.getAudioOptions().needsMusic()) {
			throw new IllegalStateException("No music asked for");
		}
		return mMusicManager;
	}

	public SoundManager getSoundManager() {
		if (!mEngineOptions.getAudioOptions().needsSound()) {
			throw new IllegalStateException("No sound asked for");
		}
		return mSoundManager;
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) { mUpdateHandlers.add(pUpdateHandler); }
	public void unregisterUpdateHandler(IUpdateHandler pUpdateHandler) { mUpdateHandlers.remove(pUpdateHandler); }

	public void start() {
		if (!mRunning) {
			mRunning = true;
			mHandler.postDelayed(this, TICK_MS);
		}
	}

	public void stop() {
		mRunning = false;
		mHandler.removeCallbacks(this);
	}

	@Override
	public void run() {
		// Each tick in this stub reports a fixed 0.016 seconds from the main looper, whereas
		// AndEngine measures the real elapsed time on its own update thread.
		onUpdate(TICK_MS / 1000f);
		if (mRunning) {
			mHandler.postDelayed(this, TICK_MS);
		}
	}

	public void onUpdate(float pSecondsElapsed) {
		for (IUpdateHandler handler : new ArrayList<>(mUpdateHandlers)) {
			handler.onUpdate(pSecondsElapsed);
		}
		if (mScene != null) {
			mScene.onUpdate(pSecondsElapsed);
		}
	}
}
