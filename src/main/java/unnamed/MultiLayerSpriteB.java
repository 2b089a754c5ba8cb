/*
 * Draws a layered sprite with a single nine-step sequence in which every entry is frame 0. Each
 * layer therefore shows the same cell and offsets on every step. paint always reads sequence 0,
 * whatever the state is.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MultiLayerSpriteB extends AnimatedSprite {
    static byte[][] frameIndexes;

    static {
        // Registers id 84 and builds the table that each constructor passes to setSequences.
        Static.regClass(84);
        cinitclone();
    }

    public static void cinitclone() {
        frameIndexes = new byte[][]{
                new byte[9]
        };
    }

    public MultiLayerSpriteB() {
        setSequences(frameIndexes);
    }

    public void setImages(Image img, Image img1, Image img2, Image img3, Image img4) {
        // img becomes the base image with the argument 1, and img2, img3, img4 and img1 fill the
        // four layer slots in that order.
        setBaseImage(img, 1);
        super.setImages(img2, img3, img4, img1);
    }

    public void paint(Graphics g, int ox, int oy) {
        if (!active || frameNumber < 0) {
            return;
        }
        super.paint(g, ox, oy);
        int x = ox + this.x;
        int y = oy + this.y;
        // Row 0 is the only row, so the frame is 0 for all nine steps.
        byte frame = sequences[0][frameNumber];
        int i = 0;
        if (image0 != null) {
            i = image0.getWidth() / frames0;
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
            i = image3.getWidth() / frames3;
            // This is the same mirrored placement written as right edge minus cell minus offset: x
            // 50, width 30, cell 16 and offset 4 give 60.
            g.drawRegion(image3, indices3[frame] * i, 0, i, image3.getHeight(), mirror, mirror != 0 ? ((x + width) - i) - offsets3[frame][0] : x + offsets3[frame][0], y + offsets3[frame][1], 0);
        }
    }

    public static void clears() {
        frameIndexes = null;
    }
}
