package ice.bag.scenes;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.ice.bag.GameActivity;
import com.ice.bag.R;

import ice.bag.classes.Icicle;
import ice.bag.classes.IcicleStack;
import ice.bag.classes.ResourceManager;
import ice.bag.classes.SceneManager;
import ice.bag.classes.SharedPrefer;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Launches GameActivity and plays it as a player would: taps on the render surface, the Back
 * key and the clock of the main Looper that the engine's frames run on.
 */
public abstract class GameTestBase {
    protected final SceneManager scenes = SceneManager.getInstance();
    protected final ResourceManager res = ResourceManager.getInstance();
    protected ActivityController<GameActivity> controller;
    protected GameActivity activity;

    @Before
    public void newProcess() {
        // A new launch starts in a new process, where SceneManager holds no scenes yet.
        scenes.splashScene = null;
        scenes.menuScene = null;
        scenes.gameScene = null;
        ShadowLog.clear();
    }

    /** Launches the activity and waits until the background load has shown the menu. */
    protected void launch() throws Exception {
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        activity = controller.get();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return scenes.menuScene != null && scenes.getCurrentScene() == scenes.menuScene;
            }
        });
    }

    protected void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(2);
        }
    }

    /** Lets the game run for the given seconds of its clock. */
    protected void play(double seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    protected void touch(int action, float x, float y) {
        View view = activity.findViewById(R.id.SurfaceViewId);
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action,
                x * view.getWidth() / 800f, y * view.getHeight() / 480f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    protected void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        play(0.05);
        touch(MotionEvent.ACTION_UP, x, y);
        play(0.05);
    }

    /** Taps the middle of a sprite, wherever its parents put it. */
    protected void tap(Sprite sprite) {
        tap(sprite.getSceneX() + sprite.getWidth() / 2, sprite.getSceneY() + sprite.getHeight() / 2);
    }

    protected void pressBack() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        play(0.05);
    }

    /** Launches the game and starts it from the menu: the game scene opens on its help screen. */
    protected GameScene enterGame() throws Exception {
        launch();
        tap(scenes.menuScene.startButtonSprite);
        play(1.6);
        return scenes.gameScene;
    }

    /** Taps away the help screen and the touch-to-start cover. */
    protected GameScene beginRound() throws Exception {
        GameScene game = enterGame();
        tap(400, 240);
        tap(400, 240);
        return game;
    }

    /** An entry of the drop list as the game's own stack makes it for that kind. */
    protected static IcicleStack entry(Icicle.TypeIcicle type) {
        for (IcicleStack entry : new IcicleStack().getIcicleStack()) {
            if (entry.typeIcicle == type) {
                return entry;
            }
        }
        throw new AssertionError(type);
    }

    /** Plays until the next icicle starts to fall, makes it the given kind and returns the seconds waited. */
    protected double nextFall(GameScene game, Icicle.TypeIcicle type) {
        int frames = 0;
        for (; !game.update; frames++) {
            if (frames > 600) {
                throw new AssertionError("no icicle falls");
            }
            play(1 / 60.0);
        }
        game.arrayIcicles.set(0, entry(type));
        return frames / 60.0;
    }

    protected float fallingColumn(GameScene game) {
        return new int[] { game.X1, game.X2, game.X3 }[game.icicle_fall];
    }

    /** Holds the half of the screen that runs the player toward x, and lets go there. */
    protected void moveTo(GameScene game, float x) {
        if (Math.abs(game.player.getX() - x) <= 4) {
            return;
        }
        boolean right = x > game.player.getX();
        float touchX = right != game.player.isDrunken ? 600 : 200;
        touch(MotionEvent.ACTION_DOWN, touchX, 300);
        for (int frames = 0; right ? game.player.getX() < x - 4 : game.player.getX() > x + 4; frames++) {
            if (frames > 300) {
                throw new AssertionError("the player does not get to " + x);
            }
            play(1 / 60.0);
        }
        touch(MotionEvent.ACTION_UP, touchX, 300);
    }

    /** Plays until the falling icicle is caught or lands. */
    protected void untilIcicleEnds(GameScene game) {
        for (int frames = 0; game.update; frames++) {
            if (frames > 300) {
                throw new AssertionError("the icicle never ends");
            }
            play(1 / 60.0);
        }
    }

    /** Runs under the falling icicle and plays until it is caught. */
    protected void catchFalling(GameScene game) {
        moveTo(game, fallingColumn(game) - 36);
        untilIcicleEnds(game);
    }

    /** Goes back to the middle while no icicle falls, then catches the next one, of the given kind. */
    protected void catchNext(GameScene game, Icicle.TypeIcicle type) {
        if (!game.update) {
            moveTo(game, 163);
        }
        nextFall(game, type);
        catchFalling(game);
    }

    /** Waits for the next fall, of the given kind, and stands between the columns so it lands. */
    protected void landNext(GameScene game, Icicle.TypeIcicle type) {
        moveTo(game, 225);
        nextFall(game, type);
        untilIcicleEnds(game);
    }

    protected String preference(String key) {
        return SharedPrefer.getInstance(activity).GetSharedPreference(key, null);
    }

    protected int logged(String tag, String text) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                count++;
            }
        }
        return count;
    }

    /** Loses the three lives to simple icicles that land, then lets the yeti grow. */
    protected void loseRound(GameScene game) {
        while (game.lives > 0) {
            landNext(game, Icicle.TypeIcicle.typeSimple);
        }
        play(1.3);
    }

    /** The text that a score dialog plate shows. */
    protected static String plate(ice.bag.classes.Text text) {
        return ((org.andengine.entity.text.Text) text.getChildByIndex(0)).getText().toString();
    }

    protected static boolean attached(Entity entity) {
        return entity.getParent() != null;
    }
}
