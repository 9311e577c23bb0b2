/*
 * Replacement for the studio library's IButtonInterface (com.selbelor.utilities), which can't be
 * had: the listener of a ButtonClass.
 */
package com.selbelor.utilities.buttonclass;

public interface IButtonInterface {

    public void ButtonClickNotification(int aButtonId);
}
