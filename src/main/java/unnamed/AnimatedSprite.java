/*
 * Holds a character's position, facing and animation state. setState picks a sequence, tick steps
 * through it once per call, and paint draws either the tile list, when tiles is set, or the
 * base-strip frame named by the current sequence entry. setSequences must run before tick or
 * paint, and setBaseImage before width is read or a base frame is drawn.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Character sprite: a base image strip played through byte sequences, up to four overlay layers
 * drawn by the subclasses, and tile art that BlastEffect swaps in.
 */
public class AnimatedSprite
{
    boolean active;
    int x;
    int y;
    int width;
    /**
     * Transform passed to drawRegion for the base frame; tile drawing uses the per-tile flags
     * instead.
     */
    int mirror;
    byte[][] sequences;
    int state;
    int frameNumber;
    private boolean loop = true;
    /**
     * Set once the sequence has run past its end and cleared only by setState, so with looping on
     * it stays true through every later pass.
     */
    private boolean done;
    Image baseImage;
    int baseFrames;
    Image image0;
    Image image1;
    Image image2;
    Image image3;
    int frames0;
    int frames1;
    int frames2;
    int frames3;
    byte[] indices0;
    byte[] indices1;
    byte[] indices2;
    byte[] indices3;
    int[][] offsets0;
    int[][] offsets1;
    int[][] offsets2;
    int[][] offsets3;
    Image image;
    /**
     * When non-null, paint draws these rows {srcX, srcY, w, h, offX, offY} from image with the
     * matching flags, shifted by offsetX, and skips the base frame entirely.
     */
    int[][] tiles;
    byte[] flags;
    int offsetX;

    public void setSequences(byte[][] sequences) {
        this.sequences = sequences;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setState(int s) {
        state = s;
        frameNumber = 0;
        done = false;
    }

    /**
     * Example: a three-entry sequence at frameNumber 2 goes to 3, which is past the end, so done
     * is set and frameNumber becomes 0 when looping or stays at 2 when not.
     */
    public void tick() {
        frameNumber++;
        if (frameNumber >= sequences[state].length) {
            done = true;
            frameNumber = loop ? 0 : sequences[state].length - 1;
        }
    }

    public boolean isAnimationDone() {
        return done;
    }

    /**
     * Frames are assumed equal and side by side: a 240-pixel strip of 8 frames gives width 30, and
     * integer division drops any remainder.
     */
    public void setBaseImage(Image img, int frames) {
        baseImage = img;
        baseFrames = frames;
        width = img.getWidth() / frames;
    }

    /**
     * Arguments land in reordered slots: a in image2, b in image1, c in image3, d in image0.
     */
    public void setImages(Image a, Image b, Image c, Image d) {
        image2 = a;
        image1 = b;
        image3 = c;
        image0 = d;
    }

    /**
     * Argument order differs from slot numbering: in each group of four the second value goes to
     * slot 3, and the third and fourth to slots 1 and 2.
     */
    public void setLayerData(int[][] offsets0, int[][] offsets3, int[][] offsets1, int[][] offsets2,
                             byte[] indices0, byte[] indices3, byte[] indices1, byte[] indices2,
                             int frames0, int frames3, int frames1, int frames2) {
        this.offsets0 = offsets0;
        this.offsets1 = offsets1;
        this.offsets2 = offsets2;
        this.offsets3 = offsets3;
        this.indices0 = indices0;
        this.indices1 = indices1;
        this.indices2 = indices2;
        this.indices3 = indices3;
        this.frames0 = frames0;
        this.frames1 = frames1;
        this.frames2 = frames2;
        this.frames3 = frames3;
    }

    public void paint(Graphics g, int ox, int oy) {
        if (!active) {
            return;
        }
        if (tiles != null) {
            for (int i = 0; i < tiles.length; i++) {
                int[] t = tiles[i];
                g.drawRegion(image, t[0], t[1], t[2], t[3], flags[i], ox + x + offsetX + t[4], oy + y + t[5], 0);
            }
            return;
        }
        // The entry is a frame index into the base strip, giving source x as entry times width;
        // entry 3 with width 30 reads from x 90.
        int frame = sequences[state][frameNumber];
        g.drawRegion(baseImage, frame * width, 0, width, baseImage.getHeight(), mirror, ox + x, oy + y, 0);
    }
}
