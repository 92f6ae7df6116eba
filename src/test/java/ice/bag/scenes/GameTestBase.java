package ice.bag.scenes;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.ice.bag.GameActivity;
import com.ice.bag.R;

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
        play(0.05);
    }

    protected void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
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

    protected static boolean attached(Entity entity) {
        return entity.getParent() != null;
    }
}
