/*
 * Runs each of twenty effect sprites twice: once from left to right, then back, to show that an
 * effect can be started again after it ends. In each run the sprite is updated about every 40 ms
 * and drawn on a fresh black canvas after each update. A run passes if at least one frame shows
 * colour and the sprite is inactive within 300 updates.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collection;
import javax.microedition.lcdui.Image;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;

/** Each effect, as the battle uses it: started, updated every 40 ms until it ends, drawn on the way. */
@RunWith(Parameterized.class)
public class EffectSpritesTest {
    @Parameters(name = "{0}")
    public static Collection<Object[]> effects() {
        // Each name is loaded from package unnamed by reflection. It must extend BaseProjectile
        // and have a public no-argument constructor, except the two cases built by hand below.
        String[] names = { "ArrowSprite", "ArcherSprite", "DelaySprite", "SplashSprite", "BubbleSprite",
                "HitEffectSprite", "BurstSprite", "ProjectileSprite", "Archer", "Mage", "Rogue", "Brute", "Golem",
                "Knight", "Slime", "Wraith", "Serpent", "Bat", "Ogre", "Dragon" };
        // Each row holds one element, matching the single-argument constructor; the pattern "{0}"
        // names each run after its sprite.
        Object[][] rows = new Object[names.length][];
        for (int i = 0; i < names.length; i++) {
            rows[i] = new Object[] { names[i] };
        }
        return Arrays.asList(rows);
    }

    private final String name;

    public EffectSpritesTest(String name) {
        this.name = name;
    }

    @Test
    public void playsToTheEndAndDrawsEachTimeItIsStarted() throws Exception {
        Device.setUp();
        BaseProjectile sprite;
        // ProjectileSprite needs an int and BubbleSprite needs two images, so neither can go
        // through newInstance.
        if (name.equals("ProjectileSprite")) {
            sprite = new ProjectileSprite(1);
        } else if (name.equals("BubbleSprite")) {
            sprite = new BubbleSprite(ImageLoader.load("/bubble"), ImageLoader.load("/bubbleOverlay"));
        } else {
            sprite = (BaseProjectile) Class.forName("unnamed." + name).newInstance();
        }
        play(sprite, 40, 150, 190, 160, "first");
        // The second run swaps the ends, so the same instance must restart cleanly after the first
        // run has finished.
        play(sprite, 190, 160, 40, 150, "second");
    }

    private void play(BaseProjectile sprite, int fromX, int fromY, int toX, int toY, String run) throws Exception {
        if (sprite instanceof ProjectileSprite) {
            // A projectile has no start call, so it is placed with its frame centred on the target
            // point before fire.
            sprite.setPosition(toX - sprite.frameWidth / 2, toY - sprite.frameHeight / 2);
            ((ProjectileSprite) sprite).fire();
        } else {
            ((ActionSprite) sprite).start(fromX, fromY, toX, toY, 0);
        }
        assertTrue(sprite.active);
        boolean sawDrawing = false;
        // The cap of 300 updates bounds each run to about 12 seconds at 40 ms a step.
        for (int i = 0; i < 300 && sprite.active; i++) {
            // The declared type is BaseProjectile, so update is reached by casting to whichever of
            // the two kinds the sprite is.
            if (sprite instanceof ActionSprite) {
                ((ActionSprite) sprite).update();
            } else {
                ((ProjectileSprite) sprite).update();
            }
            Image img = Device.canvas();
            // The bubble draws in two passes, base then overlay, both onto the same canvas.
            if (sprite instanceof BubbleSprite) {
                ((BubbleSprite) sprite).drawBase(img.getGraphics());
                ((BubbleSprite) sprite).drawOverlay(img.getGraphics());
            } else {
                sprite.draw(img.getGraphics());
            }
            // The OR keeps the flag true once any frame has shown colour.
            sawDrawing |= Device.drawn(img);
            // The real sleep gives any time-based animation actual elapsed time between updates.
            Thread.sleep(40);
        }
        assertTrue(name + " was never drawn in the " + run + " run", sawDrawing);
        assertFalse(name + " did not end in the " + run + " run", sprite.active);
    }
}
