/*
 * Single-shot attack animation taken from one of three attack images, all cut by the same
 * four-region table. The constructor picks the image from n, fire() activates it and sets frame
 * -1, and update() clears active once advance() reports that the one non-looping sequence has
 * finished.
 */
package unnamed;

public class ProjectileSprite extends BaseProjectile
{
  static int[][] attackTable;
  static byte[][] hitTable;
    
  static {
      Static.regClass(49);
      cinitclone();
  }
  
  public static void cinitclone(){
    // All four regions are 95 wide, matching frameWidth; the one sequence plays regions 0 to 3 and
    // holds the last for three entries.
    attackTable = new int[][] { { 0, 0, 95, 11, 0, 54 }, { 0, 11, 95, 19, 0, 43 }, { 0, 30, 95, 43, 0, 17 }, { 0, 73, 95, 34, 0, 7 } };
    hitTable = new byte[][] { { 0, 0, 1, 1, 2, 2, 3, 3, 3 } };
  }
  
  public ProjectileSprite(final int n) {
                    // Images 0 and 2 both depend on prepareFramesA, image 1 on prepareFramesB; any
                    // other n sets no image but still sets the sequences, timing and size.
                    switch(n){
                        case 0:
                            GameContext.get().prepareFramesA();
                            this.setImage(GameContext.get().attackImage0, ProjectileSprite.attackTable);
                        break;
                        case 2:
                            GameContext.get().prepareFramesA();
                            this.setImage(GameContext.get().attackImage2, ProjectileSprite.attackTable);
                        break;
                        case 1:
                            GameContext.get().prepareFramesB();
                            this.setImage(GameContext.get().attackImage1, ProjectileSprite.attackTable);
                        break;
                    }
    this.setSequences(ProjectileSprite.hitTable);
    this.setDuration(33);
    this.setLooping(false);
    this.active = false;
    this.frameWidth = 95;
    this.frameHeight = 62;
  }
  
  public void fire() {
    this.active = true;
    // Each fire() starts play again from frame -1, even while the sprite is still active.
    this.setFrame(-1);
  }
  
  public void update() {
    if (this.advance()) {
      this.active = false;
    }
  }
  
            public static void clears(){
                                    attackTable = null;
                                    hitTable = null;
                            }
}
