package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A panel drawn over the canvas; it starts as the whole screen.
 */
public abstract class BaseScreen
{
    int id;
    int panelX;
    int panelY;
    int panelWidth = Screen.width;
    int panelHeight = Screen.height;
    UiStyle style;
    boolean focusable;
    int timeLimit;

    public BaseScreen(int id) {
        this.id = id;
    }

    public void setStyle(UiStyle style) {
        this.style = style;
    }

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    public void setTimeLimit(int t) {
        this.timeLimit = t;
    }

    protected abstract void tick();

    public abstract void render(Graphics g);
}
