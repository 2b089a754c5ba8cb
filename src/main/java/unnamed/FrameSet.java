package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Tile sets read from resource "/" + id: a short entry count; per entry a short offsetX and a short
 * tile count; per tile six shorts {srcX, srcY, w, h, offX, offY} and a transform byte.
 */
public class FrameSet
{
    int[][][] tiles;
    byte[][] flags;
    int[] offsetX;

    public FrameSet(int id) {
        InputStream in = getClass().getResourceAsStream("/" + id);
        if (in == null) {
            throw new RuntimeException("Missing resource /" + id);
        }
        DataInputStream data = new DataInputStream(in);
        try {
            int count = data.readShort();
            tiles = new int[count][][];
            flags = new byte[count][];
            offsetX = new int[count];
            for (int e = 0; e < count; e++) {
                offsetX[e] = data.readShort();
                int n = data.readShort();
                tiles[e] = new int[n][6];
                flags[e] = new byte[n];
                for (int t = 0; t < n; t++) {
                    for (int k = 0; k < 6; k++) {
                        tiles[e][t][k] = data.readShort();
                    }
                    flags[e][t] = data.readByte();
                }
            }
            data.close();
        } catch (IOException e) {
            throw new RuntimeException("Cannot read /" + id);
        }
    }
}
