/*
 * One callback carrying a side index, a point and a flag when a blast ends.
 */
package unnamed;

public interface GameCallback
{
    void onBlastFinished(int side, int x, int y, boolean flag);
}
