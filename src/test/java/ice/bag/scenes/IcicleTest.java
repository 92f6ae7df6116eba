/*
 * Robolectric tests of the icicle kinds. They check what each kind does when caught or landed, how
 * slow and rum cut each other short, how an emptied drop list refills and speeds up the fall, and
 * what a fresh IcicleStack holds. The game tests choose the next falling entry with the
 * GameTestBase helpers and read the scene's fields directly. fallingHandler picks the physics
 * handler of the column that icicle_fall selects.
 */
package ice.bag.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import ice.bag.classes.Icicle.TypeIcicle;
import ice.bag.classes.IcicleStack;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IcicleTest extends GameTestBase {

    /** Each kind caught scores or changes lives as its rule says, and the next one falls 1 s later. */
    @Test
    public void caughtIciclesScoreAndChangeLives() throws Exception {
        GameScene game = beginRound();
        catchNext(game, TypeIcicle.typeSimple);
        long caught = SystemClock.uptimeMillis();
        assertTrue(res.musicIcicle_catch.isPlaying());
        assertEquals(1, game.starParticleEntity.getChildCount());
        // The score text counts up toward the new total, so just after the catch it still reads
        // under 10.
        assertTrue(Integer.parseInt(game.scoreText.getText().toString()) < 10);
        play(0.6);
        assertEquals("10", game.scoreText.getText().toString());
        assertEquals(0f, game.icicle1.getY() + game.icicle2.getY() + game.icicle3.getY(), 0f);
        moveTo(game, 163);
        nextFall(game, TypeIcicle.typeCake);
        // From the catch to the next fall takes 1.5 s, within 0.05, measured on the uptime clock
        // that play advances.
        assertEquals(1.5, (SystemClock.uptimeMillis() - caught) / 1000.0, 0.05);
        catchFalling(game);
        play(1);
        // Cake is worth 50, so 10 + 50 gives 60.
        assertEquals("60", game.scoreText.getText().toString());
        catchNext(game, TypeIcicle.typeKiling);
        assertEquals("x2", game.liveText.getText().toString());
        catchNext(game, TypeIcicle.typeLive);
        assertEquals("x3", game.liveText.getText().toString());
        // Killing and live icicles change only the lives, so the score stays at 60.
        assertEquals(60, game.score);
        catchNext(game, TypeIcicle.typeLive);
        // A live caught while already at three lives leaves the count at x3.
        assertEquals("x3", game.liveText.getText().toString());
        catchNext(game, TypeIcicle.typeX2);
        assertEquals("320", game.scoreText.getText().toString());
        catchNext(game, TypeIcicle.typeX5);
        // The x5 catch gives 1600, five times the 320 shown before it.
        assertEquals("1600", game.scoreText.getText().toString());
    }

    /** Slow fixes the fall at 300 with its countdown, rum swaps it out and runs its own 10 s. */
    @Test
    public void slowAndRumEndEachOther() throws Exception {
        GameScene game = beginRound();
        catchNext(game, TypeIcicle.typeSlow);
        assertTrue(game.slowBoostSprite.isVisible());
        assertEquals("10", game.slowTimeText.getText().toString());
        play(1.05);
        assertEquals("9", game.slowTimeText.getText().toString());
        nextFall(game, TypeIcicle.typeRum);
        play(0.05);
        // After slow is caught, the falling speed is held at 300, even for the rum icicle that
        // follows.
        assertEquals(300f, fallingHandler(game).getVelocityY(), 0f);
        catchFalling(game);

        // Catching rum ends slow at once: its flag clears, its sprite hides, its countdown text is
        // detached, and rum starts its own countdown of 10.
        assertTrue(game.player.isDrunken);
        assertFalse(game.slowMotion);
        assertFalse(game.slowBoostSprite.isVisible());
        assertFalse(attached(game.slowTimeText));
        assertEquals("10", game.rumTimeText.getText().toString());
        Collections.fill(game.arrayIcicles, entry(TypeIcicle.typeX2));
        nextFall(game, TypeIcicle.typeX2);
        play(0.1);
        // With slow ended, the fall is back at 500.
        assertEquals(500f, fallingHandler(game).getVelocityY(), 0f);
        // Counting the wait for the fall, more than rum's 10 s have now passed since the catch.
        play(9);
        assertFalse(game.player.isDrunken);
        assertFalse(game.rumBoostSprite.isVisible());
    }

    /** A landed simple icicle costs a life, other kinds cost none; a used-up stack speeds the fall. */
    @Test
    public void landedIciclesAndStackSpeed() throws Exception {
        GameScene game = beginRound();
        landNext(game, TypeIcicle.typeCake);
        assertEquals(3, game.lives);
        assertTrue(res.musicIcicle_fall.isPlaying());
        landNext(game, TypeIcicle.typeSimple);
        assertEquals("x2", game.liveText.getText().toString());

        // Cutting the list down to its first entry makes the next fall empty it. The test then
        // expects a refilled list of 93 and a speed of 600.
        game.arrayIcicles.subList(1, game.arrayIcicles.size()).clear();
        nextFall(game, TypeIcicle.typeX2);
        assertEquals(93, game.arrayIcicles.size());
        play(0.1);
        assertEquals(600f, fallingHandler(game).getVelocityY(), 0f);
    }

    /**
     * Indexes the three handlers 0 to 2 by icicle_fall, in the same X1, X2, X3 order that
     * fallingColumn uses.
     */
    private static org.andengine.engine.handler.physics.PhysicsHandler fallingHandler(GameScene game) {
        return new org.andengine.engine.handler.physics.PhysicsHandler[] { game.icicle1PhysicsHandler,
                game.icicle2PhysicsHandler, game.icicle3PhysicsHandler }[game.icicle_fall];
    }

    /** A stack holds 93 entries of the eight kinds in their counts, each with its tile and points. */
    @Test
    public void stackHoldsEachKindInItsCount() {
        Map<TypeIcicle, Integer> counts = new EnumMap<TypeIcicle, Integer>(TypeIcicle.class);
        // byTile maps a tile index to the kind drawn with it, so each entry's positionTile must
        // point back to its own kind.
        TypeIcicle[] byTile = { TypeIcicle.typeSimple, TypeIcicle.typeCake, TypeIcicle.typeKiling, TypeIcicle.typeLive,
                TypeIcicle.typeRum, TypeIcicle.typeX2, TypeIcicle.typeX5, TypeIcicle.typeSlow };
        for (IcicleStack entry : new IcicleStack().getIcicleStack()) {
            counts.merge(entry.typeIcicle, 1, Integer::sum);
            assertEquals(byTile[entry.positionTile], entry.typeIcicle);
        }
        // EnumMap prints its keys in TypeIcicle's declared order, and the counts add up to 70 + 5
        // × 3 + 2 × 4 = 93.
        assertEquals("{typeSimple=70, typeRum=5, typeCake=5, typeKiling=5, typeX2=2, typeX5=2, typeLive=2, typeSlow=2}",
                counts.toString());
        assertEquals(50, entry(TypeIcicle.typeCake).numberPoints);
    }
}
