/*
 * Draws a layered sprite with one 23-step sequence: six steps of frame 0, six of frame 1, five of
 * frame 2, then six of frame 1 again. The base image gets the argument 3 and four strip layers are
 * drawn over it. copy builds a new instance and hands it the base image, the layer images, and
 * each layer's offsets, indices and frame counts.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MultiLayerSpriteE extends AnimatedSprite {
    static byte[][] frameIndexes;

    static {
        Static.regClass(87);
        cinitclone();
    }


    public static void cinitclone() {
        frameIndexes = new byte[][]{
                new byte[23]
        };
        // Steps 0 to 5 keep the default 0. Steps 6 to 11 are frame 1, 12 to 16 are frame 2, and 17
        // to 22 are frame 1 again.
        frameIndexes[0][6] = 1;
        frameIndexes[0][7] = 1;
        frameIndexes[0][8] = 1;
        frameIndexes[0][9] = 1;
        frameIndexes[0][10] = 1;
        frameIndexes[0][11] = 1;
        frameIndexes[0][12] = 2;
        frameIndexes[0][13] = 2;
        frameIndexes[0][14] = 2;
        frameIndexes[0][15] = 2;
        frameIndexes[0][16] = 2;
        frameIndexes[0][17] = 1;
        frameIndexes[0][18] = 1;
        frameIndexes[0][19] = 1;
        frameIndexes[0][20] = 1;
        frameIndexes[0][21] = 1;
        frameIndexes[0][22] = 1;
    }

    public MultiLayerSpriteE() {
        setSequences(frameIndexes);
    }


    public void setImages(Image img, Image img1, Image img2, Image img3, Image img4) {
        // img is the base image with the argument 3, and the layers get img2, img3, img4 and img1
        // in that order.
        setBaseImage(img, 3);
        super.setImages(img2, img3, img4, img1);
    }


    public void paint(Graphics g, int ox, int oy) {
        if (!active || frameNumber < 0) return;

        super.paint(g, ox, oy);
        int x = ox + this.x;
        int y = oy + this.y;
        // Only row 0 exists, so frameNumber must stay between 0 and 22.
        byte frame = sequences[0][frameNumber];
        int i = 0;
        if (image0 != null) {
            i = image0.getWidth() / frames0;
            g.drawRegion(image0, indices0[frame] * i, 0, i, image0.getHeight(), this.mirror, this.mirror != 0 ? (x + this.width) - this.offsets0[frame][0] - i : x + this.offsets0[frame][0], y + this.offsets0[frame][1], 0);
        }
        if (image1 != null) {
            i = image1.getWidth() / frames1;
            g.drawRegion(image1, indices1[frame] * i, 0, i, image1.getHeight(), this.mirror, this.mirror != 0 ? (x + this.width) - this.offsets1[frame][0] - i : x + this.offsets1[frame][0], y + this.offsets1[frame][1], 0);
        }
        if (image2 != null) {
            i = image2.getWidth() / frames2;
            g.drawRegion(image2, indices2[frame] * i, 0, i, image2.getHeight(), this.mirror, this.mirror != 0 ? (x + this.width) - this.offsets2[frame][0] - i : x + this.offsets2[frame][0], y + this.offsets2[frame][1], 0);
        }
        if (image3 != null) {
            i = image3.getWidth() / frames3;
            g.drawRegion(image3, indices3[frame] * i, 0, i, image3.getHeight(), this.mirror, this.mirror != 0 ? ((x + this.width) - i) - this.offsets3[frame][0] : x + this.offsets3[frame][0], y + this.offsets3[frame][1], 0);
        }
    }


    /**
     * The new sprite's constructor gives it the same static sequences. This method passes
     * references to the existing images and tables and makes no new arrays itself.
     */
    public MultiLayerSpriteE copy() {
        MultiLayerSpriteE c = new MultiLayerSpriteE();
        // setImages reorders its last four arguments as img2, img3, img4, img1 before handing them
        // on, so the order here decides which slot each image lands in.
        c.setImages(baseImage, image0, image2, image1, image3);
        // Within each group, the offsets, indices and frame counts go over in the layer order 0,
        // 3, 1, 2.
        c.setLayerData(this.offsets0, this.offsets3, this.offsets1, this.offsets2, this.indices0, this.indices3, this.indices1, this.indices2, this.frames0, this.frames3, this.frames1, this.frames2);
        return c;
    }

    public static void clears() {
        frameIndexes = null;
    }
}
