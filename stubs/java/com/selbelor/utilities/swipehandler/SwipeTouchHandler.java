/*
 * Replacement for the studio library's SwipeTouchHandler (com.selbelor.utilities), which can't be
 * had: tells a horizontal drag from a tap.
 */
package com.selbelor.utilities.swipehandler;

public class SwipeTouchHandler {

    //Horizontal distance in pixels that makes a drag a swipe.
    private static final int SWIPE_DISTANCE = 30;
    private ISwipeNotification mListener;
    private int mStartX;
    //A press on this handler came first; a release without one is neither a swipe nor a tap.
    private boolean isPressed = false;

    public SwipeTouchHandler(ISwipeNotification aListener) {
        mListener = aListener;
    }

    public void pointerPressed(int aX, int aY) {
        mStartX = aX;
        isPressed = true;
    }

    /**
     * Nothing to do while dragging: the point of release decides.
     */
    public void pointerDragged(int aX, int aY) {
    }

    public void pointerReleased(int aX, int aY) {
        if (!isPressed) {
            return;
        }
        isPressed = false;
        if (aX - mStartX > SWIPE_DISTANCE) {
            mListener.SwipeNotificationLeftToRight();
        } else if (mStartX - aX > SWIPE_DISTANCE) {
            mListener.SwipeNotificationRightToLeft();
        } else {
            mListener.SwipeNotificationButtonClicked();
        }
    }
}
