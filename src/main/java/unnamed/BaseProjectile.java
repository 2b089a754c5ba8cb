package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Sprite base: frames cut from one image, played through byte sequences, moved towards a target.
 */
public class BaseProjectile
{
  Image image;
  int frameWidth;
  int frameHeight;
  int[][] rects;
  byte[][] sequences;
  int sequence;
  int frame;
  int duration;
  boolean looping = true;
  boolean active;
  int flip;
  int anchor = Graphics.TOP | Graphics.LEFT;
  int drawX;
  int drawY;
  int x;
  int y;
  int velocityX;
  int velocityY;
  int originX;
  int originY;
  private long lastStep;
  
  /**
   * A strip of equal frames side by side.
   */
  public void setImage(final Image img, final int frames) {
    this.image = img;
    this.frameWidth = img.getWidth() / frames;
    this.frameHeight = img.getHeight();
    this.rects = null;
  }
  
  /**
   * Frames cut by rows {srcX, srcY, w, h, offX, offY}; rows of four have no offsets.
   */
  public void setImage(final Image img, final int[][] rects) {
    this.image = img;
    this.rects = rects;
  }
  
  public void setSequences(final byte[][] sequences) {
    this.sequences = sequences;
  }
  
  public void setDuration(final int duration) {
    this.duration = duration;
  }
  
  public void setLooping(final boolean looping) {
    this.looping = looping;
  }
  
  /**
   * -1 places the sprite before the first entry.
   */
  public void setFrame(final int frame) {
    this.frame = frame;
  }
  
  public void setState(final int s) {
    this.sequence = s;
    this.frame = 0;
    this.lastStep = 0;
  }
  
  /**
   * Steps to the next entry once duration ms have passed since the last step. Returns true when
   * stepping past the last entry: a looping sequence goes back to 0, a one-shot one to before its
   * first entry (-1), so that the next advance() plays it again from the start.
   */
  public boolean advance() {
    final long now = System.currentTimeMillis();
    if (now - this.lastStep < this.duration) {
      return false;
    }
    this.lastStep = now;
    ++this.frame;
    final int length = this.sequences[this.sequence].length;
    if (this.frame < length) {
      return false;
    }
    this.frame = this.looping ? 0 : -1;
    return true;
  }
  
  public void setPosition(final int px, final int py) {
    this.drawX = px;
    this.drawY = py;
  }
  
  public void setTarget(final int tx, final int ty) {
    this.x = tx;
    this.y = ty;
  }
  
  /**
   * 0 or 2 (TRANS_MIRROR); a mirrored sprite grows leftwards from drawX.
   */
  public void setFacing(final int f) {
    this.flip = f;
    this.anchor = Graphics.TOP | (f == 0 ? Graphics.LEFT : Graphics.RIGHT);
  }
  
  public int stepTo(final int from, final int to, final int steps) {
    return (to - from) / steps;
  }
  
  private static int moveTowards(final int from, final int to, int v) {
    v = Math.abs(v);
    if (v == 0 || Math.abs(to - from) <= v) {
      return to;
    }
    return from < to ? from + v : from - v;
  }
  
  public boolean reached(final int tx, final int v) {
    this.drawX = moveTowards(this.drawX, tx, v);
    return this.drawX == tx;
  }
  
  public boolean isPast(final int ty, final int v) {
    this.drawY = moveTowards(this.drawY, ty, v);
    return this.drawY == ty;
  }
  
  public boolean hitTest(final int tx, final int ty, final int vx, final int vy) {
    final boolean onX = this.reached(tx, vx);
    return this.isPast(ty, vy) && onX;
  }
  
  public int getBaseY() {
    return this.drawY + this.frameHeight;
  }
  
  public void setOrigin(final int ox) {
    this.originX = ox;
  }
  
  public void setVisible(final boolean visible) {
    this.active = visible;
  }
  
  public boolean isVisible() {
    return this.active;
  }
  
  public void setWidth(final int w) {
    this.frameWidth = w;
  }
  
  public void setHeight(final int h) {
    this.frameHeight = h;
  }
  
  public int getHeight() {
    return this.frameHeight;
  }
  
  public int getFrame() {
    return this.frame;
  }
  
  public int getAnim() {
    return this.sequence;
  }
  
  public void draw(final Graphics g) {
    this.draw(g, 0, 0);
  }
  
  public void draw(final Graphics g, final int ox, final int oy) {
    if (!this.active || this.frame < 0) {
      return;
    }
    final int entry = this.sequences[this.sequence][this.frame];
    if (entry < 0) {
      return;
    }
    if (this.rects == null) {
      g.drawRegion(this.image, entry * this.frameWidth, 0, this.frameWidth, this.frameHeight, this.flip, this.drawX + ox, this.drawY + oy, this.anchor);
      return;
    }
    final int[] row = this.rects[entry];
    int offX = 0;
    int offY = 0;
    if (row.length > 4) {
      offX = this.flip == 0 ? row[4] : -row[4];
      offY = row[5];
    }
    g.drawRegion(this.image, row[0], row[1], row[2], row[3], this.flip, this.drawX + ox + offX, this.drawY + oy + offY, this.anchor);
  }
}
