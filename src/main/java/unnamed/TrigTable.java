/*
 * Tabulates the sine of each whole degree scaled by 16384, so sin and cos of any integer angle are
 * table lookups.
 */
package unnamed;

/**
 * Sine and cosine of whole degrees, scaled by 2^14.
 */
public class TrigTable
{
    private static int[] table = new int[360];

    static {
        for (int i = 0; i < 360; i++) {
            table[i] = (int) Math.floor(Math.sin(Math.toRadians(i)) * 16384 + 0.5);
        }
    }

    public static int sin(int deg) {
        // The double modulo maps negative angles into 0..359, so -90 reads entry 270.
        return table[(deg % 360 + 360) % 360];
    }

    public static int cos(int deg) {
        return sin(deg + 90);
    }
}
