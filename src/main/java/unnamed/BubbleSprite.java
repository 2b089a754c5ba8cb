/*
 * Three-stage bubble animation that starts at a point, plays sequences 0, 1 and 2 back to back,
 * and then deactivates. Drawing is split into two passes: drawBase renders the current frame as a
 * left and right mirrored pair, and drawOverlay adds extra copies of a second image during frame
 * ids 2 and 3. Both passes draw nothing while the sprite is inactive.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class BubbleSprite extends ActionSprite
{
  static byte[][] sharedFrames;
  Image overlayImage;
  
  static {
      Static.regClass(50);
      cinitclone();
  }
  
  public static void cinitclone(){
    // Sequence 0 uses ids 0 and 1, sequence 1 ids 2 and 3 (the overlay frames), and sequence 2 ids
    // 4 and 5, all within the 6 frames given to setImage.
    sharedFrames = new byte[][] { { 0, 0, 1, 1, 1 }, { 2, 2, 2, 3, 3, 3 }, { 4, 5, 5 } };
  }
  
  public BubbleSprite(final Image img, final Image overlay) {
    this.setImage(img, 6);
    this.overlayImage = overlay;
    this.setSequences(BubbleSprite.sharedFrames);
    this.active = false;
  }
  
  /**
   * The target and the delay are not used.
   */
  public void start(final int baseX, final int baseY, final int tx, final int ty, final int delay) {
    this.setPosition(baseX, baseY);
    this.setState(0);
    this.active = true;
  }
  
  /**
   * Each call advances the current stage once; when advance() reports its end, the next stage
   * takes over, and the end of the third stage turns the sprite off.
   */
  public void update() {
    switch (this.sequence) {
      case 0: {
        if (this.advance()) {
          this.setState(1);
          break;
        }
        break;
      }
      case 1: {
        if (this.advance()) {
          this.setState(2);
          break;
        }
        break;
      }
      case 2: {
        if (this.advance()) {
          this.active = false;
          break;
        }
        break;
      }
    }
  }
  
  public void drawBase(final Graphics g) {
    if (!this.active) {
      return;
    }
    // A frame index below 0 would fail the sequence lookup, so nothing is drawn.
    if (this.frame < 0) {
      return;
    }
    final int idx = this.sequences[this.sequence][this.frame];
    ImageDraw.drawRegion(g, this.image, idx * this.frameWidth, 0, this.frameWidth, this.frameHeight, this.drawX, this.drawY, Graphics.LEFT | Graphics.BOTTOM);
    // The mirrored copy ends one pixel right of drawX, so the two copies share the column at drawX
    // instead of leaving a gap.
    g.drawRegion(this.image, idx * this.frameWidth, 0, this.frameWidth, this.frameHeight, Sprite.TRANS_MIRROR, this.drawX + 1, this.drawY, Graphics.RIGHT | Graphics.BOTTOM);
  }
  
  public void drawOverlay(final Graphics g) {
    if (!this.active) {
      return;
    }
    if (this.frame < 0) {
      return;
    }
    final int idx = this.sequences[this.sequence][this.frame];
    // The overlay appears only on frame ids 2 and 3.
    if (idx == 2) {
      // For id 2 the overlay is drawn rotated 90 degrees twice, once ending near drawX+5 and once
      // starting near drawX-1, plus once upright and centred above them.
      g.drawRegion(this.overlayImage, 0, 0, this.overlayImage.getWidth(), this.overlayImage.getHeight(), Sprite.TRANS_ROT90, this.drawX + 5, this.drawY - 5, Graphics.RIGHT | Graphics.BOTTOM);
      g.drawRegion(this.overlayImage, 0, 0, this.overlayImage.getWidth(), this.overlayImage.getHeight(), Sprite.TRANS_ROT90, this.drawX - 1, this.drawY - 7, Graphics.LEFT | Graphics.BOTTOM);
      g.drawImage(this.overlayImage, this.drawX + 2, this.drawY - 9 - this.overlayImage.getHeight(), Graphics.HCENTER | Graphics.BOTTOM);
    }
    else if (idx == 3) {
      // For id 3, two upright copies are stacked at slightly different heights and x offsets.
      g.drawImage(this.overlayImage, this.drawX, this.drawY - 8, Graphics.HCENTER | Graphics.BOTTOM);
      g.drawImage(this.overlayImage, this.drawX + 4, this.drawY - 3 - this.overlayImage.getHeight(), Graphics.HCENTER | Graphics.BOTTOM);
    }
  }
  
  public static void clears(){
    sharedFrames = null;
  }
}
