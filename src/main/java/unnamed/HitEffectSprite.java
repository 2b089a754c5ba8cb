/*
 * Hit effect that plays sequence 1 twice, tracked by a phase counter, and then waits in sequence 0
 * for its particles to die before turning off. start() sets state 1 directly and never reads its
 * delay argument. In phase 0 the sprite plays from an origin beside the target. When that run
 * ends, setOrigin and setFrame(-1) restart the sequence for phase 1, in which particles burst
 * around the target x at one fixed frame, and the end of the run drops to sequence 0.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class HitEffectSprite extends ActionSprite
{
  static byte[][] sharedFrames;
  Particle[] particles;
  private int targetX;
  int phase = 0;
  
  static {
      Static.regClass(53);
      cinitclone();
  }
  
  public static void cinitclone(){
    sharedFrames = new byte[][] { { -1 }, { 0, 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 6 } };
  }
  
  public HitEffectSprite() {
    GameContext.get().loadAsset(1004);
    this.setImage(GameContext.get().hitImage, 7);
    this.setSequences(HitEffectSprite.sharedFrames);
    this.particles = new Particle[6];
    for (int i = 0; i < this.particles.length; ++i) {
      this.particles[i] = new Particle(0);
    }
    this.active = false;
  }
  
  public void start(final int baseX, final int baseY, final int tx, final int ty, final int delay) {
    this.active = true;
    // A target exactly at half the screen width counts as the right half and gets facing 0 and the
    // 20 px offset to the right.
    if (tx >= Screen.width / 2) {
      this.setFacing(0);
      this.setDuration(40);
      this.setTarget(tx + 20, ty);
      this.setPosition(this.x - this.frameWidth - 20, ty);
      this.targetX = tx;
    }
    else {
      this.setFacing(2);
      this.setDuration(36);
      this.setTarget(tx - 20, ty);
      this.setPosition(this.x + this.frameWidth + 20, ty);
      this.targetX = tx;
    }
    // The start position is stored as the origin for the first run.
    this.setOrigin(this.x);
    this.phase = 0;
    this.setState(1);
  }
  
  public void update() {
    for (int i = 0; i < this.particles.length; ++i) {
      this.particles[i].update();
    }
    if (this.sequence == 1) {
      if (this.phase == 0) {
        if (this.advance()) {
          ++this.phase;
          this.setOrigin(this.x);
          this.setFrame(-1);
        }
      }
      else {
        // Particles spawn only on frame 11: sequence 1 has 16 entries, and 16 - 5 = 11.
        if (this.frame == HitEffectSprite.sharedFrames[1].length - 5) {
          // Particle rows start 10 px above getBaseY() and rise 25 px per pair.
          int baseY = this.getBaseY() - 10;
          for (int k = 0; k < 3; ++k) {
            this.particles[k * 2].spawn(this.targetX - 10 + RandomUtil.next() % 5, baseY + RandomUtil.next() % 10, RandomUtil.next(6));
            this.particles[k * 2 + 1].spawn(this.targetX + 10 + RandomUtil.next() % 5, baseY + RandomUtil.next() % 10, RandomUtil.next(6));
            baseY -= 25;
          }
        }
        if (this.advance()) {
          this.setState(0);
        }
      }
    }
    if (this.sequence == 0) {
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
    // Particles are drawn before the sprite, so the sprite appears on top of them.
    for (int i = 0; i < this.particles.length; ++i) {
      this.particles[i].draw(g);
    }
    super.draw(g);
  }

  
  public static void clears(){
    sharedFrames = null;
  }
}
