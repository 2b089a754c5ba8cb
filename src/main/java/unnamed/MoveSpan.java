package unnamed;

/**
 * The runs one move makes on the board; rows and columns count from 2.
 */
public class MoveSpan
{
    int horizontalRow;
    int horizontalCol;
    int horizontalLength;
    int verticalRow;
    int verticalCol;
    int verticalLength;
    int bonus;
    byte stoneType;
}
