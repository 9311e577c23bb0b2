package com.selbelor.clues;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * One letter tile or answer slot: it shows the image of letter code mId (1..26 for A..Z, 27 for
 * the space, 101 for an empty slot) at a fixed place.
 */
public class Clues {

    public int mId;
    public ClueRectangle mClueRectangle;
    private Image mImage;
    private int mX;
    private int mY;

    public Clues(int aX, int aY, int aId) {
        mX = aX;
        mY = aY;
        LoadImage(aId);
        // The tap bounds take the first image's size; a later LoadImage leaves them as they are.
        mClueRectangle = new ClueRectangle(aX, aY, mImage.getWidth(), mImage.getHeight());
    }

    public void LoadImage(int aId) {
        mId = aId;
        mImage = MMITMainMidlet.loadImage("letter/" + aId + ".png");
    }

    public void draw(Graphics g) {
        g.drawImage(mImage, mX, mY, Graphics.TOP | Graphics.LEFT);
    }

    /**
     * After this, draw throws until LoadImage runs again, since drawImage rejects a null image.
     */
    public void HideNotify() {
        mImage = null;
    }
}
