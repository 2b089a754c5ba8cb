/*
 * Wraps Graphics.drawRegion with the transform fixed at none, leaving source, destination and
 * anchor to the caller.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ImageDraw
{
    /**
     * Draws a region of img untransformed.
     */
    public static void drawRegion(Graphics g, Image img, int sx, int sy, int w, int h, int x, int y, int anchor) {
        g.drawRegion(img, sx, sy, w, h, 0, x, y, anchor);
    }
}
