/*
 * Modal wait panel that shows a wrapped message under a ring of spinner points, with an optional
 * countdown clock in the top row. layoutSpinner() sizes and centres the panel from the screen size
 * and the message, and it precomputes the ring coordinates. tick() moves the highlight one point
 * per call and refreshes the clock text, and render() draws the panel, clock, spinner and text
 * from that state. The spinner indices are static, so all instances share one spinner position,
 * and clears() resets them together with the shared image and padding.
 */
package unnamed;

import com.mg.smsgame.main.ScreenListener;
import com.norlavo.smsgame.suquan.TextPainter;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class WaitScreen extends BaseScreen implements ScreenListener
{
    /**
     * Current highlighted ring point; prevFrameIndex is the one before it. Both are shared by
     * every instance.
     */
    private static int frameIndex;
    private static int prevFrameIndex;
    private int[] xPositions;
    private int[] yPositions;

    /**
     * Counted in ticks; the clock shows timeLeft / 25 as minutes and seconds, so 5000 reads
     * "3:20".
     */
    private int timeLeft = 5000;
    private static int padding;
    /**
     * The starting value is replaced by layoutSpinner, which sets 30 or 36.
     */
    private int rowHeight = 38;
    /**
     * Loaded once when the class is initialised and used by every instance.
     */
    static Image spinnerImage;
    private String message = "Vui lòng chờ...";
    private boolean showTimer;
    private String timeText = "";
    private String[] wrappedLines;

    static {
        Static.regClass(48);
        cinitclone();
    }
    
    public static void cinitclone(){
        WaitScreen.padding = 10;
        WaitScreen.spinnerImage = ImageLoader.load("/crystalblue");
    }

    public WaitScreen(final String text) {
        super(0);
        this.setStyle(null);
        if (text != null) {
            this.message = text;
        }
        // Layout depends on the final message, so it runs after the text is stored.
        this.layoutSpinner();
        this.setFocusable(true);
    }

    private void layoutSpinner() {
        // Nine points whether or not the timer is shown; the timer only makes the top row taller.
        int numFrames = 9;
        this.rowHeight = 30;
        if (this.showTimer) {
            this.rowHeight = 36;
            numFrames = 9;
        }
        // The layout starts again from the whole screen, so that a second call narrows nothing.
        super.panelWidth = Screen.width;
        super.panelHeight = Screen.height;
        // Landscape caps the width at 320 and portrait at 240, and then 20 px comes off. Example:
        // 480x320 gives 300, and 176x208 gives 156.
        if (super.panelWidth > super.panelHeight) {
            if (super.panelWidth >= 320) {
                super.panelWidth = 320;
            }
        }
        else if (super.panelWidth >= 240) {
            super.panelWidth = 240;
        }
        super.panelWidth -= 20;
        // Text wraps 16 px narrower than the panel.
        this.wrappedLines = TextRenderer.wrapText(this.message, super.panelWidth - 16, TextRenderer.font);
        // Height is the top row plus three paddings plus one font line per wrapped line. Example:
        // row 30, padding 10 and two 14 px lines give 88.
        super.panelHeight = this.rowHeight + WaitScreen.padding + WaitScreen.padding + WaitScreen.padding + TextRenderer.font.getHeight() * this.wrappedLines.length;
        super.panelX = (Screen.width - super.panelWidth) / 2;
        // The bottom margin is taken out of the free space before halving, which lifts the panel
        // by half of UiStyle.margin.
        super.panelY = (Screen.height - super.panelHeight - UiStyle.margin) / 2;
        // centerX is relative to the panel, so panelX is added for each point below, while centerY
        // is already in screen terms.
        final int centerX = super.panelWidth / 2;
        final int centerY = super.panelY + WaitScreen.padding + this.rowHeight / 2;
        final int radius = this.rowHeight / 2;
        // 360 / 9 gives 40 degrees between points, starting at -90 degrees, so point 0 lies
        // straight above the centre when y grows downward.
        final int step = 360 / numFrames;
        int angle = -90;
        this.xPositions = new int[numFrames];
        this.yPositions = new int[numFrames];
        for (int i = 0; i < numFrames; ++i) {
            // trig table values are fixed-point, scaled by 2^14
            this.xPositions[i] = centerX + (radius * TrigTable.cos(angle) >> 14) + super.panelX;
            this.yPositions[i] = centerY + (radius * TrigTable.sin(angle) >> 14);
            angle += step;
        }
    }

    private void drawSpinner(final Graphics g) {
        // The spinner sheet holds three equal frames side by side.
        final int frameWidth = WaitScreen.spinnerImage.getWidth() / 3;
        final int frameHeight = WaitScreen.spinnerImage.getHeight();
        // Adding the length before the modulo keeps the index non-negative. Example with 9 points
        // and prevFrameIndex 1: start = (1 - 2 + 9) % 9 = 8, so points 8 and 0 get sheet frame 0
        // as a fading tail.
        int start = WaitScreen.prevFrameIndex - 2 + this.xPositions.length;
        start %= this.xPositions.length;
        for (int i = 0; i < 2; ++i) {
            int idx = start + i + this.xPositions.length;
            idx %= this.xPositions.length;
            ImageDraw.drawRegion(g, WaitScreen.spinnerImage, 0, 0, frameWidth, frameHeight, this.xPositions[idx], this.yPositions[idx], Graphics.HCENTER | Graphics.VCENTER);
        }
        // The previous point gets sheet frame 1 and the current point frame 2, and they are drawn
        // last so they cover the tail.
        ImageDraw.drawRegion(g, WaitScreen.spinnerImage, frameWidth, 0, frameWidth, frameHeight, this.xPositions[WaitScreen.prevFrameIndex], this.yPositions[WaitScreen.prevFrameIndex], Graphics.HCENTER | Graphics.VCENTER);
        ImageDraw.drawRegion(g, WaitScreen.spinnerImage, frameWidth * 2, 0, frameWidth, frameHeight, this.xPositions[WaitScreen.frameIndex], this.yPositions[WaitScreen.frameIndex], Graphics.HCENTER | Graphics.VCENTER);
    }

    public void render(final Graphics g) {
        PanelRenderer.drawPanel(g, super.panelX, super.panelY, super.panelWidth, super.panelHeight, Screen.borderColor, false);
        if (this.showTimer) {
            // The clock is centred in the top row, raised 5 px.
            TextPainter.painter.drawString(g, this.timeText, super.panelX + super.panelWidth / 2, super.panelY + WaitScreen.padding + this.rowHeight / 2 - 5, Graphics.HCENTER);
        }
        this.drawSpinner(g);
        int offsetY = 0;
        for (int i = 0; i < this.wrappedLines.length; ++i) {
            // Lines start below the top row and two paddings, centred 5 px right of the panel's
            // middle.
            TextRenderer.font.draw(g, this.wrappedLines[i], super.panelX + super.panelWidth / 2 + 5, super.panelY + WaitScreen.padding + WaitScreen.padding + this.rowHeight + offsetY, Graphics.HCENTER);
            offsetY += TextRenderer.font.getHeight();
        }
    }

    protected void tick() {
        --this.timeLeft;
        if (this.showTimer) {
            // Seconds are not zero-padded: timeLeft 1625 gives 65, shown as "1:5".
            final int i = this.timeLeft / 25;
            this.timeText = new StringBuffer(String.valueOf(i / 60)).append(":").append(i % 60).toString();
        }
        // The old index is copied before advancing so that render can draw the previous point as
        // the trailing highlight; the modulo wraps 8 back to 0.
        WaitScreen.prevFrameIndex = WaitScreen.frameIndex;
        WaitScreen.frameIndex = (WaitScreen.frameIndex + 1) % this.xPositions.length;
    }

    public void onResize(final int w, final int h) {
    }

    @Override
    public void setTimeLimit(final int t) {
        super.setTimeLimit(t);
        // The same limit also seeds the countdown shown by the clock.
        this.timeLeft = t;
    }

    public void setShowTimer(final boolean b) {
        this.showTimer = b;
        // Showing the timer changes the row height, so the panel size and ring points are computed
        // again.
        this.layoutSpinner();
    }

                    public static void clears(){
                                            WaitScreen.frameIndex = 0;
                                            WaitScreen.prevFrameIndex = 0;
                                            WaitScreen.padding = 0;
                                            WaitScreen.spinnerImage = null;
                                    }
}
