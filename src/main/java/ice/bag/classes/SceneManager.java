/*
 * Single shared instance that owns the splash, menu and game scenes, creating each once on first
 * display (loadResources before create) and making it current on the engine. Showing the menu
 * makes the activity's reklama view visible and showing the game hides it, posted to the UI thread
 * because Android views are changed there; the splash scene leaves it alone. back, pause and
 * resume route lifecycle events to the menu or game scene, whichever is current.
 */
package ice.bag.classes;

import android.view.View;

import ice.bag.scenes.GameScene;
import ice.bag.scenes.MenuScene;
import ice.bag.scenes.SplashScene;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.IModifier;

public class SceneManager {
    public SplashScene splashScene;
    public GameScene gameScene;
    public MenuScene menuScene;

    private static final SceneManager INSTANCE = new SceneManager();

    private AbstractScene currentScene;
    /**
     * Fetched when the singleton is built; its activity and engine are read only at call time, so
     * they must be set before any show method runs.
     */
    private ResourceManager res = ResourceManager.getInstance();

    private SceneManager(){

    }

    public void showMenuScene (){
        Debug.i("Scene: menuScene");
        if(menuScene==null){
            menuScene = new MenuScene();
            menuScene.loadResources();
            menuScene.create();
        }
        res.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
             res.activity.reklama.setVisibility(View.VISIBLE);
            }
        });
        setCurrentScene(menuScene);
    }

    public void showGameScene (){
        Debug.i("Game: scene");
        if(gameScene==null){
                gameScene = new GameScene();
                gameScene.loadResources();
                gameScene.create();
            }
        res.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                res.activity.reklama.setVisibility(View.INVISIBLE);
            }
        });
            setCurrentScene(gameScene);
        }

    public void showSplashScene (){
        Debug.i("splashScene: scene");
        if(splashScene==null){
            splashScene = new SplashScene();
            splashScene.loadResources();
            splashScene.create();
        }
        setCurrentScene(splashScene);
    }



    public void back(){
        // Only on the menu with the settings panel hidden does back open the exit prompt;
        // otherwise it does nothing.
        if (getCurrentScene()==menuScene) {
            if (!menuScene.settingsBgSprite.isVisible()) {
                menuScene.showExit();
            }
        }
    }



    public void pause(){
        if (getCurrentScene()==gameScene) {
            gameScene.pauseMusic();
            // Music is paused in every case, but the game only when no help, start-touch or score
            // dialog is showing and the player is active.
            if (!gameScene.helpSprite.isVisible() &&
                    !gameScene.touchStartSprite.isVisible() &&
                    gameScene.player.isActivePlayer &&
                    !gameScene.scoreBgDialogSprite.isVisible()) {
                gameScene.pauseGame();
            }
        } else if (getCurrentScene() == menuScene){
            menuScene.pauseMusic();
        }
    }

    /**
     * Only music resumes; a game paused by pause stays paused here.
     */
    public void resume(){
        if (getCurrentScene()==gameScene) {
            gameScene.resumeMusic();
        } else if (getCurrentScene() == menuScene){
            menuScene.resumeMusic();
        }
    }


    public static SceneManager getInstance()
    {
        return INSTANCE;
    }

    public AbstractScene getCurrentScene (){
        return currentScene;
    }

    /**
     * Switches at once, with no transition.
     */
    private void setCurrentScene(AbstractScene currentScene) {
        this.currentScene = currentScene;
        this.res.engine.setScene(currentScene);
    }

    /**
     * Shrinks the current scene from scale 1 to 0 over 3 seconds and switches only when that
     * finishes; anim is not read, and currentScene must already be set.
     */
    public void setCurrentScene (final AbstractScene nextScene, boolean anim){
        currentScene.registerEntityModifier(new ScaleModifier(3f, 1, 0, new IEntityModifier.IEntityModifierListener() {
            @Override
            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

            }

            @Override
            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                currentScene = nextScene;
                res.engine.setScene(currentScene);
            }
        }));
    }
}
