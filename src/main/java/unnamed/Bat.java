/*
 * Bat plays a one-shot sequence that stretches between two x positions. start fills a table of x
 * waypoints and picks the facing and duration, and update clears active when advance reports the
 * end. For frame 2, draw paints a first piece, then repeats a middle piece until the gap to the
 * current step's waypoint is covered, then paints a last piece. The frame and rect tables are
 * static and shared by every instance until clears drops them.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class Bat extends ActionSprite {
	static {
		Static.regClass(66);
		Bat.cinitclone();
	}
	

	public static void cinitclone() {
		// The single sequence is frames 0,0,1,1,2,2,2,2,2: nine steps, so every step index falls
		// inside the ten waypoints.
		byte[][] table = new byte[1][];
		byte[] table2 = new byte[9];
		table2[2] = 1;
		table2[3] = 2;
		table2[4] = 2;
		table2[5] = 2;
		table2[6] = 2;
		table2[7] = 2;
		table2[8] = 2;
		table[0] = table2;
		frameTable = table;
		// Each row is source x, y, width and height, as draw passes them to drawRegion; rows 2, 3
		// and 4 are the first, repeated and last pieces of the stretched frame.
		int[][] table3 = new int[5][];
		int[] table4 = new int[4];
		table4[2] = 42;
		table4[3] = 35;
		table3[0] = table4;
		int[] table5 = new int[4];
		table5[1] = 35;
		table5[2] = 73;
		table5[3] = 50;
		table3[1] = table5;
		int[] table6 = new int[4];
		table6[1] = 85;
		table6[2] = 58;
		table6[3] = 73;
		table3[2] = table6;
		int[] table7 = new int[4];
		table7[1] = 158;
		table7[2] = 34;
		table7[3] = 27;
		table3[3] = table7;
		int[] table8 = new int[4];
		table8[1] = 185;
		table8[2] = 66;
		table8[3] = 27;
		table3[4] = table8;
		rectTable = table3;
	}

	private static byte[][] frameTable;
	private int[] waypoints = new int[10];
	private static int[][] rectTable;

	public Bat() {
		GameContext.get().loadAsset(2004);
		image = GameContext.get().batSheet;
		setSequences(frameTable);
		setVisible(false);
		active = false;
	}

	public void start(int fromX, int fromY, int toX, int toY, int delay) {
		setPosition(fromX, fromY);
	    int dx = toX - fromX;
	    for (int i = waypoints.length - 6; i < waypoints.length - 4; i++)
	      waypoints[i] = fromX + dx / 3;
	    for (int i = waypoints.length - 4; i < waypoints.length - 2; i++)
	      waypoints[i] = fromX + (dx << 1) / 3;
	    // Sets indices 8 and 9 to toX. With fromX 0 and toX 90 the table ends
	    // as 0,0,0,0,30,30,60,60,90,90.
	    for (int i = waypoints.length - 2; i < waypoints.length; i++)
	      waypoints[i] = toX;
	    // Moving right uses facing 0 and duration 6; anything else, including toX equal to fromX,
	    // uses facing 2 and duration 10.
	    if (toX > fromX) {
	      setFacing(0);
	      setDuration(6);
	    } else {
	      setFacing(2);
	      setDuration(10);
	    }
	    setLooping(false);
	    active = true;
	}

	public void update() {
		if (advance())
			active = false;
	}
	
	public void draw(Graphics g, int ox, int oy)
	  {
	    if (active && this.frame >= 0) {
	      byte frame = sequences[sequence][this.frame];
	      if (frame > -1) {
	        switch (frame)
	        {
	        case 0:
	        case 1:
	          g.drawRegion(image, rectTable[frame][0], rectTable[frame][1], rectTable[frame][2], rectTable[frame][3], flip, drawX, drawY, anchor);
	          break;
	        case 2:
	          // The waypoint is chosen by the step index, not by the frame number.
	          int endX = waypoints[this.frame];
	          g.drawRegion(image, rectTable[frame][0], rectTable[frame][1], rectTable[frame][2], rectTable[frame][3], flip, drawX, drawY, anchor);
	          // This is the gap left after both end pieces. For example, drawX 0 and waypoint 200
	          // give 200 - 73 - 66 = 61, which is filled by middle pieces of 34 and 27.
	          int dx = Math.abs(drawX - endX) - rectTable[2][2] - rectTable[4][2];
	          int pieceX = drawX;
	          // With flip 0 the pieces are laid to the right of drawX; with any other flip they go
	          // to the left.
	          if (flip == 0) {
				pieceX += rectTable[2][2];
			} else {
				pieceX -= rectTable[2][2];
			}

	          if (dx < 0)
	            dx = 0;
	          while (dx > 0) {
	            // The last middle piece is clipped to what remains, so the widths add up exactly
	            // to the gap.
	            int w = rectTable[3][2];
	            if (w > dx)
	              w = dx;
	            g.drawRegion(image, rectTable[3][0], rectTable[3][1], w, rectTable[3][3], flip, pieceX, drawY, anchor);
	            dx -= w;
	            if (flip == 0) {
					pieceX += w;
				} else {
					pieceX -= w;
				}
	          }
	          g.drawRegion(image, rectTable[4][0], rectTable[4][1], rectTable[4][2], rectTable[4][3], flip, pieceX, drawY, anchor);
	          break;
	        }
	      }
	    }
	  }
	
 public static void clears()
 {
	 frameTable = null;
   rectTable = null;
 }
}
