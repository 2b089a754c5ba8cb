/*
 * Pins down how BaseProjectile steps frames, moves, tests for hits and anchors when mirrored. It
 * also covers timing rules of BurstSprite, HitEffectSprite and Bat. The stepping and movement
 * tests call methods directly with chosen durations and step sizes; the drawing tests use the
 * emulator canvas.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import org.junit.Test;

public class SpriteRulesTest {
    @Test
    public void advanceStepsOnlyAfterItsDurationAndReportsTheEnd() {
        BaseProjectile p = new BaseProjectile();
        p.setSequences(new byte[][] { { 5, 6, 7 } });
        // With a 10-second duration, neither advance steps, and the frame stays at 1.
        p.setDuration(10000);
        p.setState(0);
        assertFalse(p.advance());
        assertEquals(1, p.getFrame());
        assertFalse(p.advance());
        assertEquals(1, p.getFrame());

        // With duration 0, each advance steps once. Frame 2 is the last of three frames (false);
        // the next advance wraps the looping sequence to 0 and returns true.
        p.setDuration(0);
        assertFalse(p.advance());
        assertTrue(p.advance());
        assertEquals(0, p.getFrame());

        // Without looping, frame 1 steps to 2 (false), then to -1 with true for the end. A further
        // advance restarts at 0 and returns false.
        p.setLooping(false);
        p.setFrame(1);
        assertFalse(p.advance());
        assertTrue(p.advance());
        assertEquals(-1, p.getFrame());
        assertFalse(p.advance());
        assertEquals(0, p.getFrame());
    }

    @Test
    public void movesTowardsTheTargetNeverPastIt() {
        BaseProjectile p = new BaseProjectile();
        p.setPosition(0, 20);
        // The sign of the step is ignored: -4 still moves from 0 to 4, toward 10. The next step of
        // 4 gives 8, and the one after is clamped to 10 and reports arrival.
        assertFalse(p.reached(10, -4));
        assertEquals(4, p.drawX);
        assertFalse(p.reached(10, 4));
        assertTrue(p.reached(10, 4));
        assertEquals(10, p.drawX);
        // drawY falls from 20 to 5 with step 15; the next step would pass 0, so isPast returns
        // true.
        assertFalse(p.isPast(0, 15));
        assertEquals(5, p.drawY);
        assertTrue(p.isPast(0, 15));
        assertTrue(p.reached(3, 0));

        p.setPosition(0, 0);
        // Starting from 0, the first two calls return false and leave drawX at 6; only the third
        // reports the hit.
        assertFalse(p.hitTest(6, 30, 3, 10));
        assertFalse(p.hitTest(6, 30, 3, 10));
        assertEquals(6, p.drawX);
        assertTrue(p.hitTest(6, 30, 3, 10));
    }

    @Test
    public void aMirroredSpriteGrowsLeftwardsFromItsPosition() {
        Device.setUp();
        BaseProjectile p = new BaseProjectile();
        p.setImage(ImageLoader.load("/launchImage"), 1);
        p.setSequences(new byte[][] { { 0 } });
        p.setPosition(100, 100);
        p.setVisible(true);
        // Facing 2 anchors at the top right, so the image extends left of x 100: column 98 is
        // drawn and column 101 stays black.
        p.setFacing(2);
        assertEquals(Graphics.TOP | Graphics.RIGHT, p.anchor);
        Image img = Device.canvas();
        p.draw(img.getGraphics());
        assertTrue(Device.pixel(img, 98, 101) != 0);
        assertEquals(0, Device.pixel(img, 101, 101));
        p.setFacing(0);
        assertEquals(Graphics.TOP | Graphics.LEFT, p.anchor);
    }

    @Test
    public void aDelayedBurstWaitsBeforeItMoves() {
        Device.setUp();
        BurstSprite b = new BurstSprite();
        // The last argument delays the burst. After two updates, anim is still 0 and drawX still
        // 40; the third update sets anim to 1, and the fourth moves drawX by one to 41.
        b.start(100, 100, 200, 100, 3);
        b.update();
        b.update();
        assertEquals(0, b.getAnim());
        assertEquals(40, b.drawX);
        b.update();
        assertEquals(1, b.getAnim());
        b.update();
        assertEquals(41, b.drawX);
    }

    @Test
    public void aHitPlaysOnceThroughBeforeItsBurst() throws Exception {
        Device.setUp();
        HitEffectSprite hit = new HitEffectSprite();
        hit.start(40, 150, 190, 160, 0);
        boolean burst = false;
        // 40 updates, 45 ms apart: no particle may be alive during the first 16, and at least one
        // must come alive later.
        for (int i = 0; i < 40; i++) {
            hit.update();
            boolean alive = false;
            for (int k = 0; k < hit.particles.length; k++) {
                alive |= hit.particles[k].isAlive();
            }
            assertFalse("burst in the first pass", alive && i < 16);
            burst |= alive;
            Thread.sleep(45);
        }
        assertTrue(burst);
    }

    @Test
    public void batBeamGrowsByThirds() throws Exception {
        Device.setUp();
        Bat bat = new Bat();
        bat.start(0, 0, 90, 0, 0);
        // The 90 px span is cut into steps of 30, and the array lists 0, 30, 60 and 90 with each
        // value repeated.
        assertArrayEquals(new int[] { 0, 0, 0, 0, 30, 30, 60, 60, 90, 90 }, (int[]) Device.field(bat, "waypoints"));
    }
}
