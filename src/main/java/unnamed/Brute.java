/*
 * Brute plays a six-frame animation once: start shows it at fromX, fromY and update hides it when
 * advance reports the end. The target and delay arguments are ignored.
 */
package unnamed;

public class Brute extends ActionSprite
{
  static
  {
    Static.regClass(59);
    Brute.cinitclone();
  }

  public static void cinitclone()
  {
    byte[][] objs = new byte[1][];
    // The single sequence has 13 steps: frames 0,0,1,1,2,2,3,3,4,4,5,5,5.
    byte[] bs = new byte[13];
    bs[2] = 1; bs[3] = 1; bs[4] = 2; bs[5] = 2; bs[6] = 3; bs[7] = 3; bs[8] = 4; bs[9] = 4; bs[10] = 5; bs[11] = 5; bs[12] = 5;
    objs[0] = bs;
    frameTable = objs;
  }

  private static byte[][] frameTable;
  
  
  public Brute() {
	  GameContext.get().loadAsset(4001);
	  setImage(GameContext.get().bruteSheet, 6);
	  setDuration(33);
	  setSequences(frameTable);
	  setVisible(false);
  }

  public void start(int fromX, int fromY, int toX, int toY, int delay)
  {
    setPosition(fromX, fromY);
    setLooping(false);
    setVisible(true);
  }

  public void update() {
	  // Hides itself once advance reports true. Start leaves the sprite shown.
	  if (advance())
	      setVisible(false);
	}
  
  public static void clears()
  {
    frameTable = null;
  }
}
