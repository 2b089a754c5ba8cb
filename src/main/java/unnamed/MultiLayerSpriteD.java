/*
 * Draws a layered sprite whose single 16-step sequence shows frames 0 to 7, each held for two
 * steps. The base image gets the argument 8. The four strip layers are drawn over it, with each
 * cell chosen by the frame taken from sequence 0.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MultiLayerSpriteD extends AnimatedSprite {
    static byte[][] frameIndexes;

    static {
        // Registers id 86 and builds the table before any instance is constructed.
        Static.regClass(86);
        cinitclone();
    }


    public static void cinitclone() {
        frameIndexes = new byte[][]{
                new byte[16]
        };
        // Entries 0 and 1 stay 0 by default. The assignments that follow make step n show frame
        // n/2, so step 11 shows frame 5.
        frameIndexes[0][2] = 1;
        frameIndexes[0][3] = 1;
        frameIndexes[0][4] = 2;
        frameIndexes[0][5] = 2;
        frameIndexes[0][6] = 3;
        frameIndexes[0][7] = 3;
        frameIndexes[0][8] = 4;
        frameIndexes[0][9] = 4;
        frameIndexes[0][10] = 5;
        frameIndexes[0][11] = 5;
        frameIndexes[0][12] = 6;
        frameIndexes[0][13] = 6;
        frameIndexes[0][14] = 7;
        frameIndexes[0][15] = 7;
    }

    public MultiLayerSpriteD() {
        setSequences(frameIndexes);
    }


    public void setImages(Image img, Image img1, Image img2, Image img3, Image img4) {
        // img is the base image with the argument 8, and img2, img3, img4 and img1 fill the layer
        // slots in that order.
        setBaseImage(img, 8);
        super.setImages(img2, img3, img4, img1);
    }


    public void paint(Graphics g, int ox, int oy) {
        if (!active || frameNumber < 0) {
            return;
        }
        super.paint(g, ox, oy);
        int x = ox + this.x;
        int y = oy + this.y;
        // Row 0 is the only sequence, so state is not consulted. frameNumber 0 to 15 covers the
        // table, and 16 or more would be out of bounds.
        byte frame = sequences[0][frameNumber];
        int i = 0;
        if (image0 != null) {
            // A frame's index entry picks the cell, so index 3 with 24-pixel cells starts at x 72
            // in the strip.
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
            g.drawRegion(image3, indices3[frame] * i, 0, i, image3.getHeight(), mirror, mirror != 0 ? ((x + width) - i) - offsets3[frame][0] : x + offsets3[frame][0], y + offsets3[frame][1], 0);
        }
    }

    public static void clears() {
        frameIndexes = null;
    }

}
