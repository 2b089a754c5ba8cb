/*
 * Stores a rectangle's position and size; setBounds replaces all four values together.
 */
package unnamed;

public class GridLayout
{
    int x;
    int y;
    int width;
    int height;

    public void setBounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
