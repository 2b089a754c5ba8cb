/*
 * Temporary blast attached to an actor: spawn() saves the image, tiles, flags and x offset of the
 * actor's primary and secondary sprites, swaps in one of three blast frame sets and scatters six
 * particles, and restore() writes the saved values back and deactivates. update() runs the
 * particles and, ten ticks after spawn, calls the listener once. restore() has to come before the
 * next spawn() on the same actor, because spawn saves whatever the sprites hold at that moment and
 * would otherwise save the blast frames.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class BlastEffect extends BaseEffect
{
    /**
     * Primary-sprite state saved by spawn and written back by restore.
     */
    public Image savedImage;
    public int[][] savedTiles;
    public byte[] savedFlags;
    public int savedX;
    /**
     * Secondary-sprite state, kept the same way as the primary fields above.
     */
    public Image savedAltImage;
    public int[][] savedAltTiles;
    public byte[] savedAltFlags;
    public int savedAltX;
    Actor target;
    GameCallback listener;
    int index;
    /**
     * Ticks left until the listener is called; 0 means no call is pending.
     */
    private int frameCounter = 0;
    /**
     * Allocated on the first spawn with that spawn's type; later spawns reuse the same six
     * particles whatever type they pass.
     */
    protected Particle[] particles;
    
    public BlastEffect(final int index, final GameCallback listener) {
        this.listener = listener;
        this.index = index;
        this.active = false;
    }
    
    public void spawn(final int type, final Actor target, int baseX, int baseY) {
        this.target = target;
        // Particles start 30 px below the given base and rise 25 px per row.
        baseY += 30;
        if (this.particles == null) {
            this.particles = new Particle[6];
            for (int i = 0; i < this.particles.length; ++i) {
                this.particles[i] = new Particle(type);
            }
        }
        // Three rows of paired particles, one about 10 px left and one about 10 px right of baseX.
        // Example: baseY 100 becomes 130, and the rows sit at 130, 105 and 80 before their random
        // offsets.
        for (int i = 0; i < 3; ++i) {
            this.particles[i * 2].spawn(baseX - 10 + RandomUtil.next() % 5, baseY + RandomUtil.next() % 10, RandomUtil.next(6) + 25);
            this.particles[i * 2 + 1].spawn(baseX + 10 + RandomUtil.next() % 5, baseY + RandomUtil.next() % 10, RandomUtil.next(6) + 25);
            baseY -= 25;
        }
        final AnimatedSprite sp = target.primarySprite;
        final AnimatedSprite sp2 = target.secondarySprite;
        this.savedImage = sp.image;
        this.savedTiles = sp.tiles;
        this.savedFlags = sp.flags;
        this.savedX = sp.offsetX;
        this.savedAltImage = sp2.image;
        this.savedAltTiles = sp2.tiles;
        this.savedAltFlags = sp2.flags;
        this.savedAltX = sp2.offsetX;
        FrameSet fsa = null;
                            // The type picks which asset is loaded and which blast images replace
                            // the sprites' images. Only 0, 1 and 2 set fsa, so any other type
                            // reaches the tile lines below with fsa null and throws a
                            // NullPointerException after the particles and saved state are already
                            // set.
                            switch (type){
                                case 0:
                                
                                    GameContext.get().loadAsset(1003);
                                    fsa = new FrameSet(1003099);
                                    sp.image = GameContext.get().blastImageA;
                                    sp2.image = GameContext.get().blastAltImageA;
                                                    break;
                                case 1:
                                    GameContext.get().loadAsset(2005);
                                    fsa = new FrameSet(2005099);
                                    sp.image = GameContext.get().blastImageB;
                                    sp2.image = GameContext.get().blastAltImageB;
                                                    break;
                                case 2:
                                    GameContext.get().loadAsset(4004);
                                    fsa = new FrameSet(4004099);
                                    sp.image = GameContext.get().blastImageC;
                                    sp2.image = GameContext.get().blastAltImageC;
                                                    break;
                                
                            }
        // Entry 1 of the frame set drives the primary sprite and entry 2 the secondary one.
        sp.tiles = fsa.tiles[1];
        sp.flags = fsa.flags[1];
        sp.offsetX = fsa.offsetX[1];
        sp2.tiles = fsa.tiles[2];
        sp2.flags = fsa.flags[2];
        sp2.offsetX = fsa.offsetX[2];
        // The listener is called on the tenth update after this.
        this.frameCounter = 10;
        this.active = true;
    }
    
    public void restore() {
        // Uses the target from the last spawn, so restore() needs a prior spawn().
        final AnimatedSprite sp = this.target.primarySprite;
        final AnimatedSprite sp2 = this.target.secondarySprite;
        sp.image = this.savedImage;
        sp.tiles = this.savedTiles;
        sp.flags = this.savedFlags;
        sp.offsetX = this.savedX;
        sp2.image = this.savedAltImage;
        sp2.tiles = this.savedAltTiles;
        sp2.flags = this.savedAltFlags;
        sp2.offsetX = this.savedAltX;
        this.active = false;
    }
    
    public void draw(final Graphics g, final int baseX, final int baseY) {
        if (!this.active) {
            return;
        }
        // active only becomes true in spawn, so the particle array is allocated by the time this
        // runs.
        for (int i = 0; i < this.particles.length; ++i) {
            this.particles[i].draw(g, baseX, baseY);
        }
    }
    
    public void update() {
        if (!this.active) {
            return;
        }
        if (this.frameCounter > 0) {
            --this.frameCounter;
            if (this.frameCounter == 0) {
                // Reports the other of two slots: index 0 gives 1 and index 1 gives 0.
                this.listener.onBlastFinished((this.index + 1) % 2, 34, 24, true);
            }
        }
        for (int k = 0; k < this.particles.length; ++k) {
            this.particles[k].update();
        }
    }
}
