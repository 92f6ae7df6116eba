/*
 * Robolectric tests of the menu scene. They cover the settings panel with its music and sound
 * switches stored as "1" or "0", the Back key's exit dialog with its Yes and No, and the start
 * button's run into the game scene. They also cover the public fps, smokeEffect and animated
 * setCurrentScene calls. A second launch inside the same test shows that the switches come back as
 * they were stored.
 */
package ice.bag.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest extends GameTestBase {

    /** The settings panel saves music and sound, and the choices survive a new launch. */
    @Test
    public void settingsPanelSavesChoicesThatSurviveANewLaunch() throws Exception {
        launch();
        MenuScene menu = scenes.menuScene;
        tap(menu.settingsButtonSprite);
        assertTrue(menu.settingsBgSprite.isVisible());
        assertTrue(res.musicMenu.isPlaying());
        // While the panel is open, the start button does nothing, so the run music stays off.
        tap(menu.startButtonSprite);
        assertFalse(res.musicRun.isPlaying());

        tap(menu.offMusic);
        assertEquals("0", preference("music"));
        assertFalse(res.musicIntro.isPlaying());
        // Tile 1 marks the chosen switch of a pair and tile 0 the other one.
        assertEquals(1, menu.offMusic.getCurrentTileIndex());
        assertEquals(0, menu.onMusic.getCurrentTileIndex());
        tap(menu.onMusic);
        assertEquals("1", preference("music"));
        assertTrue(res.musicIntro.isPlaying());
        assertEquals(1, menu.onMusic.getCurrentTileIndex());
        tap(menu.offSound);
        assertEquals("0", preference("sound"));
        assertEquals(1, menu.offSound.getCurrentTileIndex());
        // Music is switched off again so that the next launch can show it stays off.
        tap(menu.offMusic);

        tap(menu.backButtonSprite);
        assertFalse(menu.settingsBgSprite.isVisible());
        tap(menu.settingsButtonSprite);
        assertTrue(menu.settingsBgSprite.isVisible());
        tap(menu.backButtonSprite);

        pressBack();
        tap(menu.yesSprite);
        // Yes on the exit dialog and a full teardown end the first run before launching again.
        controller.pause().stop().destroy();
        launch();
        assertFalse(res.musicIntro.isPlaying());
        assertEquals(1, scenes.menuScene.offMusic.getCurrentTileIndex());
        assertEquals(1, scenes.menuScene.offSound.getCurrentTileIndex());
    }

    /** Back shows the exit dialog, No closes it, Yes finishes; Back is ignored with the panel open. */
    @Test
    public void backKeyShowsExitDialog() throws Exception {
        launch();
        MenuScene menu = scenes.menuScene;
        pressBack();
        assertTrue(menu.exitSprite.isVisible());
        // While the exit dialog is up, the settings button does not open the panel.
        tap(menu.settingsButtonSprite);
        assertFalse(menu.settingsBgSprite.isVisible());
        tap(menu.noSprite);
        assertFalse(menu.exitSprite.isVisible());

        tap(menu.settingsButtonSprite);
        pressBack();
        assertFalse(menu.exitSprite.isVisible());
        tap(menu.backButtonSprite);

        pressBack();
        tap(menu.yesSprite);
        assertTrue(activity.isFinishing());
        // Yes also clears the menu scene from SceneManager.
        assertNull(scenes.menuScene);
    }

    /** The start button runs the player off and opens the game scene without the banner. */
    @Test
    public void startButtonRunsPlayerIntoGameScene() throws Exception {
        launch();
        MenuScene menu = scenes.menuScene;
        // The touch point lies inside the button, 100 and 40 from its corner. Pressing shows tile
        // 1, and releasing returns to tile 0 and starts the run.
        float x = menu.startButtonSprite.getX() + 100;
        float y = menu.startButtonSprite.getY() + 40;
        touch(MotionEvent.ACTION_DOWN, x, y);
        assertEquals(1, menu.startButtonSprite.getCurrentTileIndex());
        touch(MotionEvent.ACTION_UP, x, y);
        assertEquals(0, menu.startButtonSprite.getCurrentTileIndex());
        assertEquals(1, logged("Analytics", "Main Scene Ice Bag"));
        assertTrue(res.musicRun.isPlaying());
        play(0.7);
        // 0.7 s into the run the player is past x 500 and the menu is still current. At 1.7 s the
        // game scene has replaced it and the banner is hidden.
        assertTrue(menu.player.getX() > 500);
        assertSame(menu, scenes.getCurrentScene());

        play(1);
        assertSame(scenes.gameScene, scenes.getCurrentScene());
        assertEquals(View.INVISIBLE, activity.reklama.getVisibility());
        assertFalse(res.musicIntro.isPlaying());
        assertFalse(res.musicRun.isPlaying());
        // The menu's player is left at x 375 once the game opens.
        assertEquals(375f, menu.player.getX(), 0.01f);

        pressBack();
        // Back in the game scene keeps that scene current and does not bring up the menu's exit
        // dialog.
        assertSame(scenes.gameScene, scenes.getCurrentScene());
        assertFalse(menu.exitSprite.isVisible());
    }

    /** The FPS text, a smoke emitter, and a scene switch after a 3 s shrink. */
    @Test
    public void publicCallsShowFpsSmokeAndAnimatedSwitch() throws Exception {
        launch();
        MenuScene menu = scenes.menuScene;
        int children = menu.getChildCount();
        menu.fps();
        play(2);
        // The FPS text is the child added after the existing ones, so its index equals the earlier
        // child count.
        Text fps = (Text) menu.getChildByIndex(children);
        // Frames come at whole milliseconds, so the rate reads a little either side of 60.
        assertTrue(fps.getText().toString().startsWith("FPS: "));
        assertEquals(60f, Float.parseFloat(fps.getText().toString().substring(5)), 1f);

        menu.smokeEffect(100, 100);
        assertEquals(1, menu.smokeParticleEntity.getChildCount());

        // The switch to the splash scene is animated. At 1.5 s the menu is still current at about
        // half scale, and by 3.1 s the splash scene is current.
        scenes.setCurrentScene(scenes.splashScene, true);
        play(1.5);
        assertSame(menu, scenes.getCurrentScene());
        assertEquals(0.5f, menu.getScaleX(), 0.05f);
        play(1.6);
        assertSame(scenes.splashScene, scenes.getCurrentScene());
        // After the switch, the engine no longer shows the menu.
        assertNotSame(menu, res.engine.getScene());
    }
}
