/*
 * Dragon pairs the body sprite with a second BaseProjectile layer, and both use the same frame
 * table. The setState and setVisible overrides forward to the layer, update advances both, and
 * draw paints the body and then the layer. start can hold both in a blank sequence for a delay
 * before the six-frame sequence runs; when that sequence ends, both are hidden. Each update copies
 * the current frame's width from the two rect tables into the body and the layer.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class Dragon extends ActionSprite {
	static {
		Static.regClass(68);
		Dragon.cinitclone();
	}

	public static void cinitclone() {
		byte[][] table = new byte[2][];
		byte[] table2 = new byte[13];
		table2[2] = 1;
		table2[3] = 1;
		table2[4] = 2;
		table2[5] = 2;
		table2[6] = 3;
		table2[7] = 3;
		table2[8] = 4;
		table2[9] = 4;
		table2[10] = 5;
		table2[11] = 5;
		table2[12] = 5;
		table[0] = table2;
		// Sequence 1 is a single -1 entry, which update skips when sizing; it is used while the
		// delay counts down.
		table[1] = new byte[] { -1 };
		frameTable = table;
		// rectTable holds the body frames and boxTable the layer frames, both indexed by the same
		// frame number; update reads column 2 of each as a width.
		int[][] table3 = new int[6][];
		int[] table4 = new int[6];
		table4[2] = 21;
		table4[3] = 173;
		table4[4] = 7;
		table3[0] = table4;
		int[] table5 = new int[6];
		table5[0] = 21;
		table5[2] = 28;
		table5[3] = 168;
		table5[4] = 3;
		table3[1] = table5;
		int[] table6 = new int[6];
		table6[0] = 49;
		table6[2] = 35;
		table6[3] = 176;
		table3[2] = table6;
		int[] table7 = new int[6];
		table7[0] = 84;
		table7[2] = 22;
		table7[3] = 176;
		table7[4] = 6;
		table3[3] = table7;
		int[] table8 = new int[6];
		table8[0] = 106;
		table8[2] = 22;
		table8[3] = 176;
		table8[4] = 6;
		table3[4] = table8;
		int[] table9 = new int[6];
		table9[0] = 128;
		table9[2] = 27;
		table9[3] = 176;
		table9[4] = 4;
		table3[5] = table9;
		rectTable = table3;
		int[][] table10 = new int[6][];
		int[] table11 = new int[6];
		table11[0] = 155;
		table11[2] = 10;
		table11[3] = 25;
		table11[4] = 13;
		table10[0] = table11;
		int[] table12 = new int[6];
		table12[0] = 165;
		table12[2] = 11;
		table12[3] = 43;
		table12[4] = -2;
		table10[1] = table12;
		int[] table13 = new int[6];
		table13[0] = 155;
		table13[1] = 43;
		table13[2] = 87;
		table13[3] = 52;
		table13[4] = -8;
		table10[2] = table13;
		int[] table14 = new int[6];
		table14[0] = 91;
		table14[1] = 176;
		table14[2] = 115;
		table14[3] = 55;
		table14[4] = -3;
		table10[3] = table14;
		int[] table15 = new int[6];
		table15[0] = 155;
		table15[1] = 95;
		table15[2] = 103;
		table15[3] = 47;
		table10[4] = table15;
		int[] table16 = new int[6];
		table16[1] = 176;
		table16[2] = 91;
		table16[3] = 55;
		table16[4] = -4;
		table10[5] = table16;
		boxTable = table10;
	}

	private static byte[][] frameTable;
	private static int[][] rectTable;
	private static int[][] boxTable;
	/**
	 * The layer is created and sized in the constructor and kept in step with the body by the
	 * overrides below.
	 */
	private BaseProjectile effect;
	/**
	 * Updates left before sequence 0 begins; zero or below means there is no wait.
	 */
	protected int timer;

	public Dragon() {
		GameContext.get().loadAsset(2007);
		setImage(GameContext.get().dragonSheet, rectTable);
		setSequences(frameTable);
		setDuration(33);
		setWidth(35);
		setHeight(176);
		effect = new BaseProjectile();
		effect.setImage(GameContext.get().dragonSheet, boxTable);
		effect.setSequences(frameTable);
		effect.setDuration(17);
		effect.setHeight(55);
		effect.setState(1);
		effect.setVisible(false);
	}

	public void start(int fromX, int fromY, int toX, int toY,
			int delay) {
		// Raises the shared start point by half the layer's height, so the body and the layer get
		// the same position.
		fromY -= effect.getHeight() / 2;
		setPosition(fromX, fromY);
		effect.setPosition(fromX, fromY);
		// A positive delay waits in blank anim 1 for that many updates. Zero or a negative
		// delay starts anim 0 immediately.
		timer = delay;
		if (timer <= 0)
			setState(0);
		else
			setState(1);
		setVisible(true);
	}

	public void setState(int anim) {
		super.setState(anim);
		effect.setState(anim);
	}

	/**
	 * Hiding or showing the body always does the same to effect.
	 */
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		effect.setVisible(visible);
	}

	public void update() {
		// When the count reaches zero, sequence 0 is set and then advanced in that same update.
		if (timer > 0) {
			timer--;
			if (timer == 0)
				setState(0);
		}
		// When anim 0 finishes, hiding the body also hides effect through the override.
		if (sequence == 0 && advance())
			setVisible(false);
		// The layer advances on every update, including while waiting, whatever the body's advance
		// returned.
		effect.advance();
		if (effect.isVisible() && effect.getFrame() >= 0) {
			// This uses the layer's anim and frame, which the setState override keeps matching the
			// body's sequence.
			byte frame = frameTable[effect.getAnim()][effect.getFrame()];
			if (frame > -1) {
				effect.setWidth(boxTable[frame][2]);
				setWidth(rectTable[frame][2]);
			}
		}
	}

	public void draw(Graphics g, int ox, int oy) {
		super.draw(g, ox, oy);
		effect.draw(g, ox, oy);
	}

	public static void clears() {
		frameTable = null;
		rectTable = null;
		boxTable = null;
	}
}
