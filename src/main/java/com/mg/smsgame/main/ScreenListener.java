/*
 * Declares one callback that receives a new screen width and height.
 */
package com.mg.smsgame.main;

public interface ScreenListener
{
    void onResize(int w, int h);
}
