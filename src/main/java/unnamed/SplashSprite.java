/*
 * Non-looping splash cut from a sheet with five regions, placed so that it is centred on a point
 * and stands on it. start() stores a delay and, when there is one, parks the sprite in sequence 1.
 * update() returns at once during the countdown, then swaps the parked sequence for the animation
 * in sequence 0, and turns the sprite off when advance() finishes it. Here the order is reversed
 * from the other effects: sequence 0 animates and sequence 1 holds only id -1.
 */
package unnamed;

public class SplashSprite extends ActionSprite
{
    private static byte[][] sharedFrames;
    private static int[][] rectTable;
    private int countdown = 0;
    
    static {
        Static.regClass(56);
        cinitclone();
    }
    
    public static void cinitclone(){
        SplashSprite.sharedFrames = new byte[][] { { 0, 0, 1, 1, 2, 2, 3, 3, 3, 4, 4, 4 }, { -1 } };
        SplashSprite.rectTable = new int[][] { { 190, 99, 82, 27, 11, 99 }, { 103, 0, 87, 105, 8, 19 }, { 0, 0, 103, 126, 0, 0 }, { 190, 0, 75, 99, 14, 25 }, { 265, 0, 52, 94, 26, 29 } };
    }
    
    public SplashSprite() {
        this.setLooping(false);
        this.setSequences(SplashSprite.sharedFrames);
        GameContext.get().loadAsset(1007);
        this.setImage(GameContext.get().splashImage, SplashSprite.rectTable);
        this.frameWidth = 103;
        this.frameHeight = 126;
    }
    
    public void start(final int x, final int y, final int tx, final int ty, final int delay) {
        if (delay > 0) {
            this.setState(1);
        }
        else {
            this.setState(0);
        }
        this.countdown = delay;
        this.frame = 0;
        this.velocityY = 1;
        // The 103x126 box is centred on x with its bottom on y. Example: x 200, y 300 gives a
        // top-left of 149, 174.
        this.setPosition(x - this.frameWidth / 2, y - this.frameHeight);
        this.active = true;
    }
    
    /**
     * With delay d, the first d calls only count down; call d+1 switches to sequence 0, and
     * advancing starts on the call after that.
     */
    public void update() {
        if (this.countdown > 0) {
            --this.countdown;
            return;
        }
        if (this.sequence == 1) {
            this.setState(0);
        }
        else if (this.advance()) {
            this.active = false;
        }
    }

    
    public static void clears(){
        SplashSprite.sharedFrames = null;
        SplashSprite.rectTable = null;
    }
}
