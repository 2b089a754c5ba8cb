package unnamed;

/**
 * An effect its owner starts once, then updates and draws every tick while it is active.
 */
public abstract class ActionSprite extends BaseProjectile
{
  public abstract void start(int fromX, int fromY, int toX, int toY, int delay);
  
  public abstract void update();
}
