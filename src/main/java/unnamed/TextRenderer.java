/*
 * Provides two shared instances: a small plain font and a medium bold title font. draw sets the
 * font and white before drawing. wrapText measures with the face of whichever instance it is
 * given.
 */
package unnamed;

import java.util.Vector;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * White text in one lcdui font, hanging from its y.
 */
public class TextRenderer
{
    static TextRenderer font = new TextRenderer(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
    static TextRenderer titleFont = new TextRenderer(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
    private Font face;

    public TextRenderer(Font face) {
        this.face = face;
    }

    public int getHeight() {
        return face.getHeight();
    }

    public void draw(Graphics g, String text, int x, int y, int hAnchor) {
        g.setFont(face);
        g.setColor(0xffffff);
        g.drawString(text, x, y, hAnchor | Graphics.TOP);
    }

    /**
     * Breaks text at spaces into lines no wider than width; a single longer word keeps a line of
     * its own.
     */
    public static String[] wrapText(String text, int width, TextRenderer font) {
        // Each pass takes the text up to the next space as one word. Letting start reach the
        // length takes the last word, and end + 1 then ends the loop. For "ab cd" the words are
        // "ab" and "cd". Doubled or trailing spaces yield empty words.
        Vector lines = new Vector();
        StringBuffer line = new StringBuffer();
        int start = 0;
        while (start <= text.length()) {
            int end = text.indexOf(' ', start);
            if (end < 0) {
                end = text.length();
            }
            String word = text.substring(start, end);
            // Breaks only when the line already holds a word, so an over-wide word never leaves an
            // empty line behind it.
            if (line.length() > 0 && font.face.stringWidth(line.toString() + " " + word) > width) {
                lines.addElement(line.toString());
                line.setLength(0);
            }
            if (line.length() > 0) {
                line.append(' ');
            }
            line.append(word);
            start = end + 1;
        }
        // The last line is always added, so empty text gives a single empty string.
        lines.addElement(line.toString());
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }
}
