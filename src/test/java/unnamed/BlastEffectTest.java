/*
 * Checks a blast effect from start to finish, and checks how a frame set is parsed. The first test
 * dresses an actor's body and weapon sprites and spawns the blast on the actor. It then checks
 * that the blast's art replaces theirs and that the callback fires once, with side 0, after more
 * than nine updates but by the eleventh. Last, it checks that restore clears the art again. The
 * second test builds a FrameSet from a numeric id and checks its tile, offset and flag tables.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Image;
import org.junit.Test;

public class BlastEffectTest {
    private int calls;
    private int side = -1;

    @Test
    public void spawnSwapsTheArtCallsBackAfterTenUpdatesAndRestores() {
        Device.setUp();
        MultiLayerSpriteE body = new MultiLayerSpriteE();
        body.setImages(ImageLoader.load("/hero"), null, null, null, null);
        body.active = true;
        body.x = 50;
        body.y = 50;
        MultiLayerSpriteD weapon = new MultiLayerSpriteD();
        Actor target = new Actor(body, weapon);
        BlastEffect blast = new BlastEffect(1, new GameCallback() {
            public void onBlastFinished(int s, int x, int y, boolean flag) {
                calls++;
                side = s;
            }
        });
        // The side passed here is 2, yet the assertions below expect the callback to report 0.
        blast.spawn(2, target, 100, 100);
        GameContext art = GameContext.get();
        assertSame(art.blastImageC, body.image);
        assertSame(art.blastAltImageC, weapon.image);
        // After the spawn, the body carries the blast image together with an offsetX of -4.
        assertEquals(-4, body.offsetX);
        Image img = Device.canvas();
        body.paint(img.getGraphics(), 0, 0);
        // The probe at (47, 55) lies inside the blast art painted at the body's (50, 50), so its
        // colour must be the art's single flat colour.
        assertEquals(Device.colorOf(art.blastImageC), Device.pixel(img, 47, 55));
        for (int i = 0; i < 9; i++) {
            blast.update();
        }
        assertEquals(0, calls);
        // Nine updates gave no callback, and two more give exactly one, so the end lands on the
        // tenth or eleventh update.
        blast.update();
        blast.update();
        assertEquals(1, calls);
        assertEquals(0, side);
        // Restoring deactivates the blast and leaves both sprites with no art: the body's image
        // and the weapon's tiles read null.
        blast.restore();
        assertFalse(blast.active);
        assertNull(body.image);
        assertNull(weapon.tiles);
    }

    @Test
    public void frameSetReadsEntriesTilesAndFlags() {
        // The parse should give three entries; entry 2 has an offsetX of 4, and entry 1 has a
        // six-int tile row and two flag bytes.
        FrameSet set = new FrameSet(1003099);
        assertEquals(3, set.tiles.length);
        assertEquals(4, set.offsetX[2]);
        assertArrayEquals(new int[] { 0, 32, 48, 32, 0, 32 }, set.tiles[1][1]);
        assertArrayEquals(new byte[] { 0, 2 }, set.flags[1]);
    }
}
