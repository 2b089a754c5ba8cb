/*
 * Keeps an 8 by 8 grid of stone cells on a 224-pixel square, 28 pixels per cell, and passes board
 * events to them. Callers give board coordinates offset by 2, which each entry method subtracts
 * before indexing a cell and turning the result into pixels from the board's x and y. A row or
 * column match switches each cell to one of two frame tables, starts its match animation and
 * returns 10 plus the bonus. tick and paint walk all 64 cells, and the constructor gives each cell
 * a start time that grows with its distance from the centre.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class StoneBoard extends BaseEffect
        implements BoardHost {
    GridLayout layout;
    private Image[] stoneImages;
    private StoneCell[][] cells;
    /**
     * Both tables have seven rows. Row 2 holds a 12-step run: A steps through frames 1 to 6 and B
     * through frames 7 to 12, each frame held for two steps. Row 0 is {-1} and the other rows are
     * {0}.
     */
    private static byte[][] stoneFramesA, stoneFramesB;

    static {
        Static.regClass(88);
        cinitclone();
    }

    public static void cinitclone() {
        stoneFramesA = new byte[][]{
                {-1},
                new byte[1],
                {1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6},
                new byte[1],
                new byte[1],
                new byte[1],
                new byte[1]
        };
        stoneFramesB = new byte[][]{
                {-1},
                new byte[1],
                {7, 7, 8, 8, 9, 9, 10, 10, 11, 11, 12, 12},
                new byte[1],
                new byte[1],
                new byte[1],
                new byte[1]
        };
    }

    public StoneBoard() {
        loadImages();
        cells = new StoneCell[8][8];
        layout = new GridLayout();
        // 224 is 8 cells of 28 pixels.
        width = 224;
        height = 224;
        layout.setBounds(x, y, width, height);
        for (int r = 0; r < 8; r++)
            for (int c = 0; c < 8; c++) {
                // Every cell shares the loaded stone image array and starts in mode 3 with table
                // A.
                cells[r][c] = new StoneCell(stoneImages);
                cells[r][c].setMode(3);
                cells[r][c].setAnimation(stoneFramesA);
            }

        // stagger cell timings outward from the board centre
        int centre = 4;
        // Each pass sets four mirrored quadrant cells. A cell's start is 1000 plus 2 per row and 2
        // per column away from the centre, so centre cells get 1000 and corners 1012; cell (1,2)
        // gets 1006, as do (6,2), (1,5) and (6,5).
        int y1 = centre;
        int off = 0;
        int time = 1000;
        // Every cell receives the same second timing argument, 32 + 1000 + 3 = 1035.
        int animDuration = 32 + time + 3;
        // Rows 3 down to 0 are mirrored onto rows 4 to 7 through off, and the inner loop pairs
        // columns 3 down to 0 with 4 to 7 through cOff.
        for (int i = y1 - 1; i > -1; i--) {
            int cOff = 0;
            int t = time;
            for (int j = centre - 1; j > -1; j--) {
                cells[i][j].setTiming(t, animDuration);
                cells[y1 + off][j].setTiming(t, animDuration);
                cells[i][centre + cOff].setTiming(t, animDuration);
                cells[y1 + off][centre + cOff].setTiming(t, animDuration);
                t += 2;
                cOff++;
            }

            off++;
            time += 2;
        }

    }

    public GridLayout getLayout() {
        return layout;
    }

    public void onResize(int newW, int newH) {
        super.onResize(newW, newH);
        // Moves the layout 14 pixels up and left of the board's corner, which is half of a
        // 28-pixel cell.
        layout.setBounds(x - 14, y - 14, width, height);
    }

    public void placeStone(int r, int c, byte type) {
        // Incoming 2 to 9 map to cells 0 to 7; any other value is out of bounds.
        r -= 2;
        c -= 2;
        // Prints the adjusted row and column to standard output.
        System.out.println((new StringBuffer(String.valueOf(r))).append("nhan stone").append(c).toString());
        // The pixel position is the board origin plus 28 per cell, so cell (1,3) on a board at
        // (10,20) goes to (94,48).
        cells[r][c].place(x + c * 28, y + r * 28, type);
    }

    public void drawCellFrame(int r, int c, int type, int nextType) {
        r -= 2;
        c -= 2;
        cells[r][c].showFrame(x + c * 28, y + r * 28, type, nextType);
    }

    public void animateMove(int r1, int c1, int r2, int c2, int type1, int type2) {
        r1 -= 2;
        c1 -= 2;
        r2 -= 2;
        c2 -= 2;
        int x1 = x + c1 * 28;
        int y1 = y + r1 * 28;
        int x2 = x + c2 * 28;
        int y2 = y + r2 * 28;
        // The two calls pass the positions in opposite order and swap the types, so each cell gets
        // the other cell's position first and the other cell's type.
        cells[r1][c1].slide(x2, y2, x1, y1, type2);
        cells[r2][c2].slide(x1, y1, x2, y2, type1);
    }

    public void animateTo(int r1, int c1, int r2, int c2, int type1, int type2) {
        r1 -= 2;
        c1 -= 2;
        r2 -= 2;
        c2 -= 2;
        int x1 = x + c1 * 28;
        int y1 = y + r1 * 28;
        int x2 = x + c2 * 28;
        int y2 = y + r2 * 28;
        // Only the second cell is animated, and it receives both positions and both types.
        cells[r2][c2].slideTo(x1, y1, x2, y2, type1, type2);
    }

    public int applyHorizontal(MoveSpan ms) {
        int r = ms.horizontalRow - 2;
        int cStart = ms.horizontalCol - 2;
        int sx = cStart * 28 + x;
        int sy = r * 28 + y;
        byte frames[][] = stoneFramesA;
        // Table B is chosen when either run is longer than 3, or when both are at least 3. Lengths
        // 3 and 0 keep A, while 4 and 0, or 3 and 3, switch to B.
        if (ms.horizontalLength > 3 || ms.verticalLength > 3 || ms.horizontalLength >= 3 && ms.verticalLength >= 3) {
            frames = stoneFramesB;
        }
        // Cells run rightward from the start column for horizontalLength cells, each 28 pixels
        // further right; a span past column 7 would be out of bounds.
        for (int c = cStart; c < cStart + ms.horizontalLength; c++) {
            cells[r][c].setAnimation(frames);
            cells[r][c].startMatch(sx, sy, ms.stoneType, ms.bonus);
            sx += 28;
        }

        // The score is 10 plus the span's bonus, whatever the length.
        return 10 + ms.bonus;
    }

    public int applyVertical(MoveSpan ms) {
        int rStart = ms.verticalRow - 2;
        int c = ms.verticalCol - 2;
        int sx = c * 28 + x;
        int sy = rStart * 28 + y;
        byte frames[][] = stoneFramesA;
        if (ms.horizontalLength > 3 || ms.verticalLength > 3 || ms.horizontalLength >= 3 && ms.verticalLength >= 3) {
            frames = stoneFramesB;
        }
        // This works like the horizontal case but down the column, with y advancing 28 pixels per
        // cell.
        for (int r = rStart; r < rStart + ms.verticalLength; r++) {
            cells[r][c].setAnimation(frames);
            cells[r][c].startMatch(sx, sy, ms.stoneType, ms.bonus);
            sy += 28;
        }

        return 10 + ms.bonus;
    }

    /**
     * Unlike the other entry points, this takes raw indices 0 to 7 with no offset of 2.
     */
    public StoneCell getCell(int row, int col) {
        return cells[row][col];
    }


    private void loadImages() {
        // Stores a reference to the game context's image array; nothing is loaded here.
        stoneImages = GameContext.get().stoneImages;
    }


    /**
     * offsetX and offsetY are not used. Cells are painted row by row, so later rows draw over
     * earlier ones wherever they overlap.
     */
    public void paint(Graphics g, int offsetX, int offsetY) {
        for (int r = 0; r < 8; r++) {
            for (int c = 0; c < 8; c++) {
                this.cells[r][c].paint(g);
            }
        }
    }


    public void tick() {
        for (int i = 0; i < 8; i++) {
            for (int j = 0; j < 8; j++) {
                cells[i][j].tick();
            }
        }
    }

    /**
     * A board built after this and before cinitclone runs again passes a null table to its cells.
     */
    public static void clears() {
        stoneFramesA = null;
        stoneFramesB = null;
    }
}
