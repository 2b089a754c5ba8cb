package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** GameMidlet started as a user starts it, in MicroEmulator without a display. */
public class StartTest {
    @Test
    public void gameMidletShowsTheWaitPanelThenTheBattle() throws Exception {
        Headless.main(new String[] { "--appclassloader", "system", "--resizableDevice", "240", "320",
                "com.mg.smsgame.main.GameMidlet" });
        Screen screen = null;
        for (long end = System.currentTimeMillis() + 10000; screen == null && System.currentTimeMillis() < end;) {
            if (MIDletBridge.getCurrentMIDlet() != null
                    && Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent() instanceof Screen) {
                screen = (Screen) Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent();
            }
        }
        // The wait panel is up while the worker loads the battle.
        Image wait = Image.createImage(240, 320);
        screen.paint(wait.getGraphics());
        WaitScreen panel = (WaitScreen) Device.field(screen, "waitScreen");
        assertEquals(Screen.borderColor, Device.pixel(wait, panel.panelX, panel.panelY));
        assertEquals(240, Screen.width);
        assertEquals(320, Screen.height);
        // The board's intro ends after about a second; by then an effect has run and a turn passed.
        Thread.sleep(3000);
        Image img = Image.createImage(240, 320);
        screen.paint(img.getGraphics());
        GameContext art = GameContext.get();
        StoneCell cell = ((StoneBoard) Device.field(screen, "board")).getCell(7, 7);
        int stone = Device.pixel(img, 8 + 7 * 28 + 14, 48 + 7 * 28 + 14);
        assertEquals(Device.colorOf(art.stoneImages[((Integer) Device.field(cell, "type")).intValue()]), stone);
        int hero = Device.colorOf(ImageLoader.load("/hero"));
        boolean heroes = false;
        for (int x = 0; x < 240; x++) {
            heroes |= Device.pixel(img, x, 190) == hero;
        }
        assertTrue(heroes);
        // The characters wear their layers: one of the four colours shows on each side.
        for (int side = 0; side < 2; side++) {
            boolean layer = false;
            for (int k = 1; k <= 4; k++) {
                int color = Device.colorOf(ImageLoader.load("/layer" + k));
                for (int x = side * 120; x < side * 120 + 120; x++) {
                    for (int y = 140; y < 200; y++) {
                        layer |= Device.pixel(img, x, y) == color;
                    }
                }
            }
            assertTrue("no layer drawn on side " + side, layer);
        }
        assertTrue(((Integer) Device.field(screen, "turn")).intValue() > 0);
    }
}
