package unnamed;

/**
 * The board operations the board logic calls; rows and columns count from 2.
 */
public interface BoardHost
{
    void placeStone(int r, int c, byte type);

    void drawCellFrame(int r, int c, int type, int nextType);

    void animateMove(int r1, int c1, int r2, int c2, int type1, int type2);

    void animateTo(int r1, int c1, int r2, int c2, int type1, int type2);

    int applyHorizontal(MoveSpan ms);

    int applyVertical(MoveSpan ms);
}
