/*
 * Burst effect cut from a sprite sheet by rectTable, paired with six particles. start() places it
 * and either waits a given number of ticks in sequence 0 or starts sequence 1 at once. In sequence
 * 1, velocityX grows by a rising step each tick until reached() reports the goal; the particles
 * then burst around the saved target x and the sprite drops back to sequence 0. Once the wait is
 * over and no particle is alive, the effect turns itself off.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class BurstSprite extends ActionSprite
{
    static int[][] rectTable;
    static byte[][] sharedFrames;
    protected Particle[] particles;
    private int startX;
    private int timer;
    private int ticks = 0;
    
    static {
        Static.regClass(54);
        cinitclone();
    }
    
    public static void cinitclone(){
        BurstSprite.rectTable = new int[][] { { 138, 0, 26, 19, 56, 24 }, { 138, 19, 57, 27, 41, 20 }, { 0, 0, 138, 66, 0, 0 } };
        // Sequence 0 holds only id -1 and serves as the waiting and finishing state; sequence 1
        // plays regions 0, 1 and 2, holding the last.
        BurstSprite.sharedFrames = new byte[][] { { -1 }, { 0, 0, 1, 1, 2, 2, 2 } };
    }
    
    public BurstSprite() {
        GameContext.get().loadAsset(1005);
        this.setImage(GameContext.get().burstImage, BurstSprite.rectTable);
        this.setSequences(BurstSprite.sharedFrames);
        // The frame box is fixed at 155x66, whatever the individual region sizes are.
        this.frameWidth = 155;
        this.frameHeight = 66;
        this.particles = new Particle[6];
        for (int i = 0; i < this.particles.length; ++i) {
            this.particles[i] = new Particle(0);
        }
        this.active = false;
        this.setLooping(false);
    }
    
    public void start(int baseX, final int baseY, final int tx, final int ty, final int delay) {
        // The anchor is shifted 60 px left before it is compared with the target. Example: baseX
        // 200 becomes 140, so tx 250 takes the first branch (facing 0), while tx 100 takes the
        // second (facing 2, x first set to tx - 50).
        baseX -= 60;
        if (baseX < tx) {
            this.setPosition(baseX, baseY);
            this.setFacing(0);
            this.setDuration(6);
            this.x = tx;
        }
        else {
            this.x = tx - 50;
            this.setPosition(baseX, baseY);
            this.setFacing(2);
            this.setDuration(6);
        }
        // The target x is kept so the particles burst around it on arrival.
        this.startX = tx;
        this.velocityX = 0;
        this.ticks = 0;
        // A positive delay waits in sequence 0 while timer counts down; otherwise the movement
        // sequence starts now.
        if (delay > 0) {
            this.timer = delay;
            this.setState(0);
        }
        else {
            this.setState(1);
        }
        this.active = true;
    }
    
    public void update() {
        for (int i = 0; i < this.particles.length; ++i) {
            this.particles[i].update();
        }
        if (this.sequence == 1) {
            ++this.ticks;
            // Each tick adds the new tick count, so velocityX runs 1, 3, 6, 10 and so on.
            this.velocityX += this.ticks;
            if (this.reached(this.x, this.velocityX)) {
                // Particle rows start 30 px below getBaseY() and rise 25 px per pair.
                int baseY = this.getBaseY() + 30;
                for (int k = 0; k < 3; ++k) {
                    this.particles[k * 2].spawn(this.startX - 10 + RandomUtil.next() % 5, baseY + RandomUtil.next() % 10, RandomUtil.next(6));
                    this.particles[k * 2 + 1].spawn(this.startX + 10 + RandomUtil.next() % 5, baseY + RandomUtil.next() % 10, RandomUtil.next(6));
                    baseY -= 25;
                }
                this.setState(0);
            }
        }
        // This check also runs in the same call right after arrival, so the end test can fire on
        // that tick.
        if (this.sequence == 0) {
            if (this.timer > 0) {
                --this.timer;
                if (this.timer == 0) {
                    this.setState(1);
                }
                // While waiting, the particle check is skipped, so the effect cannot end during
                // the delay.
                return;
            }
            boolean anyAlive = false;
            for (int j = 0; j < this.particles.length; ++j) {
                if (this.particles[j].isAlive()) {
                    anyAlive = true;
                    break;
                }
            }
            if (!anyAlive) {
                this.active = false;
            }
        }
    }
    
    public void draw(final Graphics g) {
        // Particles are drawn first, so the burst frame appears on top of them.
        for (int i = 0; i < this.particles.length; ++i) {
            this.particles[i].draw(g);
        }
        super.draw(g);
    }

    
    public static void clears(){
        BurstSprite.rectTable = null;
        BurstSprite.sharedFrames = null;
    }
}
