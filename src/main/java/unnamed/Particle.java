/*
 * Moves a particle up two pixels on each update until its life count reaches zero. After that,
 * update leaves it in place and draw paints nothing.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A small square that rises while its life lasts; colour by type: 0 fire, 1 thunder, 2 water.
 */
public class Particle
{
    /**
     * Indexed by type, so the type given to the constructor must be 0 to 2.
     */
    private static final int[] COLORS = { 0xff6020, 0xffff40, 0x40a0ff };
    private int type;
    private int x;
    private int y;
    private int life;

    public Particle(int type) {
        this.type = type;
    }

    public void spawn(int x, int y, int life) {
        this.x = x;
        this.y = y;
        this.life = life;
    }

    public void update() {
        if (life > 0) {
            y -= 2;
            life--;
        }
    }

    public boolean isAlive() {
        return life > 0;
    }

    public void draw(Graphics g) {
        draw(g, 0, 0);
    }

    public void draw(Graphics g, int ox, int oy) {
        if (life <= 0) {
            return;
        }
        g.setColor(COLORS[type]);
        // Centres a 4x4 square on the point: an x of 10 fills pixels 8 through 11.
        g.fillRect(ox + x - 2, oy + y - 2, 4, 4);
    }
}
