/*
 * Stand-in for the studio's ad network (com.selbelor.utilities.advertisement_v3), which is not
 * rebuilt: there is no promo, so it draws nothing and takes no tap.
 */
package com.selbelor.utilities.advertisement_v3;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class ShortPromo {

    public static Object mUcBrowser = null;

    public static boolean pointerPressed(int aX, int aY) {
        return false;
    }

    public static void paint(int aX, int aY, int aWidth, int aHeight, Graphics g, Canvas aCanvas) {
    }
}
