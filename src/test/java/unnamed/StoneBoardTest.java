/*
 * Drives StoneBoard on a 240x320 screen, painting it on a black canvas and probing cell centres,
 * 14 px into each 28 px cell, against each stone image's flat colour. It covers the intro that
 * hides stones for about a second, swap and drop slides, single-frame redraws, scoring and
 * bursting of runs, the burst frames each run picks, and recentring on resize.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Image;
import org.junit.Before;
import org.junit.Test;

/** The board centred on a 240x320 screen: its cells start at (8, 48), 28 px apart. */
public class StoneBoardTest {
    private StoneBoard board;

    @Before
    public void setUp() {
        Device.setUp();
        board = new StoneBoard();
        // Sized before each test, so that cell (0, 0) starts at (8, 48): (240 - 224) / 2 = 8 and
        // (320 - 224) / 2 = 48.
        board.onResize(240, 320);
    }

    private int colorAt(int row, int col, int dx, int dy) {
        Image img = Device.canvas();
        board.paint(img.getGraphics(), 0, 0);
        // A cell's top-left corner is (8 + col*28, 48 + row*28); dx and dy are offsets within the
        // cell.
        return Device.pixel(img, 8 + col * 28 + dx, 48 + row * 28 + dy);
    }

    private static int stone(int type) {
        return Device.colorOf(GameContext.get().stoneImages[type]);
    }

    private void ticks(int n) {
        for (int i = 0; i < n; i++) {
            board.tick();
        }
    }

    @Test
    public void introHidesPlacedStonesUntilItsTimeThenTheyRest() throws Exception {
        // Positions given to placeStone and the animate methods are 2 more than the indexes used
        // by getCell and painting, so (2, 2) shows at cell (0, 0).
        board.placeStone(2, 2, (byte) 3);
        board.tick();
        assertEquals(0, colorAt(0, 0, 14, 14));
        // Waiting past the one-second intro lets the next tick set mode 1, after which the stone
        // is drawn.
        Thread.sleep(1100);
        board.tick();
        assertEquals(1, board.getCell(0, 0).mode);
        assertEquals(stone(3), colorAt(0, 0, 14, 14));
    }

    @Test
    public void swapSlideAndFrame() {
        // The swap moves 7 px a tick, a quarter of a cell, so four ticks in all bring stone 4 to
        // rest at (0, 0) and stone 1 at (0, 1).
        board.animateMove(2, 2, 2, 3, 1, 4);
        board.tick();
        // Both stones are on their way: 7 px each, so the left edge of cell (0, 0) is bare.
        assertEquals(0, colorAt(0, 0, 2, 14));
        ticks(3);
        assertEquals(stone(4), colorAt(0, 0, 14, 14));
        assertEquals(stone(1), colorAt(0, 1, 14, 14));

        // One tick in, stone type 2 is still seen 18 px above cell (1, 0); three more ticks settle
        // type 5 in that cell.
        board.animateTo(2, 2, 3, 2, 2, 5);
        board.tick();
        assertEquals(stone(2), colorAt(1, 0, 14, -18));
        ticks(3);
        assertEquals(stone(5), colorAt(1, 0, 14, 14));

        // The cell keeps showing its old stone until the next tick applies the frame.
        board.drawCellFrame(2, 4, 0, 3);
        assertEquals(stone(0), colorAt(0, 2, 14, 14));
        board.tick();
        assertEquals(stone(3), colorAt(0, 2, 14, 14));
    }

    /**
     * Both runs start at row 3, column 2, with bonus 5 and stone type 2; only the lengths vary.
     */
    private static MoveSpan span(int hLength, int vLength) {
        MoveSpan ms = new MoveSpan();
        ms.horizontalRow = 3;
        ms.horizontalCol = 2;
        ms.horizontalLength = hLength;
        ms.verticalRow = 3;
        ms.verticalCol = 2;
        ms.verticalLength = vLength;
        ms.bonus = 5;
        ms.stoneType = 2;
        return ms;
    }

    @Test
    public void aRunBurstsItsStonesScoresAndEmptiesTheCells() {
        // A 3-run scores 15, as do the 4- and 5-runs below. Its stone is still drawn right away
        // and is gone within 12 ticks.
        assertEquals(15, board.applyHorizontal(span(3, 0)));
        assertEquals(stone(2), colorAt(1, 2, 14, 20));
        ticks(12);
        assertEquals(0, colorAt(1, 2, 14, 20));
    }

    /** Set A (bursts from frame 1) for a lone 3-run; set B (from frame 7) for longer runs and crosses. */
    @Test
    public void runsPickTheirBurstFrames() {
        board.applyHorizontal(span(3, 0));
        // animation[2][0] holds the first burst frame chosen for a cell.
        assertEquals(1, board.getCell(1, 0).animation[2][0]);
        board.applyVertical(span(0, 3));
        assertEquals(1, board.getCell(3, 0).animation[2][0]);
        assertEquals(15, board.applyHorizontal(span(4, 0)));
        assertEquals(7, board.getCell(1, 3).animation[2][0]);
        assertEquals(15, board.applyVertical(span(0, 5)));
        assertEquals(7, board.getCell(4, 0).animation[2][0]);
        board.applyVertical(span(3, 3));
        assertEquals(7, board.getCell(2, 0).animation[2][0]);
    }

    @Test
    public void resizeCentresTheBoardAndItsLayout() {
        board.onResize(320, 240);
        // Recentred on 320x240, the board's 224 px side gives ((320 - 224) / 2, (240 - 224) / 2) =
        // (48, 8). The layout sits 14 px further up and left, at (34, -6).
        assertEquals(48, board.x);
        assertEquals(8, board.y);
        GridLayout layout = board.getLayout();
        assertEquals(34, layout.x);
        assertEquals(-6, layout.y);
        assertEquals(224, layout.width);
        assertEquals(224, layout.height);
    }
}
