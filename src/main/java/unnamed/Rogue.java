/*
 * Rogue is an ArrowSprite preset: it registers itself, builds its frame table and installs its own
 * launch and impact sheets, with one launch frame and four life frames.
 */
package unnamed;

public class Rogue extends ArrowSprite
{
  static
  {
    Static.regClass(65);
    Rogue.cinitclone();
  }

  public static void cinitclone()
  {
    byte[][] objs = new byte[2][];
    objs[0] = new byte[1];
    // Sequence 1 steps frames 0,0,1,1,2,2,3,3,3.
    byte[] bs = new byte[9];
    bs[2] = 1; bs[3] = 1; bs[4] = 2; bs[5] = 2; bs[6] = 3; bs[7] = 3; bs[8] = 3;
    objs[1] = bs;
    frameTable = objs;
  }

  static byte[][] frameTable;


	public Rogue() {
		GameContext.get().loadAsset(2003);
		launchImage = GameContext.get().rogueLaunchSheet;
		impactImage = GameContext.get().rogueImpactSheet;
		setSequences(frameTable);
		active = false;
		launchFrames = 1;
		lifeFrames = 4;
	}
	
	public static void clears()
	  {
	    frameTable = null;
	  }
}
