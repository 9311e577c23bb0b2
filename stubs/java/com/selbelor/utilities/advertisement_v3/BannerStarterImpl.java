/*
 * Stand-in for the studio's ad network (com.selbelor.utilities.advertisement_v3), which is not
 * rebuilt: no ad is ever shown, the next screen is shown at once, and the build answers that it
 * is the free one.
 */
package com.selbelor.utilities.advertisement_v3;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

public class BannerStarterImpl {

    public static BannerStarterImpl mAdsHandler = new BannerStarterImpl();
    public static String mBlockFileName;
    //The last Displayable handed over.
    public static Displayable vservDisplayable;

    /**
     * Shows aNext in place of an ad; null ends the MIDlet. Like an ad that closes, it is shown
     * after the events already queued, and not again if it is current by then.
     */
    public static void LaunchFullScreenAds(final Displayable aNext) {
        if (aNext == null) {
            MMITMainMidlet.mMidlet.notifyDestroyed();
            return;
        }
        vservDisplayable = aNext;
        final Display display = MMITMainMidlet.mDisplay;
        display.callSerially(new Runnable() {

            public void run() {
                if (display.getCurrent() != aNext) {
                    display.setCurrent(aNext);
                }
            }
        });
    }

    /**
     * The paid build; an app-store stand-in answers unpaid.
     */
    public static boolean IsFullFile() {
        return false;
    }

    public void StartFullScreenAdsSkipIfFull(Displayable aNext) {
        LaunchFullScreenAds(aNext);
    }

    public void DrawGraphics(Graphics g, boolean aTop, boolean aBottom, IBannerChangeCallback aCallback, int aX, int aY, Canvas aCanvas) {
    }

    public boolean IsAdsClicked(int aX, int aY, boolean aTop, boolean aBottom) {
        return false;
    }
}
