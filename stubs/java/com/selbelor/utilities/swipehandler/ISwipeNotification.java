/*
 * Replacement for the studio library's ISwipeNotification (com.selbelor.utilities), which can't
 * be had: the listener of a SwipeTouchHandler.
 */
package com.selbelor.utilities.swipehandler;

public interface ISwipeNotification {

    public void SwipeNotificationLeftToRight();

    public void SwipeNotificationRightToLeft();

    public void SwipeNotificationButtonClicked();
}
