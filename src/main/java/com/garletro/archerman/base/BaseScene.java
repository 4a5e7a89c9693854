package com.garletro.archerman.base;

import com.garletro.archerman.GameActivity;
import com.garletro.archerman.extras.UserData;
import com.garletro.archerman.manager.ResourcesManager;
import com.garletro.archerman.manager.SceneManager.SceneType;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * createScene runs in this constructor, before a subclass's field initializers: scenes give their
 * fields no initializers.
 */
public abstract class BaseScene extends Scene {
	protected Engine engine;
	protected GameActivity activity;
	protected ResourcesManager resourcesManager;
	protected VertexBufferObjectManager vbom;
	protected BoundCamera camera;

	public BaseScene() {
		this.resourcesManager = ResourcesManager.getInstance();
		this.engine = resourcesManager.engine;
		this.activity = resourcesManager.activity;
		this.vbom = resourcesManager.vbom;
		this.camera = resourcesManager.camera;
		createScene();
	}

	public abstract void createScene();

	public abstract void onBackKeyPressed();

	public abstract SceneType getSceneType();

	public abstract void disposeScene();

	/** A button acts when a finger is lifted over it while it is visible. */
	protected boolean pressed(Entity button, TouchEvent pTouchEvent) {
		return pTouchEvent.isActionUp() && button.isVisible()
				&& button.contains(pTouchEvent.getX(), pTouchEvent.getY());
	}

	protected void play(Sound sound) {
		if (UserData.getInstance().getSound()) {
			sound.play();
		}
	}

	/** Loops the scene's music, playing while the sound is on. */
	protected void loopMusic(Music music) {
		music.setLooping(true);
		if (UserData.getInstance().getSound()) {
			music.play();
		}
	}

	protected void click() {
		play(resourcesManager.clickSound);
	}

	protected void setVisible(boolean visible, Entity... entities) {
		for (Entity entity : entities) {
			entity.setVisible(visible);
		}
	}

	/** Attaches a dialog's or a round's controls, hidden until they are shown. */
	protected void attachHidden(Entity... entities) {
		for (Entity entity : entities) {
			attachChild(entity);
		}
		setVisible(false, entities);
	}

	/** The sound switch at the top right: frame 0 on, frame 1 off. */
	protected TiledSprite addSoundSwitch(ITiledTextureRegion region) {
		TiledSprite soundSwitch = new TiledSprite(395, 745, region, vbom);
		soundSwitch.setCurrentTileIndex(UserData.getInstance().getSound() ? 0 : 1);
		attachChild(soundSwitch);
		return soundSwitch;
	}

	protected void switchSound(TiledSprite soundSwitch, Music music) {
		click();
		boolean sound = !UserData.getInstance().getSound();
		UserData.getInstance().setSound(sound);
		soundSwitch.setCurrentTileIndex(sound ? 0 : 1);
		if (sound) {
			music.resume();
		} else {
			music.pause();
		}
	}
}
