/*
 * Keeps the game's images in one shared object. The six stone images load when the object is
 * built, the attack images load through the two prepare methods, and every other image loads
 * through loadAsset by id. Each of these paths checks first, so an image is read at most once.
 * Every load goes through ImageLoader, which throws an unchecked exception when a resource is
 * missing.
 */
package unnamed;

import java.util.Hashtable;
import javax.microedition.lcdui.Image;

/**
 * Holds the game's art. Each image is the resource "/" + its field name, loaded once with its
 * asset id.
 */
public class GameContext
{
    /**
     * Built by the first get() call and returned by every later one.
     */
    private static GameContext instance;
    /**
     * Ids loadAsset has already handled; key and value are the same Integer, so only containment
     * matters.
     */
    private Hashtable loaded = new Hashtable();
    Image[] stoneImages;
    Image launchImage, impactImage, delayImage, hitImage, burstImage, splashImage, ogreSheet;
    Image blastImageA, blastAltImageA, blastImageB, blastAltImageB, blastImageC, blastAltImageC;
    Image archerLaunchImage, archerImpactImage;
    Image rogueLaunchSheet, rogueImpactSheet, batSheet, serpentSheet, dragonSheet;
    Image launchSheet, impactSheet, bruteSheet, wraithSheet, slimeSheet, knightSheet;
    Image mageLaunchSheet, mageImpactSheet, golemSheet;
    Image attackImage0, attackImage1, attackImage2;

    /**
     * Reads /stone0 through /stone5 into indices 0 to 5.
     */
    private GameContext() {
        stoneImages = new Image[6];
        for (int i = 0; i < stoneImages.length; i++) {
            stoneImages[i] = ImageLoader.load("/stone" + i);
        }
    }

    public static GameContext get() {
        if (instance == null) {
            instance = new GameContext();
        }
        return instance;
    }

    /**
     * attackImage0 doubles as the loaded marker for both images read here.
     */
    public void prepareFramesA() {
        if (attackImage0 == null) {
            attackImage0 = load("attackImage0");
            attackImage2 = load("attackImage2");
        }
    }

    /**
     * attackImage1 is both the loaded marker and the only image read here.
     */
    public void prepareFramesB() {
        if (attackImage1 == null) {
            attackImage1 = load("attackImage1");
        }
    }

    /**
     * An id with no case is still recorded and loads nothing; for example, 1002 is added to loaded
     * and leaves every field untouched.
     */
    public void loadAsset(int id) {
        Integer key = new Integer(id);
        if (loaded.containsKey(key)) {
            return;
        }
        // The id is recorded before its images load, so if a load throws, a later call with the
        // same id returns early without trying again.
        loaded.put(key, key);
        switch (id) {
        case 1000: launchImage = load("launchImage"); impactImage = load("impactImage"); break;
        case 1001: delayImage = load("delayImage"); break;
        case 1003: blastImageA = load("blastImageA"); blastAltImageA = load("blastAltImageA"); break;
        case 1004: hitImage = load("hitImage"); break;
        case 1005: burstImage = load("burstImage"); break;
        case 1006: archerLaunchImage = load("archerLaunchImage"); archerImpactImage = load("archerImpactImage"); break;
        case 1007: splashImage = load("splashImage"); break;
        case 1008: ogreSheet = load("ogreSheet"); break;
        case 2003: rogueLaunchSheet = load("rogueLaunchSheet"); rogueImpactSheet = load("rogueImpactSheet"); break;
        case 2004: batSheet = load("batSheet"); break;
        case 2005: blastImageB = load("blastImageB"); blastAltImageB = load("blastAltImageB"); break;
        case 2006: serpentSheet = load("serpentSheet"); break;
        case 2007: dragonSheet = load("dragonSheet"); break;
        case 4000: launchSheet = load("launchSheet"); impactSheet = load("impactSheet"); break;
        case 4001: bruteSheet = load("bruteSheet"); break;
        case 4002: wraithSheet = load("wraithSheet"); break;
        case 4003: slimeSheet = load("slimeSheet"); break;
        case 4004: blastImageC = load("blastImageC"); blastAltImageC = load("blastAltImageC"); break;
        case 4005: knightSheet = load("knightSheet"); break;
        case 4006: mageLaunchSheet = load("mageLaunchSheet"); mageImpactSheet = load("mageImpactSheet"); break;
        case 4007: golemSheet = load("golemSheet"); break;
        }
    }

    /**
     * Prefixes the field name with a slash, so "launchImage" reads resource /launchImage.
     */
    private static Image load(String name) {
        return ImageLoader.load("/" + name);
    }
}
