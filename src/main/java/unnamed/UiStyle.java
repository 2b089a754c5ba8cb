package unnamed;

public class UiStyle
{
    /**
     * The soft-key strip kept free at the bottom of the screen.
     */
    static int margin = 20;
}
