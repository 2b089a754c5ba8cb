/*
 * Draws a non-looping layered sprite with two sequences: state 0 shows frame 0 for three steps and
 * state 1 holds frame 1. tryActivate moves to state 1 once the state-0 run is done. After that,
 * paint cuts every layer's cell using frame 1's indices and offsets. The base image takes the
 * argument 2 and is set after the layers.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MultiLayerSpriteC extends AnimatedSprite {
    static byte[][] frameIndexes;

    static {
        Static.regClass(85);
        cinitclone();
    }

    public MultiLayerSpriteC() {
        setSequences(frameIndexes);
        // Looping is off, and tryActivate relies on isAnimationDone while in state 0.
        setLoop(false);
    }


    public void setImages(Image img, Image img1, Image img2, Image img3, Image img4) {
        super.setImages(img2, img3, img4, img1);
        setBaseImage(img, 2);
    }


    public void tryActivate() {
        // Only state 0 is promoted; a call in state 1, or one made before the run finishes, does
        // nothing.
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
        // The state picks the row: state 0 gives frame 0 at steps 0 to 2, and state 1 gives frame
        // 1 at its single step.
        byte frame = sequences[state][frameNumber];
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
            g.drawRegion(image3, indices3[frame] * i, 0, i, image3.getHeight(), mirror, mirror != 0 ? (x + width) - offsets3[frame][0] - i : x + offsets3[frame][0], y + offsets3[frame][1], 0);
        }
    }

    public static void clears() {
        frameIndexes = null;
    }

    /**
     * Row 0 is {0,0,0} from the zero-filled array, and row 1 is {1}.
     */
    public static void cinitclone() {
        frameIndexes = new byte[][]{
                new byte[3],
                new byte[]{1}
        };
    }
}
