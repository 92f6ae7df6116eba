/*
 * Builds and runs the main menu: a layered background with scrolling clouds, an animated player
 * with a breath effect, falling snow, a start button, a settings panel and an exit dialog. Touch
 * areas are switched in groups, so opening the exit dialog or settings unregisters the start and
 * settings buttons and closing them registers them again. Music and sound choices are stored as
 * "1" or "0" strings in shared preferences, with a missing value read as "1", and
 * checkSoundSettings turns them into button tiles and intro music. Pressing start runs the player
 * along a path whose end switches to the game scene and resets the menu.
 */
package ice.bag.scenes;

import analitics.google.classes.Analitics;

import com.ice.bag.Constants;

import ice.bag.classes.AbstractScene;
import ice.bag.classes.ButtonAnimatedSprite;
import ice.bag.classes.ButtonSprite;
import ice.bag.classes.Player;
import ice.bag.classes.SceneManager;
import ice.bag.classes.SharedPrefer;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.PathModifier;
import org.andengine.entity.particle.BatchedPseudoSpriteParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.andengine.entity.particle.initializer.AccelerationParticleInitializer;
import org.andengine.entity.particle.initializer.AlphaParticleInitializer;
import org.andengine.entity.particle.initializer.ColorParticleInitializer;
import org.andengine.entity.particle.initializer.RotationParticleInitializer;
import org.andengine.entity.particle.initializer.ScaleParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.particle.modifier.ColorParticleModifier;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.particle.modifier.ScaleParticleModifier;
import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.util.FPSCounter;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.ease.EaseLinear;

public class MenuScene extends AbstractScene {
	Sprite bckg1Sprite, bckg2Sprite, bckg3Sprite; //background
	AnimatedSprite caveLightsSprite; // lights in cave
	AutoParallaxBackground clouds;
	Player player; //player
	Entity breathParticleEntity; // breath e..
	Entity smokeParticleEntity; //smoke e..
	Entity snowEntity; //falling snow from the sky
	ButtonAnimatedSprite startButtonSprite; //button start
	ButtonAnimatedSprite settingsButtonSprite; //button settings
	/**
	 * Panel that parents the music, sound and back buttons; its visibility and the touch
	 * registration of those children are always switched together.
	 */
	public Sprite settingsBgSprite;
	ButtonSprite backButtonSprite;
	Sprite textSprite, exitSprite;
	ButtonSprite yesSprite, noSprite;
	/**
	 * Tile 1 marks the selected choice and tile 0 the other, as set by checkSoundSettings.
	 */
	ButtonAnimatedSprite offMusic, onMusic;
	ButtonAnimatedSprite offSound, onSound;

	public void loadResources() {
	}

	/**
	 * The whole scene is built here at once; the other lifecycle hooks of this class do nothing.
	 */
	@Override
	public void create() {
		createScene();
	}

	@Override
	public void unloadResources() {
	}

	@Override
	public void destroy() {
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onResume() {
	}

	private void createScene() { // create all visual objects
		breathParticleEntity = new Entity();
		smokeParticleEntity = new Entity();

		// set exit game sprite
		exitSprite = new Sprite(Constants.CW / 2 - res.exitTextureRegion.getWidth() / 2,
								Constants.CH / 2 - res.exitTextureRegion.getHeight() / 2,
								res.exitTextureRegion, 
								res.vbom);
		// The positions of the dialog's children are relative to the dialog. The text is centred
		// horizontally and ends at the dialog's vertical middle. Yes starts one and a half button
		// widths left of centre, and no starts half a width right of it. With a dialog 400 wide
		// and buttons 100 wide, yes spans 50 to 150 and no spans 250 to 350, which leaves a
		// centred gap of one button width.
		exitSprite.setVisible(false);
		 
		// set exit game text
		textSprite = new Sprite(exitSprite.getWidth() / 2 - res.textExitTextureRegion.getWidth() / 2,
								exitSprite.getHeight() / 2 - res.textExitTextureRegion.getHeight(), 
								res.textExitTextureRegion, 
								res.vbom);

		// set yes button
		yesSprite = new ButtonSprite(exitSprite.getWidth() / 2 - 3 * res.yesTextureRegion.getWidth() / 2,
									exitSprite.getHeight() / 2 + res.yesTextureRegion.getHeight() / 2, 
									res.yesTextureRegion, 
									res.vbom, 
									exitClickListener, this);
		
		// set no button
		noSprite = new ButtonSprite(exitSprite.getWidth() / 2 + res.noTextureRegion.getWidth() / 2 , 
									exitSprite.getHeight() / 2 + res.noTextureRegion.getHeight() / 2,
									res.noTextureRegion, 
									res.vbom, 
									cancelExitClickListener, this);
		
		// set it to exit sprite object
		exitSprite.attachChild(textSprite);
		exitSprite.attachChild(yesSprite);
		exitSprite.attachChild(noSprite);
		
		// unregister touch area while create
		unregisterTouchArea(yesSprite);
		// The dialog buttons stay inert until showExit registers them, and cancelExitClickListener
		// unregisters them again.
		unregisterTouchArea(noSprite);
		
		// set backgrounds
		bckg1Sprite = new Sprite(0.0f, 
								0.0f, 
								res.bck1Region, 
								res.vbom);
		// Aligned to the bottom edge of the screen.
		bckg2Sprite = new Sprite(0.0f, 
								Constants.CH - res.bck2Region.getHeight(), 
								res.bck2Region, 
								res.vbom);
		// Aligned to the right edge of the screen.
		bckg3Sprite = new Sprite(Constants.CW - res.bck3Region.getWidth(), 
								0.0f, 
								res.bck3Region, 
								res.vbom);

		// set auto parallax background
		clouds = new AutoParallaxBackground(0, 0, 0, 5);

		// attach clouds to autoparallaxbackground
		clouds.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(0.0f, bckg1Sprite));
		// A factor of 0 keeps bckg1Sprite still, while the cloud layer moves 1.9 × 5 = 9.5 units
		// per second at the background's change rate of 5.
		clouds.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(1.9f,
				new Sprite(0.0f, 0.0f, res.cloudsRegion, res.vbom)));

		// caves lights
		caveLightsSprite = new AnimatedSprite(455.0f + 90.0f, 140.0f, res.cave_spriteRegion, res.vbom);
		// Each frame of the cave lights shows for 100 ms.
		caveLightsSprite.animate(100);

		// snow
		snowEntity = new Entity();
		
		// callback when the player breathes - call breath effect
		Player.PlayerBreath playerBreath = new Player.PlayerBreath() {
			// Emits breath particles 15 units left of the player's right edge and 35 above its
			// vertical centre. The callback reads the player field, which is assigned only after
			// this object is built, so a callback from inside Player's constructor would find
			// player still null.
			public void breath() {
				System.out.println("rasufla");
				breathEffect(
							player.getX() + player.getWidth() - 15.0f, 
							player.getY() + player.getHeight() / 2 - 35.0f);				
		}};

		// player sprite
		player = new Player(375.0f, 
				Constants.CH - res.player_spriteRegion.getHeight() - 65.0f,
				res.playerTransparentITextureRegion,
				res.player_spriteRegion, 
				res.shadowITextureRegion, 
				res.vbom,
				playerBreath);
		player.breath();

		// set start button
		startButtonSprite = new ButtonAnimatedSprite(95.0f + 80.0f, 160 - 55.0f, res.startButtonRegion, res.vbom,
				startClickListener, this);
		// Normal alpha blending, unlike the additive blending used by the particle systems.
		startButtonSprite.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		// Frames advance every 900 ms; the click listener sets tiles 1 and 0 directly while the
		// button is pressed and released.
		startButtonSprite.animate(900);

		// sets settings button
		settingsButtonSprite = new ButtonAnimatedSprite(655.0f - 23.0f, 0.0f, 
				res.settingsButtonRegion, 
				res.vbom,
				settingsClickListener, this);

		// set background settings sprite
		settingsBgSprite = new Sprite(Constants.CW - res.settingsTextureRegion.getWidth(), 0.0f,
				res.settingsTextureRegion, 
				res.vbom);
		settingsBgSprite.setVisible(false);

		// The x value puts the back button's left edge, not its centre, at the panel's middle.
		backButtonSprite = new ButtonSprite(settingsBgSprite.getWidth()/2,
				10, 
				res.resumeTextureRegion, 
				res.vbom,
				backSettingsClickListener, this);
		unregisterTouchArea(backButtonSprite);
		
		// The music row is at y 105 and the sound row at y 220; each on button sits 40 left of the
		// panel's middle and each off button 50 right of it.
		onMusic = new ButtonAnimatedSprite(settingsBgSprite.getWidth() / 2 - 40,
				105, 
				res.onTextureRegion, 
				res.vbom, 
				onMusicClickListener, this);
		
		offMusic = new ButtonAnimatedSprite(settingsBgSprite.getWidth() / 2 + 50,
				105,
				res.offTextureRegion, 
				res.vbom,
				offMusicClickListener, this);
		
		onSound = new ButtonAnimatedSprite(settingsBgSprite.getWidth() / 2 - 40,
				220,
				res.onTextureRegion, 
				res.vbom, 
				onSoundClickListener, this);
		
		offSound = new ButtonAnimatedSprite(settingsBgSprite.getWidth() / 2 + 50,
				220,
				res.offTextureRegion, 
				res.vbom,
				offSoundClickListener, this);

		// This needs only the four toggle buttons to exist; it also starts the looping intro music
		// when the music preference is "1", so menu music begins while the scene is built.
		checkSoundSettings();
		
		settingsBgSprite.attachChild(onMusic);
		settingsBgSprite.attachChild(offMusic);
		settingsBgSprite.attachChild(backButtonSprite);
		settingsBgSprite.attachChild(onSound);
		settingsBgSprite.attachChild(offSound);

		// The settings controls take no touches until showSettings registers them.
		unregisterTouchArea(onMusic);
		unregisterTouchArea(offMusic);
		unregisterTouchArea(onSound);
		unregisterTouchArea(offSound);
		unregisterTouchArea(backButtonSprite);
		
		// sets scene
		setBackground(clouds);
		// Children draw in attach order, so bckg3Sprite draws over the player, the buttons sit
		// above the snow, and the settings panel and exit dialog draw above everything else.
		attachChild(bckg2Sprite);
		attachChild(caveLightsSprite);
		attachChild(breathParticleEntity);
		attachChild(smokeParticleEntity);
		attachChild(player);
		attachChild(bckg3Sprite);
		attachChild(snowEntity);
		attachChild(startButtonSprite);
		attachChild(settingsButtonSprite);
		attachChild(settingsBgSprite);
		attachChild(exitSprite);

		// Two snow emitters, each 400 wide, at x 200 and x 600.
		snowEffect(200, 400, snowEntity);
		snowEffect(600, 400, snowEntity);
	}

	/**
	 * On release the button's scale is restored, SceneManager's references to all three scenes are
	 * dropped, and the activity is finished.
	 */
	private ButtonSprite.ClickListener exitClickListener = new ButtonSprite.ClickListener() {

		@Override
		public void actionUp() {
			System.out.println("up");
			yesSprite.setScale(1.0f);
			
			SceneManager.getInstance().gameScene = null;
			SceneManager.getInstance().menuScene = null;
			SceneManager.getInstance().splashScene = null;
			
			res.activity.finish();
		}

		// Shrinking to 0.8 while pressed gives press feedback, and actionUp sets the scale back to
		// 1.0.
		@Override
		public void actionDown() {
			yesSprite.setScale(0.8f);
		}
	};

	/**
	 * Reverses showExit: hides the dialog, turns its buttons off and turns the start and settings
	 * buttons back on.
	 */
	private ButtonSprite.ClickListener cancelExitClickListener = new ButtonSprite.ClickListener() {

		@Override
		public void actionUp() {
			System.out.println("up");
			noSprite.setScale(1.0f);
			
			exitSprite.setVisible(false);
			
			unregisterTouchArea(yesSprite);
			unregisterTouchArea(noSprite);

			registerTouchArea(startButtonSprite);
			registerTouchArea(settingsButtonSprite);
		}

		@Override
		public void actionDown() {
			noSprite.setScale(0.8f);
		}
	};

	/**
	 * Tile 1 shows while pressed. The start button stays unregistered after release until
	 * onPathFinished in startGame registers it again, so a second tap during the run cannot start
	 * another run.
	 */
	private ButtonAnimatedSprite.ClickListener startClickListener = new ButtonAnimatedSprite.ClickListener() {

		@Override
		public void actionUp() {
			System.out.println("up");
			startButtonSprite.setCurrentTileIndex(0);
			unregisterTouchArea(startButtonSprite);
			startGame();
			// The event is sent after startGame has only set up the run, before the path has
			// finished.
			Analitics.getInstance().sendEvent("Main Scene Ice Bag", "start");
		}

		@Override
		public void actionDown() {
			startButtonSprite.setCurrentTileIndex(1);
		}
	};
	
	private ButtonAnimatedSprite.ClickListener settingsClickListener = new ButtonAnimatedSprite.ClickListener() {
		
		@Override
		public void actionUp() {
			System.out.println("up");	
			settingsButtonSprite.setScale(1.0f);
			showSettings();
		}
		
		@Override
		public void actionDown() {
			settingsButtonSprite.setScale(0.8f);
		}
	};
	
	/**
	 * Reverses showSettings. It also plays res.musicMenu when the sound preference is "1", as
	 * showSettings does when the panel opens.
	 */
	private ButtonSprite.ClickListener backSettingsClickListener = new ButtonSprite.ClickListener() {
		
		@Override
		public void actionUp() {
			System.out.println("up");
			backButtonSprite.setScale(1.0f);
			settingsBgSprite.setVisible(false);			
			registerTouchArea(settingsButtonSprite);
			registerTouchArea(startButtonSprite);
			unregisterTouchArea(onMusic);
			unregisterTouchArea(offMusic);
			unregisterTouchArea(onSound);
			unregisterTouchArea(offSound);
			unregisterTouchArea(backButtonSprite);
			if (SharedPrefer.getInstance(res.activity).GetSharedPreference("sound", "1").equals("1")) {
				res.musicMenu.play();
			}
		}
		
		@Override
		public void actionDown() {
			backButtonSprite.setScale(0.8f);
		}
	};
	
	/**
	 * Each of the four toggle listeners saves its preference, then calls checkSoundSettings to
	 * update the tiles and music. Their actionDown is empty, so these buttons give no press
	 * feedback.
	 */
	private ButtonAnimatedSprite.ClickListener onMusicClickListener = new ButtonAnimatedSprite.ClickListener() {
		
		@Override
		public void actionUp() {
			System.out.println("up");
			SharedPrefer.getInstance(res.activity).SaveSharedPreference("music", "1");
			checkSoundSettings();
		}
		
		@Override
		public void actionDown() {
		}
	};
	
	private ButtonAnimatedSprite.ClickListener offMusicClickListener = new ButtonAnimatedSprite.ClickListener() {
		
		@Override
		public void actionUp() {
			System.out.println("up");
			SharedPrefer.getInstance(res.activity).SaveSharedPreference("music", "0");
			checkSoundSettings();
		}
		
		@Override
		public void actionDown() {
		}
	};
	
	private ButtonAnimatedSprite.ClickListener onSoundClickListener = new ButtonAnimatedSprite.ClickListener() {
		
		@Override
		public void actionUp() {
			System.out.println("up");
			SharedPrefer.getInstance(res.activity).SaveSharedPreference("sound", "1");
			checkSoundSettings();
		}
		
		@Override
		public void actionDown() {
		}
	};
	
	private ButtonAnimatedSprite.ClickListener offSoundClickListener = new ButtonAnimatedSprite.ClickListener() {
		
		@Override
		public void actionUp() {
			System.out.println("up");
			SharedPrefer.getInstance(res.activity).SaveSharedPreference("sound", "0");
			checkSoundSettings();
		}
		
		@Override
		public void actionDown() {
		}
	};
	
	
	/**
	 * Public so that code outside this class can open the exit dialog; the dialog buttons are
	 * registered and the menu buttons unregistered so that only the dialog responds.
	 */
	public void showExit() {
		exitSprite.setVisible(true);
		
		registerTouchArea(yesSprite);
		registerTouchArea(noSprite);

		unregisterTouchArea(startButtonSprite);
		unregisterTouchArea(settingsButtonSprite);
	}
	
	/**
	 * Plays res.musicMenu under the sound preference, then moves touch input from the menu buttons
	 * to the panel's five buttons before showing the panel.
	 */
	private void showSettings() {
		if (SharedPrefer.getInstance(res.activity).GetSharedPreference("sound", "1").equals("1")) {
			res.musicMenu.play();
		}
		
		unregisterTouchArea(startButtonSprite);
		unregisterTouchArea(settingsButtonSprite);
		
		registerTouchArea(onMusic);
		registerTouchArea(offMusic);
		registerTouchArea(onSound);
		registerTouchArea(offSound);
		registerTouchArea(backButtonSprite);

		settingsBgSprite.setVisible(true);
	}
	
	/**
	 * When the music preference is "1", the intro music is played and set to loop each time this
	 * runs. Otherwise it is paused only if it is playing. The sound preference changes only the
	 * tiles here; it is read again when sounds are played.
	 */
	private void checkSoundSettings() {
		if (SharedPrefer.getInstance(res.activity).GetSharedPreference( "music", "1").equals("1")) {
			onMusic.setCurrentTileIndex(1);
			offMusic.setCurrentTileIndex(0);
			
			res.musicIntro.play();
			res.musicIntro.setLooping(true);
		}
		else {
			if (res.musicIntro.isPlaying()) {
				res.musicIntro.pause();
			}
			onMusic.setCurrentTileIndex(0);
			offMusic.setCurrentTileIndex(1);
		}
		
		if (SharedPrefer.getInstance(res.activity).GetSharedPreference("sound", "1").equals("1")) {
			onSound.setCurrentTileIndex(1);
			offSound.setCurrentTileIndex(0);
		}
		else {
			onSound.setCurrentTileIndex(0);
			offSound.setCurrentTileIndex(1);
		}
	}
	
	/**
	 * Both methods act only when the music preference is "1", so resumeMusic never starts music
	 * that the user turned off.
	 */
	public void pauseMusic() {
		if (SharedPrefer.getInstance(res.activity).GetSharedPreference("music", "1").equals("1")) {
			res.musicIntro.pause();
		}
	}
	
	public void resumeMusic() {
		if (SharedPrefer.getInstance(res.activity).GetSharedPreference("music", "1").equals("1")) {
			res.musicIntro.play();
		}
	}
	
	/**
	 * The run music depends on the "sound" preference, not "music", and it loops until
	 * onPathFinished pauses it.
	 */
	private void startGame() {
		if (SharedPrefer.getInstance(res.activity).GetSharedPreference("sound", "1").equals("1")) {
			res.musicRun.play();
			res.musicRun.setLooping(true);
		}
		
		
		player.startGame();
		
		PathModifier.Path path;
		// Path(2) holds exactly two points, so the count must be raised before another to() is
		// added. The player moves from where it stands to the right edge, ending at x = CW minus
		// the player's width, 25 units higher.
		path = new PathModifier.Path(2).to(player.getX(), player.getY())
				.to(Constants.CW - res.player_spriteRegion.getWidth(), 
						player.getY() - 25);
		
		// A 1.5 s linear move; the listener methods other than onPathFinished only log.
		PathModifier playerModifier = new PathModifier(1.5f, path, null, new PathModifier.IPathModifierListener() {
			@Override
			public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
				Debug.d("onPathStarted");
			}

			@Override
			public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex) {
				Debug.d("onPathWaypointStarted:  " + pWaypointIndex);
			}

			@Override
			public void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex) {
				Debug.d("onPathWaypointFinished: " + pWaypointIndex);
			}
			
			@Override
			public void onPathFinished(PathModifier pPathModifier,
					IEntity pEntity) {
				Debug.d("onPathFinished");
				// After switching to the game scene, both tracks are paused, the player is put
				// back at its creation position (375, same y), and start is registered again so
				// the menu is ready on return.
				SceneManager.getInstance().showGameScene();
				if (res.musicIntro.isPlaying()) {
					res.musicIntro.pause();
				}
				if (res.musicRun.isPlaying()) {
					res.musicRun.pause();
				}
				player.breath();
				player.setPosition(375.0f, 
						Constants.CH - res.player_spriteRegion.getHeight() - 65.0f);
				registerTouchArea(startButtonSprite);
			}
		},  EaseLinear.getInstance()  );
		player.registerEntityModifier(playerModifier);
	}

	/**
	 * Debug overlay that updates the text every 0.05 s from an FPSCounter on the engine. The text
	 * has room for the 14 characters of "FPS: 123456789". Each call adds another counter and
	 * another text.
	 */
	public void fps() {
		final FPSCounter fpsCounter = new FPSCounter();
		res.engine.registerUpdateHandler(fpsCounter);

		final Text fpsText = new Text(0, 0, res.scoreFont, "FPS:", "FPS: 123456789".length(),
									  res.vbom);
		registerUpdateHandler(new TimerHandler(0.05f, true, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				fpsText.setText("FPS: " + fpsCounter.getFPS());
			}
		}));
		attachChild(fpsText);
	}
	
	/**
	 * One short burst at a time: the system allows one particle alive, emits at 50 to 100 per
	 * second and gives each particle 1.3 s of life. Particles grow from scale 0 to 1.5 over the
	 * first 0.7 s, and alpha falls from 1 to 0.2 between 0.2 s and 0.8 s.
	 */
	private void breathEffect(float posX, float posY) { //asufla, breath
		final PointParticleEmitter aburiParticleEmitter = new PointParticleEmitter(posX, posY);
		
		final BatchedPseudoSpriteParticleSystem aburiParticleSystem = new BatchedPseudoSpriteParticleSystem(aburiParticleEmitter, 
				50, 100, 1, res.breathParticleRegion,
				res.vbom);

		// Additive blending.
		aburiParticleSystem.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
		aburiParticleSystem.addParticleInitializer(new ColorParticleInitializer(1.0f, 0.98039216f, 0.98039216f));    
		aburiParticleSystem.addParticleInitializer(new VelocityParticleInitializer(0, 20, 0, -50));
		aburiParticleSystem.addParticleInitializer(new ExpireParticleInitializer(1.3f));
		
		aburiParticleSystem.addParticleModifier(new ScaleParticleModifier(0, 0.7f, 0, 1.5f));
		aburiParticleSystem.addParticleModifier(new ColorParticleModifier(0f, 0.1f, 1f, 1f, 1f, 1f, 1f, 1f));
		aburiParticleSystem.addParticleModifier(new AlphaParticleModifier(0.2f, 0.8f, 1, 0.2f));
		breathParticleEntity.attachChild(aburiParticleSystem);
		
		// remove the particle system once its particles have expired
		breathParticleEntity.registerUpdateHandler(new TimerHandler(1.3f, new ITimerCallback() {
			   @Override
			   public void onTimePassed(final TimerHandler pTimerHandler) {
				   aburiParticleSystem.detachSelf();
				   breathParticleEntity.sortChildren();
				   breathParticleEntity.unregisterUpdateHandler(pTimerHandler);
			   }
		}));
	}
	
	/**
	 * Up to 10 particles, each living 0.3 s. The scale runs from 1.5 toward 0 over 0.7 s, so a
	 * particle expires at about 1.5 − 1.5 × 0.3 / 0.7 ≈ 0.86. No timer detaches this system, so it
	 * keeps emitting, and each call adds another.
	 */
	public void smokeEffect(float posX, float posY) {
		final PointParticleEmitter fireParticleEmitter = new PointParticleEmitter(posX, posY);
		
		final BatchedPseudoSpriteParticleSystem fireParticleSystem = new BatchedPseudoSpriteParticleSystem(fireParticleEmitter, 
				50, 100, 10, res.smokeParticleRegion,
				res.vbom);

		fireParticleSystem.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
		fireParticleSystem.addParticleInitializer(new AlphaParticleInitializer(0.21f));
		fireParticleSystem.addParticleInitializer(new ColorParticleInitializer(0, 0, 0)); 
		fireParticleSystem.addParticleInitializer(new VelocityParticleInitializer(0, 200, 0, -200));
		fireParticleSystem.addParticleInitializer(new ExpireParticleInitializer(0.3f));
		
		fireParticleSystem.addParticleModifier(new ScaleParticleModifier(0, 0.7f, 1.5f, 0));
		smokeParticleEntity.attachChild(fireParticleSystem);
	}
	
	/**
	 * Emits 2 to 150 particles per second, with up to 500 alive. Each gets a random sideways speed
	 * of −50 to 50, a vertical speed of 0 to 250, a rotation of 0 to 110 and a scale of 0.08 to
	 * 0.3, and expires after 0.9 s.
	 */
	private  void snowEffect(float posX, float width, Entity e) {
		final RectangleParticleEmitter snowParticleEmitter = new RectangleParticleEmitter(
				posX, 0, width, Constants.CH);
		
		final BatchedPseudoSpriteParticleSystem particleSystem = new BatchedPseudoSpriteParticleSystem(snowParticleEmitter, 
				2.0f, 150.0f, 500, res.mSnowParticleRegion,
				res.vbom);
		
		particleSystem.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE);

		particleSystem.addParticleInitializer(new VelocityParticleInitializer(-50, 50, 0, 250));
		particleSystem.addParticleInitializer(new AccelerationParticleInitializer(0.0f, 3.0f, 0.0f, 250.0f));
		particleSystem.addParticleInitializer(new RotationParticleInitializer(0, 110));
		particleSystem.addParticleInitializer(new ExpireParticleInitializer(0.9f));
		
		particleSystem.addParticleInitializer(new ScaleParticleInitializer(0.08f, 0.3f));
		particleSystem.addParticleModifier(new AlphaParticleModifier(1, 25, 1f, 0f));

		snowEntity.attachChild(particleSystem);
	}
}
