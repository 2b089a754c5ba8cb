/*
 * Loads an image resource by absolute name, turning an IOException into an unchecked
 * RuntimeException that names it.
 */
package unnamed;

import java.io.IOException;
import javax.microedition.lcdui.Image;

public class ImageLoader
{
    public static Image load(String name) {
        try {
            return Image.createImage(name);
        } catch (IOException e) {
            throw new RuntimeException("Cannot load image " + name);
        }
    }
}
