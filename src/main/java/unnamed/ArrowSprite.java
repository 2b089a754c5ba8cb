/*
 * Projectile effect that can wait a number of ticks, flies from a start point toward a target with
 * the launch image, and on a hit plays the impact image once and then switches itself off. start()
 * sets position, facing, image, state and velocity, and it must run before update or draw.
 * update() first spends the delay, then in sequence 0 asks hitTest whether this step reaches the
 * target, and in sequence 1 clears active when advance() reports the end. Subclasses change the
 * look by overwriting the protected image and frame-count fields in their constructors.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ArrowSprite extends ActionSprite
{
  static byte[][] sharedFrames;
  protected Image launchImage;
  protected Image impactImage;
  protected int delay;
  protected int launchFrames;
  protected int lifeFrames;
  
  static {
      Static.regClass(51);
      cinitclone();
  }
  
  public static void cinitclone(){
    // Sequence 0 is the one-frame flight; sequence 1 is the impact, playing ids 0 to 4 with
    // repeats.
    sharedFrames = new byte[][] { { 0 }, { 0, 0, 1, 1, 1, 2, 2, 3, 3, 3, 4, 4, 4 } };
  }
  
  public ArrowSprite() {
    GameContext.get().loadAsset(1000);
    this.launchImage = GameContext.get().launchImage;
    this.impactImage = GameContext.get().impactImage;
    this.setSequences(ArrowSprite.sharedFrames);
    this.active = false;
    this.launchFrames = 1;
    this.lifeFrames = 5;
  }
  
  public void setState(final int newState) {
    super.setState(newState);
    // Any state change restarts at the first entry of the new sequence.
    this.frame = 0;
  }
  
  public void start(final int baseX, final int baseY, final int tx, final int ty, final int delay) {
    this.setTarget(tx, ty);
    this.setPosition(baseX, baseY);
    // A target at the same x as the start gets facing 0, the same as a target on the left.
    if (baseX < tx) {
      this.setFacing(2);
    }
    else {
      this.setFacing(0);
    }
    this.setImage(this.launchImage, this.launchFrames);
    this.setState(0);
    this.setDuration(33);
    this.velocityX = this.stepTo(baseX, tx, 10);
    this.velocityY = this.stepTo(baseY, ty, 10);
    this.active = true;
    // The delay is stored last; until it reaches 0, update only counts it down and draw shows
    // nothing.
    this.delay = delay;
  }
  
  public void update() {
    if (this.delay > 0) {
      --this.delay;
      return;
    }
    if (this.sequence == 0) {
      if (this.hitTest(this.x, this.y, this.velocityX, this.velocityY)) {
        this.setImage(this.impactImage, this.lifeFrames);
        // The shorter duration is set before setState(1), so the impact sequence starts with it.
        this.setDuration(3);
        this.setState(1);
      }
    }
    else if (this.sequence == 1) {
      if (this.advance()) {
        // The sprite turns itself off and can be reused by calling start() again.
        this.active = false;
      }
    }
  }
  
  public void draw(final Graphics g, final int baseX, final int baseY) {
    if (this.delay > 0) {
      return;
    }
    super.draw(g, baseX, baseY);
  }
  
            public static void clears(){
                                    sharedFrames = null;
                            }
}
