/*
 * Replacement for the studio library's MMITMainMidlet (com.selbelor.utilities), which is not in
 * this repository and can't be had: it keeps the screen size, the MIDlet and its Display, and
 * loads the game's images.
 */
package com.selbelor.utilities.MMITMidlet;

import com.selbelor.utilities.advertisement_v3.BannerStarterImpl;

import java.io.IOException;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class MMITMainMidlet {

    public static MIDlet mMidlet;
    public static Display mDisplay;
    private static int mScreenWidth;
    private static int mScreenHeight;

    public static void InitializeMMITMidlet(int aWidth, int aHeight, MIDlet aMidlet, Display aDisplay, String aBlockFile) {
        mScreenWidth = aWidth;
        mScreenHeight = aHeight;
        mMidlet = aMidlet;
        mDisplay = aDisplay;
        BannerStarterImpl.mBlockFileName = aBlockFile;
    }

    public static int GetScreenWidth() {
        return mScreenWidth;
    }

    public static int GetScreenHeight() {
        return mScreenHeight;
    }

    /**
     * Loads the image at /res/<path> in the jar; a missing image is reported and gives null.
     */
    public static Image loadImage(String aPath) {
        try {
            return Image.createImage("/res/" + aPath);
        } catch (IOException e) {
            System.out.println("Image /res/" + aPath + " not loaded: " + e);
            return null;
        }
    }

    /**
     * Asks the phone to open the url.
     */
    public static void LaunchBrowser(String aUrl) {
        try {
            mMidlet.platformRequest(aUrl);
        } catch (ConnectionNotFoundException e) {
            System.out.println("Browser not opened for " + aUrl + ": " + e);
        }
    }
}
