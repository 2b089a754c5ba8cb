package unnamed;

public class BaseEffect
{
    int x;
    int y;
    int width;
    int height;
    boolean active;

    /**
     * Centres the effect on a screen of w by h.
     */
    public void onResize(int w, int h) {
        x = (w - width) / 2;
        y = (h - height) / 2;
    }
}
