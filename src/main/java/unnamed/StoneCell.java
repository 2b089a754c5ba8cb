/*
 * Tracks one cell's stone type, position and mode. tick advances the mode's animation or movement,
 * and paint draws the current frame from the type's image. Modes 4 and 5 move 7 pixels a tick and
 * take nextType on arrival. Mode 2 ends empty, mode 6 ends by taking nextType, and the other modes
 * loop. setAnimation must run before paint, and before tick in any frame-driven mode.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * One board cell. Each stone image is a strip of 28x28 frames; the mode picks the animation row:
 * 0 empty, 1 resting, 2 bursting, 3 intro, 4 slide, 5 slide then change, 6 framed.
 */
public class StoneCell
{
    private static final int SLIDE_SPEED = 7;
    private Image[] stoneImages;
    byte[][] animation;
    int mode;
    private int frame;
    /**
     * -1 means no stone; paint draws nothing until a type is set.
     */
    private int type = -1;
    private int nextType;
    private int bonus;
    private int px;
    private int py;
    private int targetX;
    private int targetY;
    private long timingBase;
    private int startMs;
    private int endMs;

    public StoneCell(Image[] stoneImages) {
        this.stoneImages = stoneImages;
    }

    /**
     * Resetting frame keeps the new mode from indexing past the end of a shorter animation row.
     */
    public void setMode(int mode) {
        this.mode = mode;
        this.frame = 0;
    }

    public void setAnimation(byte[][] animation) {
        this.animation = animation;
    }

    /**
     * In intro the cell shows nothing until startMs after this call and rests from endMs.
     */
    public void setTiming(int startMs, int endMs) {
        this.timingBase = System.currentTimeMillis();
        this.startMs = startMs;
        this.endMs = endMs;
    }

    /**
     * Placing a stone during intro keeps mode 3, so the timed reveal still runs.
     */
    public void place(int x, int y, int type) {
        this.px = x;
        this.py = y;
        this.type = type;
        if (mode != 3) {
            setMode(1);
        }
    }

    /**
     * slideTo sets mode 5 and this then sets mode 4. The type stays the same on arrival because
     * nextType equals type.
     */
    public void slide(int fromX, int fromY, int toX, int toY, int type) {
        slideTo(fromX, fromY, toX, toY, type, type);
        setMode(4);
    }

    public void slideTo(int fromX, int fromY, int toX, int toY, int type, int nextType) {
        this.px = fromX;
        this.py = fromY;
        this.targetX = toX;
        this.targetY = toY;
        this.type = type;
        this.nextType = nextType;
        setMode(5);
    }

    public void showFrame(int x, int y, int type, int nextType) {
        this.px = x;
        this.py = y;
        this.type = type;
        this.nextType = nextType;
        setMode(6);
    }

    public void startMatch(int x, int y, int type, int bonus) {
        this.px = x;
        this.py = y;
        this.type = type;
        this.bonus = bonus;
        setMode(2);
    }

    /**
     * Example: going from 0 to 20 moves to 7 and then 14, then snaps to 20 because the remaining 6
     * is within 7.
     */
    private static int step(int from, int to) {
        if (Math.abs(to - from) <= SLIDE_SPEED) {
            return to;
        }
        return from < to ? from + SLIDE_SPEED : from - SLIDE_SPEED;
    }

    /**
     * Intro and slide modes return before frame is incremented, so they always paint entry 0 of
     * their row.
     */
    public void tick() {
        if (mode == 3) {
            if (System.currentTimeMillis() - timingBase >= endMs) {
                setMode(1);
            }
            return;
        }
        if (mode == 4 || mode == 5) {
            px = step(px, targetX);
            py = step(py, targetY);
            if (px == targetX && py == targetY) {
                type = nextType;
                setMode(1);
            }
            return;
        }
        // Example: a 4-entry row at frame 3 reaches 4. Mode 2 then becomes empty, mode 6 takes
        // nextType and rests, and any other mode restarts at 0.
        frame++;
        if (frame < animation[mode].length) {
            return;
        }
        if (mode == 2) {
            setMode(0);
        } else if (mode == 6) {
            type = nextType;
            setMode(1);
        } else {
            frame = 0;
        }
    }

    public void paint(Graphics g) {
        // Hides a cell with no stone, and an intro cell until startMs has passed since setTiming;
        // && binds before ||.
        if (type < 0 || mode == 3 && System.currentTimeMillis() - timingBase < startMs) {
            return;
        }
        int entry = animation[mode][frame];
        // A negative entry is a blank frame.
        if (entry < 0) {
            return;
        }
        // The entry selects a 28-pixel column, so entry 2 reads from x 56.
        g.drawRegion(stoneImages[type], entry * 28, 0, 28, 28, 0, px, py, Graphics.TOP | Graphics.LEFT);
        if (mode == 2 && bonus > 0) {
            // The bonus text is centred over the 28-pixel cell and hangs from its top.
            TextRenderer.font.draw(g, "+" + bonus, px + 14, py, Graphics.HCENTER);
        }
    }
}
