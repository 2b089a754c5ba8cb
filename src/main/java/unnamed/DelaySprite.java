/*
 * One-shot animation that can be held back by a countdown. start() chooses the empty sequence 0
 * while the countdown runs, or sequence 1 at once; update() switches to sequence 1 when the
 * countdown reaches zero, and the sprite deactivates when advance() finishes sequence 1.
 */
package unnamed;

public class DelaySprite extends ActionSprite
{
  static byte[][] sharedFrames;
  int countdown;
  
  static {
      Static.regClass(52);
      cinitclone();
  }
  
  public static void cinitclone(){
    // Sequence 1 plays ids 0 to 4, matching the 5 frames given to setImage.
    DelaySprite.sharedFrames = new byte[][] { { -1 }, { 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 4 } };
  }
  
  public DelaySprite() {
    GameContext.get().loadAsset(1001);
    this.setImage(GameContext.get().delayImage, 5);
    this.setSequences(DelaySprite.sharedFrames);
    this.active = false;
    this.setDuration(3);
  }
  
  public void start(final int baseX, final int baseY, final int tx, final int ty, final int countdown) {
    this.setPosition(baseX, baseY);
    this.frame = 0;
    // A zero or negative countdown starts the animation at once. Example: with countdown 3, the
    // third update reaches 0, switches to sequence 1 and advances it in the same call.
    if (countdown <= 0) {
      this.setState(1);
    }
    else {
      this.setState(0);
    }
    this.active = true;
    this.countdown = countdown;
  }
  
  public void update() {
    if (this.countdown > 0) {
      --this.countdown;
      if (this.countdown == 0) {
        this.setState(1);
      }
    }
    if (this.sequence == 1) {
      if (this.advance()) {
        this.active = false;
      }
    }
  }
  
            public static void clears(){
                                    sharedFrames = null;
                            }
}
