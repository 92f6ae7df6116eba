/*
 * Robolectric test of a cold launch, run once the splash and the background load reach the menu.
 * It checks the landscape orientation, the keep-screen-on flag, the banner in the ad container, a
 * single logged interstitial load and looping intro music. It also checks that every texture
 * region, font and music field of ResourceManager is loaded, and that the menu's animations run.
 */
package ice.bag.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.WindowManager;

import ice.bag.classes.ResourceManager;

import java.lang.reflect.Field;

import org.andengine.audio.music.Music;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends GameTestBase {

    /** The splash, the background load, then the menu with its banner, music and life. */
    @Test
    public void launchShowsSplashThenMenu() throws Exception {
        launch();
        assertNotNull(scenes.splashScene);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertEquals(1, activity.reklama.getChildCount());
        assertEquals(View.VISIBLE, activity.reklama.getVisibility());
        assertEquals(1, logged("Ads", "Interstitial loaded"));
        assertTrue(res.musicIntro.isPlaying());
        assertTrue(res.musicIntro.isLooping());
        // The fields are found by reflection over ResourceManager's public members, so an asset
        // added there is checked without changing this test.
        for (Field field : ResourceManager.class.getFields()) {
            boolean asset = ITextureRegion.class.isAssignableFrom(field.getType())
                    || field.getType() == Font.class || field.getType() == Music.class;
            // backTextureRegion is declared but nothing in the game loads or reads it.
            if (asset && !field.getName().equals("backTextureRegion")) {
                assertNotNull(field.getName(), field.get(res));
            }
        }

        MenuScene menu = scenes.menuScene;
        int tile = menu.caveLightsSprite.getCurrentTileIndex();
        play(0.25);
        // After 0.25 s the cave lights show a different frame. The snow holds two children, and by
        // 1.35 s the breath emitter holds one.
        assertTrue(menu.caveLightsSprite.getCurrentTileIndex() != tile);
        assertEquals(2, menu.snowEntity.getChildCount());
        play(1.1);
        assertEquals(1, menu.breathParticleEntity.getChildCount());
    }
}
