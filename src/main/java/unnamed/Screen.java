/*
 * Runs the game on two threads. The constructor shows a wait panel and hands execute to a
 * one-worker pool, which builds the board, two actors, blasts, effects and projectiles, then
 * clears waitScreen. Meanwhile the loop thread from start() calls tick and repaint every 40 ms.
 * Each turn plays one effect from the attacker to the defender. When that effect ends, a blast
 * spawns on the defender and a projectile fires there. onBlastFinished then swaps sides,
 * increments turn and starts the next effect.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * The game's canvas: shows the wait panel while the worker loads the battle, then the board, the
 * two characters and the effects they throw at each other in turn.
 */
public class Screen extends Canvas implements Runnable, PoolTask, GameCallback
{
    /**
     * Shared with BaseScreen, whose panels start at these sizes; the constructor and sizeChanged
     * overwrite them.
     */
    static int width = 240;
    static int height = 320;
    static int borderColor = 0xc0a040;
    /**
     * Non-null while loading. execute clears it only after every battle field is set, and paint
     * and sizeChanged copy it to a local before using it.
     */
    private volatile WaitScreen waitScreen;
    /**
     * Volatile so that a stop() call from the MIDlet ends the loop thread's while check.
     */
    private volatile boolean running;
    private StoneBoard board;
    private Actor[] actors;
    private BlastEffect[] blasts;
    private ActionSprite[] effects;
    private BubbleSprite bubble;
    private ProjectileSprite[] projectiles;
    /**
     * Side index 0 or 1; the defender is always 1 minus this.
     */
    private int attacker;
    /**
     * Selects the effect (turn modulo 19) and the blast kind and projectile (turn modulo 3).
     */
    private int turn;

    public Screen() {
        setFullScreenMode(true);
        width = getWidth();
        height = getHeight();
        WorkerPool.getInstance().startPool(1);
        waitScreen = new WaitScreen(null);
        WorkerPool.getInstance().submit(this);
    }

    public void start() {
        if (!running) {
            running = true;
            new Thread(this).start();
        }
    }

    public void stop() {
        running = false;
    }

    /**
     * Each pass sleeps 40 ms after drawing, about 25 ticks a second less the tick time; an
     * interrupt only cuts one sleep short.
     */
    public void run() {
        while (running) {
            tick();
            repaint();
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
            }
        }
    }

    /**
     * Fills rows and columns 2 through 9, an 8x8 interior, with random stone types 0 to 5.
     */
    public void execute() {
        StoneBoard b = new StoneBoard();
        b.onResize(width, height);
        for (int r = 2; r < 10; r++) {
            for (int c = 2; c < 10; c++) {
                b.placeStone(r, c, (byte) RandomUtil.next(6));
            }
        }
        Image hero = ImageLoader.load("/hero");
        // Four one-frame layers on head, hands and feet, the same for every frame value 0-7.
        Image[] layers = new Image[4];
        // Offsets {x, y} of each layer on the hero frame; all eight frame values of a layer share
        // the same row array.
        int[][] parts = { { 10, 2 }, { 0, 24 }, { 20, 24 }, { 10, 48 } };
        int[][][] offsets = new int[4][8][];
        for (int k = 0; k < 4; k++) {
            layers[k] = ImageLoader.load("/layer" + (k + 1));
            for (int f = 0; f < 8; f++) {
                offsets[k][f] = parts[k];
            }
        }
        byte[] indices = new byte[8];
        MultiLayerSpriteA a = new MultiLayerSpriteA();
        MultiLayerSpriteE e = new MultiLayerSpriteE();
        MultiLayerSpriteC c = new MultiLayerSpriteC();
        MultiLayerSpriteD d = new MultiLayerSpriteD();
        a.setImages(hero, layers[0], layers[1], layers[2], layers[3]);
        e.setImages(hero, layers[0], layers[1], layers[2], layers[3]);
        c.setImages(hero, layers[0], layers[1], layers[2], layers[3]);
        d.setImages(hero, layers[0], layers[1], layers[2], layers[3]);
        AnimatedSprite[] dressed = { a, e, c, d };
        for (int i = 0; i < dressed.length; i++) {
            // Passing offsets in the order 0, 3, 1, 2 matches setLayerData's argument order, so
            // slot k receives offsets[k].
            dressed[i].setLayerData(offsets[0], offsets[3], offsets[1], offsets[2], indices, indices, indices, indices, 1, 1, 1, 1);
        }
        // Side 0 gets a and a copy of e, side 1 gets c and d. On a 240-wide screen a 30-wide
        // sprite of side 1 sits at x 200, mirrored.
        AnimatedSprite[] sprites = { a, e.copy(), c, d };
        for (int i = 0; i < sprites.length; i++) {
            sprites[i].x = i < 2 ? 10 : width - 10 - sprites[i].width;
            sprites[i].y = height / 2 - 20;
            sprites[i].mirror = i < 2 ? Sprite.TRANS_NONE : Sprite.TRANS_MIRROR;
            sprites[i].active = true;
        }
        actors = new Actor[] { new Actor(sprites[0], sprites[1]), new Actor(sprites[2], sprites[3]) };
        blasts = new BlastEffect[] { new BlastEffect(0, this), new BlastEffect(1, this) };
        bubble = new BubbleSprite(ImageLoader.load("/bubble"), ImageLoader.load("/bubbleOverlay"));
        // Nineteen effects are picked by turn modulo 19, so each one plays once every 19 turns.
        effects = new ActionSprite[] { new ArrowSprite(), new ArcherSprite(), new DelaySprite(), new SplashSprite(), bubble,
                new HitEffectSprite(), new BurstSprite(), new Archer(), new Mage(), new Rogue(), new Brute(), new Golem(),
                new Knight(), new Slime(), new Wraith(), new Serpent(), new Bat(), new Ogre(), new Dragon() };
        projectiles = new ProjectileSprite[] { new ProjectileSprite(0), new ProjectileSprite(1), new ProjectileSprite(2) };
        board = b;
        // The first effect starts before waitScreen is cleared, so the loop's first battle tick
        // already finds an effect running.
        startEffect();
        waitScreen = null;
    }

    /**
     * Horizontal centre of the side's primary sprite; centerY is a fixed 20 pixels below its top.
     */
    private int centerX(int side) {
        AnimatedSprite sp = actors[side].primarySprite;
        return sp.x + sp.width / 2;
    }

    private int centerY(int side) {
        return actors[side].primarySprite.y + 20;
    }

    private void startEffect() {
        int defender = 1 - attacker;
        effects[turn % effects.length].start(centerX(attacker), centerY(attacker), centerX(defender), centerY(defender), 0);
    }

    /**
     * Restores blasts[(side + 1) % 2], so side 0 restores blast 1, then passes the attack to the
     * other side and starts the next turn's effect.
     */
    public void onBlastFinished(int side, int x, int y, boolean flag) {
        blasts[(side + 1) % 2].restore();
        attacker = 1 - attacker;
        turn++;
        startEffect();
    }

    private void tick() {
        if (waitScreen != null) {
            waitScreen.tick();
            return;
        }
        board.tick();
        for (int i = 0; i < actors.length; i++) {
            actors[i].primarySprite.tick();
            actors[i].secondarySprite.tick();
        }
        ((MultiLayerSpriteA) actors[0].primarySprite).tryActivate();
        ((MultiLayerSpriteC) actors[1].primarySprite).tryActivate();
        int defender = 1 - attacker;
        ActionSprite effect = effects[turn % effects.length];
        // While the turn's effect is active it updates. Once it ends and the defender's blast is
        // idle, the blast spawns there. For example, turn 4 plays the bubble and uses blast kind 1
        // and projectile 1.
        if (effect.active) {
            effect.update();
        } else if (!blasts[defender].active) {
            blasts[defender].spawn(turn % 3, actors[defender], centerX(defender), centerY(defender));
            ProjectileSprite p = projectiles[turn % 3];
            // Subtracting half the frame size centres the projectile on the defender's centre
            // point.
            p.setPosition(centerX(defender) - p.frameWidth / 2, centerY(defender) - p.frameHeight / 2);
            p.fire();
        }
        for (int i = 0; i < projectiles.length; i++) {
            if (projectiles[i].active) {
                projectiles[i].update();
            }
        }
        for (int i = 0; i < blasts.length; i++) {
            blasts[i].update();
        }
    }

    /**
     * Board is null until execute finishes, so only the parts that exist receive the new size.
     */
    protected void sizeChanged(int w, int h) {
        width = w;
        height = h;
        WaitScreen ws = waitScreen;
        if (ws != null) {
            ws.onResize(w, h);
        }
        if (board != null) {
            board.onResize(w, h);
        }
    }

    /**
     * Layer order is background, board, bubble base, actors, then the effect or bubble overlay,
     * projectiles and blasts.
     */
    protected void paint(Graphics g) {
        g.setColor(0x102010);
        g.fillRect(0, 0, getWidth(), getHeight());
        WaitScreen ws = waitScreen;
        if (ws != null) {
            ws.render(g);
            return;
        }
        board.paint(g, 0, 0);
        ActionSprite effect = effects[turn % effects.length];
        // The bubble is drawn in two passes around the actors, with its base below them and its
        // overlay above, instead of through draw.
        if (effect.active && effect == bubble) {
            bubble.drawBase(g);
        }
        for (int i = 0; i < actors.length; i++) {
            actors[i].primarySprite.paint(g, 0, 0);
            actors[i].secondarySprite.paint(g, 0, 0);
        }
        if (effect.active) {
            if (effect == bubble) {
                bubble.drawOverlay(g);
            } else {
                effect.draw(g);
            }
        }
        for (int i = 0; i < projectiles.length; i++) {
            projectiles[i].draw(g);
        }
        for (int i = 0; i < blasts.length; i++) {
            blasts[i].draw(g, 0, 0);
        }
    }
}
