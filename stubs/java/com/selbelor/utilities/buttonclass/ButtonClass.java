/*
 * Replacement for the studio library's ButtonClass (com.selbelor.utilities), which can't be had:
 * an image button whose press is its click, since the screens have no pointerReleased.
 */
package com.selbelor.utilities.buttonclass;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ButtonClass {

    //Button sound on or off.
    public static boolean mSoundOnStatus = false;
    private Image mImage;
    private Image mPressedImage;
    private int mX;
    private int mY;
    private int mWidth;
    private int mHeight;
    private int mId;
    private boolean isPressed = false;
    private IButtonInterface mListener;

    public ButtonClass(String aImage, String aPressedImage, int aX, int aY, int aId, IButtonInterface aListener) {
        mImage = MMITMainMidlet.loadImage(aImage);
        mPressedImage = MMITMainMidlet.loadImage(aPressedImage);
        mWidth = mImage.getWidth();
        mHeight = mImage.getHeight();
        mX = aX;
        mY = aY;
        mId = aId;
        mListener = aListener;
    }

    public void SetCordinates(int aX, int aY) {
        mX = aX;
        mY = aY;
    }

    public int GetX() {
        return mX;
    }

    public int GetY() {
        return mY;
    }

    public int GetWidthOfImage() {
        return mWidth;
    }

    public int GetHeightOfImage() {
        return mHeight;
    }

    public void DrawButtons(Graphics g) {
        g.drawImage(isPressed ? mPressedImage : mImage, mX, mY, Graphics.TOP | Graphics.LEFT);
    }

    /**
     * A press inside the image is the click: the listener is told and true is returned. The
     * pressed image stays until a press falls elsewhere.
     */
    public boolean IsButtonPointerPressed(int aX, int aY) {
        isPressed = aX >= mX && aX < mX + mWidth && aY >= mY && aY < mY + mHeight;
        if (isPressed) {
            mListener.ButtonClickNotification(mId);
        }
        return isPressed;
    }

    /**
     * Drops the images; the screens build new buttons when shown again.
     */
    public void ClearButton() {
        mImage = null;
        mPressedImage = null;
    }
}
