/*
 * Robolectric tests of how the game scene opens and how the player moves. They cover the help
 * screen and touch-to-start cover, the delay before the first icicle falls, and how holding each
 * half of the screen runs the player. They also check that the player stops at the edges and that
 * the halves swap once rum is caught. Coordinates given to touch and tap are in the 800 by 480
 * scene space, which GameTestBase scales to the view.
 */
package ice.bag.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import ice.bag.classes.Icicle.TypeIcicle;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTest extends GameTestBase {

    /** Help, then touch to start, then the round with the first fall a second later. */
    @Test
    public void helpThenTouchToStartBeginsRound() throws Exception {
        GameScene game = enterGame();
        assertTrue(game.helpSprite.isVisible());
        tap(400, 240);
        assertFalse(game.helpSprite.isVisible());
        assertTrue(game.touchStartSprite.isVisible());
        assertTrue(game.touchStartText.isVisible());
        tap(400, 240);
        assertFalse(game.touchStartSprite.isVisible());
        assertTrue(game.player.isActivePlayer);
        assertEquals("0", game.scoreText.getText().toString());
        assertEquals("x3", game.liveText.getText().toString());
        assertTrue(game.icicle2.getRotation() != 0);
        // 0.8 s after the start nothing falls yet, and by 1.1 s the first icicle has left y 0. The
        // first fall therefore starts between those two times.
        play(0.8);
        assertFalse(game.update);
        assertEquals(0f, game.icicle1.getY(), 0f);
        play(0.3);
        assertTrue(game.icicle1.getY() > 0);
        tap(game.pauseSprite);
        assertTrue(game.settingsBgSprite.isVisible());
    }

    /** The halves of the screen run the player, edges stop it, rum swaps the halves. */
    @Test
    public void holdingHalvesRunsPlayerUntilEdges() throws Exception {
        GameScene game = beginRound();
        // With the drop list full of x2 entries, icicles that land while the player is moved about
        // cost no life.
        Collections.fill(game.arrayIcicles, entry(TypeIcicle.typeX2));
        float x = game.player.getX();
        touch(MotionEvent.ACTION_DOWN, 100, 300);
        play(0.3);
        // Holding the left half for 0.3 s at 350 per second should move the player left by 105,
        // within 7.
        assertEquals(x - 350 * 0.3f, game.player.getX(), 7);
        assertTrue(res.musicRun.isPlaying());
        touch(MotionEvent.ACTION_UP, 100, 300);
        assertFalse(res.musicRun.isPlaying());
        x = game.player.getX();
        play(1.4);
        assertEquals(x, game.player.getX(), 0);
        assertEquals(1, game.breathParticleEntity.getChildCount());

        touch(MotionEvent.ACTION_DOWN, 100, 300);
        play(1);
        assertEquals(0, game.player.getX(), 7);
        touch(MotionEvent.ACTION_UP, 100, 300);
        touch(MotionEvent.ACTION_DOWN, 700, 300);
        play(2);
        // Held right for 2 s, the player stops with its centre 22 past column X3.
        assertEquals(game.X3 + 22, game.player.getX() + game.player.getWidth() / 2, 7);
        touch(MotionEvent.ACTION_UP, 700, 300);

        catchNext(game, TypeIcicle.typeRum);
        assertTrue(game.player.isDrunken);
        // From x 163, holding the left half while drunk must carry the player more than 50 to the
        // right within 0.2 s.
        moveTo(game, 163);
        x = game.player.getX();
        touch(MotionEvent.ACTION_DOWN, 100, 300);
        play(0.2);
        assertTrue(game.player.getX() > x + 50);
        touch(MotionEvent.ACTION_UP, 100, 300);
    }
}
