/*
 * Ogre plays a wind-up sequence in place and then falls. start resets to sequence 0 and aims at a
 * target straight below. update switches to the one-frame sequence 1 when sequence 0 ends, then
 * speeds the fall until isPast reports the target has been passed. draw paints each frame twice,
 * once as it is and once mirrored beside it, so the drawn image is about twice the stored width.
 * Rect rows hold source x, y, width and height, plus drawing offsets in columns 4 and 5.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class Ogre extends ActionSprite {
	static {
		Static.regClass(57);
		Ogre.cinitclone();
	}

	public static void cinitclone() {
		byte[][] table = new byte[2][];
		// Sequence 0 has 26 steps: frame 0 four times, frames 1 to 6 three times each, then frames
		// 7 and 8 twice each; sequence 1 is the single frame 9.
		byte[] table2 = new byte[26];
		table2[4] = 1;
		table2[5] = 1;
		table2[6] = 1;
		table2[7] = 2;
		table2[8] = 2;
		table2[9] = 2;
		table2[10] = 3;
		table2[11] = 3;
		table2[12] = 3;
		table2[13] = 4;
		table2[14] = 4;
		table2[15] = 4;
		table2[16] = 5;
		table2[17] = 5;
		table2[18] = 5;
		table2[19] = 6;
		table2[20] = 6;
		table2[21] = 6;
		table2[22] = 7;
		table2[23] = 7;
		table2[24] = 8;
		table2[25] = 8;
		table[0] = table2;
		table[1] = new byte[] { 9, };
		frameTable = table;
		int[][] table3 = new int[10][];
		table3[0] = new int[] { 121, 106, 14, 27, 48, 105, };
		table3[1] = new int[] { 96, 93, 24, 39, 38, 93, };
		int[] table4 = new int[6];
		table4[0] = 189;
		table4[2] = 50;
		table4[3] = 45;
		table4[4] = 12;
		table4[5] = 86;
		table3[2] = table4;
		table3[3] = new int[] { 142, 72, 32, 79, 30, 52, };
		table3[4] = new int[] { 175, 73, 52, 77, 10, 54, };
		int[] table5 = new int[6];
		table5[0] = 33;
		table5[1] = 92;
		table5[2] = 62;
		table5[3] = 58;
		table5[5] = 73;
		table3[5] = table5;
		int[] table6 = new int[6];
		table6[0] = 142;
		table6[2] = 47;
		table6[3] = 73;
		table6[4] = 16;
		table6[5] = 57;
		table3[6] = table6;
		int[] table7 = new int[6];
		table7[0] = 92;
		table7[2] = 50;
		table7[3] = 93;
		table7[4] = 13;
		table7[5] = 37;
		table3[7] = table7;
		int[] table8 = new int[6];
		table8[2] = 31;
		table8[3] = 130;
		table8[4] = 31;
		table3[8] = table8;
		int[] table9 = new int[6];
		table9[0] = 31;
		table9[2] = 61;
		table9[3] = 92;
		table9[4] = 2;
		table9[5] = 40;
		table3[9] = table9;
		rectTable = table3;
	}

	private static byte[][] frameTable;
	private static int[][] rectTable;

	public Ogre() {
		setVisible(false);
		setSequences(frameTable);
		GameContext.get().loadAsset(1008);
		setImage(GameContext.get().ogreSheet, rectTable);
		originX = 63;
		originY = 130;
	}

	public void start(int fromX, int fromY, int toX, int toY, int delay) {
		setState(0);
		// The step index is also reset here, so a reused sprite begins again from the first step.
		frame = 0;
		// Starting fall speed; sequence 1 adds 2 before each check, so the speeds used are 3, 5, 7
		// and so on.
		velocityY = 1;
		// Places the sprite so that (fromX, fromY) falls on the point originX, originY inside the
		// frame. The target keeps the same x and only moves to toY.
		setPosition(fromX - originX, fromY - originY);
		setTarget(fromX - originX, toY - originY);
		active = true;
	}

	public void update() {
		switch (sequence) {
		case 0:
			if (advance())
				setState(1);
			break;

		case 1:
			velocityY += 2;
			// isPast gets the current y and speed; once it returns true the sprite goes inactive
			// and draw stops.
			if (isPast(y, velocityY))
				active = false;
			break;
		}
	}

	public void draw(Graphics g, int ox, int oy) {
		if (!active)
			return;
		byte entry = sequences[sequence][frame];
		if (entry < 0) {
			return;
		}
		int[] row = rectTable[entry];
		// Columns 4 and 5 place the frame relative to drawX, drawY; frame 0 is drawn at drawX +
		// 48, drawY + 105.
		int y = drawY + row[5];
		int x = drawX + row[4];
		ImageDraw.drawRegion(g, image, row[0], row[1], row[2], row[3], x, y, 0);
		// The mirrored copy starts one pixel before the right edge of the first copy, so the two
		// overlap by one column; for frame 0, width 14, it goes at x + 13.
		int extra = 1;
		if (entry == 6) {
			extra = 1;
		}
		g.drawRegion(image, row[0], row[1], row[2], row[3], Sprite.TRANS_MIRROR, x + row[2] - extra, y, 0);
	}

	public static void clears() {
		frameTable = null;
		rectTable = null;
	}
}
