package com.mg.smsgame.main;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import unnamed.Screen;

/**
 * Starts the game: one Screen, whose loop runs while the MIDlet is active.
 */
public class GameMidlet extends MIDlet
{
    private Screen screen;

    protected void startApp() {
        if (screen == null) {
            screen = new Screen();
        }
        Display.getDisplay(this).setCurrent(screen);
        screen.start();
    }

    protected void pauseApp() {
        screen.stop();
    }

    protected void destroyApp(boolean unconditional) {
        if (screen != null) {
            screen.stop();
        }
    }
}
