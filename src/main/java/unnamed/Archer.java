/*
 * Archer is an ArrowSprite preset: its static block registers the class and builds a shared frame
 * table. Each instance installs that table along with the launch and impact sheets from
 * GameContext.
 */
package unnamed;

public class Archer extends ArrowSprite
{
  static
  {
    Static.regClass(58);
    Archer.cinitclone();
  }

  static byte[][] frameTable;
  
  public static void cinitclone()
  {
    // Sequence 0 is the single frame 0, and sequence 1 steps through frames 0,0,1,1,2,2,2.
    byte[][] objs = new byte[2][];
    objs[0] = new byte[1];
    byte[] bs = new byte[7];
    bs[2] = 1; bs[3] = 1; bs[4] = 2; bs[5] = 2; bs[6] = 2;
    objs[1] = bs;
    frameTable = objs;
  }

	
	public Archer() {
		GameContext.get().loadAsset(4000);
		launchImage = GameContext.get().launchSheet;
		impactImage = GameContext.get().impactSheet;
		setSequences(frameTable);
		active = false;
		launchFrames = 1;
		lifeFrames = 3;
	}

	
	public void setState(int i) {
		super.setState(i);
		if (i == 1)
			setDuration(3);
	}
	
	public static void clears()
	  {
	    frameTable = null;
	  }
}
