/*
 * Knight is a BurstSprite preset. The constructor installs the knight sheet and the shared tables,
 * sets the origin to 142, 58, creates six Particle objects, and starts inactive and hidden.
 */
package unnamed;

public class Knight extends BurstSprite {
	static {
		Static.regClass(62);
		Knight.cinitclone();
	}

	public static void cinitclone() {
		int[][] table = new int[3][];
		int[] table2 = new int[6];
		table2[0] = 142;
		table2[2] = 52;
		table2[3] = 24;
		table2[4] = 45;
		table2[5] = 17;
		table[0] = table2;
		table[1] = new int[] { 142, 24, 75, 28, 33, 15 };
		int[] table3 = new int[6];
		table3[2] = 142;
		table3[3] = 58;
		table[2] = table3;
		rectTable = table;
		// Sequence 0 is a single -1 entry, and sequence 1 steps frames 0,0,1,1,2,2,2 over the
		// three rect rows.
		byte[][] table4 = new byte[2][];
		table4[0] = new byte[] { -1 };
		byte[] table5 = new byte[7];
		table5[2] = 1;
		table5[3] = 1;
		table5[4] = 2;
		table5[5] = 2;
		table5[6] = 2;
		table4[1] = table5;
		frameTable = table4;
	}

	static int[][] rectTable;
	static byte[][] frameTable;

	public Knight() {
		GameContext.get().loadAsset(4005);
		setImage(GameContext.get().knightSheet, rectTable);
		setSequences(frameTable);
		originX = 142;
		originY = 58;
		particles = new Particle[6];
		for (int i = 0; i < particles.length; i++)
			particles[i] = new Particle(2);

		active = false;
		setVisible(false);
	}

	public static void clears() {
		rectTable = null;
		frameTable = null;
	}
}
