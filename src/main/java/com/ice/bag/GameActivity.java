/*
 * Hosts the AndEngine game inside an Android layout that also holds a banner ad container. The
 * engine is set up for an 800x480 landscape view with a smooth camera and is capped at 60 frames
 * per second. AndEngine then calls onCreateResources, which gives the ResourceManager singleton
 * this activity and the camera, so the camera has to exist by then. Next, onCreateScene reports a
 * null scene, and onPopulateScene asks SceneManager to show the splash scene. Game pause and
 * resume go to SceneManager before the superclass runs, and the back key is passed to the current
 * scene.
 */
package com.ice.bag;

import admob.classes.Admob;

import analitics.google.classes.Analitics;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import ice.bag.classes.ResourceManager;
import ice.bag.classes.SceneManager;

import java.io.IOException;

import org.andengine.engine.Engine;
import org.andengine.engine.LimitedFPSEngine;
import org.andengine.engine.camera.SmoothCamera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.IResolutionPolicy;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.LayoutGameActivity;
import org.andengine.util.debug.Debug;

public class GameActivity extends LayoutGameActivity {
	Activity activity;
	public RelativeLayout reklama;
	AdView adview;
	SmoothCamera camera;
	
	
	 @Override
	    protected int getLayoutID() {
	        return R.layout.game_layout;
	    }
	  
	  @Override
	  protected void onCreate(Bundle pSavedInstanceState) {
	      super.onCreate(pSavedInstanceState);
	      activity=this;
	      // The interstitial and analytics setup is posted to the UI thread's queue, so it runs
	      // after onCreate returns rather than inside it.
	      runOnUiThread(new Runnable() {
	      @Override
	        public void run() {
	          Admob.getInstance().
	        	  loadInterstitial(getApplicationContext(), getString(R.string.adsense_full), false);
	          Analitics.getInstance().
	          loadAnalitics(getApplicationContext(), getString(R.string.analiticsCode));
	        }
	      });
	    }
	    
	  
  @Override
  protected int getRenderSurfaceViewID() {
      return R.id.SurfaceViewId;
  }
  
  
  @Override
  protected void onSetContentView() {
  	super.onSetContentView();
  	 System.out.println("onSetContentView");
  	// This lookup comes after super.onSetContentView(), because the layout from getLayoutID() is
  	// inflated there and the container does not exist before that.
  	reklama=findViewById(R.id.reklama);
    adview = Admob.getInstance().
    getBanner(getApplicationContext(), getString(R.string.adsense));
    reklama.addView(adview);
  }
  
  @Override
  protected void onResume() {
      super.onResume();
      
  }
  @Override
  public synchronized void onResumeGame() {
      SceneManager.getInstance().resume();
      super.onResumeGame();
  }
  
  @Override
  protected void onPause() {
      super.onPause();
      
      
  }
  @Override
  public synchronized void onPauseGame() {
      SceneManager.getInstance().pause();
      super.onPauseGame();
  }
  @Override
  public EngineOptions onCreateEngineOptions() {
      // The view is 800x480 starting at the origin. The camera can move at most 900 units per
      // second horizontally and 100 vertically, and a zoom change rate of 0 means it cannot zoom.
      camera=  new SmoothCamera(0, 0, Constants.CW, Constants.CH,
              900, 100, 0); /* Make a smooth camera for neat movement */
      
      // Keeps the 5:3 ratio (800:480) on any screen by scaling the surface to fit rather than
      // stretching it.
      IResolutionPolicy resolutionPolicy = new RatioResolutionPolicy(Constants.CW,
              Constants.CH);
      // The first argument requests fullscreen, and the sensor orientation lets the device flip
      // between the two landscape directions.
      EngineOptions engineOptions = new EngineOptions(true,
       ScreenOrientation.LANDSCAPE_SENSOR, resolutionPolicy, camera);
      engineOptions.getRenderOptions().setDithering(true);
      engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
      engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);

      return engineOptions;

  }
 @Override
  public Engine onCreateEngine(EngineOptions pEngineOptions) {
      // Caps engine updates at 60 per second, so frame time never drops below about 16.7 ms.
      return new LimitedFPSEngine(pEngineOptions, Constants.FPS_LIMIT);
  }
 @Override
  public void onCreateResources(
          IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
          throws IOException {
	  Log.e("GameActivity","create resources");
	  ResourceManager.getInstance().init(this, camera);
      // AndEngine waits for this callback before it moves on to onCreateScene.
      pOnCreateResourcesCallback.onCreateResourcesFinished();

  }
 /**
  * A null scene is reported here, so the pScene handed to onPopulateScene is null too.
  */
 @Override
  public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
          throws IOException {
      /* The splash scene is shown later, in onPopulateScene. */
      pOnCreateSceneCallback.onCreateSceneFinished(null);

  }
 @Override
  public void onPopulateScene(Scene pScene,
          IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws IOException {
	  Log.e("GameActivity","populate scene");
      SceneManager.getInstance().showSplashScene();
      pOnPopulateSceneCallback.onPopulateSceneFinished();
  }

 @Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
     if (keyCode == KeyEvent.KEYCODE_BACK){
          try{
               // If no scene is current yet, for example during the splash, getCurrentScene()
               // returns null and the exception below catches it.
               SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
          }catch (NullPointerException ne){
               Debug.e("The current scene is null", ne);
          }
     }
     // Every key returns false, back included, and the superclass handler is never called.
     return false; 
}
 
 
 
}
