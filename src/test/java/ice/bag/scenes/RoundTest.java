/*
 * Plays whole rounds of GameScene under Robolectric and checks what follows each ending: the
 * free-continue offer after a watched video, the score dialog, restart, the way home to the menu,
 * the pause menu and leaving the activity. Every test starts from beginRound in GameTestBase. Each
 * then steers the icicles through helpers or by editing game.arrayIcicles directly, advances time
 * with play, and taps either a sprite or a screen point. The assertions read the scene's fields,
 * the shared res tracks, the scenes holder and the saved preferences directly, so renaming any of
 * those breaks these tests.
 */
package ice.bag.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ice.bag.Constants;

import ice.bag.classes.Icicle.TypeIcicle;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoundTest extends GameTestBase {

    /** Yes plays the video and the round goes on with its score; no second offer within the hour. */
    @Test
    public void freeContinueKeepsScore() throws Exception {
        GameScene game = beginRound();
        catchNext(game, TypeIcicle.typeSimple);
        loseRound(game);
        assertTrue(game.colonyBg.isVisible());
        assertFalse(game.scoreBgDialogSprite.isVisible());

        tap(game.yesSprite);
        // The watch_video preference holds the time of the watched video as yyyyMMdd_HHmmss text.
        // Parsing it and requiring it within 60000 ms of now shows that tapping yes stored the
        // current time.
        Date watched = new SimpleDateFormat("yyyyMMdd_HHmmss").parse(preference("watch_video"));
        assertTrue(Math.abs(new Date().getTime() - watched.getTime()) < 60000);
        assertEquals(1, logged("AdColony", "Video shown"));
        assertFalse(game.colonyBg.isVisible());
        assertTrue(game.touchStartSprite.isVisible());
        // The tap at 400, 240 is the touch that starts play again once touchStartSprite is shown;
        // the player must be active straight after it.
        tap(400, 240);
        assertTrue(game.player.isActivePlayer);
        // The score of 10 from the single simple icicle caught before the loss survives the
        // continue.
        assertEquals("10", game.scoreText.getText().toString());
        assertEquals("x3", game.liveText.getText().toString());

        // The stamp saved by the yes tap is only seconds old, so this second loss skips the offer
        // and goes straight to the score dialog.
        loseRound(game);
        assertFalse(game.colonyBg.isVisible());
        assertTrue(game.scoreBgDialogSprite.isVisible());
    }

    /** A video watched over an hour ago does not keep the free-continue offer away. */
    @Test
    public void continueOfferReturnsAfterAnHour() throws Exception {
        GameScene game = beginRound();
        // Sixty-one minutes back is one minute past the hour, so the stored stamp is old enough
        // for the offer to come back.
        Date hourAgo = new Date(System.currentTimeMillis() - 61 * 60 * 1000);
        // The stamp is saved before the loss, so the scene reads this old time when it decides on
        // the offer.
        ice.bag.classes.SharedPrefer.getInstance(activity)
                .SaveSharedPreference("watch_video", new SimpleDateFormat("yyyyMMdd_HHmmss").format(hourAgo));
        catchNext(game, TypeIcicle.typeSimple);
        loseRound(game);
        assertTrue(game.colonyBg.isVisible());
    }

    /** No turns the offer into the score dialog, which counts toward the interstitial. */
    @Test
    public void declinedContinueShowsScoreDialog() throws Exception {
        GameScene game = beginRound();
        catchNext(game, TypeIcicle.typeSimple);
        loseRound(game);
        tap(game.noSprite);
        assertFalse(game.colonyBg.isVisible());
        assertTrue(game.scoreBgDialogSprite.isVisible());
        // count_fullScreen reads 1 after this one declined offer, and no AdColony video line is
        // logged because yes was never tapped.
        assertEquals(1, game.count_fullScreen);
        assertEquals(0, logged("AdColony", "Video shown"));
    }

    /** Restart brings back touch-to-start, a new stack at the first speed, 3 lives, score 0. */
    @Test
    public void restartResetsRound() throws Exception {
        GameScene game = beginRound();
        // Cuts the stack down to its first entry, so the later check for 93 entries can only pass
        // if restart builds a new stack.
        game.arrayIcicles.subList(1, game.arrayIcicles.size()).clear();
        landNext(game, TypeIcicle.typeSimple);
        loseRound(game);
        // The round ends at Velocity_Icicle_max + 100, so the later check for exactly
        // Velocity_Icicle_max proves that restart resets the speed.
        assertEquals(Constants.Velocity_Icicle_max + 100, game.Velocity_Icicle, 0);
        assertFalse(res.musicYetiSleep.isPlaying());

        tap(game.restartButton);
        assertFalse(game.scoreBgDialogSprite.isVisible());
        assertTrue(game.touchStartSprite.isVisible());
        assertEquals("0", game.scoreText.getText().toString());
        assertEquals("x3", game.liveText.getText().toString());
        assertEquals(93, game.arrayIcicles.size());
        assertEquals(Constants.Velocity_Icicle_max, game.Velocity_Icicle, 0);
        // 163 is the player's x at the start of a round; the pause test checks the same value.
        assertEquals(163f, game.player.getX(), 0);
        assertTrue(game.yeti.getCurrentTileIndex() <= 17);
        assertTrue(res.musicYetiSleep.isPlaying());
        tap(400, 240);
        assertTrue(game.player.isActivePlayer);
    }

    /** Home, from the pause menu or the score dialog, returns to the menu; a new start builds a new game. */
    @Test
    public void homeReturnsToMenu() throws Exception {
        GameScene game = beginRound();
        tap(game.pauseSprite);
        tap(game.homePauseButton);
        assertSame(scenes.menuScene, scenes.getCurrentScene());
        // With scenes.gameScene cleared, the start button has to build a new scene, which
        // assertNotSame confirms below.
        assertNull(scenes.gameScene);
        assertEquals(View.VISIBLE, activity.reklama.getVisibility());
        assertTrue(res.musicIntro.isPlaying());
        assertFalse(res.musicYetiSleep.isPlaying());
        assertFalse(res.musicBeginGame.isPlaying() || res.musicCycleGame.isPlaying());

        tap(scenes.menuScene.startButtonSprite);
        // Lets 1.6 seconds of frames run before scenes.gameScene is read.
        play(1.6);
        GameScene second = scenes.gameScene;
        assertNotSame(game, second);
        tap(400, 240);
        tap(400, 240);
        loseRound(second);
        tap(second.homeButton);
        assertSame(scenes.menuScene, scenes.getCurrentScene());
        assertTrue(res.musicIntro.isPlaying());
        assertFalse(res.musicYetiSleep.isPlaying());
    }

    /** The pause menu freezes the round, its toggles drive the game music and the snore, back resumes. */
    @Test
    public void pauseMenuFreezesAndResumes() throws Exception {
        GameScene game = beginRound();
        // Every entry becomes a typeX2 icicle, so every icicle that falls in this test is of that
        // one type.
        Collections.fill(game.arrayIcicles, entry(TypeIcicle.typeX2));
        play(1.3);
        tap(game.pauseSprite);
        assertTrue(game.settingsBgSprite.isVisible());
        // One sum of the three icicles' y values changes if any of them moves while the game is
        // paused.
        float y = game.icicle1.getY() + game.icicle2.getY() + game.icicle3.getY();
        int yetiTile = game.yeti.getCurrentTileIndex();
        // A tap at 100, 300 while paused must not move the player, which the x of 163 checks
        // below.
        tap(100, 300);
        play(1);
        // A delta of 0 demands exactly the same positions after a full second of frames.
        assertEquals(y, game.icicle1.getY() + game.icicle2.getY() + game.icicle3.getY(), 0);
        assertEquals(yetiTile, game.yeti.getCurrentTileIndex());
        assertEquals(163f, game.player.getX(), 0);

        tap(game.offMusic);
        assertEquals("0", preference("music"));
        assertFalse(res.musicBeginGame.isPlaying() || res.musicCycleGame.isPlaying());
        assertEquals(1, game.offMusic.getCurrentTileIndex());
        tap(game.onMusic);
        assertTrue(res.musicBeginGame.isPlaying());
        // After onMusic the begin track plays first; 1.1 seconds later the cycle track plays and
        // loops.
        play(1.1);
        assertTrue(res.musicCycleGame.isPlaying());
        assertTrue(res.musicCycleGame.isLooping());
        tap(game.offSound);
        assertEquals("0", preference("sound"));
        assertFalse(res.musicYetiSleep.isPlaying());
        tap(game.onSound);
        assertTrue(res.musicYetiSleep.isPlaying());

        tap(game.backButtonSprite);
        assertFalse(game.settingsBgSprite.isVisible());
        play(0.2);
        // After back, 0.2 seconds of frames must move the icicles on, so their y sum grows past
        // the frozen one.
        assertTrue(game.icicle1.getY() + game.icicle2.getY() + game.icicle3.getY() > y);
        assertTrue(game.player.isActivePlayer);
    }

    /** Pausing while a caught or landed icicle breaks neither scores it again nor takes a second life. */
    @Test
    public void pauseDuringBreakCountsIcicleOnce() throws Exception {
        GameScene game = beginRound();
        catchNext(game, TypeIcicle.typeSimple);
        tap(game.pauseSprite);
        tap(game.backButtonSprite);
        // 0.6 seconds lets the break finish. Counting it twice would give a score of 20 here, or 1
        // life below instead of 2.
        play(0.6);
        assertEquals(10, game.score);
        landNext(game, TypeIcicle.typeSimple);
        tap(game.pauseSprite);
        tap(game.backButtonSprite);
        play(0.6);
        assertEquals(2, game.lives);
    }

    /** Leaving the activity pauses the music and the round; coming back plays the music again. */
    @Test
    public void leavingActivityPausesRound() throws Exception {
        GameScene game = beginRound();
        Collections.fill(game.arrayIcicles, entry(TypeIcicle.typeX2));
        play(1.2);
        assertTrue(res.musicCycleGame.isPlaying());
        // Pausing the activity through its Robolectric controller must open the scene's pause menu
        // with no tap.
        controller.pause();
        assertTrue(game.settingsBgSprite.isVisible());
        assertFalse(res.musicCycleGame.isPlaying());
        assertFalse(res.musicYetiSleep.isPlaying());
        controller.resume();
        assertTrue(res.musicCycleGame.isPlaying());
        assertTrue(res.musicYetiSleep.isPlaying());
        // Resuming brings back the music, but the round stays behind the pause menu.
        assertTrue(game.settingsBgSprite.isVisible());

        // Home from the pause menu puts the menu scene in front, so the second pause and resume
        // check the intro track instead.
        tap(game.homePauseButton);
        controller.pause();
        assertFalse(res.musicIntro.isPlaying());
        controller.resume();
        assertTrue(res.musicIntro.isPlaying());
    }
}
