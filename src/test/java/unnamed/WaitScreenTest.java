/*
 * Checks the wait panel's drawing, its spinner geometry and the word wrapping it relies on. The
 * drawing test reads private fields for the countdown text, the spinner positions and the wrapped
 * lines. It then probes the canvas for the border, the fill, a spinner crystal and white text in
 * the band of the first line.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;
import org.junit.Test;

public class WaitScreenTest {
    private static final String MESSAGE = "Loading the stones, the heroes and their effects, please wait a moment";

    @Test
    public void rendersPanelSpinnerWrappedMessageAndCountdown() throws Exception {
        Image img = Device.canvas();
        WaitScreen wait = new WaitScreen(MESSAGE);
        wait.setShowTimer(true);
        wait.setTimeLimit(4626);
        wait.tick();
        wait.render(img.getGraphics());
        // 4625 ticks are 185 seconds: minutes, then seconds without padding.
        assertEquals("3:5", Device.field(wait, "timeText"));
        assertEquals(Screen.borderColor, Device.pixel(img, wait.panelX, wait.panelY));
        // Two pixels inside the border, the panel is filled with 0x202030.
        assertEquals(0x202030, Device.pixel(img, wait.panelX + 2, wait.panelY + 2));
        int[] xs = (int[]) Device.field(wait, "xPositions");
        int[] ys = (int[]) Device.field(wait, "yPositions");
        int crystal = Device.colorOf(ImageLoader.load("/crystalblue"));
        // Spinner crystal 1 is drawn at its recorded position, in the crystal image's colour.
        assertEquals(crystal, Device.pixel(img, xs[1], ys[1]));
        String[] lines = (String[]) Device.field(wait, "wrappedLines");
        assertTrue(lines.length > 1);
        // The first line's band is expected to start 20 + 36 px below the panel top; any white
        // pixel across the panel's width in that band passes.
        int textTop = wait.panelY + 20 + 36;
        boolean white = false;
        for (int x = wait.panelX; x < wait.panelX + wait.panelWidth; x++) {
            for (int y = textTop; y < textTop + TextRenderer.font.getHeight(); y++) {
                white |= Device.pixel(img, x, y) == 0xffffff;
            }
        }
        assertTrue(white);
    }

    @Test
    public void spinnerRingStartsAboveTheCentreAndIsSymmetric() throws Exception {
        Device.setUp();
        WaitScreen wait = new WaitScreen(null);
        int[] xs = (int[]) Device.field(wait, "xPositions");
        int[] ys = (int[]) Device.field(wait, "yPositions");
        // The ring has nine crystals. Crystal 0 sits at the top centre, 10 px below the panel top.
        assertEquals(9, xs.length);
        int centreX = wait.panelX + wait.panelWidth / 2;
        int radius = 15;
        assertEquals(centreX, xs[0]);
        assertEquals(wait.panelY + 10, ys[0]);
        for (int k = 1; k < 9; k++) {
            // Crystals k and 9-k mirror about the centre line at the same height; the tolerance of
            // 1 px allows for rounding of the scaled trig values.
            assertEquals(centreX - xs[k], xs[9 - k] - centreX, 1);
            assertEquals(ys[k], ys[9 - k]);
            // Every other crystal lies lower than crystal 0 and at most one diameter (30 px) below
            // it.
            assertTrue(ys[k] > ys[0] && ys[k] <= ys[0] + 2 * radius);
        }
    }

    @Test
    public void wrapTextBreaksAtSpacesWithinTheWidth() {
        Device.setUp();
        Font small = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        // Each line must fit within 100 px, and joining the lines with single spaces must give
        // back the message, so breaks happen only at spaces and no word is lost.
        String[] lines = TextRenderer.wrapText(MESSAGE, 100, TextRenderer.font);
        StringBuffer joined = new StringBuffer();
        for (int i = 0; i < lines.length; i++) {
            assertTrue(lines[i], small.stringWidth(lines[i]) <= 100);
            joined.append(i > 0 ? " " : "").append(lines[i]);
        }
        assertEquals(MESSAGE, joined.toString());
        // A word wider than the limit stays whole on a line of its own.
        assertArrayEquals(new String[] { "a", "Supercalifragilistic", "b" },
                TextRenderer.wrapText("a Supercalifragilistic b", 10, TextRenderer.font));
    }
}
