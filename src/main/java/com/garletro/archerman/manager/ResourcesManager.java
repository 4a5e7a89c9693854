package com.garletro.archerman.manager;

import android.graphics.Color;
import android.os.Environment;

import com.garletro.archerman.GameActivity;
import com.garletro.archerman.extras.UserData;

import java.io.File;
import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.FileBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

public class ResourcesManager {
	/**
	 * Created eagerly when the class initializes; the public context fields below stay null until
	 * prepareManager fills them.
	 */
	private static final ResourcesManager INSTANCE = new ResourcesManager();

	public Engine engine;
	public GameActivity activity;
	public BoundCamera camera;
	public VertexBufferObjectManager vbom;

	/**
	 * Replaced on every loadMenuFonts call; fTitle being non-null is how that method knows an
	 * earlier set of fonts exists and must be unloaded.
	 */
	public Font fTitle, fContent, fLoading;
	public Font fScore, fScore2;
	public ITiledTextureRegion playRegion;
	public Music backgroundMusic, backgroundMusic2;
	public Sound clickSound;
	public Sound dieSound, birdHitSound;
	public Sound winSound;
	public Sound bird2Sound;
	public Sound arcSound;

	/**
	 * Splash-logo regions; all sit on splashLogoTextureAtlas except sBackRegion and sAdIcon2,
	 * which go on splashLogoTextureAtlas2.
	 */
	public ITiledTextureRegion sTri, sFour, sSoundRegion, sAdIcon, sAdIcon2,
			sAdIcon3, sAdIcon4, sAdDownload, sAdExit, sAdNo, sMenu,
			sBackRegion;
	/**
	 * Both menu loaders assign gBackRegion, gDoyoulikeRegion, gDoyoulikeButtonsRegion,
	 * gSoundRegion, gNewBodyRegion and gArcRegion, so whichever loader ran last decides which
	 * atlas those fields point into.
	 */
	public ITiledTextureRegion gBackRegion, gDoyoulikeRegion,
			gDoyoulikeButtonsRegion, gMainRegion, gNewRegion, gNewBodyRegion,
			gSoundRegion, gArcRegion, gSwipeRegion, gBird, gBird2, gBird3,
			gBird4, homeRegion;
	public ITiledTextureRegion shareRegion;
	/**
	 * Assigned only when the external image file exists; otherwise it keeps its earlier value,
	 * which is null before the first successful load.
	 */
	public ITextureRegion serverRegion;
	public ITiledTextureRegion splashRegion;

	private BuildableBitmapTextureAtlas menuTextureAtlas2_1;
	private BuildableBitmapTextureAtlas menuTextureAtlas2_2;

	private BuildableBitmapTextureAtlas menuTextureAtlas;
	private BuildableBitmapTextureAtlas splashTextureAtlas;

	private BuildableBitmapTextureAtlas splashLogoTextureAtlas;
	private BuildableBitmapTextureAtlas splashLogoTextureAtlas2;

	/**
	 * Plain atlas rather than a buildable one, because its single region is placed by hand at 0,0
	 * instead of being packed by a builder.
	 */
	BitmapTextureAtlas textureServer;

	public void loadMenuResources() {
		loadMenuGraphics();
		loadMenuFonts();
	}

	public void loadMenuResources2() {
		loadMenuGraphics2();
		loadMenuFonts();
	}

	/**
	 * Audio is loaded only on this path; until it runs, the Music and Sound fields are null.
	 */
	public void loadSplashLogoResources() {
		loadSplashLogoGraphics();
		loadMenuAudio();
		loadMenuFonts();
	}

	private void loadSplashLogoGraphics() {
		// The base path is static state shared by the region factory, so every loader sets it
		// before creating regions, since the asset names are relative to it.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/splashLogo/");
		splashLogoTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		splashLogoTextureAtlas2 = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);

		sBackRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				splashLogoTextureAtlas2, activity, "back.png", 1, 1);
		sTri = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				splashLogoTextureAtlas, activity, "play.png", 1, 1);
		sFour = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				splashLogoTextureAtlas, activity, "play2.png", 1, 1);
		sMenu = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				splashLogoTextureAtlas, activity, "menuButtons.png", 1, 3);
		sSoundRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(splashLogoTextureAtlas, activity,
						"sound.png", 1, 2);
		sAdIcon = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				splashLogoTextureAtlas, activity, "ad.png", 1, 1);
		sAdDownload = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(splashLogoTextureAtlas, activity,
						"download.png", 1, 1);
		sAdExit = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				splashLogoTextureAtlas, activity, "exit.png", 1, 1);
		sAdNo = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				splashLogoTextureAtlas, activity, "no.png", 1, 1);
		sAdIcon2 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				splashLogoTextureAtlas2, activity, "ad2.png", 1, 1);
		sAdIcon3 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				splashLogoTextureAtlas, activity, "ad3.png", 1, 1);
		sAdIcon4 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				splashLogoTextureAtlas, activity, "ad4.png", 1, 1);

		// Created on every call, whether or not the external image exists, so
		// unloadSplashLogoTextures always has an object to unload.
		textureServer = new BitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		// Looks for saved_images/g.png under the external storage root and records the result in
		// UserData's server flag, which loadSplashLogoTextures later reads without checking the
		// file again.
		String root = Environment.getExternalStorageDirectory().getAbsolutePath();
		File serverImage = new File(root+"/saved_images/"+"g.png");
		if(serverImage.exists()){
			UserData.getInstance().setServer(true);
			FileBitmapTextureAtlasSource serverSource = FileBitmapTextureAtlasSource.create(serverImage);
			// The region covers the whole image, placed at the atlas's top-left corner and not
			// rotated.
			serverRegion = TextureRegionFactory.createFromSource(textureServer, serverSource,0, 0, false);

		}else{
			UserData.getInstance().setServer(false);
		}
		// The atlas is uploaded only when the image was found, so no empty texture is loaded.
		if(UserData.getInstance().getServer()){
			textureServer.load();
		}





		try {
			// The builder packs every registered region; the three 1s are pixel spacing and
			// padding around the atlas and its sources. If packing fails, the exception skips the
			// rest of the block, so a failure on the first atlas leaves the second neither built
			// nor loaded.
			this.splashLogoTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BuildableBitmapTextureAtlas>(1, 1, 1));
			this.splashLogoTextureAtlas.load();
			this.splashLogoTextureAtlas2.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BuildableBitmapTextureAtlas>(1, 1, 1));
			this.splashLogoTextureAtlas2.load();
		} catch (final TextureAtlasBuilderException e) {
			Debug.e(e);
		}

	}

	/**
	 * Uses one atlas for the first menu's regions. It does not load audio, so
	 * loadSplashLogoResources must have run before any menu sound is played.
	 */
	private void loadMenuGraphics() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
		menuTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		gBackRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				menuTextureAtlas, activity, "back.png", 1, 1);
		gDoyoulikeRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(menuTextureAtlas, activity,
						"doulike.png", 1, 1);
		gDoyoulikeButtonsRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(menuTextureAtlas, activity,
						"doulikeButtons.png", 1, 2);
		gMainRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(menuTextureAtlas, activity,
						"main.png", 1, 1);
		gNewRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(menuTextureAtlas, activity,
						"new.png", 1, 1);
		gNewBodyRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(menuTextureAtlas, activity,
						"newBody.png", 1, 1);
		gArcRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				menuTextureAtlas, activity, "arc.png", 1, 2);
		gSoundRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(menuTextureAtlas, activity,
						"sound.png", 1, 2);

		try {
			// Same build-then-load order as the splash-logo atlases; load before build would
			// upload an atlas with no packed sources.
			this.menuTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BuildableBitmapTextureAtlas>(1, 1, 1));
			this.menuTextureAtlas.load();
		} catch (final TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	/**
	 * Splits the second menu's images over two atlases: the UI pieces go on menuTextureAtlas2_1
	 * and the four bird sprite sheets go on menuTextureAtlas2_2.
	 */
	private void loadMenuGraphics2() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
		menuTextureAtlas2_1 = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		menuTextureAtlas2_2 = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);

		gBackRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				menuTextureAtlas2_1, activity, "back.png", 1, 1);
		gDoyoulikeRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(menuTextureAtlas2_1, activity,
						"doulike.png", 1, 1);
		gDoyoulikeButtonsRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(menuTextureAtlas2_1, activity,
						"doulikeButtons.png", 1, 2);
		gSoundRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(menuTextureAtlas2_1, activity,
						"sound.png", 1, 2);

		// The scene2/ prefix is relative to the base path set above, so this resolves to
		// gfx/menu/scene2/newBody.png.
		gNewBodyRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(menuTextureAtlas2_1, activity,
						"scene2/newBody.png", 1, 1);
		gArcRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				menuTextureAtlas2_1, activity, "scene2/arc.png", 1, 2);
		gSwipeRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(menuTextureAtlas2_1, activity,
						"scene2/swipe.png", 1, 1);

		// The last two arguments are columns and rows of the sprite sheet, so the frame count is
		// their product: 5x3 gives 15 frames here, 4x2 gives 8 for gBird2 and 4x1 gives 4 for
		// gBird4.
		gBird = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				menuTextureAtlas2_2, activity, "scene2/bird.png", 5, 3);
		gBird2 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				menuTextureAtlas2_2, activity, "scene2/bird2.png", 4, 2);
		gBird3 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				menuTextureAtlas2_2, activity, "scene2/bird3.png", 5, 3);
		gBird4 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				menuTextureAtlas2_2, activity, "scene2/bird4.png", 4, 1);

		playRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(menuTextureAtlas2_1, activity,
						"scene2/play.png", 1, 1);
		homeRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(menuTextureAtlas2_1, activity,
						"scene2/home.png", 1, 1);
		shareRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(menuTextureAtlas2_1, activity,
						"scene2/share.png", 1, 1);

		try {
			this.menuTextureAtlas2_1
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BuildableBitmapTextureAtlas>(1, 1, 1));
			this.menuTextureAtlas2_1.load();
			// Reached only if the first atlas built without error; otherwise the bird atlas stays
			// unbuilt and unloaded.
			this.menuTextureAtlas2_2
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BuildableBitmapTextureAtlas>(1, 1, 1));
			this.menuTextureAtlas2_2.load();
		} catch (final TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	/**
	 * Each font gets its own 256x256 texture with premultiplied alpha. New textures are created on
	 * every call, after the fonts of the previous call are unloaded.
	 */
	private void loadMenuFonts() {
		FontFactory.setAssetBasePath("font/");
		// Only fTitle is tested because all three fonts are assigned together below, so a non-null
		// fTitle means the other two were set as well.
		if (fTitle != null) {
			fTitle.unload();
			fContent.unload();
			fLoading.unload();
		}

		final ITexture mainFontTexture1 = new BitmapTextureAtlas(
				activity.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final ITexture mainFontTexture2 = new BitmapTextureAtlas(
				activity.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final ITexture mainFontTexture3 = new BitmapTextureAtlas(
				activity.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The loading font uses its own 24px face, while fTitle and fContent both use a.ttf, at
		// 56px and 100px; all three are antialiased white with a stroke width of 0.
		fLoading = FontFactory.createStrokeFromAsset(
				activity.getFontManager(), mainFontTexture3,
				activity.getAssets(), "loading.ttf", 24, true,
				Color.WHITE, 0, Color.WHITE);
		fTitle = FontFactory.createStrokeFromAsset(activity.getFontManager(),
				mainFontTexture1, activity.getAssets(), "a.ttf", 56, true,
				Color.WHITE, 0, 0);
		fContent = FontFactory.createStrokeFromAsset(activity.getFontManager(),
				mainFontTexture2, activity.getAssets(), "a.ttf", 100, true,
				Color.WHITE, 0, 0);

		fContent.load();
		fLoading.load();
		fTitle.load();
	}

	/**
	 * Frees the GPU texture but keeps the atlas and its regions so loadMenuTextures can upload it
	 * again; it throws NullPointerException if loadMenuGraphics has never created the atlas.
	 */
	public void unloadMenuTextures() {
		menuTextureAtlas.unload();
	}

	public void unloadMenuTextures2() {
		menuTextureAtlas2_1.unload();
		menuTextureAtlas2_2.unload();
	}

	/**
	 * textureServer is unloaded whether or not it was ever loaded.
	 */
	public void unloadSplashLogoTextures() {
		splashLogoTextureAtlas.unload();
		splashLogoTextureAtlas2.unload();
		textureServer.unload();
	}

	public void loadMenuTextures() {
		menuTextureAtlas.load();
	}

	public void loadMenuTextures2() {
		menuTextureAtlas2_1.load();
		menuTextureAtlas2_2.load();
	}

	/**
	 * Re-uploads only what loadSplashLogoGraphics already built; the server texture follows the
	 * flag stored on the last graphics load.
	 */
	public void loadSplashLogoTextures() {
		splashLogoTextureAtlas.load();
		splashLogoTextureAtlas2.load();
		if(UserData.getInstance().getServer()){
			textureServer.load();
		}
	}

	private void loadMenuAudio() {
		// One try block covers every asset, so the first IOException skips all later files, and
		// their fields keep their earlier values.
		try {
			backgroundMusic = MusicFactory.createMusicFromAsset(
					engine.getMusicManager(), activity.getApplicationContext(),
					"mfx/1.mp3");
			dieSound = SoundFactory.createSoundFromAsset(
					engine.getSoundManager(), activity.getApplicationContext(),
					"mfx/die.wav");
			winSound = SoundFactory.createSoundFromAsset(
					engine.getSoundManager(), activity.getApplicationContext(),
					"mfx/win.wav");
			clickSound = SoundFactory.createSoundFromAsset(
					engine.getSoundManager(), activity.getApplicationContext(),
					"mfx/click.ogg");
			birdHitSound = SoundFactory.createSoundFromAsset(
					engine.getSoundManager(), activity.getApplicationContext(),
					"mfx/birdHit.wav");
			bird2Sound = SoundFactory.createSoundFromAsset(
					engine.getSoundManager(), activity.getApplicationContext(),
					"mfx/karga.mp3");
			backgroundMusic2 = MusicFactory.createMusicFromAsset(
					engine.getMusicManager(), activity.getApplicationContext(),
					"mfx/birdBack.mp3");
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Loads the splash image from the gfx/ root into its own atlas; it must finish before
	 * SplashScene is built.
	 */
	public void loadSplashScreen() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		splashTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		splashRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				splashTextureAtlas, activity, "splash.png", 1, 1);

		try {
			this.splashTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BuildableBitmapTextureAtlas>(1, 1, 1));
			this.splashTextureAtlas.load();
		} catch (final TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	public void unloadSplashScreen() {
		splashTextureAtlas.unload();
		// Cleared so no scene keeps using a region whose texture was just unloaded.
		splashRegion = null;
	}

	/**
	 * Must run before any loader and before SceneManager is first used, because SceneManager
	 * copies the engine field once when its instance is created.
	 */
	public static void prepareManager(final Engine engine, final GameActivity activity,
			final BoundCamera camera, final VertexBufferObjectManager vbom) {
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;
	}

	public static ResourcesManager getInstance() {
		return INSTANCE;
	}
}
