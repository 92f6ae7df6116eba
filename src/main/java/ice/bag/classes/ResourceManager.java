/*
 * Gathers the game's images, fonts and audio in one eagerly created object whose public fields the
 * rest of the program reads. A caller passes the activity and camera to init first, then runs the
 * load methods. Each load method points AndEngine's static asset base paths at a folder, creates
 * texture regions or Music objects from assets and stores them in fields. Images take one of two
 * routes: a standalone AssetBitmapTexture is extracted as one full-size region and loaded at once,
 * while a buildable atlas only gets its region positions when the atlas is built at the end of the
 * method. An unreadable standalone image or music file only prints an error, whereas an atlas that
 * cannot be packed raises a RuntimeException.
 */
package ice.bag.classes;

import android.graphics.Color;
import android.util.DisplayMetrics;

import com.ice.bag.GameActivity;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.bitmap.AssetBitmapTexture;
import org.andengine.opengl.texture.bitmap.BitmapTextureFormat;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ResourceManager {
	
	/**
	 * Set by init and read by every load method to reach the texture, font and music managers and
	 * the asset manager, so any load method called before init fails on a null activity.
	 */
	public GameActivity activity;
	public Engine engine;
	public Camera camera;
	/**
	 * Taken from the engine in init, so it is the same vertex buffer object manager the engine
	 * itself uses.
	 */
	public VertexBufferObjectManager vbom;
	
	/**
	 * Both fonts come from the same font file, at size 30 for score and 25 for lives, each with
	 * its own 800 by 800 glyph texture; both are null until loadResources runs.
	 */
	public Font scoreFont;
	public Font livesFont;

	public ITextureRegion mSnowParticleRegion; //the white particle graphic
	public ITextureRegion starParticleRegion; //white stars
	public ITextureRegion smokeParticleRegion; //smokey white

	public ITextureRegion cloudsRegion;
	public ITextureRegion topIcicleRegion;
	public ITextureRegion touchStartRegion;
	
	public ITextureRegion helpRegion;
	public ITextureRegion bck1Region; 
	public ITextureRegion bck2Region;
	public ITextureRegion bck3Region;
	public ITextureRegion bckcaveRegion;
	
	public ITextureRegion rumBoostRegion;
	public ITextureRegion slowBoostRegion;
	public ITextureRegion heartTextureRegion;
	public ITextureRegion stoneTextureRegion;
	public ITextureRegion woodsTextureRegion;
	public ITextureRegion fireGlowTextureRegion;
	
	public ITextureRegion exitTextureRegion;
	public ITextureRegion yesTextureRegion;
	public ITextureRegion noTextureRegion;
	public ITextureRegion textExitTextureRegion;

	public ITextureRegion settingsTextureRegion;
	public ITextureRegion pauseTextureRegion;
	public ITextureRegion resumeTextureRegion;
	
	/**
	 * Tiled regions hold several equal frames cut from one image; the column and row grid for each
	 * is fixed where it is created in loadResources.
	 */
	public TiledTextureRegion backTextureRegion;
	public TiledTextureRegion homeButtonRegion;
	public TiledTextureRegion startButtonRegion;
	public TiledTextureRegion settingsButtonRegion;
	public TiledTextureRegion onTextureRegion;
	public TiledTextureRegion offTextureRegion;

	public ITextureRegion restartButtonRegion;
	public ITextureRegion home1ButtonRegion;
	public ITextureRegion textTextureRegion;
	public ITextureRegion gameOverTextureRegion;
	
	public TiledTextureRegion player_spriteRegion;
	public ITextureRegion shadowITextureRegion;
	public ITextureRegion playerTransparentITextureRegion;
	public TiledTextureRegion icicle_spriteRegion;
	public TiledTextureRegion cave_spriteRegion;
	public TiledTextureRegion yeti_spriteRegion;
	
	/**
	 * Every audio clip, the short effect clips included, is held as a Music object created in
	 * loadMusicResources; each stays null if loading stops before its line.
	 */
	public Music musicIntro;
	public Music musicCycleGame;
	public Music musicBeginGame;
	public Music musicMenu;
	public Music musicYetiSleep;
	public Music musicYetiGrow;
	public Music musicIcicle_catch;
	public Music musicIcicle_fall;
	public Music musicRum_catch;
	public Music musicKill_catch;
	public Music musicLife_catch;
	public Music musicRun;
	

	

	/**
	 * Created when the class is initialised, so getInstance never returns null, but every field of
	 * it stays null until init and the load methods have run.
	 */
	private static final ResourceManager INSTANCE = new ResourceManager();
	/**
	 * Declared apart from the other regions but filled the same way, near the end of loadResources
	 * from the elements folder.
	 */
	public ITextureRegion breathParticleRegion;
	/**
	 * Package-private and written only by measureScaleFactor, so it holds 0 until that method
	 * runs.
	 */
	float scaleFactor;
	/**
	 * Private, so the eager INSTANCE is the only object of this class.
	 */
	private ResourceManager() {};
	
	/**
	 * Returns the single eager instance on every call, without locking.
	 */
	public static ResourceManager getInstance(){
		return INSTANCE;
	}
	/**
	 * Must run before any load method, since they all read activity. vbom is read from engine, so
	 * engine has to be assigned first.
	 */
	public void init(GameActivity activity, Camera camera){
		this.activity = activity;
		engine = activity.getEngine();
		this.camera = camera;
		vbom = engine.getVertexBufferObjectManager(); 

	}
	
	/**
	 * Needs init first. Packs the single splash image into an 800 by 480 atlas and hands it to the
	 * texture manager; bgSplash has no valid place in the atlas until build has run.
	 */
	public void loadSplashResources(){
		// The asset base path is static and shared, so it also applies to every later
		// createFromAsset call until some method sets another one.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("splash_scene/");
		BuildableBitmapTextureAtlas bgTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 800, 480,BitmapTextureFormat.RGBA_8888,
				TextureOptions.BILINEAR);

		// createFromAsset only registers the image with the atlas; the builder below chooses its
		// position.
		bgSplash = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bgTextureAtlas, activity.getAssets(), "splash.png");
		
		try {
			// A builder with all three values at zero packs sources edge to edge with no spacing
			// or padding; build throws if the image does not fit the atlas.
			bgTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>
				(0, 0, 0));
			bgTextureAtlas.load();
		}catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			// A packing failure is wrapped in an unchecked exception, so callers need no catch,
			// but an uncaught failure stops the app.
			throw new RuntimeException("Error while loading Splash textures", e);
		} 
		
	}
	
	 /**
	  * Filled by loadSplashResources; null before that.
	  */
	 public ITextureRegion bgSplash;

	
	/**
	 * Needs init first. Loads the fonts, declares every buildable atlas, registers images into
	 * them, creates the standalone textures, and only at the end builds and loads each atlas, so
	 * regions backed by an atlas are usable only after the method returns.
	 */
	public void loadResources(){
		FontFactory.setAssetBasePath("fonts/");
		// Giving each font its own glyph texture keeps the two fonts from sharing cache space.
		ITexture scorefontITexture = new BitmapTextureAtlas(activity.getTextureManager(), 800, 800, TextureOptions.BILINEAR);
		ITexture livesfontITexture = new BitmapTextureAtlas(activity.getTextureManager(), 800, 800, TextureOptions.BILINEAR);
		scoreFont = FontFactory.createFromAsset(activity.getFontManager(), scorefontITexture, activity.getAssets(), "D3Stonism.ttf", 30, true, Color.WHITE);
		// The font must be loaded before any text drawn with it can show its glyphs.
		scoreFont.load();
		livesFont = FontFactory.createFromAsset(activity.getFontManager(), livesfontITexture, activity.getAssets(), "D3Stonism.ttf", 25, true, Color.WHITE);
		livesFont.load();

		// Each atlas must be large enough for the image registered into it, and for a tiled image
		// the atlas size bounds the whole frame grid; the yeti atlas at 1770 by 1695 is the
		// largest.
		BuildableBitmapTextureAtlas bck1TextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 512,BitmapTextureFormat.RGBA_8888, 
				TextureOptions.BILINEAR);
		BuildableBitmapTextureAtlas bck2TextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 512,BitmapTextureFormat.RGBA_8888, 
					TextureOptions.BILINEAR);
		BuildableBitmapTextureAtlas bck3TextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 256, 512,BitmapTextureFormat.RGBA_8888, 
							TextureOptions.BILINEAR);
				
		BuildableBitmapTextureAtlas homeTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 256,BitmapTextureFormat.RGBA_8888, 
						TextureOptions.BILINEAR);
				
		BuildableBitmapTextureAtlas onTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 512,BitmapTextureFormat.RGBA_8888, 
						TextureOptions.BILINEAR);
		BuildableBitmapTextureAtlas offTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 512,BitmapTextureFormat.RGBA_8888, 
								TextureOptions.BILINEAR);
		BuildableBitmapTextureAtlas caveLightTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 710, 1040,BitmapTextureFormat.RGBA_8888, 
								TextureOptions.BILINEAR);
		BuildableBitmapTextureAtlas playerTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 648, 815, BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR);
		BuildableBitmapTextureAtlas icicleTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 572, 74, BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR);
		BuildableBitmapTextureAtlas yetiTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1770, 1695, BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR);
		
		
		BuildableBitmapTextureAtlas helpTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 512,BitmapTextureFormat.RGBA_8888, 
										TextureOptions.BILINEAR);
		
		
		BuildableBitmapTextureAtlas startTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 512,BitmapTextureFormat.RGBA_8888, 
   							TextureOptions.BILINEAR);
		
		
		BuildableBitmapTextureAtlas settingsaTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 512,BitmapTextureFormat.RGBA_8888, 
     							TextureOptions.BILINEAR);
		
		// The base path stays backgrounds/ until further down, so helpRegion is also read from
		// this folder.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("backgrounds/");
		
		bck1Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bck1TextureAtlas, activity.getAssets(), "game_bckg1.png");
		bck2Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bck2TextureAtlas, activity.getAssets(), "game_bckg2.png");
		bck3Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bck3TextureAtlas, activity.getAssets(), "game_bckg3.png");

		try {
			// Standalone textures ignore the factory base path, so each path names its folder in
			// full. The texture reads the image size when it is constructed, so the region
			// extracted next covers the whole image even before load queues the upload.
			ITexture cloudsITexture = new AssetBitmapTexture(activity.getTextureManager(), activity.getAssets(), "backgrounds/clouds.png", TextureOptions.BILINEAR);
			cloudsRegion = TextureRegionFactory.extractFromTexture(cloudsITexture);
			cloudsITexture.load();
		} catch (IOException e) {
			e.printStackTrace();
		} 

		try {
			ITexture startTexture = new AssetBitmapTexture(activity.getTextureManager(), activity.getAssets(), "backgrounds/touch_start.png", TextureOptions.BILINEAR);
			touchStartRegion = TextureRegionFactory.extractFromTexture(startTexture);
			startTexture.load();
		} catch (IOException e) {
			e.printStackTrace();
		} 
		
		try {
			ITexture backcaveTexture = new AssetBitmapTexture(activity.getTextureManager(), activity.getAssets(), "backgrounds/cave.png", TextureOptions.BILINEAR);
			bckcaveRegion = TextureRegionFactory.extractFromTexture(backcaveTexture);
			backcaveTexture.load();
		} catch (IOException e) {
			e.printStackTrace();
		} 
		try {
			ITexture topIcicleTexture = new AssetBitmapTexture(activity.getTextureManager(), activity.getAssets(), "backgrounds/top_icicle.png", TextureOptions.BILINEAR);
			topIcicleRegion = TextureRegionFactory.extractFromTexture(topIcicleTexture);
			topIcicleTexture.load();
		} catch (IOException e) {
			e.printStackTrace();
		} 
		// Registered under the backgrounds/ base path set above, so the asset read is
		// backgrounds/help_android.png; the region gets its position when helpTextureAtlas is
		// built.
		helpRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(helpTextureAtlas, activity.getAssets(), "help_android.png");

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("elements/");
		// Tiled creation cuts the image into a grid of columns by rows, here 1 by 2, so each frame
		// is the full width and half the height; an image of 300 by 160 gives two frames of 300 by
		// 80.
		startButtonRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(startTextureAtlas, activity, "start_a.png", 1, 2);
		settingsButtonRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(settingsaTextureAtlas, activity, "settings_b.png", 1, 2);
		
		try {
			ITexture rumTexture = new AssetBitmapTexture(activity.getTextureManager(), activity.getAssets(), "elements/rum_bust.png", TextureOptions.BILINEAR);
			rumBoostRegion = TextureRegionFactory.extractFromTexture(rumTexture);
			rumTexture.load();
		} catch (IOException e) {
			e.printStackTrace();
		} 
		
// The element textures from here on follow the same pattern, and each has its own catch, so one
// missing file does not stop the rest from loading.
try {
	ITexture slowTexture = new AssetBitmapTexture(activity.getTextureManager(), activity.getAssets(), "elements/slow_boost.png", TextureOptions.BILINEAR);
	slowBoostRegion = TextureRegionFactory.extractFromTexture(slowTexture);
	slowTexture.load();
} catch (IOException e) {
	e.printStackTrace();
} 

try {
	ITexture heartTexture = new AssetBitmapTexture(activity.getTextureManager(), activity.getAssets(), "elements/live_android.png", TextureOptions.BILINEAR);
	heartTextureRegion = TextureRegionFactory.extractFromTexture(heartTexture);
	heartTexture.load();
} catch (IOException e) {
	e.printStackTrace();
} 

		try {
			ITexture stoneTexture = new AssetBitmapTexture(activity.getTextureManager(), activity.getAssets(), "elements/stone.png", TextureOptions.BILINEAR);
			stoneTextureRegion = TextureRegionFactory.extractFromTexture(stoneTexture);
			stoneTexture.load();
		} catch (IOException e) {
			e.printStackTrace();
		} 
		try {
			ITexture woodsTexture = new AssetBitmapTexture(activity.getTextureManager(), activity.getAssets(), "elements/woods_fire.png", TextureOptions.BILINEAR);
			woodsTextureRegion = TextureRegionFactory.extractFromTexture(woodsTexture);
			woodsTexture.load();
		} catch (IOException e) {
			e.printStackTrace();
		} 
		try {
			ITexture fireTexture = new AssetBitmapTexture(activity.getTextureManager(), activity.getAssets(), "elements/fireGlow.png", TextureOptions.BILINEAR);
			fireGlowTextureRegion = TextureRegionFactory.extractFromTexture(fireTexture);
			fireTexture.load();
		} catch (IOException e) {
			e.printStackTrace();
		} 
		
		// The four exit textures below give full paths and do not read this base path; it stays in
		// force for createFromAsset calls until settings/ replaces it.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("exit_elements/");  
		try {
			ITexture exitIceITexture = new AssetBitmapTexture(activity.getTextureManager(), activity.getAssets(), "exit_elements/exit_ice.png", TextureOptions.BILINEAR);
			exitTextureRegion = TextureRegionFactory.extractFromTexture(exitIceITexture);
			exitIceITexture.load();
		} catch (IOException e) {
			e.printStackTrace();
		} 
		try {
			ITexture yesITexture = new AssetBitmapTexture(activity.getTextureManager(), activity.getAssets(), "exit_elements/yes.png", TextureOptions.BILINEAR);
			yesTextureRegion = TextureRegionFactory.extractFromTexture(yesITexture);
			yesITexture.load();
		} catch (IOException e) {
			e.printStackTrace();
		} 
		
		try {
			ITexture noITexture = new AssetBitmapTexture(activity.getTextureManager(), activity.getAssets(), "exit_elements/no.png", TextureOptions.BILINEAR);
			noTextureRegion = TextureRegionFactory.extractFromTexture(noITexture);
			noITexture.load();
		} catch (IOException e) {
			e.printStackTrace();
		} 
		
		try {
			ITexture textITexture = new AssetBitmapTexture(activity.getTextureManager(), activity.getAssets(), "exit_elements/text.png", TextureOptions.BILINEAR);
			textExitTextureRegion = TextureRegionFactory.extractFromTexture(textITexture);
			textITexture.load();
		} catch (IOException e) {
			e.printStackTrace();
		} 
		
		
		// The on, off and home tiled regions further down are read under this settings/ base path,
		// not from the folders their textures are named with.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("settings/");  
		try {
			ITexture settingsITexture = new AssetBitmapTexture(activity.getTextureManager(), activity.getAssets(), "settings/ice.png", TextureOptions.BILINEAR);
			settingsTextureRegion = TextureRegionFactory.extractFromTexture(settingsITexture);
			settingsITexture.load();
		} catch (IOException e) {
			e.printStackTrace();
		} 
		try {
			ITexture pauseITexture = new AssetBitmapTexture(activity.getTextureManager(), activity.getAssets(), "settings/pause.png", TextureOptions.BILINEAR);
			pauseTextureRegion = TextureRegionFactory.extractFromTexture(pauseITexture);
			pauseITexture.load();
		} catch (IOException e) {
			e.printStackTrace();
		} 
		
		try {
			ITexture resumeITexture = new AssetBitmapTexture(activity.getTextureManager(), activity.getAssets(), "settings/back.png", TextureOptions.BILINEAR);
			resumeTextureRegion = TextureRegionFactory.extractFromTexture(resumeITexture);
			resumeITexture.load();
		} catch (IOException e) {
			e.printStackTrace();
		} 
		// Each switch image holds two frames stacked one above the other, as 1 column by 2 rows.
		onTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(onTextureAtlas, activity, "on_a.png", 1, 2);
		offTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(offTextureAtlas, activity, "off_a.png", 1, 2);
		
		// A 1 by 1 grid yields a single frame covering the whole image, but stored as a tiled
		// region.
		homeButtonRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(homeTextureAtlas, activity, "home.png", 1, 1);
		
		// Only the score textures follow, and all of them use full paths.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("score/");  
		try {
			ITexture restartITexture = new AssetBitmapTexture(activity.getTextureManager(), activity.getAssets(), "score/restart.png", TextureOptions.BILINEAR);
			restartButtonRegion = TextureRegionFactory.extractFromTexture(restartITexture);
			restartITexture.load();
		} catch (IOException e) {
			e.printStackTrace();
		} 
		
		try {
			ITexture gameoverITexture = new AssetBitmapTexture(activity.getTextureManager(), activity.getAssets(), "score/1.png", TextureOptions.BILINEAR);
			gameOverTextureRegion = TextureRegionFactory.extractFromTexture(gameoverITexture);
			gameoverITexture.load();
		} catch (IOException e) {
			e.printStackTrace();
		} 
		
		try {
			ITexture home1ITexture = new AssetBitmapTexture(activity.getTextureManager(), activity.getAssets(), "score/home.png", TextureOptions.BILINEAR);
			home1ButtonRegion = TextureRegionFactory.extractFromTexture(home1ITexture);
			home1ITexture.load();
		} catch (IOException e) {
			e.printStackTrace();
		} 
		
		try {
			ITexture textITexture = new AssetBitmapTexture(activity.getTextureManager(), activity.getAssets(), "score/text_region.png", TextureOptions.BILINEAR);
			textTextureRegion = TextureRegionFactory.extractFromTexture(textITexture);
			textITexture.load();
		} catch (IOException e) {
			e.printStackTrace();
		} 
		// The icicle image is cut into 13 frames in one row; an image as wide as the 572-pixel
		// atlas gives frames 44 pixels wide. The cave light image is cut into 5 columns by 4 rows,
		// 20 frames.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("game_scene/");  

		icicle_spriteRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(icicleTextureAtlas, activity, "icicle.png", 13, 1);
		
		cave_spriteRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(caveLightTextureAtlas, activity, "cave_light.png", 5, 4);

		// Setting the same base path again leaves it unchanged. The player sheet is 6 columns by 5
		// rows, 30 frames, in a 648 by 815 atlas, so each frame is at most 108 by 163 pixels.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("game_scene/");  

		player_spriteRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(playerTextureAtlas, activity, "player.png", 6, 5);
	
		
		try {
			ITexture shadowITexture = new AssetBitmapTexture(activity.getTextureManager(), activity.getAssets(), "game_scene/player_shadow.png", TextureOptions.BILINEAR);
			shadowITextureRegion = TextureRegionFactory.extractFromTexture(shadowITexture);
			shadowITexture.load();
		} catch (IOException e) {
			e.printStackTrace();
		} 
		try {
			ITexture transpITexture = new AssetBitmapTexture(activity.getTextureManager(), activity.getAssets(), "game_scene/player_transparent.png", TextureOptions.BILINEAR);
			playerTransparentITextureRegion = TextureRegionFactory.extractFromTexture(transpITexture);
			transpITexture.load();
		} catch (IOException e) {
			e.printStackTrace();
		} 
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("game_scene/");  
		// The yeti sheet is 5 by 5, 25 frames; in a 1770 by 1695 atlas each frame is at most 354
		// by 339 pixels.
		yeti_spriteRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(yetiTextureAtlas, activity, "yeti.png", 5, 5);

//---------------------- snow  --------------------------------------------
		    try {
				ITexture mSnowParticle = new AssetBitmapTexture(activity.getTextureManager(), activity.getAssets(), "elements/snow-particle.png", TextureOptions.BILINEAR);
				mSnowParticleRegion = TextureRegionFactory.extractFromTexture(mSnowParticle);
				mSnowParticle.load();
			} catch (IOException e) {
				e.printStackTrace();
			} 


	    //--------------------stars -------------------------------------------
			try {
				ITexture starParticle = new AssetBitmapTexture(activity.getTextureManager(), activity.getAssets(), "elements/star.png", TextureOptions.BILINEAR);
				starParticleRegion = TextureRegionFactory.extractFromTexture(starParticle);
				starParticle.load();
			} catch (IOException e) {
				e.printStackTrace();
			} 
    
    
	    //--------------------smoke -------------------------------------------
			try {
				// The smoke region is read from particle_point.png; the next block reuses the
				// local name fireParticle, which compiles because each try block has its own
				// scope.
				ITexture fireParticle = new AssetBitmapTexture(activity.getTextureManager(), activity.getAssets(), "elements/particle_point.png", TextureOptions.BILINEAR);
				smokeParticleRegion = TextureRegionFactory.extractFromTexture(fireParticle);
				fireParticle.load();
			} catch (IOException e) {
				e.printStackTrace();
			} 
					//--------------------breath fire-------------------------------------------
					try {
						ITexture fireParticle = new AssetBitmapTexture(activity.getTextureManager(), activity.getAssets(), "elements/aburii.png", TextureOptions.BILINEAR);
						breathParticleRegion = TextureRegionFactory.extractFromTexture(fireParticle);
						fireParticle.load();
					} catch (IOException e) {
						e.printStackTrace();
					} 
		// Every atlas is built here, after all its sources were registered; a region created from
		// a buildable atlas has no valid texture coordinates until its atlas is built. A failed
		// build skips all the builds after it in this block.
		try {
			bck1TextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>
				(0, 0, 0));
			bck1TextureAtlas.load();
			bck2TextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>
			(0, 0, 0));
			bck2TextureAtlas.load();
			bck3TextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>
			(0, 0, 0));
			bck3TextureAtlas.load();
		
			// The home, on, off, help, start and settings atlases use a source padding of 1, which
			// leaves a pixel around each image; the background and sprite-sheet atlases use 0.
			homeTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>
			(0, 0, 1));
			homeTextureAtlas.load();
			
			onTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>
			(0, 0, 1));
			onTextureAtlas.load();
			offTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>
			(0, 0, 1));
			offTextureAtlas.load();
			caveLightTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>
			(0, 0, 0));
			caveLightTextureAtlas.load();
			playerTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>
					(0, 0, 0));
			playerTextureAtlas.load();
			icicleTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>
					(0, 0, 0));
					icicleTextureAtlas.load();
			yetiTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>
					(0, 0, 0));
			yetiTextureAtlas.load();
					
			helpTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>
			(0, 0, 1));
			helpTextureAtlas.load();
			
			startTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>
			(0, 0, 1));
			startTextureAtlas.load();
			
			settingsaTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>
			(0, 0, 1));
			settingsaTextureAtlas.load();
			
			}catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
		// Any packing failure becomes an unchecked exception; the atlases built before the failing
		// one stay loaded.
		throw new RuntimeException("Error while loading Splash textures", e);
	} 
		  
	}
	
	/**
	 * Needs init first. Creates each track from the music/ folder inside one try block, so if one
	 * file fails, the tracks after it stay null while those before it are ready.
	 */
	public void loadMusicResources(){
		
		// Setting the texture and sound factory base paths here also leaves them at music/ for any
		// later createFromAsset call that does not set its own.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("music/");
		SoundFactory.setAssetBasePath("music/");

		MusicFactory.setAssetBasePath("music/");
		try {
			musicIntro = MusicFactory.createMusicFromAsset(activity.getMusicManager(), activity, "music_intro_1.mp3");
			musicYetiSleep = MusicFactory.createMusicFromAsset(activity.getMusicManager(), activity, "yeti_snore.mp3");
			musicYetiGrow = MusicFactory.createMusicFromAsset(activity.getMusicManager(), activity, "yeti_growl.mp3");
			musicIcicle_catch = MusicFactory.createMusicFromAsset(activity.getMusicManager(), activity, "icicle_catch.mp3");
			musicIcicle_fall = MusicFactory.createMusicFromAsset(activity.getMusicManager(), activity, "icicle_fall.mp3");
			musicKill_catch = MusicFactory.createMusicFromAsset(activity.getMusicManager(), activity, "kill_catch.mp3");
			musicLife_catch = MusicFactory.createMusicFromAsset(activity.getMusicManager(), activity, "life_catch.mp3");
			musicRum_catch = MusicFactory.createMusicFromAsset(activity.getMusicManager(), activity, "rum_catch.mp3");
			musicRun = MusicFactory.createMusicFromAsset(activity.getMusicManager(), activity, "run.mp3");
			musicCycleGame = MusicFactory.createMusicFromAsset(activity.getMusicManager(), activity, "music_cycle.mp3");
			musicBeginGame = MusicFactory.createMusicFromAsset(activity.getMusicManager(), activity, "music_begin.mp3");
			musicMenu = MusicFactory.createMusicFromAsset(activity.getMusicManager(), activity, "stone_moving.mp3");

		}
		catch (Exception e) {
			// Only the exception text is printed and the method returns normally, so callers
			// cannot tell that loading failed.
			System.out.println("exceptie " + e.toString());
		}
				
	}

	/**
	 * Picks a scale from the longer screen side, so the result does not depend on orientation. For
	 * example, 800 by 480 gives 800, which is at most 1024, so 0.5; 1280 by 720 gives 1.0; 1920 by
	 * 1080 gives 1.5; 2560 by 1440 gives 2.0. Each bound is inclusive, so a side of exactly 1024
	 * still gives 0.5.
	 */
	private void measureScaleFactor() {

		DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();

		int width = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
		
		System.out.println("width is " + width);
		
		scaleFactor = 1.0f;
		
		if(width <= 1024){
			scaleFactor = 0.5f;
		}else if(width <= 1280){
			scaleFactor = 1f;
		}else if(width <= 1920){
			scaleFactor = 1.5f;
		}else{
			scaleFactor = 2f;
		}
	}


	

}
