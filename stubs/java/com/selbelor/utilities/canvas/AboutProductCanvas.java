/*
 * Replacement for the studio library's AboutProductCanvas (com.selbelor.utilities), which can't
 * be had: a full-screen image with a button that goes back.
 */
package com.selbelor.utilities.canvas;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;
import com.selbelor.utilities.buttonclass.ButtonClass;
import com.selbelor.utilities.buttonclass.IButtonInterface;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class AboutProductCanvas extends Canvas implements IButtonInterface {

    private Image mImage;
    private ButtonClass mBackButton;
    private Displayable mBack;

    public AboutProductCanvas(String aImage, String aButton, String aPressedButton, Displayable aBack) {
        setFullScreenMode(true);
        mImage = MMITMainMidlet.loadImage(aImage);
        mBackButton = new ButtonClass(aButton, aPressedButton, 0, 0, 1, this);
        mBack = aBack;
    }

    public void SetXYPositionOfButton(int aX, int aY) {
        mBackButton.SetCordinates(aX, aY);
    }

    protected void paint(Graphics g) {
        g.drawImage(mImage, 0, 0, Graphics.TOP | Graphics.LEFT);
        mBackButton.DrawButtons(g);
    }

    protected void pointerPressed(int aX, int aY) {
        mBackButton.IsButtonPointerPressed(aX, aY);
        repaint();
    }

    public void ButtonClickNotification(int aButtonId) {
        MMITMainMidlet.mDisplay.setCurrent(mBack);
    }
}
