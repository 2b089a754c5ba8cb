/*
 * Wraith moves toward a target and then plays a closing sequence. start moves the start x 26
 * toward the target and sets the facing, duration and speed. update runs sequence 0 until reached
 * reports arrival, then advances sequence 1 and hides the sprite when it ends.
 */
package unnamed;

public class Wraith extends ActionSprite {
	static {
		Static.regClass(60);
		Wraith.cinitclone();
	}

	public static void cinitclone() {
		byte[][] table = new byte[2][];
		// Sequence 0 travels on frames 0,0,1,1,2,2,2, and sequence 1 plays 3,3,4,4,5,5,6,6.
		byte[] table2 = new byte[7];
		table2[2] = 1;
		table2[3] = 1;
		table2[4] = 2;
		table2[5] = 2;
		table2[6] = 2;
		table[0] = table2;
		table[1] = new byte[] { 3, 3, 4, 4, 5, 5, 6, 6 };
		frameTable = table;
	}

	static byte[][] frameTable;

	public Wraith() {
		GameContext.get().loadAsset(4002);
		setImage(GameContext.get().wraithSheet, 7);
		setVisible(false);
		setSequences(frameTable);
		setVisible(false);
	}

	public void start(int fromX, int fromY, int toX, int toY, int delay) {
		if (fromX < toX) {
			setFacing(0);
			fromX += 26;
			setDuration(10);
		} else {
			setFacing(2);
			fromX -= 26;
			setDuration(6);
		}
		setState(0);
		setPosition(fromX, fromY);
		setTarget(toX, toY);
		// Uses one sixth of the distance from the shifted start, with integer division. For
		// example, fromX 100 and toX 250 become 126 and 250, so step is 20.
		velocityX = Math.abs(toX - fromX) / 6;
		setVisible(true);
	}

	public void update() {
		if (sequence == 0) {
			if (reached(x, velocityX))
				setState(1);
		} else if (advance()) {
			setVisible(false);
		}

	}

	public static void clears() {
		frameTable = null;
	}
}
