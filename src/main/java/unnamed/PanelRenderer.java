/*
 * Fills a dark rectangle unless outlineOnly is set, then draws a border of size w-1 by h-1, which
 * lies just inside the w by h area.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class PanelRenderer
{
    public static void drawPanel(Graphics g, int x, int y, int w, int h, int borderColor, boolean outlineOnly) {
        if (!outlineOnly) {
            g.setColor(0x202030);
            g.fillRect(x, y, w, h);
        }
        g.setColor(borderColor);
        g.drawRect(x, y, w - 1, h - 1);
    }
}
