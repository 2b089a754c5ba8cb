/*
 * Serpent travels sideways to a target and then plays a strike. start picks the facing, moves the
 * start x 54 toward the target, chooses the waiting or moving sequence from the delay and works
 * out a capped speed. In update, sequence 2 counts down the delay, sequence 0 moves until reached
 * reports arrival, and sequence 1 plays through and then hides. draw resizes the sprite to the
 * current frame before the base draw.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class Serpent extends ActionSprite {
	static {
		Static.regClass(67);
		Serpent.cinitclone();
	}

	public static void cinitclone() {
		int[][] table = new int[6][];
		int[] table2 = new int[6];
		table2[2] = 54;
		table2[3] = 13;
		table[0] = table2;
		int[] table3 = new int[6];
		table3[1] = 13;
		table3[2] = 57;
		table3[3] = 18;
		table[1] = table3;
		int[] table4 = new int[6];
		table4[1] = 31;
		table4[2] = 57;
		table4[3] = 15;
		table[2] = table4;
		int[] table5 = new int[6];
		table5[0] = 57;
		table5[2] = 38;
		table5[3] = 38;
		table[3] = table5;
		int[] table6 = new int[6];
		table6[0] = 95;
		table6[2] = 40;
		table6[3] = 45;
		table[4] = table6;
		int[] table7 = new int[6];
		table7[0] = 135;
		table7[2] = 47;
		table7[3] = 46;
		table[5] = table7;
		rectTable = table;
		byte[][] table8 = new byte[3][];
		byte[] table9 = new byte[6];
		table9[2] = 1;
		table9[3] = 1;
		table9[4] = 2;
		table9[5] = 2;
		table8[0] = table9;
		// Sequence 0 (frames 0,0,1,1,2,2) is the travel, sequence 1 (frames 3,3,4,4,5,5,5) the
		// strike, and sequence 2 the blank wait.
		table8[1] = new byte[] { 3, 3, 4, 4, 5, 5, 5 };
		table8[2] = new byte[] { -1 };
		frameTable = table8;
	}

	static int[][] rectTable;
	static byte[][] frameTable;
	private int countdown;

	public Serpent() {
		GameContext.get().loadAsset(2006);
		setImage(GameContext.get().serpentSheet, rectTable);
		setSequences(frameTable);
		setVisible(false);
		setVisible(false);
	}

	public void start(int strikeX, int fromY, int toX, int toY, int delay) {
		if (strikeX < toX) {
			setFacing(0);
			setDuration(10);
			strikeX += 54;
		} else {
			setFacing(2);
			setDuration(6);
			strikeX -= 54;
		}
		countdown = delay;
		if (countdown > 0)
			setState(2);
		else
			setState(0);
		setPosition(strikeX, fromY);
		setTarget(toX, toY);
		// Speed is one sixth of the remaining distance, capped at 30; strikeX 100 and toX 400
		// become 154 and 400, giving 246 / 6 = 41, which is capped to 30.
		velocityX = Math.abs(strikeX - toX) / 6;
		if (velocityX > 30)
			velocityX = 30;
		setVisible(true);
	}

	public void update() {
		switch (sequence) {
		case 0:
			if (reached(x, velocityX))
				setState(1);
			break;

		case 1:
			if (advance())
				setVisible(false);
			break;

		case 2:
			if (countdown > 0) {
				countdown--;
				if (countdown == 0)
					setState(0);
			}
			break;
		}
	}

	public void draw(Graphics g, int ox, int oy) {
		if (!active || this.frame < 0)
			return;
		byte frame = sequences[sequence][this.frame];
		// Columns 2 and 3 are the frame's width and height, so the base draw gets the current
		// frame's size.
		if (frame >= 0) {
			setWidth(rectTable[frame][2]);
			setHeight(rectTable[frame][3]);
		}
		super.draw(g, ox, oy);
	}

	public static void clears() {
		rectTable = null;
		frameTable = null;
	}
}
