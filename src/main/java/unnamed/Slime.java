/*
 * Slime plays a one-shot animation placed right at the target point. start picks the facing from
 * toX and shows the sprite, and update clears active once advance reports the end.
 */
package unnamed;

public class Slime extends ActionSprite {
	static {
		Static.regClass(61);
		Slime.cinitclone();
	}

	public static void cinitclone() {
		byte[][] table = new byte[1][];
		// The single sequence has 16 steps: frame 0 four times, frame 1 three times, frames 2, 3
		// and 4 twice each, then frame 5 three times.
		byte[] table2 = new byte[16];
		table2[4] = 1;
		table2[5] = 1;
		table2[6] = 1;
		table2[7] = 2;
		table2[8] = 2;
		table2[9] = 3;
		table2[10] = 3;
		table2[11] = 4;
		table2[12] = 4;
		table2[13] = 5;
		table2[14] = 5;
		table2[15] = 5;
		table[0] = table2;
		frameTable = table;
	}

	static byte[][] frameTable;

	public Slime() {
		GameContext.get().loadAsset(4003);
		setImage(GameContext.get().slimeSheet, 6);
		setSequences(frameTable);
		setVisible(false);
		setDuration(33);
		active = false;
	}

	public void start(int fromX, int fromY, int toX, int toY, int delay) {
		// The mode depends on whether toX reaches half of Screen.height.
		if (toX >= Screen.height / 2) {
			setFacing(0);
		} else {
			setFacing(2);
		}
		setPosition(toX, toY);
		setLooping(false);
		setVisible(true);
	}

	public void update() {
		if (advance()) {
			active = false;
		}

	}

	public static void clears() {
		frameTable = null;
	}
}
