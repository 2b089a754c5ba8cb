/*
 * Draws a sprite made of a base image and up to four strip-image layers, each placed per frame by
 * its own offset pair. The static table holds the sequences {0,0}, {1,1,2,2} and {3,4,4}.
 * tryActivate moves state 0 to state 1 once that run is done. paint draws the inherited part first
 * and then the four layers on top.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MultiLayerSpriteA extends AnimatedSprite {
    static byte[][] frameIndexes;

    static {
        Static.regClass(83);
        cinitclone();
    }

    public static void cinitclone() {
        frameIndexes = new byte[][]{
                new byte[2],
                new byte[]{1, 1, 2, 2},
                new byte[]{3, 4, 4}
        };
    }

    public MultiLayerSpriteA() {
        setSequences(frameIndexes);
    }

    public void setImages(Image img, Image img1, Image img2, Image img3, Image img4) {
        // The layer slots get img2, img3, img4 and img1 in that order. img alone becomes the base
        // image, with the argument 5.
        super.setImages(img2, img3, img4, img1);
        setBaseImage(img, 5);
    }

    public void tryActivate() {
        if (state == 0 && isAnimationDone()) {
            setState(1);
        }
    }

    public void paint(Graphics g, int ox, int oy) {
        if (!active || frameNumber < 0) {
            return;
        }
        super.paint(g, ox, oy);
        int x = ox + this.x;
        int y = oy + this.y;
        byte frame = sequences[state][frameNumber];
        int i = 0;
        if (image0 != null) {
            i = image0.getWidth() / frames0;
            // Each strip is split into cells of width divided by frame count. When mirrored, x is
            // measured from the right edge, so x 100, width 40, offset 6 and cell 20 give 114
            // instead of 106.
            g.drawRegion(image0, indices0[frame] * i, 0, i, image0.getHeight(), mirror, mirror != 0 ? (x + width) - offsets0[frame][0] - i : x + offsets0[frame][0], y + offsets0[frame][1], 0);
        }
        if (image1 != null) {
            i = image1.getWidth() / frames1;
            g.drawRegion(image1, indices1[frame] * i, 0, i, image1.getHeight(), mirror, mirror != 0 ? (x + width) - offsets1[frame][0] - i : x + offsets1[frame][0], y + offsets1[frame][1], 0);
        }
        if (image2 != null) {
            i = image2.getWidth() / frames2;
            g.drawRegion(image2, indices2[frame] * i, 0, i, image2.getHeight(), mirror, mirror != 0 ? (x + width) - offsets2[frame][0] - i : x + offsets2[frame][0], y + offsets2[frame][1], 0);
        }
        if (image3 != null) {
            // The fourth layer takes its frame from the static table, not from sequences.
            byte frame3 = frameIndexes[state][frameNumber];
            i = image3.getWidth() / frames3;
            g.drawRegion(image3, indices3[frame3] * i, 0, i, image3.getHeight(), mirror, mirror != 0 ? (x + width) - offsets3[frame3][0] - i : x + offsets3[frame3][0], y + offsets3[frame3][1], 0);
        }
    }

    public static void clears() {
        frameIndexes = null;
    }
}
