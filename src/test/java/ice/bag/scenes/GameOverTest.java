/*
 * Robolectric tests of how a round ends. They drive a launched game through the GameTestBase
 * helpers, landing or catching icicles of chosen kinds. They then check the lives, the yeti's
 * growth, the score dialog and its plates, the stored high score and how often an interstitial is
 * logged. Each test starts from a fresh launch because the base class clears the scene manager
 * before it.
 */
package ice.bag.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ice.bag.classes.Icicle.TypeIcicle;
import ice.bag.classes.SharedPrefer;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameOverTest extends GameTestBase {

    /** The last life lost stops play for good, the yeti grows, then the score dialog shows. */
    @Test
    public void lastLifeLostShowsScoreDialogAndStopsPlay() throws Exception {
        GameScene game = beginRound();
        landNext(game, TypeIcicle.typeSimple);
        landNext(game, TypeIcicle.typeSimple);
        landNext(game, TypeIcicle.typeSimple);
        // Three landed simple icicles take all three lives. 0.55 s later play has stopped and the
        // yeti is growing, but the dialog is not up yet.
        play(0.55);
        assertEquals("x0", game.liveText.getText().toString());
        assertFalse(game.player.isActivePlayer);
        assertTrue(game.yeti.getCurrentTileIndex() >= 18);
        assertTrue(res.musicYetiGrow.isPlaying());
        assertFalse(game.scoreBgDialogSprite.isVisible());
        // A further 0.7 s, 1.25 s in all, brings the dialog up. No icicle was caught, so both
        // plates read 0.
        play(0.7);
        assertTrue(game.scoreBgDialogSprite.isVisible());
        assertEquals("0", plate(game.scoreGameOverText));
        assertEquals("0", plate(game.highScoreText));
        // Five more seconds show that nothing restarts play or changes the lives by itself.
        play(5);
        assertFalse(game.update);
        assertEquals("x0", game.liveText.getText().toString());
        // A plate placed away from the left edge still centres its text within itself.
        ice.bag.classes.Text moved = new ice.bag.classes.Text(100, 0, res.textTextureRegion, res.scoreFont, "10", 1, 1, 1, res.vbom);
        // The expected x leaves out the plate's own x of 100, because in AndEngine a child's
        // position is relative to its parent.
        moved.setText("12345");
        org.andengine.entity.text.Text label = (org.andengine.entity.text.Text) moved.getChildByIndex(0);
        assertEquals((moved.getWidth() - label.getWidth()) / 2, label.getX(), 0);
    }

    /** A killing icicle caught on the last life ends play just as a landed one does. */
    @Test
    public void killingIcicleOnLastLifeEndsPlayForGood() throws Exception {
        GameScene game = beginRound();
        landNext(game, TypeIcicle.typeSimple);
        landNext(game, TypeIcicle.typeSimple);
        catchNext(game, TypeIcicle.typeKiling);
        // The number of drop entries is noted before the wait, to show that no further entry is
        // drawn once play has ended.
        int left = game.arrayIcicles.size();
        play(6);
        assertEquals(left, game.arrayIcicles.size());
        assertFalse(game.update);
        assertEquals(0, game.lives);
        assertEquals("x0", game.liveText.getText().toString());
        // Either of the two end panels may be showing at this point, so either one passes.
        assertTrue(game.scoreBgDialogSprite.isVisible() || game.colonyBg.isVisible());
    }

    /** The best before this round is shown, a beaten best is saved, every third dialog shows an interstitial. */
    @Test
    public void beatenBestIsSavedAndEveryThirdDialogShowsInterstitial() throws Exception {
        GameScene game = beginRound();
        SharedPrefer prefs = SharedPrefer.getInstance(activity);
        // A watch_video stamp of the present moment and a stored best of 7 are written before the
        // round. A single catch worth 10 then has to beat that best.
        prefs.SaveSharedPreference("watch_video", new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()));
        prefs.SaveSharedPreference("high_score", "7");
        catchNext(game, TypeIcicle.typeSimple);
        loseRound(game);
        assertTrue(game.scoreBgDialogSprite.isVisible());
        assertEquals("10", plate(game.scoreGameOverText));
        // The best plate still shows the 7 from before the round, while the stored value has
        // already become 10.
        assertEquals("7", plate(game.highScoreText));
        assertEquals("10", preference("high_score"));

        tap(game.restartButton);
        tap(400, 240);
        loseRound(game);
        assertEquals("10", plate(game.highScoreText));
        assertEquals("10", preference("high_score"));
        // The second dialog logs no interstitial and the third logs one.
        assertEquals(0, logged("Ads", "Interstitial shown"));
        tap(game.restartButton);
        tap(400, 240);
        loseRound(game);
        assertEquals(1, logged("Ads", "Interstitial shown"));
    }
}
