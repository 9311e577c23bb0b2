/*
 * Replacement for the studio library's AboutCanvas (com.selbelor.utilities), which can't be had:
 * an image on a plain colour; a tap or a key goes back.
 */
package com.selbelor.utilities.canvas;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class AboutCanvas extends Canvas {

    private Image mImage;
    private Displayable mBack;
    private int mBackgroundColor = 0;

    public AboutCanvas(String aImage, Displayable aBack) {
        setFullScreenMode(true);
        mImage = MMITMainMidlet.loadImage(aImage);
        mBack = aBack;
    }

    public void setBackgroundColor(int aRgb) {
        mBackgroundColor = aRgb;
    }

    protected void paint(Graphics g) {
        g.setColor(mBackgroundColor);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.drawImage(mImage, MMITMainMidlet.GetScreenWidth() / 2, MMITMainMidlet.GetScreenHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
    }

    protected void pointerPressed(int aX, int aY) {
        MMITMainMidlet.mDisplay.setCurrent(mBack);
    }

    protected void keyPressed(int aKeyCode) {
        MMITMainMidlet.mDisplay.setCurrent(mBack);
    }
}
