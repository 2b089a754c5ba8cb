/*
 * Golem is a SplashSprite preset with no behaviour of its own. Its static block registers it and
 * builds the frame and rect tables, and the constructor installs them with the golem sheet, starts
 * hidden and sets the origin point to 132, 133.
 */
package unnamed;

public class Golem extends SplashSprite
{
  static
  {
    Static.regClass(64);
    Golem.cinitclone();
  }

  public static void cinitclone()
  {
    byte[][] objs = new byte[2][];
    // Sequence 0 is frames 0,0,1,1,1,2,2,3,3,3,4,4,4, and sequence 1 is a single -1 entry.
    byte[] bs = new byte[13];
    bs[2] = 1; bs[3] = 1; bs[4] = 1; bs[5] = 2; bs[6] = 2; bs[7] = 3; bs[8] = 3; bs[9] = 3; bs[10] = 4; bs[11] = 4; bs[12] = 4;
    objs[0] = bs;
    objs[1] = new byte[] { -1, };
    frameTable = objs;
    int[][] objs2 = new int[5][];
    objs2[0] = new int[] { 132, 95, 28, 31, 52, 51, };
    int[] ints = new int[6];
    ints[0] = 260; ints[2] = 63; ints[3] = 73; ints[4] = 34; ints[5] = 30;
    objs2[1] = ints;
    objs2[2] = new int[] { 260, 73, 63, 74, 34, 29, };
    int[] ints2 = new int[6];
    ints2[0] = 132; ints2[2] = 128; ints2[3] = 95; ints2[4] = 2; ints2[5] = 19;
    objs2[3] = ints2;
    int[] ints3 = new int[6];
    ints3[2] = 132; ints3[3] = 133;
    objs2[4] = ints3;
    rectTable = objs2;
  }



private static byte[][] frameTable;
private static int[][] rectTable;
  
	public Golem() {
		setVisible(false);
		setSequences(frameTable);
		GameContext.get().loadAsset(4007);
		setImage(GameContext.get().golemSheet, rectTable);
		originX = 132;
		originY = 133;
	}
	
	public static void clears()
	  {
	    frameTable = null;
	    rectTable = null;
	  }
	
}
