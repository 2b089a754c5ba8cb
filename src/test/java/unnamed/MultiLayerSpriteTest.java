/*
 * Checks the five MultiLayerSprite kinds for drawing, state changes and copying. Each sprite gets
 * the hero as its base and four flat-coloured 4x4 squares as layers, then is painted on a black
 * canvas. Single pixels then show which layer landed where, both plain and mirrored. Other tests
 * drive tick and tryActivate on kinds A and C without images, and compare kind E with its copy
 * pixel for pixel.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import org.junit.Test;

public class MultiLayerSpriteTest {
    /**
     * Red, green, blue and yellow are all distinct, so the colour of one pixel tells which layer
     * was drawn there.
     */
    private static final int[] LAYER_COLORS = { 0xff0000, 0x00ff00, 0x0000ff, 0xffff00 };

    private static Image square(int color) {
        // 4x4 squares mean that a probe one pixel in from a layer's corner falls inside the
        // square.
        Image img = Image.createImage(4, 4);
        Graphics g = img.getGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 4, 4);
        return img;
    }

    /** Layer k sits k * 6 px right of the sprite and 30 px down. */
    private static int[][] offsets(int k) {
        // Every one of the eight rows holds the same offset, so whichever row the sprite reads,
        // the placement is the same.
        int[][] rows = new int[8][];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = new int[] { k * 6, 30 };
        }
        return rows;
    }

    /** Gives the sprite the hero as base and four one-frame layers, as setImages orders them. */
    private static void dress(AnimatedSprite s, Image hero, Image[] layers) {
        // setImages is declared on each kind, not on AnimatedSprite, so each kind needs its own
        // cast.
        if (s instanceof MultiLayerSpriteA) ((MultiLayerSpriteA) s).setImages(hero, layers[0], layers[1], layers[2], layers[3]);
        if (s instanceof MultiLayerSpriteB) ((MultiLayerSpriteB) s).setImages(hero, layers[0], layers[1], layers[2], layers[3]);
        if (s instanceof MultiLayerSpriteC) ((MultiLayerSpriteC) s).setImages(hero, layers[0], layers[1], layers[2], layers[3]);
        if (s instanceof MultiLayerSpriteD) ((MultiLayerSpriteD) s).setImages(hero, layers[0], layers[1], layers[2], layers[3]);
        if (s instanceof MultiLayerSpriteE) ((MultiLayerSpriteE) s).setImages(hero, layers[0], layers[1], layers[2], layers[3]);
        // Going by the assertions below, the first to fourth offset tables land on slots 0, 3, 1
        // and 2. Passing 0, 3, 1, 2 therefore puts slot k at k*6 px.
        s.setLayerData(offsets(0), offsets(3), offsets(1), offsets(2), new byte[8], new byte[8], new byte[8], new byte[8], 1, 1, 1, 1);
        s.active = true;
        // With y at 20, the base is probed at row 21, and layers 30 px lower at row 51.
        s.y = 20;
    }

    @Test
    public void everyKindDrawsItsBaseAndLayersMirroredToo() {
        Device.setUp();
        Image hero = ImageLoader.load("/hero");
        Image[] layers = new Image[4];
        for (int i = 0; i < 4; i++) {
            layers[i] = square(LAYER_COLORS[i]);
        }
        // setImages(base, a, b, c, d) puts a in layer 0, c in layer 1, b in layer 2 and d in layer 3.
        int[] slotColors = { LAYER_COLORS[0], LAYER_COLORS[2], LAYER_COLORS[1], LAYER_COLORS[3] };
        AnimatedSprite[] kinds = { new MultiLayerSpriteA(), new MultiLayerSpriteB(), new MultiLayerSpriteC(),
                new MultiLayerSpriteD(), new MultiLayerSpriteE() };
        for (int n = 0; n < kinds.length; n++) {
            AnimatedSprite s = kinds[n];
            dress(s, hero, layers);
            Image img = Device.canvas();
            s.paint(img.getGraphics(), 0, 0);
            assertEquals(Device.colorOf(hero), Device.pixel(img, 1, 21));
            for (int k = 0; k < 4; k++) {
                // Probes one pixel inside each square: x = k*6 + 1, y = 20 + 30 + 1.
                assertEquals(s.getClass() + " layer " + k, slotColors[k], Device.pixel(img, k * 6 + 1, 51));
            }
            // The mirrored expectations measure from the sprite's right edge. Slot 0's square
            // covers width-4 to width-1, so width-3 is inside it; slot 3 sits 18 px further left.
            s.mirror = 2;
            img = Device.canvas();
            s.paint(img.getGraphics(), 0, 0);
            assertEquals(slotColors[0], Device.pixel(img, s.width - 3, 51));
            assertEquals(slotColors[3], Device.pixel(img, s.width - 18 - 3, 51));
        }
    }

    @Test
    public void aAndCLeaveStateZeroOnlyOnceItEnds() {
        MultiLayerSpriteA a = new MultiLayerSpriteA();
        MultiLayerSpriteC c = new MultiLayerSpriteC();
        // Kind A gets one tick and kind C two, and both still refuse to leave state 0. One more
        // tick each then lets them switch: C has reached frameNumber 2 by that point.
        a.tick();
        c.tick();
        c.tick();
        a.tryActivate();
        c.tryActivate();
        assertEquals(0, a.state);
        assertEquals(0, c.state);
        a.tick();
        c.tick();
        assertEquals(2, c.frameNumber);
        a.tryActivate();
        c.tryActivate();
        assertEquals(1, a.state);
        assertEquals(1, c.state);
    }

    @Test
    public void copyOfEGivesBackTheSameLayers() {
        Device.setUp();
        MultiLayerSpriteE e = new MultiLayerSpriteE();
        Image[] layers = new Image[4];
        for (int i = 0; i < 4; i++) {
            layers[i] = square(LAYER_COLORS[i]);
        }
        dress(e, ImageLoader.load("/hero"), layers);
        // active and y are set on the copy the same way dress set them on the original, so the
        // pixel comparison tests only what copy carried over.
        MultiLayerSpriteE copy = e.copy();
        copy.active = true;
        copy.y = 20;
        assertArrayEquals(pixels(e), pixels(copy));
    }

    private static int[] pixels(AnimatedSprite s) {
        Image img = Device.canvas();
        s.paint(img.getGraphics(), 0, 0);
        // A 240x100 area covers the base at row 20 and the layers at rows 50 to 53.
        int[] rgb = new int[240 * 100];
        img.getRGB(rgb, 0, 240, 0, 0, 240, 100);
        return rgb;
    }
}
