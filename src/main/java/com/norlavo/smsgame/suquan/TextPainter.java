/*
 * Keeps one shared instance with a fixed small bold system font. Each call sets the font and white
 * colour on the Graphics before drawing, so whatever font and colour the caller had set are
 * replaced.
 */
package com.norlavo.smsgame.suquan;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Draws bold white text hanging from its y.
 */
public class TextPainter
{
    public static TextPainter painter = new TextPainter();
    private Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);

    public void drawString(Graphics g, String text, int x, int y, int hAnchor) {
        g.setFont(font);
        g.setColor(0xffffff);
        g.drawString(text, x, y, hAnchor | Graphics.TOP);
    }
}
