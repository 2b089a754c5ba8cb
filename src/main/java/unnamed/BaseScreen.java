package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A panel drawn over the canvas; it starts as the whole screen.
 */
public abstract class BaseScreen
{
    int panelX;
    int panelY;
    int panelWidth = Screen.width;
    int panelHeight = Screen.height;
    int timeLimit;

    public BaseScreen(int id) {
    }

    /**
     * Nothing here reads the style or the focus yet.
     */
    public void setStyle(UiStyle style) {
    }

    public void setFocusable(boolean focusable) {
    }

    public void setTimeLimit(int t) {
        this.timeLimit = t;
    }

    protected abstract void tick();

    public abstract void render(Graphics g);
}
