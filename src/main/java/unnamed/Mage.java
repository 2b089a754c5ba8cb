/*
 * Mage reuses the Archer behaviour with its own launch and impact sheets and its own copy of the
 * frame table.
 */
package unnamed;

public class Mage extends Archer
{
  static
	  {
	    Static.regClass(63);
	    Mage.cinitclone();
	  }

	  public static void cinitclone()
	  {
	    byte[][] objs = new byte[2][];
	    objs[0] = new byte[1];
	    byte[] bs = new byte[7];
	    bs[2] = 1; bs[3] = 1; bs[4] = 2; bs[5] = 2; bs[6] = 2;
	    objs[1] = bs;
	    frameTable2 = objs;
	  }

  public Mage() {
	  // The Archer constructor runs first, so its asset is loaded and its sheets are set before
	  // these lines replace them.
	  GameContext.get().loadAsset(4006);
	  launchImage = GameContext.get().mageLaunchSheet;
	  impactImage = GameContext.get().mageImpactSheet;
	  setSequences(frameTable2);
	  active = false;
	  launchFrames = 1;
	  lifeFrames = 3;
	}
  private static byte[][] frameTable2;

  public static void clears()
  {
    frameTable2 = null;
  }
}
