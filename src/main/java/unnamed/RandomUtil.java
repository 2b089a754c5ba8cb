/*
 * Shares one Random; next(n) returns 0 to n-1, and n must be positive.
 */
package unnamed;

import java.util.Random;

public class RandomUtil
{
    private static Random random = new Random();

    public static int next() {
        return random.nextInt();
    }

    public static int next(int n) {
        return random.nextInt(n);
    }
}
