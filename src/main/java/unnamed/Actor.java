package unnamed;

/**
 * A character on the battle field, drawn by two sprites.
 */
public class Actor
{
    AnimatedSprite primarySprite;
    AnimatedSprite secondarySprite;

    public Actor(AnimatedSprite primarySprite, AnimatedSprite secondarySprite) {
        this.primarySprite = primarySprite;
        this.secondarySprite = secondarySprite;
    }
}
