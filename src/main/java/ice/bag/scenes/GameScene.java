/*
 * Runs one round of a three-column catch game: objects fall one at a time from fixed columns while
 * the touch-steered player tries to catch them under each one, and the outcome changes score,
 * lives or a timed boost. create builds every sprite and overlay through createScene, starts
 * loading the rewarded video, and registers a per-frame handler that, while update is true, moves
 * only the icicle in column icicle_fall through icicleUpdate. When an icicle is caught or reaches
 * the ground, update goes false, a break animation plays, and a fallDelay timer takes the next
 * entry from arrayIcicles, recomputes the speed, picks a random column and sets update again. The
 * help, touch-to-start, pause/settings, game-over and video-offer overlays are switched by
 * changing visibility and registering or unregistering their touch areas together. score, lives,
 * update and continue_game are shared by the touch, timer, ad and button callbacks.
 */
package ice.bag.scenes;

import adcolony.classes.Adcolony;

import admob.classes.Admob;

import android.media.MediaPlayer;
import android.opengl.GLES20;
import android.util.DisplayMetrics;
import android.util.Log;

import com.ice.bag.Constants;
import com.ice.bag.R;
import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdAvailabilityListener;
import com.jirbo.adcolony.AdColonyAdListener;

import ice.bag.classes.AbstractScene;
import ice.bag.classes.ButtonAnimatedSprite;
import ice.bag.classes.ButtonSprite;
import ice.bag.classes.Icicle;
import ice.bag.classes.IciclePools;
import ice.bag.classes.IcicleStack;
import ice.bag.classes.Player;
import ice.bag.classes.PoolsHandler;
import ice.bag.classes.SceneManager;
import ice.bag.classes.SharedPrefer;
import ice.bag.classes.Yeti;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.EntityModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.PathModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.particle.BatchedPseudoSpriteParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.andengine.entity.particle.initializer.AccelerationParticleInitializer;
import org.andengine.entity.particle.initializer.AlphaParticleInitializer;
import org.andengine.entity.particle.initializer.ColorParticleInitializer;
import org.andengine.entity.particle.initializer.ScaleParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.particle.modifier.ColorParticleModifier;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.particle.modifier.ScaleParticleModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseLinear;

public class GameScene extends AbstractScene implements IOnSceneTouchListener {

	/**
	 * Left x of the three columns; icicleUpdate receives one of them as posX so a broken icicle
	 * returns to the top of its own column.
	 */
	int X1 = 67;
	int X2 = 195;
	int X3 = 318;
	/**
	 * Seconds between the start tap, or the end of a break animation, and the next fall.
	 */
	float fallDelay = 1;
	/**
	 * Taken from the scene height when placing the player; with 0 the player's bottom sits at
	 * Constants.CH.
	 */
	float Y_minus = 0;
	/**
	 * The ground line is Constants.CH - 30: an icicle whose bottom goes past it counts as missed.
	 */
	float Y_minus_icicle=30;
	/**
	 * Normal fall speed, always Constants.Velocity_Icicle_max + countIcicles * 100; after two
	 * refills of the list it is the maximum plus 200.
	 */
	float Velocity_Icicle;
	/**
	 * Gate for the per-frame handler in create; false before the start delay, while an icicle
	 * breaks, and while paused.
	 */
	boolean update = false;
	// What update was when the pause menu opened; resuming gives it back.
	boolean updateBeforePause = false;
	/**
	 * Source of icicle lists; a new list is fetched from it each time the current one runs out.
	 */
	IcicleStack icicleStack;
	/**
	 * Entry 0 gives the tile and type of the icicle now falling; the landing timer removes it.
	 */
	List<IcicleStack> arrayIcicles;
	/**
	 * How many times the list has been refilled in this round; each refill adds 100 to the fall
	 * speed.
	 */
	int countIcicles; 
	/**
	 * Reset to Constants.MAX_LIVES in startGame and restartGame; a round ends when it reaches 0.
	 */
	int lives = Constants.MAX_LIVES;
	int score = 0;
	
	/**
	 * True only after a rewarded video was shown; startGame and restartGame then keep score, and
	 * startGame clears the flag again.
	 */
	boolean continue_game;
	
	//fundaluri
	Sprite bgSprite; //fundal
	Sprite topIcicleSprite;
	/**
	 * One pattern both writes and reads the "watch_video" time, so the stored text can be parsed
	 * back in gameOver.
	 */
	SimpleDateFormat sdf;
	//bonuses
	boolean slowMotion = false;
	
	//display
	DisplayMetrics displayMetrics;

	
	public Player player;
	/**
	 * Parent entity handed to IciclePools; it is attached after the player, so icicles are drawn
	 * above the player.
	 */
	Entity layer;
	/**
	 * Each particle kind has its own container so its timers can detach their systems without
	 * touching other effects.
	 */
	Entity starParticleEntity;
	Entity breathParticleEntity;
	Entity fireParticleEntity;
	Entity snowEntity;
	
	/**
	 * The three column icicles are taken once from the pool and reused for every fall; none is
	 * created per drop.
	 */
	Icicle icicle1;
	Icicle icicle2;
	Icicle icicle3;
	
	/**
	 * Each icicle is moved only by its own handler's vertical velocity, set each frame by
	 * icicleUpdate and set to 0 on landing or pause.
	 */
	PhysicsHandler icicle1PhysicsHandler;
	PhysicsHandler icicle2PhysicsHandler;
	PhysicsHandler icicle3PhysicsHandler;
	
	/**
	 * Kept so a second catch of the same boost can unregister the earlier timer before starting a
	 * new one.
	 */
	IUpdateHandler rumIUpdateHandler;
	IUpdateHandler slowIUpdateHandler;
	
	/**
	 * Only the most recent point-counting timer is held here; it removes itself when its total is
	 * reached.
	 */
	TimerHandler pointsAddHandler;
	/**
	 * Current path modifiers of the countdown texts; start/stop methods unregister them to cut a
	 * countdown short.
	 */
	EntityModifier rumTimeEntityModifier;
	EntityModifier slowTimeEntityModifier;
	Text rumTimeText; //text rum
	Text slowTimeText; // text slow
	Sprite rumBoostSprite; //rum boost sprite
	Sprite slowBoostSprite;	//slow sprite

	/**
	 * Looping wobble modifiers, held so stopMoveIcicle and icicleUpdate can remove exactly the one
	 * registered on each icicle.
	 */
	LoopEntityModifier entity1Modifier;
	LoopEntityModifier entity2Modifier;
	LoopEntityModifier entity3Modifier;

	
	//animations
	int numberSeconds;
	Text touchStartText;
	Text scoreText;
	Text liveText;
	Text freeContinueText;
	ButtonSprite noSprite;
	ButtonSprite yesSprite;
	Sprite heartSprite;
	public Sprite touchStartSprite;
	ButtonSprite pauseSprite;
	ButtonSprite homeButton;
	ButtonSprite homePauseButton;
	ButtonSprite backButtonSprite;
	ButtonSprite restartButton;
	Sprite woodsSprite;
	Sprite stoneSprite;
	Sprite fireGlowSprite;
	Sprite colonyBg;
	/**
	 * Pool the three icicles are drawn from; created in initGamePools before createIcicle uses it.
	 */
	IciclePools iciclePools;
	
	//yeti
	Yeti yeti;
	
	//settings
	Sprite settingsBgSprite;
	ButtonAnimatedSprite onMusic; //play button animation
	ButtonAnimatedSprite offMusic;
	ButtonAnimatedSprite onSound;
	ButtonAnimatedSprite offSound;
	PhysicsHandler settingsHandler;
	public Sprite scoreBgDialogSprite;
	public Sprite helpSprite;
	
	ice.bag.classes.Text scoreGameOverText;
	ice.bag.classes.Text highScoreText;
	
	
	/**
	 * Column of the icicle now falling, 0 to 2; it starts at 0, so the first fall of a scene is in
	 * column X1, and is then drawn at random after each landing.
	 */
	int icicle_fall;
	/**
	 * Counts score dialogs shown after game over; at 3 it resets to 0 and an interstitial is
	 * requested.
	 */
	int count_fullScreen;

	@Override
	public void loadResources() {

	}

	/**
	 * Sets up scene state and starts the game loop; createScene must run first because the update
	 * handler reads the icicles and physics handlers it makes.
	 */
	@Override
	public void create() {
		displayMetrics = new DisplayMetrics();
        // Fills displayMetrics from the activity's default display.
        res.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        
		icicleStack = new IcicleStack();
		arrayIcicles = icicleStack.getIcicleStack();
		countIcicles = 0;
		// With countIcicles at 0 this is exactly Constants.Velocity_Icicle_max.
		Velocity_Icicle = Constants.Velocity_Icicle_max + countIcicles * 100;
		// The scene itself receives touches that no registered touch area takes, which is how the
		// player is steered.
		setOnSceneTouchListener(this);
		slowMotion = false;
		count_fullScreen = 0;
		continue_game=false;
		 
		
		sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
		createScene();
		
		// The video load runs on the UI thread; its listeners are read from SceneManager's
		// gameScene field when the runnable runs, not from this object.
		res.activity.runOnUiThread( new Runnable() {
			@Override
			public void run() {
				Adcolony.getInstance().loadAdcolonyVideo( res.activity, res.activity.getString(R.string.adcolonyId),
				res.activity.getString(R.string.adcolonyZoneId) , SceneManager.getInstance().gameScene.adColonyAdListener,
				SceneManager.getInstance().gameScene.adColonyAdAvailabilityListener );
			}
		});
		
        // Only one icicle is stepped per frame, the one chosen by icicle_fall; any other value
        // steps none.
        registerUpdateHandler(new IUpdateHandler() {
			
			@Override
			public void reset() {
				
			}
			
			@Override
			public void onUpdate(float pSecondsElapsed) {
				if (update) {
					switch (icicle_fall) {
						case 0:
							icicleUpdate(icicle1, icicle1PhysicsHandler, X1);
							break;
						case 1:
							icicleUpdate(icicle2, icicle2PhysicsHandler, X2);
							break;
						case 2:
							icicleUpdate(icicle3, icicle3PhysicsHandler, X3);
							break;

						default:
							break;
					}
				}
			}
		});
        
	}
	
	/**
	 * Builds every sprite, overlay and effect and attaches them in drawing order, later children
	 * drawn over earlier ones. Buttons of hidden overlays are unregistered from touch right after
	 * creation and registered only when their overlay is shown. The help sprite is attached last
	 * so it covers everything, and helpVisible makes it the first screen.
	 */
	private void createScene() {
		
		// Releasing a touch on the help screen hides it and hands touch over to the touch-to-start
		// overlay.
		helpSprite=new Sprite(0,0,res.helpRegion,res.vbom){
			@Override 
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {   
				if (pSceneTouchEvent.isActionDown()) {
					System.out.println("button down");
				}
				if (pSceneTouchEvent.isActionUp()) {
					System.out.println("button up");
					helpInvisible();
				}
				return true;
			}
		};
		
		bgSprite = new Sprite(0, 0, res.bckcaveRegion, res.vbom);
		topIcicleSprite = new Sprite(0, 0, res.topIcicleRegion, res.vbom);
		layer = new Entity();
		starParticleEntity = new Entity();
		breathParticleEntity = new Entity();
		fireParticleEntity = new Entity();
		snowEntity =  new Entity();
		
		// Each breath places a puff 15 px inside the player's right edge and 35 px above its
		// vertical centre.
		Player.PlayerBreath playerBreath = new Player.PlayerBreath()
		{
			@Override
			public void breath() {
				breathEffect(player.getX() + player.getWidth() - 15,(player.getY() + player.getHeight() / 2) - 35);
			}

		};
		// The x centres the player under column X2: X2 plus half the icicle width minus half the
		// player width; the third argument is the centre of column X3.
		player = new Player(
				X2 + res.icicle_spriteRegion.getWidth() / 2 - res.player_spriteRegion.getWidth() / 2,
				Constants.CH - Y_minus - res.player_spriteRegion.getHeight(), 
				X3 + res.icicle_spriteRegion.getWidth() / 2,
				res.playerTransparentITextureRegion, 
				res.player_spriteRegion,
				res.shadowITextureRegion,
				res.vbom,
				playerBreath);
		player.breath();
		snowEffect(240,snowEntity);
		// Room for 80 characters, enough for any score the text is later set to.
		scoreText = new Text(700, 150, res.scoreFont, "", 80, res.vbom);
		scoreText.setColor(241f / 255f, 125f / 255f, 102f / 255f);
		scoreText.setText("0");

		// Game-over dialog centred on x = 400 and hidden until a round ends.
		scoreBgDialogSprite = new Sprite(400 - (res.gameOverTextureRegion.getWidth() / 2), 0,
				res.gameOverTextureRegion, res.vbom);
		scoreBgDialogSprite.setVisible(false);
		
		// Home sits just left of the dialog's centre and restart just right of it, both 40 px
		// above the dialog's bottom edge.
		homeButton =  new ButtonSprite(scoreBgDialogSprite.getWidth()/2 - res.home1ButtonRegion.getWidth(), 
    			res.gameOverTextureRegion.getHeight() - res.home1ButtonRegion.getHeight() - 40, res.home1ButtonRegion, 
    			res.vbom, homeClickListener, this);
    
		restartButton =  new ButtonSprite(scoreBgDialogSprite.getWidth()/2, 
				res.gameOverTextureRegion.getHeight() - res.restartButtonRegion.getHeight() - 40, res.restartButtonRegion, 
				res.vbom, restartClickListener, this);
		
		// Built with a nine-digit string and cleared at once; gameOver fills in the real values.
		scoreGameOverText = new ice.bag.classes.Text(0, 110 , res.textTextureRegion, res.scoreFont, "123456789", 1, 250f/255f, 250f/255f, res.vbom);
		scoreGameOverText.setText("");
		
		highScoreText = new ice.bag.classes.Text(0, 250 , res.textTextureRegion, res.scoreFont, "123456789", 1, 250f/255f, 250f/255f, res.vbom);
		highScoreText.setText("");
		
		// Touch for the dialog buttons stays off until a round ends.
		unregisterTouchArea(homeButton);
		unregisterTouchArea(restartButton);
		
		scoreBgDialogSprite.attachChild(restartButton);
		scoreBgDialogSprite.attachChild(homeButton);
		scoreBgDialogSprite.attachChild(scoreGameOverText);
		scoreBgDialogSprite.attachChild(highScoreText);
		//settings
	
		settingsBgSprite = new Sprite(Constants.CW - res.settingsTextureRegion.getWidth(), 0,
				res.settingsTextureRegion, res.vbom);
		settingsBgSprite.setVisible(false);
		settingsHandler = new PhysicsHandler(settingsBgSprite);
		settingsBgSprite.registerUpdateHandler(settingsHandler);
		backButtonSprite = new ButtonSprite(settingsBgSprite.getWidth()/2, 10 , res.resumeTextureRegion, res.vbom, backSettingsClickListener,  this);

		onMusic = new ButtonAnimatedSprite(settingsBgSprite.getWidth()/2 - 40, 105, res.onTextureRegion, res.vbom, onMusicClickListener, this);
		offMusic = new ButtonAnimatedSprite(settingsBgSprite.getWidth()/2+ 50, 105 , res.offTextureRegion, res.vbom, offMusicClickListener, this);
		onSound = new ButtonAnimatedSprite(settingsBgSprite.getWidth()/2 - 40, 220, res.onTextureRegion, res.vbom, onSoundClickListener, this);
		offSound = new ButtonAnimatedSprite(settingsBgSprite.getWidth()/2+ 50, 220 , res.offTextureRegion, res.vbom, offSoundClickListener, this);
		homePauseButton = new ButtonSprite(settingsBgSprite.getWidth()/2- 25,  res.settingsTextureRegion.getHeight() - res.homeButtonRegion.getHeight() , res.homeButtonRegion, res.vbom, homeClickListener, this);
		
		unregisterTouchArea(backButtonSprite);
		unregisterTouchArea(onMusic);
		unregisterTouchArea(offMusic);
		unregisterTouchArea(onSound);
		unregisterTouchArea(offSound);
		unregisterTouchArea(homePauseButton);
		
		// Must run after the four toggle sprites exist, since it sets their tile indices.
		checkSoundSettings();
		
		settingsBgSprite.attachChild(homePauseButton);
		settingsBgSprite.attachChild(onMusic);
		settingsBgSprite.attachChild(offMusic);
		settingsBgSprite.attachChild(backButtonSprite);
		settingsBgSprite.attachChild(onSound);
		settingsBgSprite.attachChild(offSound);
		
		rumBoostSprite = new Sprite(510, 132, res.rumBoostRegion, res.vbom);
    	rumBoostSprite.setVisible(false);
		// The countdown text sits just right of the rum sprite; it is attached only while a
		// countdown runs.
		rumTimeText = new Text( rumBoostSprite.getX() + res.rumBoostRegion.getWidth(), rumBoostSprite.getY() , res.scoreFont, "", 80, res.vbom);
		
		slowBoostSprite= new Sprite(500, 142, res.slowBoostRegion, res.vbom);
		slowBoostSprite.setVisible(false);
		slowTimeText = new Text( slowBoostSprite.getX() + res.slowBoostRegion.getWidth(),slowBoostSprite.getY(), res.scoreFont, "",80, res.vbom);
		
		// Top-right pause button; its touch area is registered only once a round starts.
		pauseSprite = new ButtonSprite(Constants.CW - res.pauseTextureRegion.getWidth(), 0, res.pauseTextureRegion, res.vbom, pauseClickListener, this);
		unregisterTouchArea(pauseSprite);
		// Yeti at the bottom-right corner, asleep until a round is lost.
		yeti = new Yeti(Constants.CW - res.yeti_spriteRegion.getWidth(), Constants.CH - res.yeti_spriteRegion.getHeight(), res.yeti_spriteRegion, res.vbom); 
		yeti.Sleep();
		touchStartSprite = new Sprite(0, 0, res.touchStartRegion, res.vbom)
		{
			@Override 
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {   
				if (pSceneTouchEvent.isActionDown()) {
					System.out.println("button down");
				}
				// Releasing the touch starts the round via touchStartInvisible.
				if (pSceneTouchEvent.isActionUp()) {
					System.out.println("button up");
					touchStartInvisible();
				}
				return true;
			}
		};
		touchStartText = new Text(0, 0, res.scoreFont, "Touch screen to start", res.vbom);
		// With the overlay at x = 0 this is (overlay width - text width) / 2, so the text is
		// centred; the same holds vertically.
		touchStartText.setPosition((touchStartSprite.getX() + touchStartSprite.getWidth() - touchStartText.getWidth()) / 2,(touchStartSprite.getY() + touchStartSprite.getHeight() - touchStartText.getHeight()) / 2);
		touchStartSprite.attachChild(touchStartText);
		
		heartSprite = new Sprite(582, 155, res.heartTextureRegion, res.vbom);

	
		// Lives label drawn over the heart, offset 15 px left and 18 px up from its centre.
		liveText = new Text(heartSprite.getWidth()/2 - 15 , heartSprite.getHeight()/2 - 18 , res.livesFont, "", 5, res.vbom);
		liveText.setText("x" + lives);
		heartSprite.attachChild(liveText);

		stoneSprite = new Sprite(350, Constants.CH - res.stoneTextureRegion.getHeight(), res.stoneTextureRegion, res.vbom);
		woodsSprite = new Sprite(430, Constants.CH - res.woodsTextureRegion.getHeight(), res.woodsTextureRegion, res.vbom);
		fireGlowSprite = new Sprite(365, Constants.CH - res.fireGlowTextureRegion.getHeight() + 50, res.fireGlowTextureRegion, res.vbom);
		// Flames rise from the horizontal centre of the woods sprite at its top edge.
		fireEffect(woodsSprite.getX()+res.woodsTextureRegion.getWidth()/2 , Constants.CH - res.woodsTextureRegion.getHeight());

		// Video-offer panel centred on (400, 240), hidden until gameOver offers a free continue.
		colonyBg = new Sprite(400 - res.exitTextureRegion.getWidth() / 2, 240 - res.exitTextureRegion.getHeight() / 2, res.exitTextureRegion, res.vbom);
		colonyBg.setVisible(false);
		
		freeContinueText = new Text(colonyBg.getWidth()/2 -  res.textExitTextureRegion.getWidth()/2, colonyBg.getHeight()/2 - res.textExitTextureRegion.getHeight(), res.scoreFont, "Free continue???", 80, res.vbom);
		freeContinueText.setColor(35f/255f, 144f/255f, 205f/255f);
		freeContinueText.setText("Free continue???");

		// Yes sits one and a half button widths left of centre, no half a width right of it, both
		// just below the middle.
		yesSprite = new ButtonSprite(colonyBg.getWidth()/2 -  3*res.yesTextureRegion.getWidth()/2, colonyBg.getHeight()/2 + res.yesTextureRegion.getHeight()/2, res.yesTextureRegion, res.vbom, watchVideoClickListener, this);
		noSprite = new ButtonSprite(colonyBg.getWidth()/2 +  res.noTextureRegion.getWidth()/2, colonyBg.getHeight()/2 + res.noTextureRegion.getHeight()/2, res.noTextureRegion, res.vbom, cancelWatchClickListener, this);
	
		colonyBg.attachChild(yesSprite);
		colonyBg.attachChild(noSprite);
		colonyBg.attachChild(freeContinueText);
		
		unregisterTouchArea(yesSprite);
		unregisterTouchArea(noSprite);
	
		// Background first, then boost icons, player, icicle layer and effects, so falling icicles
		// and particles show over the player.
		attachChild(bgSprite);
		attachChild(rumBoostSprite);
		attachChild(slowBoostSprite);
		attachChild(player);
		attachChild(layer);
		attachChild(breathParticleEntity);
		attachChild(fireParticleEntity);
		attachChild(starParticleEntity);
		attachChild(snowEntity);
		attachChild(topIcicleSprite);
		
		//adaugam pool de sosulite
		initGamePools();
		createIcicle();
		
		// Score, lives, yeti and the fire are added after the icicles, so they are drawn over
		// them.
		attachChild(scoreText);
		attachChild(heartSprite);
		attachChild(yeti);
		
		attachChild(fireGlowSprite);
		attachChild(woodsSprite);
	
		attachChild(stoneSprite);
		// Overlays come last so each covers the game when visible.
		attachChild(scoreBgDialogSprite);
		attachChild(colonyBg);
		attachChild(touchStartSprite);
		attachChild(pauseSprite);
		attachChild(settingsBgSprite);
		attachChild(helpSprite);
		helpVisible();
	}
	
	
	/**
	 * Applies the "music" and "sound" preferences, both "1" when unset, to the toggle tiles and to
	 * playback; tile 1 marks the chosen option. With music on, the opening track hands over on
	 * completion to the looping cycle track.
	 */
	private void checkSoundSettings()
	{
		if(SharedPrefer.getInstance(res.activity).GetSharedPreference("music", "1").equals("1"))
		{
			onMusic.setCurrentTileIndex(1);
			offMusic.setCurrentTileIndex(0);
			// Music that already plays goes on; only stopped music starts with the opening track.
			if(!res.musicBeginGame.isPlaying() && !res.musicCycleGame.isPlaying())
				res.musicBeginGame.play();	    
		    // Volume is set even when the opening track was already playing.
		    res.musicBeginGame.setVolume(0.1f);
		    res.musicBeginGame.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {    
				
				@Override
				public void onCompletion(MediaPlayer mediaPlayer) {
					System.out.println("conpletion");
				    res.musicCycleGame.play();
				    res.musicCycleGame.setVolume(0.1f);
				    res.musicCycleGame.setLooping(true);
				}
				
			});
		
		}
		else {
			onMusic.setCurrentTileIndex(0);
			offMusic.setCurrentTileIndex(1);	
			if(res.musicCycleGame.isPlaying())
		    	res.musicCycleGame.pause();
		    if(res.musicBeginGame.isPlaying())
		    	res.musicBeginGame.pause();
		}
		
		if(SharedPrefer.getInstance(res.activity).GetSharedPreference("sound", "1").equals("1"))
		{			
			onSound.setCurrentTileIndex(1);
			offSound.setCurrentTileIndex(0);
			// The sleep loop always restarts from its beginning when sound is on.
			res.musicYetiSleep.seekTo(0);
			res.musicYetiSleep.play();			
			res.musicYetiSleep.setLooping(true);
		}
		else {
			onSound.setCurrentTileIndex(0);
			offSound.setCurrentTileIndex(1);	
			if(res.musicYetiSleep.isPlaying())
		    	res.musicYetiSleep.pause();
		}
	}
	
	
	/**
	 * A 0.2 s pulse from scale 1 to 1.5; the listener snaps the heart back to 1 so it does not
	 * stay enlarged.
	 */
	private void heartAnimation()
	{
		IEntityModifier.IEntityModifierListener heartScaleListener = new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
			}
			
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				heartSprite.setScale(1f);
			}
		};
		heartSprite.registerEntityModifier(new ScaleModifier(0.2f, 1f, 1.5f, heartScaleListener));
	}
	
	private void initGamePools()
	{
		iciclePools = new IciclePools(res.icicle_spriteRegion, res.vbom, layer);
	}
	
	/**
	 * Places one icicle at the top of each column on tile 0 and gives each its own PhysicsHandler;
	 * velocity stays 0 until icicleUpdate starts a fall.
	 */
	private void createIcicle()
	{
		//sosulita 1
		icicle1 = PoolsHandler.getIciclePool(iciclePools);
		icicle1.setPosition(X1, 0);
		
		icicle1.setCurrentTileIndex(0);
		
		//sosulita 2
		icicle2 = PoolsHandler.getIciclePool(iciclePools);
		icicle2.setPosition(X2, 0);
		icicle2.setCurrentTileIndex(0);

		//sosulita 3
		icicle3 = PoolsHandler.getIciclePool(iciclePools);
		icicle3.setPosition(X3, 0);
		icicle3.setCurrentTileIndex(0);

		//physicshandler 1
		icicle1PhysicsHandler = new PhysicsHandler(icicle1);
		icicle1.registerUpdateHandler(icicle1PhysicsHandler);
		
		//physicshandler 2
		icicle2PhysicsHandler = new PhysicsHandler(icicle2);
		icicle2.registerUpdateHandler(icicle2PhysicsHandler);
		
		//physicshandler 3
		icicle3PhysicsHandler = new PhysicsHandler(icicle3);
		icicle3.registerUpdateHandler(icicle3PhysicsHandler);

	}
	
	/**
	 * Each icicle gets a looping wobble: 0 to 5 degrees in 0.1 s and back, a full swing every 0.2
	 * s, kept in the fields so it can be removed later. icicle1 also has its alpha and earlier
	 * modifiers reset first.
	 */
	private void startMoveIcicle()
	{
		icicle1.setAlpha(1);
		icicle1.clearEntityModifiers();
		SequenceEntityModifier seq1 = new SequenceEntityModifier(
																new RotationModifier(0.1f,0f, 5f,EaseLinear.getInstance()),
																new RotationModifier(0.1f, 5f, 0f, EaseLinear.getInstance()));
		SequenceEntityModifier seq2 = new SequenceEntityModifier(
																new RotationModifier(0.1f,0f, 5f,EaseLinear.getInstance()),
																new RotationModifier(0.1f, 5f, 0f, EaseLinear.getInstance()));
		SequenceEntityModifier seq3 = new SequenceEntityModifier(
																new RotationModifier(0.1f,0f, 5f,EaseLinear.getInstance()),
																new RotationModifier(0.1f, 5f, 0f, EaseLinear.getInstance()));
		
		entity1Modifier = new LoopEntityModifier(seq1);
		entity2Modifier = new LoopEntityModifier(seq2);
		entity3Modifier = new LoopEntityModifier(seq3);
		
		icicle1.registerEntityModifier(entity1Modifier);
		icicle2.registerEntityModifier(entity2Modifier);
		icicle3.registerEntityModifier(entity3Modifier);
		
	}
	
	/**
	 * Removes only the wobble modifiers last stored in the fields; other modifiers stay.
	 */
	private void stopMoveIcicle()
	{

		icicle1.unregisterEntityModifier(entity1Modifier);
		icicle2.unregisterEntityModifier(entity2Modifier);
		icicle3.unregisterEntityModifier(entity3Modifier);
	}
	
	/**
	 * Adds points one at a time every 0.01 s until score reaches the total fixed at call time;
	 * with score 10 and 5 points it shows 11 to 15 over about 0.05 s.
	 */
	private void countPoints(int points)
	{
		final int total = score + points;
		pointsAddHandler = new TimerHandler(0.01f, true, new ITimerCallback() {
			
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				score++;
				// The score text is set on the update thread, where the engine draws it, on each tick.
				scoreText.setText(score + "");
				if( score == total)
				{
					unregisterUpdateHandler(pointsAddHandler);
				}
			}
		});
		registerUpdateHandler(pointsAddHandler);
	}
	
	/**
	 * One short burst of 9 stars at the given point: x speed between -250 and 250, y speed between
	 * -250 and 0 so they rise, one-second life, scale 0.1 to 0.5. Both rates are 500 per second,
	 * so the burst is out in about 0.02 s.
	 */
	private void startStarAnimation(float posX, float posY)
	{

		int particleCount = 9; 
		float burstTime = 0.5f;
		 final PointParticleEmitter particleEmitter;
		 final BatchedPseudoSpriteParticleSystem particleSystem;
		
		 particleEmitter = new PointParticleEmitter(posX, posY);
		 particleSystem = new BatchedPseudoSpriteParticleSystem(particleEmitter, 500f, 500f, particleCount, res.starParticleRegion, res.vbom);
		 particleSystem.addParticleInitializer(new VelocityParticleInitializer<Entity>(250, -250,0, -250));
		 particleSystem.addParticleModifier(new AlphaParticleModifier<Entity>(1,3,1, 0.1f));
		 particleSystem.addParticleInitializer(new AccelerationParticleInitializer<Entity>(1, 1, 3, 3));
		 particleSystem.addParticleInitializer(new ExpireParticleInitializer<Entity>(1));
		 particleSystem.addParticleInitializer(new ScaleParticleInitializer<Entity>(0.1f, 0.5f));
		 starParticleEntity.attachChild(particleSystem);
		 // Each burst removes itself after burstTime, so repeated catches do not pile up particle
		 // systems.
		 starParticleEntity.registerUpdateHandler(new TimerHandler(burstTime, new ITimerCallback() {
					
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						particleSystem.detachSelf();
						starParticleEntity.sortChildren();
						starParticleEntity.unregisterUpdateHandler(pTimerHandler);
					}
				}));
		
	}
	
	/**
	 * Endless fire at the given point with additive blending (SRC_ALPHA, ONE), so overlapping
	 * particles brighten. 50 to 100 particles a second, at most 150, each living 0.8 s, drifting
	 * -40 to 5 px/s sideways and up to 200 px/s upward. Each shrinks from 1 to 0 over 0.7 s,
	 * shifts colour in its first 0.1 s and fades from 1 to 0.2 between 0.2 and 0.8 s. The system
	 * is never detached.
	 */
	private void fireEffect(float posX, float posY)
	{
		PointParticleEmitter fireParticleEmitter = new PointParticleEmitter(posX, posY);
		BatchedPseudoSpriteParticleSystem fireParticleSystem = new BatchedPseudoSpriteParticleSystem( 
																								fireParticleEmitter, 50f,100f, 150, 
																								res.smokeParticleRegion, res.vbom);
		fireParticleSystem.
		setBlendFunction(GLES20.GL_SRC_ALPHA, 
		GLES20.GL_ONE);
		
		fireParticleSystem.addParticleInitializer(new AlphaParticleInitializer<Entity>(0.21f));
		
		fireParticleSystem.addParticleInitializer(new ColorParticleInitializer<Entity>(247f/255f, 212f/255f, 146f/255f));
		fireParticleSystem.addParticleInitializer(new VelocityParticleInitializer<Entity>(-40, 5,0, -200));
		
		fireParticleSystem.addParticleInitializer(new ExpireParticleInitializer<Entity>(0.8f));
		
		fireParticleSystem.addParticleModifier(new ScaleParticleModifier<Entity>(0, 0.7f, 1,0));
		
		fireParticleSystem.addParticleModifier(new ColorParticleModifier<Entity>(0f, 0.1f,  0.5f, 1f, 0.0f, 0.5f, 0f, 0f));
		
		fireParticleSystem.addParticleModifier(new AlphaParticleModifier<Entity>(0.2f, 0.8f, 1, .2f));

		
		 fireParticleEntity.attachChild(fireParticleSystem);
		
	}
	
	
/**
 * A single breath puff, at most one particle, rising up to 50 px/s and growing to 1.5 scale over
 * 0.7 s. The timer removes the system after 1.3 s, the same as the particle's life, so each breath
 * leaves nothing behind.
 */
private void breathEffect(float posX, float posY)
	{
		PointParticleEmitter aburiParticleEmitter = new PointParticleEmitter(posX, posY);
		final BatchedPseudoSpriteParticleSystem aburiParticleSystem = new BatchedPseudoSpriteParticleSystem( 
																								aburiParticleEmitter, 50f,100f, 1, 
																								res.breathParticleRegion, res.vbom);
		aburiParticleSystem.setBlendFunction(GLES20.GL_SRC_ALPHA,
											 GLES20.GL_ONE);
		
		aburiParticleSystem.addParticleInitializer(new AlphaParticleInitializer<Entity>(0.21f));
		
		aburiParticleSystem.addParticleInitializer(new VelocityParticleInitializer<Entity>(0, 20,0, -50));
		
		aburiParticleSystem.addParticleInitializer(new ExpireParticleInitializer<Entity>(1.3f));
		
		aburiParticleSystem.addParticleModifier(new ScaleParticleModifier<Entity>(0, 0.7f, 0, 1.5f));
		
		aburiParticleSystem.addParticleModifier(new ColorParticleModifier<Entity>(0f, 0.1f,  1, 1f, 1, 1f, 1f, 1f));
		
		aburiParticleSystem.addParticleModifier(new AlphaParticleModifier<Entity>(0.2f, 0.8f, 1, .2f));
		
		breathParticleEntity.attachChild(aburiParticleSystem);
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
	 * Endless snow from a rectangle 400 wide and 240 high centred on (0, posY), 2 to 150 particles
	 * a second, at most 500. Flakes drift right at up to 200 px/s with small vertical speed, live
	 * 0.9 s and are scaled to about a tenth.
	 */
	private void snowEffect(float posY,Entity e)
	{
		final BatchedPseudoSpriteParticleSystem particleSystem;
		particleSystem = new BatchedPseudoSpriteParticleSystem(new RectangleParticleEmitter(0f,posY,400, 240), 2, 150,500, res.mSnowParticleRegion, res.vbom);
		particleSystem.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE);
		particleSystem.addParticleInitializer(new VelocityParticleInitializer<Entity>(0, 200,  -50,  50));
		particleSystem.addParticleInitializer(new ExpireParticleInitializer<Entity>(0.9f));
		particleSystem.addParticleInitializer(new ScaleParticleInitializer<Entity>(.08f, .1f));
		particleSystem.addParticleModifier(new AlphaParticleModifier<Entity>(1, 25, 1, 0));
		
		 snowEntity.attachChild(particleSystem);
	}
	
	/**
	 * Catching rum ends any slow boost first, so the two boosts never run together, then cancels
	 * an earlier rum countdown and starts a fresh one of Constants.NUMBER_SECONDS_RUM seconds. The
	 * separate timer only hides the icon; isDrunken is cleared when the countdown ends.
	 */
	private void startRum()
	{
		startStarAnimation(rumBoostSprite.getX()+ rumBoostSprite.getWidth()/2, rumBoostSprite.getY() + rumBoostSprite.getHeight()/2);
		stopSlow();
		detachChild(rumTimeText);	
		rumTimeText.unregisterEntityModifier(rumTimeEntityModifier);
		player.isDrunken=true;
		rumBoostSprite.setVisible(true);
		showTimerRumAnimation(Constants.NUMBER_SECONDS_RUM);
		unregisterUpdateHandler(rumIUpdateHandler);
    	rumIUpdateHandler = new TimerHandler(Constants.NUMBER_SECONDS_RUM, new ITimerCallback() {
			
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				rumBoostSprite.setVisible(false);
			}
		});
    	registerUpdateHandler(rumIUpdateHandler);
	}

	/**
	 * Cuts the rum boost short: removes the countdown, clears isDrunken and hides the icon.
	 */
	private void stopRum()
	{
		detachChild(rumTimeText);	
		rumTimeText.unregisterEntityModifier(rumTimeEntityModifier);
		player.isDrunken=false;
		rumBoostSprite.setVisible(false);

	}
	
	/**
	 * Mirror of startRum for the slow boost; it cancels rum first and sets slowMotion for
	 * Constants.NUMBER_SECONDS_SLOW seconds.
	 */
	private void startSlow()
	{
		startStarAnimation(slowBoostSprite.getX() + slowBoostSprite.getWidth()/2,slowBoostSprite.getY() + slowBoostSprite.getHeight()/2);
		stopRum();
		detachChild(slowTimeText);
		slowMotion = true;
		slowTimeText.unregisterEntityModifier(slowTimeEntityModifier);
		slowBoostSprite.setVisible(true);
		showTimerSlowAnimation(Constants.NUMBER_SECONDS_SLOW);
		
		unregisterUpdateHandler(slowIUpdateHandler);
		slowIUpdateHandler = new TimerHandler(Constants.NUMBER_SECONDS_SLOW, new ITimerCallback() {
			
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				slowBoostSprite.setVisible(false);
			}
		});
		registerUpdateHandler(slowIUpdateHandler);
		
	}
	
	/**
	 * Cuts the slow boost short; icicles use normal speed from the next frame.
	 */
	private void stopSlow()
	{
		detachChild(slowTimeText);
		slowTimeText.unregisterEntityModifier(slowTimeEntityModifier);
		slowBoostSprite.setVisible(false);
		slowMotion=false;
	}
	
	// bonuspower
	private void showTimerRumAnimation(final int seconds)
	{
		numberSeconds = seconds;
    	PathModifier.Path path = new PathModifier.Path(2).to(rumBoostSprite.getX() - res.rumBoostRegion.getWidth(), 
    						  rumBoostSprite.getY()).to(rumBoostSprite.getX() - res.rumBoostRegion.getWidth(), 
    								  				   rumBoostSprite.getY() - 80);
        rumTimeText.setText(numberSeconds+"");
    	// Decremented before the path starts so the finish listener sees the next number to show.
    	numberSeconds--;
		rumTimeEntityModifier = new PathModifier(1, path, null, new PathModifier.IPathModifierListener() {
			
			@Override
			public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) 
			{
				Debug.d("onPathStarted");				
			}
			
			@Override
			public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex) 
			{
				Debug.d("onPathWaypointStarted:  " + pWaypointIndex);					
			}		
			@Override
			public void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex)
			{
				Debug.d("onPathWaypointFinished: " + pWaypointIndex);
			}
			@Override
			public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) 
			{
				Debug.d("onPathFinished");
				detachChild(rumTimeText);
				if(numberSeconds > 0)
				{
					showTimerRumAnimation(numberSeconds);
				}
				else
				{
					player.isDrunken=false;
				}
			}
		}, EaseLinear.getInstance());
		rumTimeText.registerEntityModifier(rumTimeEntityModifier);
		// Attached after the modifier is registered; the listener detaches it again, so at most
		// one copy is on screen.
		attachChild(rumTimeText);
	}
	
	/**
	 * Same countdown as the rum one, offset by half the slow icon's width; at the end it clears
	 * slowMotion.
	 */
	private void showTimerSlowAnimation(final int seconds)
	{
		numberSeconds = seconds;
    	PathModifier.Path path = new PathModifier.Path(2).to(slowBoostSprite.getX() - res.slowBoostRegion.getWidth()/2, 
    						  slowBoostSprite.getY()).to(slowBoostSprite.getX() - res.slowBoostRegion.getWidth()/2, 
    								   	 slowBoostSprite.getY() - 80);
        slowTimeText.setText(numberSeconds+"");
    	numberSeconds--;
		slowTimeEntityModifier = new PathModifier(1, path, null, new PathModifier.IPathModifierListener() {
			
			@Override
			public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) 
			{
				Debug.d("onPathStarted");	
			}	
			@Override
			public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex) 
			{
				Debug.d("onPathWaypointStarted:  " + pWaypointIndex);						
			}
			@Override
			public void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex) 
			{
				Debug.d("onPathWaypointFinished: " + pWaypointIndex);						
			}
				@Override
				public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) 
				{
					Debug.d("onPathFinished");
					detachChild(slowTimeText);
					if(numberSeconds > 0)
						showTimerSlowAnimation(numberSeconds);
					else
						slowMotion = false;
				}
			}, EaseLinear.getInstance());
		slowTimeText.registerEntityModifier(slowTimeEntityModifier);
		attachChild(slowTimeText);
	}
	
	/**
	 * Ends the round: boosts are stopped on the update thread because that detaches children,
	 * touch moves from pause to the dialog buttons, icicles stop wobbling and the yeti grows. When
	 * growing finishes, the listener shows either the free-continue offer or the score dialog. The
	 * offer needs a video ready, a score above 4, and either no stored "watch_video" time ("0") or
	 * one 60 minutes old or more.
	 */
	private void gameOver()
	{
		res.engine.runOnUpdateThread( new Runnable() {
			
			@Override
			public void run() {
				stopRum();
				stopSlow();
			}
		});
		
		unregisterTouchArea(pauseSprite);
		registerTouchArea(homeButton);
		registerTouchArea(restartButton);
		player.isActivePlayer = false;
		stopMoveIcicle();
		player.breath();
		if(res.musicRun.isPlaying())
			res.musicRun.pause();
		if(SharedPrefer.getInstance(res.activity).GetSharedPreference("sound", "1").equals("1"))
		{
			res.musicYetiSleep.pause();
			// The growl is played only when sound is on, with the sleep loop paused first.
			res.musicYetiGrow.play();
			res.musicYetiGrow.setVolume(2f);
		}
		
		Yeti.YetiGrowFinished listenerGrowFinished = new Yeti.YetiGrowFinished() {
			
			@Override
			public void finished()
			{
				// "0" means no video has been watched yet; otherwise the value is a time written
				// by watchVideoClickListener in the sdf pattern.
				String watch_time = SharedPrefer.getInstance(res.activity).GetSharedPreference("watch_video", "0");
				System.out.println("watch time is" + watch_time);
				if(watch_time.equals("0")){
					if(Adcolony.getInstance().checkAdcolonyVideo() && score >4)
					{
						colonyBg.setVisible(true);
						registerTouchArea(noSprite);
						registerTouchArea(yesSprite);
						System.out.println("avalaible");
					}
					else
					{
						System.out.println("unavalaible");	
						scoreBgDialogSprite.setVisible(true);
						registerTouchArea(homeButton);
						registerTouchArea(restartButton);
						// Every third score dialog also requests an interstitial on the UI thread,
						// then the count starts again.
						count_fullScreen = count_fullScreen + 1;
						if(count_fullScreen == 3)
						{
							count_fullScreen = 0;
							res.activity.runOnUiThread( new Runnable() {
								
								@Override
								public void run() {
									Admob.getInstance().getInterstitial();
								}
							});
						}
					}
				}
				else
				{					
					Date currentDate = new Date();
					Date lastDate=null;
					try {
							 lastDate = sdf.parse(watch_time);
						} catch (ParseException e) {
							e.printStackTrace();
					}
					long diff =  currentDate.getTime() - lastDate.getTime();
					// Whole minutes since the last watched video; a video watched 45 minutes ago
					// gives 45, so only the score dialog is shown.
					int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(diff);
					if(minutes >= 60)
					{
						if(Adcolony.getInstance().checkAdcolonyVideo() && score >4)
						{
							colonyBg.setVisible(true);
							registerTouchArea(noSprite);
							registerTouchArea(yesSprite);
						}
						else
						{
							scoreBgDialogSprite.setVisible(true);
							registerTouchArea(homeButton);
							registerTouchArea(restartButton);		
							count_fullScreen = count_fullScreen + 1;
							if(count_fullScreen == 3)
							{
								count_fullScreen = 0;
								res.activity.runOnUiThread( new Runnable() {
									
									@Override
									public void run() {
										Admob.getInstance().getInterstitial();
									}
								});
							}
						}
					}
					else
					{				
						scoreBgDialogSprite.setVisible(true);
						registerTouchArea(homeButton);
						registerTouchArea(restartButton);		
						count_fullScreen = count_fullScreen + 1;
						if(count_fullScreen == 3)
						{
							count_fullScreen = 0;
							res.activity.runOnUiThread( new Runnable() {
								
								@Override
								public void run() {
									Admob.getInstance().getInterstitial();
								}
							});
						}
					}
				}
			}
		};
		yeti.Grow(listenerGrowFinished);

		scoreGameOverText.setText(score+"");
		// The stored best is shown before the comparison below, so a new record appears as the
		// score while the best text shows the earlier value.
		highScoreText.setText(SharedPrefer.getInstance(res.activity).GetSharedPreference("high_score", "0") );
		if( score > Integer.valueOf(SharedPrefer.getInstance(res.activity).GetSharedPreference("high_score", "0")))
		{			
			SharedPrefer.getInstance(res.activity).SaveSharedPreference("high_score", score+"");
		}
	}
	
	/**
	 * Begins a round from the touch-to-start overlay: pause becomes touchable, the player is
	 * active, icicles wobble and lives are full. continue_game is used once here, keeping the
	 * score after a watched video and then clearing the flag.
	 */
	private void startGame()
	{
		registerTouchArea(pauseSprite);
		touchStartSprite.setVisible(false);
		player.isActivePlayer = true;
		startMoveIcicle();
		scoreBgDialogSprite.setVisible(false);
		unregisterTouchArea(homeButton);
		unregisterTouchArea(restartButton);
		if(!continue_game)
		{
			 score = 0;
		}
		else
		{
			continue_game = false;			
		}
		System.out.println("continue_game " + continue_game);

		lives = Constants.MAX_LIVES;
		scoreText.setText(score+"");
		liveText.setText("x" + (lives));
		SharedPrefer.getInstance(res.activity).GetSharedPreference("sound", "1").equals("1");
		// Icicles start falling fallDelay seconds after the touch, not at once.
		registerUpdateHandler(new TimerHandler(fallDelay, new ITimerCallback() {
			
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				update = true;
			}
		}));
	}
	
	/**
	 * Help and touch-to-start overlays never take touches at the same time: showing help turns the
	 * start overlay's touch off.
	 */
	private void helpVisible()
	{
		    helpSprite.setVisible(true);
			registerTouchArea(helpSprite);
			unregisterTouchArea(touchStartSprite);
			touchStartText.setVisible(false);

	}
	/**
	 * Hiding help hands touch to the start overlay, which then waits for a tap.
	 */
	private void helpInvisible()
	{
		    helpSprite.setVisible(false);
			unregisterTouchArea(helpSprite);
			registerTouchArea(touchStartSprite);
			touchStartText.setVisible(true);
	}
	/**
	 * A tap on the start overlay hides both overlays, turns their touch off and starts the round.
	 */
	private void touchStartInvisible()
	{
			helpSprite.setVisible(false);
			unregisterTouchArea(helpSprite);
			unregisterTouchArea(touchStartSprite);
			touchStartText.setVisible(false);
			startGame();

	}
	
	/**
	 * Prepares a new round without starting it: the icicle list and speed are reset, the
	 * touch-to-start overlay returns, the player goes back under column X2, the yeti sleeps and
	 * the dialog hides. Score is zeroed only when no video was watched; the next tap calls
	 * startGame.
	 */
	private void restartGame()
	{
		arrayIcicles.clear();
		countIcicles = 0;
		// countIcicles is 0 here, so the speed is back to the maximum.
		Velocity_Icicle = Constants.Velocity_Icicle_max + countIcicles * 100;
		arrayIcicles = icicleStack.getIcicleStack();
		unregisterTouchArea(homeButton);
		unregisterTouchArea(restartButton);
		helpInvisible();
		touchStartSprite.setVisible(true);
		
		player.setPosition(
				X2 + res.icicle_spriteRegion.getWidth() / 2 - res.player_spriteRegion.getWidth() / 2,
				Constants.CH - Y_minus - res.player_spriteRegion.getHeight());
		yeti.Sleep();
		if(SharedPrefer.getInstance(res.activity).GetSharedPreference("sound", "1").equals("1"))
		{
			res.musicYetiSleep.seekTo(0);
			res.musicYetiSleep.play();
			res.musicYetiSleep.setLooping(true);
		}
		scoreBgDialogSprite.setVisible(false);
		unregisterTouchArea(homeButton);
		unregisterTouchArea(restartButton);
		if(!continue_game)
			score = 0;
		System.out.println("continue " + continue_game);
		lives = Constants.MAX_LIVES;
		scoreText.setText(score + "");
		liveText.setText("x" + (lives));
		
	}
	
	/**
	 * Pauses only the tracks that are playing.
	 */
	public void pauseMusic() 
	{

		if(res.musicYetiSleep.isPlaying())
			res.musicYetiSleep.pause();
		if(res.musicBeginGame.isPlaying())
			res.musicBeginGame.pause();
		if(res.musicCycleGame.isPlaying())
			res.musicCycleGame.pause();
		
	}

	/**
	 * Resumes the looping cycle track, never the opening track, and the sleep loop, each only if
	 * its preference is on.
	 */
	public void resumeMusic() 
	{		
		if(SharedPrefer.getInstance(res.activity).GetSharedPreference("music", "1").equals("1"))
		{		    
		    res.musicCycleGame.play();
		    res.musicCycleGame.setVolume(0.1f);
		}
		if(SharedPrefer.getInstance(res.activity).GetSharedPreference("sound", "1").equals("1"))
		{
			res.musicYetiSleep.play();
		}

	}

	/**
	 * Freezes play: yeti, player and icicles ignore updates, falling stops with zero velocity, and
	 * the settings panel with its buttons takes touch. Saving update before clearing it lets
	 * resumeGame restore it.
	 */
	public void pauseGame()
	{
		if(SharedPrefer.getInstance(res.activity).GetSharedPreference("sound", "1").equals("1"))
		    res.musicMenu.play();
		unregisterTouchArea(pauseSprite);
		registerTouchArea(backButtonSprite);
		registerTouchArea(homePauseButton);
		stopMoveIcicle();
		settingsBgSprite.setVisible(true);
		registerTouchArea(backButtonSprite);
		registerTouchArea(onMusic);
		registerTouchArea(offMusic);
		registerTouchArea(onSound);
		registerTouchArea(offSound);
		registerTouchArea(homePauseButton);
		yeti.setIgnoreUpdate(true);
		player.setIgnoreUpdate(true);
		player.isActivePlayer = false;
		updateBeforePause = update;
		update = false;
		icicle1.setIgnoreUpdate(true);
		icicle2.setIgnoreUpdate(true);
		icicle3.setIgnoreUpdate(true);
		// The frozen icicles would keep their speed otherwise; icicleUpdate sets it again on the
		// first frame after resuming.
		icicle1PhysicsHandler.setVelocityY(0);
		icicle2PhysicsHandler.setVelocityY(0);
		icicle3PhysicsHandler.setVelocityY(0);
	}
	
	private void resumeGame()
	{
		if(SharedPrefer.getInstance(res.activity).GetSharedPreference("sound", "1").equals("1"))
		    res.musicMenu.play();
		registerTouchArea(pauseSprite);
		unregisterTouchArea(backButtonSprite);
		unregisterTouchArea(homePauseButton);
		// Icicles take updates again before the wobble is added back, so the modifiers run at
		// once.
		icicle1.setIgnoreUpdate(false);
		icicle2.setIgnoreUpdate(false);
		icicle3.setIgnoreUpdate(false);
		startMoveIcicle();
		settingsBgSprite.setVisible(false);
		unregisterTouchArea(backButtonSprite);
		unregisterTouchArea(onMusic);
		unregisterTouchArea(offMusic);
		unregisterTouchArea(onSound);
		unregisterTouchArea(offSound);
		unregisterTouchArea(homePauseButton);
		yeti.setIgnoreUpdate(false);
		player.setIgnoreUpdate(false);
		player.isActivePlayer = true;
		// An icicle that broke before the pause keeps waiting for its timer, so it is not
		// caught or missed again.
		update = update || updateBeforePause;
	}
	
	// Caught by the player, hit the ground, or still falling
	private void icicleUpdate(final Icicle icicle, final PhysicsHandler physicsHandler,final float posX)
	{
		// Counts as caught once the icicle's bottom is below y = 420 and it lies wholly within the
		// player's width; with the player at x 150 and 120 wide, an icicle at x 195 and 40 wide
		// passes (195 >= 150, 235 <= 270).
		if(icicle.getY() + icicle.getHeight() > 420 && icicle.getX() >= player.getX() && icicle.getX() + icicle.getWidth() <= (player.getX() + player.getWidth()) )
				{
					Log.e("", "am prins sosulika");
					
					// Stops the frame handler at once, so the catch is scored on one frame only.
					update = false;
								
					if(icicle.typeIcicle == Icicle.TypeIcicle.typeSimple)
					{
						countPoints(Icicle.typeSimplePoints);
						if(SharedPrefer.getInstance(res.activity).GetSharedPreference("sound", "1").equals("1"))
					    	res.musicIcicle_catch.play();
					}
					else if(icicle.typeIcicle == Icicle.TypeIcicle.typeCake)
					{
						countPoints(Icicle.typeCakePoints);
						if(SharedPrefer.getInstance(res.activity).GetSharedPreference("sound", "1").equals("1"))
					    	res.musicIcicle_catch.play();
					}
					else if(icicle.typeIcicle == Icicle.TypeIcicle.typeKiling)
					{
						// A killing icicle costs a life when caught; reaching 0 ends the round
						// without scheduling another fall.
						lives--;
						heartAnimation();
						liveText.setText("x" + Integer.toString(lives));
						if(SharedPrefer.getInstance(res.activity).GetSharedPreference("sound", "1").equals("1"))
							res.musicKill_catch.play();
						if(lives == 0)
						{
							gameOver();
						}
					}
					else if(icicle.typeIcicle == Icicle.TypeIcicle.typeLive)
					{
						// At full lives a life icicle gives points instead of a life, so lives
						// never exceed Constants.MAX_LIVES.
						if(lives == Constants.MAX_LIVES)
						{
							countPoints(Icicle.typeLivePoints);
							if(SharedPrefer.getInstance(res.activity).GetSharedPreference("sound", "1").equals("1"))
								res.musicIcicle_catch.play();
						}
						else if(lives < Constants.MAX_LIVES)
						{
							lives++;
							liveText.setText("x" + Integer.toString(lives));
							if(SharedPrefer.getInstance(res.activity).GetSharedPreference("sound", "1").equals("1"))
								res.musicLife_catch.play();
						}
					}
					else if(icicle.typeIcicle == Icicle.TypeIcicle.typeRum)
					{
						startRum();
						if(SharedPrefer.getInstance(res.activity).GetSharedPreference("sound", "1").equals("1"))
							res.musicRum_catch.play();
						
					}
					else if(icicle.typeIcicle == Icicle.TypeIcicle.typeSlow)
					{
						startSlow();
						if(SharedPrefer.getInstance(res.activity).GetSharedPreference("sound", "1").equals("1"))
							res.musicRum_catch.play();
						
					}
					else if(icicle.typeIcicle == Icicle.TypeIcicle.typeX2)
					{
						// Multipliers change score directly and show it at once, without the
						// counting animation.
						score *= 2;
						scoreText.setText(score + "");
						if(SharedPrefer.getInstance(res.activity).GetSharedPreference("sound", "1").equals("1"))
							res.musicIcicle_catch.play();
		
					}
					else if(icicle.typeIcicle == Icicle.TypeIcicle.typeX5)
					{
						score *= 5;
						scoreText.setText(score + "");
						if(SharedPrefer.getInstance(res.activity).GetSharedPreference("sound", "1").equals("1"))
							res.musicIcicle_catch.play();
					}
					// The star burst starts at the player's horizontal centre, level with the
					// icicle's bottom.
					startStarAnimation(player.getX() + player.getWidth()/2, icicle.getY() + icicle.getHeight()); 
					player.catchIcicle();
					// Plays frames 8 to 12 at 100 ms each, once, as the break animation; the
					// running check keeps a second start from restarting it.
					if (!icicle.isAnimationRunning()) {
					physicsHandler.setVelocityY(0);
					icicle.animate( new long[] {100, 100, 100, 100, 100 } , 8, 12, false,
					 new AnimatedSprite.IAnimationListener() {
					
					@Override
					public void onAnimationStarted( AnimatedSprite pAnimatedSprite,
					int pInitialLoopCount) {
					// The caught icicle is hidden while it breaks and shown again, back at its
					// column top, when the animation ends.
					icicle.setVisible(false);
					
					}
					
					@Override
					public void onAnimationLoopFinished(
					AnimatedSprite pAnimatedSprite, int pRemainingLoopCount,
					int pInitialLoopCount) {
					
					}
					
					@Override
					public void onAnimationFrameChanged(
					AnimatedSprite pAnimatedSprite, int pOldFrameIndex,
					int pNewFrameIndex) {
					
					}
					
					@Override
					public void onAnimationFinished(
					AnimatedSprite pAnimatedSprite) {
					icicle.setVisible(true);
					icicle.setPosition(posX, 0);
					icicle.setCurrentTileIndex(0);
					physicsHandler.setVelocityY(0);
					icicle.stopAnimation();
					// The reset icicle gets a new wobble stored in its own field, so a later
					// stopMoveIcicle removes the right one.
					if( icicle == icicle1 )
					{
						icicle1.setAlpha(1);
						icicle1.clearEntityModifiers();
						SequenceEntityModifier seq1 = new SequenceEntityModifier(
																				new RotationModifier(0.1f,0f, 5f,EaseLinear.getInstance()),
																				new RotationModifier(0.1f, 5f, 0f, EaseLinear.getInstance()));
						entity1Modifier = new LoopEntityModifier(seq1);
						icicle1.registerEntityModifier(entity1Modifier);

					}
					else if (icicle == icicle2 )
					{
						icicle2.setAlpha(1);
						icicle2.clearEntityModifiers();
						SequenceEntityModifier seq1 = new SequenceEntityModifier(
																				new RotationModifier(0.1f,0f, 5f,EaseLinear.getInstance()),
																				new RotationModifier(0.1f, 5f, 0f, EaseLinear.getInstance()));
						entity2Modifier = new LoopEntityModifier(seq1);
						icicle2.registerEntityModifier(entity2Modifier);

					}
					else if (icicle == icicle3 )
					{
						icicle3.setAlpha(1);
						icicle3.clearEntityModifiers();
						SequenceEntityModifier seq1 = new SequenceEntityModifier(
																				new RotationModifier(0.1f,0f, 5f,EaseLinear.getInstance()),
																				new RotationModifier(0.1f, 5f, 0f, EaseLinear.getInstance()));
						entity3Modifier = new LoopEntityModifier(seq1);
						icicle3.registerEntityModifier(entity3Modifier);

					}
					 // After fallDelay seconds (1 by default) the next fall begins, unless a killing
					 // icicle took the last life. Moving to the next list entry and picking the
					 // next column happen only here, so they happen once per landed icicle.
					 if (lives > 0) registerUpdateHandler(new TimerHandler(fallDelay, new ITimerCallback() {
						
						@Override
						public void onTimePassed(TimerHandler pTimerHandler) {
							update = true;
							// The landed entry is dropped; when the list runs out a new one is
							// fetched and countIcicles grows, so speed rises by 100 per list.
							arrayIcicles.remove(0);
							if(arrayIcicles.size() == 0)
							{
								arrayIcicles = icicleStack.getIcicleStack();
								countIcicles++;
							}
							Velocity_Icicle = Constants.Velocity_Icicle_max + countIcicles * 100; 	
							// Next column drawn from 0 to 2, the same column possibly twice in a
							// row.
							icicle_fall = getRandomNumberFrom(0, 2);						
						}
					}));
					
					}
					}
					);
					}
		
				}
				else if(icicle.getY() + icicle.getHeight() > Constants.CH - Y_minus_icicle )
					{
						if(SharedPrefer.getInstance(res.activity).GetSharedPreference("sound", "1").equals("1"))
						    res.musicIcicle_fall.play();
						Log.e("", "am praibit sosulika");
						update = false;
					
						// Only a missed simple icicle costs a life; other types just break.
						if(icicle.typeIcicle == Icicle.TypeIcicle.typeSimple)
						{
							lives --;
							heartAnimation();
						}
					
						liveText.setText("x" + Integer.toString(lives));
					
						if (!icicle.isAnimationRunning()) {
						physicsHandler.setVelocityY(0);
						icicle.animate( new long[] {100, 100, 100, 100, 100 } , 8, 12, false,
						 new AnimatedSprite.IAnimationListener() {
						
						@Override
						public void onAnimationStarted( AnimatedSprite pAnimatedSprite,
						int pInitialLoopCount) {
							
						}
						
						@Override
						public void onAnimationLoopFinished(
						AnimatedSprite pAnimatedSprite, int pRemainingLoopCount,
						int pInitialLoopCount) {
						
						}
						
						@Override
						public void onAnimationFrameChanged(
						AnimatedSprite pAnimatedSprite, int pOldFrameIndex,
						int pNewFrameIndex) {
						
						}
						
						@Override
						public void onAnimationFinished(
						AnimatedSprite pAnimatedSprite) {
						
						// With lives left the icicle is reset and the next fall is scheduled as
						// after a catch; at 0 it is reset and the round ends.
						if(lives>0)
						{
							icicle.setPosition(posX, 0);
							icicle.setCurrentTileIndex(0);
							physicsHandler.setVelocityY(0);
							icicle.stopAnimation();
							if( icicle == icicle1 )
							{
								icicle1.setAlpha(1);
								icicle1.clearEntityModifiers();
								SequenceEntityModifier seq1 = new SequenceEntityModifier(
																						new RotationModifier(0.1f,0f, 5f,EaseLinear.getInstance()),
																						new RotationModifier(0.1f, 5f, 0f, EaseLinear.getInstance()));
								entity1Modifier = new LoopEntityModifier(seq1);
								icicle1.registerEntityModifier(entity1Modifier);
		
							}
							else if (icicle == icicle2 )
							{
								icicle2.setAlpha(1);
								icicle2.clearEntityModifiers();
								SequenceEntityModifier seq1 = new SequenceEntityModifier(
																						new RotationModifier(0.1f,0f, 5f,EaseLinear.getInstance()),
																						new RotationModifier(0.1f, 5f, 0f, EaseLinear.getInstance()));
								entity2Modifier = new LoopEntityModifier(seq1);
								icicle2.registerEntityModifier(entity2Modifier);
		
							}
							else if (icicle == icicle3 )
							{
								icicle3.setAlpha(1);
								icicle3.clearEntityModifiers();
								SequenceEntityModifier seq1 = new SequenceEntityModifier(
																						new RotationModifier(0.1f,0f, 5f,EaseLinear.getInstance()),
																						new RotationModifier(0.1f, 5f, 0f, EaseLinear.getInstance()));
								entity3Modifier = new LoopEntityModifier(seq1);
								icicle3.registerEntityModifier(entity3Modifier);
		
							}
							 registerUpdateHandler(new TimerHandler(fallDelay, new ITimerCallback() {
								
								@Override
								public void onTimePassed(TimerHandler pTimerHandler) {
									update = true;
									arrayIcicles.remove(0);
									if(arrayIcicles.size() == 0)
									{
										arrayIcicles = icicleStack.getIcicleStack();
										countIcicles++;
									}
									Velocity_Icicle = Constants.Velocity_Icicle_max + countIcicles * 100; 	
									icicle_fall = getRandomNumberFrom(0, 2);
								}
							}));
						}
						else
						{
							icicle.setPosition(posX, 0);
							icicle.setCurrentTileIndex(0);
							physicsHandler.setVelocityY(0);
							icicle.stopAnimation();
							gameOver();
						}
						}
						}
						);
						}
					}
					else
					 {
							// Still falling: the wobble stops as soon as the fall starts, and the
							// speed is set again every frame, so a boost that starts or ends
							// mid-fall changes speed at once.
							if(icicle == icicle1 )
							{
								
								icicle1.unregisterEntityModifier(entity1Modifier);
								
							}
							else if( icicle == icicle2)
							{
								
								icicle2.unregisterEntityModifier(entity2Modifier);
							}
							else if (icicle == icicle3)
							{
								
								icicle3.unregisterEntityModifier(entity3Modifier);
							}
						 if(slowMotion)
							 physicsHandler.setVelocityY(Constants.Velocity_Icicle_max_slow);
						 else
							 physicsHandler.setVelocityY(Velocity_Icicle);
					    // Tile and type are read from list entry 0 on each frame, so the icicle
					    // carries the current entry until the landing timer removes it.
					    icicle.setCurrentTileIndex(arrayIcicles.get(0).positionTile);
						icicle.typeIcicle = arrayIcicles.get(0).typeIcicle;
					}
		
		
	}
	
        	boolean down = false;
        	/**
        	 * Steers the active player: a press on the left half (x <= 400) runs left and on the
        	 * right half runs right, reversed while drunken; a press also starts the looping run
        	 * sound when sound is on. Releasing pauses that sound and returns to breathing, and
        	 * other actions steer without sound. Touches return false while the player is
        	 * inactive.
        	 */
        	@Override
        	public boolean onSceneTouchEvent(Scene pScene, TouchEvent event)
        	{
        	if(player.isActivePlayer)
        	{
        	switch(event.getAction())
        	{
        		case TouchEvent.ACTION_DOWN:
        			if(SharedPrefer.getInstance(res.activity).GetSharedPreference("sound", "1").equals("1"))
	    			{
        			if(!res.musicRun.isPlaying())
        			{
        				res.musicRun.play();
        				res.musicRun.setLooping(true);
        			}
	    			}
        			System.out.println("Down");
        			player.stopAnimation();
        			if(event.getX() <= 400)
        			{	
    					if(!player.isDrunken)
    							player.runLeft();
    					else
    							player.runRight();
        				return true;
        			}
        			else
        			{	
    					if(!player.isDrunken)
    						player.runRight();
    					else
    						player.runLeft();
    					return true;
        			}
        		case TouchEvent.ACTION_UP:
        			if(res.musicRun.isPlaying()) 
        				res.musicRun.pause();
        		    player.breath();
        			return true;
        		default:
        			if(event.getX() <= 400)
        			{
    					if(!player.isDrunken)
    							player.runLeft();
    					else
    							player.runRight();
        			}
        			else
        			{
    					if(!player.isDrunken)
    						player.runRight();
    					else
    						player.runLeft();
        			}
        		}
        	 }
        	 return false;

		}

		/**
		 * Inclusive of both bounds: for (0, 2) nextInt(3) gives 0, 1 or 2.
		 */
		int getRandomNumberFrom(int min, int max) {
			Random random = new Random();
			return random.nextInt((max + 1) - min) + min;
		}
	
	/**
	 * Yes on the offer stores the current time as the last watch, hides the offer and requests the
	 * video; the ad listener then restarts the round.
	 */
	private ButtonSprite.ClickListener watchVideoClickListener = new ButtonSprite.ClickListener() {

		public void actionUp() {
			System.out.println("up");
			yesSprite.setScale(1);
			unregisterTouchArea(yesSprite);
			unregisterTouchArea(noSprite);
			colonyBg.setVisible(false);
			SharedPrefer.getInstance(res.activity).SaveSharedPreference("watch_video",sdf.format(new Date()));
			Adcolony.getInstance().getAdcolonyVideo();
		}

		public void actionDown() {
			yesSprite.setScale(0.8f);
		}
	};
	/**
	 * Declining shows the score dialog instead, counting toward the every-third interstitial the
	 * same way gameOver does.
	 */
	private ButtonSprite.ClickListener cancelWatchClickListener = new ButtonSprite.ClickListener() {

		public void actionUp() {
			System.out.println("up");
			noSprite.setScale(1);		
			colonyBg.setVisible(false);
			unregisterTouchArea(yesSprite);
			unregisterTouchArea(noSprite);
			scoreBgDialogSprite.setVisible(true);
			registerTouchArea(homeButton);
			registerTouchArea(restartButton);		
			count_fullScreen = count_fullScreen + 1;
			if(count_fullScreen == 3)
			{
				count_fullScreen = 0;
				res.activity.runOnUiThread( new Runnable() {
					
					@Override
					public void run() {
						Admob.getInstance().getInterstitial();
					}
				});
			}
		}

		public void actionDown() {
			noSprite.setScale(0.8f);

		}
	};
	/**
	 * Restart only prepares the round; play begins on the next tap of the touch-to-start overlay.
	 */
	private ButtonSprite.ClickListener restartClickListener = new ButtonSprite.ClickListener() {

		public void actionUp() {
			System.out.println("up");
			restartButton.setScale(1);
			restartGame();
		}

		public void actionDown() {
			restartButton.setScale(0.8f);

		}
	};
	
	/**
	 * Closes the pause panel and resumes play; its touch areas are turned off again inside
	 * resumeGame as well.
	 */
	private ButtonSprite.ClickListener backSettingsClickListener= new ButtonSprite.ClickListener() {

		public void actionUp() {
			System.out.println("up");
			backButtonSprite.setScale(1);
			settingsBgSprite.setVisible(false);
			unregisterTouchArea(backButtonSprite);
			unregisterTouchArea(onMusic);
			unregisterTouchArea(offMusic);
			unregisterTouchArea(onSound);
			unregisterTouchArea(offSound);
			unregisterTouchArea(homePauseButton);
			resumeGame();
			
		}

		public void actionDown() {
			backButtonSprite.setScale(0.8f);

		}
	};
	/**
	 * Shared by the dialog's home button and the pause panel's home button: it shows the menu,
	 * clears SceneManager's gameScene reference, stops game music and plays the intro track when
	 * music is on.
	 */
	private ButtonSprite.ClickListener homeClickListener= new ButtonSprite.ClickListener() {

		public void actionUp() {
			System.out.println("up");
			homePauseButton.setScale(1);
			SceneManager.getInstance().showMenuScene();
			SceneManager.getInstance().gameScene = null;
			if(res.musicYetiSleep.isPlaying())
				res.musicYetiSleep.pause();
			if(res.musicCycleGame.isPlaying())
				res.musicCycleGame.pause();
			if(res.musicBeginGame.isPlaying())
				res.musicBeginGame.pause();
			
			if(SharedPrefer.getInstance(res.activity).GetSharedPreference("music", "1").equals("1"))
		    res.musicIntro.play();
		}

		public void actionDown() {
			homePauseButton.setScale(0.8f);

		}
	};
	private ButtonSprite.ClickListener pauseClickListener= new ButtonSprite.ClickListener() {

		// Releasing the pause button opens the settings panel through pauseGame.
		public void actionUp() {
			System.out.println("up");
			pauseSprite.setScale(1);
			pauseGame();
			
		}

		public void actionDown() {
			pauseSprite.setScale(0.8f);

		}
	};
	private ButtonAnimatedSprite.ClickListener onMusicClickListener = new ButtonAnimatedSprite.ClickListener() {

		// Each toggle writes its preference and then reapplies all audio settings through
		// checkSoundSettings.
		public void actionUp() {
			System.out.println("up");
			SharedPrefer.getInstance(res.activity).SaveSharedPreference("music", "1");
			checkSoundSettings();
			
		}

		public void actionDown() {
			
		}
	};
	private ButtonAnimatedSprite.ClickListener offMusicClickListener = new ButtonAnimatedSprite.ClickListener() {

		public void actionUp() {
			System.out.println("up");
			SharedPrefer.getInstance(res.activity).SaveSharedPreference("music", "0");
			checkSoundSettings();
		}

		public void actionDown() {
			
		}
	};
	private ButtonAnimatedSprite.ClickListener onSoundClickListener = new ButtonAnimatedSprite.ClickListener() {

		public void actionUp() {
			System.out.println("up");
			SharedPrefer.getInstance(res.activity).SaveSharedPreference("sound", "1");
			checkSoundSettings();
			
		}

		public void actionDown() {
			
		}
	};
	private ButtonAnimatedSprite.ClickListener offSoundClickListener = new ButtonAnimatedSprite.ClickListener() {

		public void actionUp() {
			System.out.println("up");
			SharedPrefer.getInstance(res.activity).SaveSharedPreference("sound", "0");
			checkSoundSettings();
		}

		public void actionDown() {
			
		}
	};
	
    /**
     * After the video attempt, a shown video sets continue_game so the restarted round keeps the
     * score; either way the round is reset through restartGame.
     */
    public AdColonyAdListener adColonyAdListener =  new AdColonyAdListener() {
		
		@Override
		public void onAdColonyAdStarted(AdColonyAd ad) {
			System.out.println("Started ");
		}
		
		@Override
		public void onAdColonyAdAttemptFinished(AdColonyAd ad) {
			// ad.shown() decides the flag; an attempt that did not show the video resets the score
			// as usual.
			System.out.println("onAdColonyAdAttemptFinished  " + ad.shown());
			if(ad.shown())
				continue_game = true;
			else
				continue_game = false;
			restartGame();
		}
	};
	
    /**
     * Availability changes are ignored; gameOver asks for availability directly when the yeti
     * finishes growing.
     */
    public AdColonyAdAvailabilityListener adColonyAdAvailabilityListener = new AdColonyAdAvailabilityListener() {
		
		@Override
		public void onAdColonyAdAvailabilityChange(boolean available, String zoneID) {
			
		}
	};

	/**
	 * Left empty; resources are reached through res and are not released here.
	 */
	@Override
	public void unloadResources() {

	}

	@Override
	public void destroy() {

	}

	/**
	 * Left empty; pausing music goes through pauseMusic and resumeMusic.
	 */
	@Override
	public void onPause() {

	}

	@Override
	public void onResume() {

	}

}
