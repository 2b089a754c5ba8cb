/*
 * Archer variant of the arrow effect that keeps ArrowSprite's wait, flight and impact cycle but
 * loads its own launch and impact images and a shorter impact sequence. While the impact sequence
 * runs, every frame id except 3 is drawn twice from one anchor point, once plain and once
 * mirrored, so the image spreads to both sides; id 3 and the flight sequence go through the
 * parent's draw.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class ArcherSprite extends ArrowSprite
{
  static byte[][] sharedFrames2;
  
  static {
      Static.regClass(55);
      cinitclone();
  }
  
  public static void cinitclone(){
    // Sequence 0 is the single flight frame; sequence 1 plays impact ids 0 to 3 and holds the last
    // one for three entries.
    ArcherSprite.sharedFrames2 = new byte[][] { { 0 }, { 0, 0, 1, 1, 2, 2, 3, 3, 3 } };
  }
  
  public ArcherSprite() {
    GameContext.get().loadAsset(1006);
    this.launchImage = GameContext.get().archerLaunchImage;
    this.impactImage = GameContext.get().archerImpactImage;
    this.setSequences(ArcherSprite.sharedFrames2);
    this.active = false;
    this.launchFrames = 1;
    // Four impact frames, matching the highest id 3 in sequence 1.
    this.lifeFrames = 4;
  }
  
  public void setDuration(final int duration) {
    this.duration = 33;
  }
  
  public void draw(final Graphics g, final int baseX, final int baseY) {
    if (this.delay > 0 || !this.active) {
      return;
    }
    final int idx = this.sequences[this.sequence][this.frame];
    if (this.sequence == 1) {
      if (idx == 3) {
        super.draw(g, baseX, baseY);
      }
      else {
        // The LEFT anchor puts the plain copy to the right of drawX, and the RIGHT anchor puts the
        // mirrored copy to its left, so the two halves meet at drawX.
        g.drawRegion(this.image, idx * this.frameWidth, 0, this.frameWidth, this.frameHeight, Sprite.TRANS_NONE, this.drawX + baseX, this.drawY + baseY, Graphics.LEFT | Graphics.BOTTOM);
        g.drawRegion(this.image, idx * this.frameWidth, 0, this.frameWidth, this.frameHeight, Sprite.TRANS_MIRROR, this.drawX + baseX, this.drawY + baseY, Graphics.RIGHT | Graphics.BOTTOM);
      }
    }
    else {
      super.draw(g, baseX, baseY);
    }
  }
  
            public static void clears(){
                                    sharedFrames2 = null;
                            }
}
