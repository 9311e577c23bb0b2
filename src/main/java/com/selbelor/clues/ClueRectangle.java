package com.selbelor.clues;

/**
 * Bounds of a tile, for hit-testing taps; MIDP has no rectangle class.
 */
public class ClueRectangle {

    private int mX;
    private int mY;
    private int mWidth;
    private int mHeight;

    /**
     * Right and bottom edges are outside, so two tiles that abut never both take one tap.
     */
    public ClueRectangle(int aX, int aY, int aWidth, int aHeight) {
        mX = aX;
        mY = aY;
        mWidth = aWidth;
        mHeight = aHeight;
    }

    public boolean contains(int aX, int aY) {
        return aX >= mX && aX < mX + mWidth && aY >= mY && aY < mY + mHeight;
    }
}
