/*
 * Boots MicroEmulator's J2SE device once, with no window, so that LCDUI Image and Graphics can be
 * created and read back in plain JUnit tests. setUp must run before any image is made; canvas
 * calls it itself. The other helpers read single pixels, read private fields by reflection, or
 * scan an image for anything drawn in a colour other than black.
 */
package unnamed;

import java.io.InputStream;
import com.mg.smsgame.main.GameMidlet;
import java.util.ArrayList;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import org.microemu.DisplayComponent;
import org.microemu.EmulatorContext;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.util.DeviceEntry;
import org.microemu.device.DeviceDisplay;
import org.microemu.device.FontManager;
import org.microemu.device.InputMethod;
import org.microemu.device.impl.DeviceImpl;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.device.j2se.J2SEDeviceDisplay;
import org.microemu.device.j2se.J2SEFontManager;
import org.microemu.device.j2se.J2SEInputMethod;

/** Sets up MicroEmulator's default device once, so that Image and Graphics work in tests. */
final class Device {
    /**
     * Set only after the emulator and the MIDlet are both in place, so if setUp throws partway,
     * the next call tries again.
     */
    private static boolean ready;

    static synchronized void setUp() {
        if (ready) {
            return;
        }
        // Set before any emulator class is built, so that AWT runs without a display.
        System.setProperty("java.awt.headless", "true");
        // Supplies the J2SE input method, display and font manager; there is no display component,
        // since nothing is shown on screen.
        EmulatorContext context = new EmulatorContext() {
            private final InputMethod inputMethod = new J2SEInputMethod();
            private final DeviceDisplay display = new J2SEDeviceDisplay(this);
            private final FontManager fontManager = new J2SEFontManager();

            public DisplayComponent getDisplayComponent() { return null; }
            public InputMethod getDeviceInputMethod() { return inputMethod; }
            public DeviceDisplay getDeviceDisplay() { return display; }
            public FontManager getDeviceFontManager() { return fontManager; }
            // Resources resolve against the classpath root, with a leading slash added when
            // missing, so "hero" and "/hero" find the same file.
            public InputStream getResourceAsStream(String name) {
                return Device.class.getResourceAsStream(name.startsWith("/") ? name : "/" + name);
            }
            public boolean platformRequest(String url) { return false; }
        };
        // Initialises the emulator with a default device entry backed by J2SEDevice.
        new Common(context).initParams(new ArrayList(), new DeviceEntry("Default device", null,
                DeviceImpl.DEFAULT_LOCATION, true, false), J2SEDevice.class);
        // Image.createImage(name) reads through the current MIDlet's class.
        MIDletBridge.setCurrentMIDlet(new GameMidlet());
        // Only reached when every step above has succeeded.
        ready = true;
    }

    /** A black offscreen image to draw on. */
    static Image canvas() {
        setUp();
        // Uses the full Screen size and fills it black, so the probes and drawn() can treat 0 as
        // "nothing painted".
        Image img = Image.createImage(Screen.width, Screen.height);
        Graphics g = img.getGraphics();
        g.setColor(0);
        g.fillRect(0, 0, Screen.width, Screen.height);
        return img;
    }

    static int pixel(Image img, int x, int y) {
        int[] rgb = new int[1];
        img.getRGB(rgb, 0, 1, x, y, 1, 1);
        // Masking off alpha lets results compare directly with 0xRRGGBB constants such as
        // 0xffffff.
        return rgb[0] & 0xffffff;
    }

    /** The colour of a placeholder picture, which is one flat colour. */
    static int colorOf(Image art) {
        // A single pixel at (0, 0) is enough, because the whole picture is one colour.
        return pixel(art, 0, 0);
    }

    /** A private field's value, for what only a private field shows. */
    static Object field(Object owner, String name) throws Exception {
        // getDeclaredField only finds fields declared on the object's own class, not inherited
        // ones; any other name throws NoSuchFieldException.
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** Whether anything but black was drawn. */
    static boolean drawn(Image img) {
        // Reads the whole image in one call, using the width as the scanline stride, and stops at
        // the first pixel that is not black.
        int[] rgb = new int[img.getWidth() * img.getHeight()];
        img.getRGB(rgb, 0, img.getWidth(), 0, 0, img.getWidth(), img.getHeight());
        for (int i = 0; i < rgb.length; i++) {
            if ((rgb[i] & 0xffffff) != 0) {
                return true;
            }
        }
        return false;
    }
}
