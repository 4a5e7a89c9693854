/*
 * Keeps the one shared instance that tracks which scene is shown and holds one reference per scene
 * kind. It drives the flow from splash to splash logo to one of two menus, and from the menus back
 * to the splash logo. Each transition asks ResourcesManager for the next scene's assets, builds
 * the scene and shows it. Only after that does it dispose the previous scene and release its
 * textures, so the engine always has a scene to draw.
 */
package com.garletro.archerman.manager;

import com.garletro.archerman.base.BaseScene;
import com.garletro.archerman.scene.MainMenuScene;
import com.garletro.archerman.scene.MainMenuScene2;
import com.garletro.archerman.scene.SplashLogoScene;
import com.garletro.archerman.scene.SplashScene;

import org.andengine.engine.Engine;
import org.andengine.ui.IGameInterface;

public class SceneManager {
	public enum SceneType {
		SCENE_SPLASH, SCENE_SPLASH_LOGO, SCENE_MENU, SCENE_MENU2, SCENE_LOADING
	};

	private final static SceneManager INSTANCE = new SceneManager();

	private BaseScene splashScene;
	private BaseScene splashLogoScene;
	private BaseScene menuScene;
	private BaseScene menuScene2;
	private BaseScene loadingScene;

	private SceneType currentSceneType = SceneType.SCENE_SPLASH;
	private BaseScene currentScene;

	/**
	 * Read once, when the singleton is created, so ResourcesManager.prepareManager must already
	 * have run; otherwise this stays null and every setScene call throws NullPointerException.
	 */
	private Engine engine = ResourcesManager.getInstance().engine;

	public void setScene(final BaseScene scene) {
		engine.setScene(scene);
		currentScene = scene;
		// The type comes from the scene itself, so getCurrentSceneType stays consistent with
		// whatever scene object was passed in.
		currentSceneType = scene.getSceneType();
	}

	/**
	 * Slots are filled only by the create and load methods below, so selecting a type whose scene
	 * has not been created passes null on to setScene(BaseScene).
	 */
	public void setScene(final SceneType sceneType) {
		switch (sceneType) {
		case SCENE_SPLASH:
			setScene(splashScene);
			break;
		case SCENE_SPLASH_LOGO:
			setScene(splashLogoScene);
			break;
		case SCENE_MENU:
			setScene(menuScene);
			break;
		case SCENE_MENU2:
			setScene(menuScene2);
			break;
		case SCENE_LOADING:
			setScene(loadingScene);
			break;
		}
	}

	public static SceneManager getInstance() {
		return INSTANCE;
	}

	public SceneType getCurrentSceneType() {
		return currentSceneType;
	}

	public BaseScene getCurrentScene() {
		return currentScene;
	}

	/**
	 * Hands the scene to the engine through the callback instead of setScene, which is why
	 * currentSceneType relies on its initial SCENE_SPLASH value.
	 */
	public void createSplashScene(
			final IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) {
		ResourcesManager.getInstance().loadSplashScreen();
		splashScene = new SplashScene();
		currentScene = splashScene;
		pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
	}

	private void disposeSplashScene() {
		ResourcesManager.getInstance().unloadSplashScreen();
		splashScene.disposeScene();
		splashScene = null;
	}

	private void disposeSplashLogoScene() {
		ResourcesManager.getInstance().unloadSplashLogoTextures();
		splashLogoScene.disposeScene();
		splashLogoScene = null;
	}

	/**
	 * The splash-logo scene must still exist here, since disposeSplashLogoScene calls disposeScene
	 * on it and then nulls the slot.
	 */
	public void createMenuScene() {
		ResourcesManager.getInstance().loadMenuResources();
		menuScene = new MainMenuScene();
		SceneManager.getInstance().setScene(menuScene);
		disposeSplashLogoScene();
	}

	public void createMenuScene2() {
		ResourcesManager.getInstance().loadMenuResources2();
		menuScene2 = new MainMenuScene2();
		SceneManager.getInstance().setScene(menuScene2);
		disposeSplashLogoScene();
	}

	public void createSplashLogoScene() {
		ResourcesManager.getInstance().loadSplashLogoResources();
		splashLogoScene = new SplashLogoScene();
		SceneManager.getInstance().setScene(splashLogoScene);
		disposeSplashScene();
	}

	/**
	 * Reloads only the textures; the regions come from an earlier createSplashLogoScene, which
	 * must have run at least once.
	 */
	public void loadSplashLogoSceneFromMenu(final Engine mEngine) {
		ResourcesManager.getInstance().loadSplashLogoTextures();
		splashLogoScene = new SplashLogoScene();
		setScene(splashLogoScene);
		menuScene.disposeScene();
		ResourcesManager.getInstance().unloadMenuTextures();
	}

	public void loadSplashLogoSceneFromMenu2(final Engine mEngine) {
		ResourcesManager.getInstance().loadSplashLogoTextures();
		splashLogoScene = new SplashLogoScene();
		setScene(splashLogoScene);
		menuScene2.disposeScene();
		ResourcesManager.getInstance().unloadMenuTextures2();
	}

	/**
	 * No resources are loaded here, so the menu textures must still be loaded from before.
	 */
	public void loadMenuSceneFromSelf(final Engine mEngine) {
		menuScene = new MainMenuScene();
		setScene(menuScene);
	}

	public void loadMenuSceneFromSelf2(final Engine mEngine) {
		menuScene2 = new MainMenuScene2();
		setScene(menuScene2);
	}
}
