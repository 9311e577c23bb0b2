package com.selbelor.clues;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Full-screen splash; mTime ms after it is shown, the sound question follows.
 */
public class SplashScreenView extends Canvas implements IMmitThreadInterface {

    private Image mSplashImage;
    private MMITThread mThread;
    private int mTicks;
    private int mTime;

    public SplashScreenView(int aTime) {
        setFullScreenMode(true);
        mTime = aTime;
    }

    protected void showNotify() {
        super.showNotify();
        mSplashImage = MMITMainMidlet.loadImage("gameImage/splash.jpg");
        // Reset so that a splash shown again waits its full mTime before the question.
        mTicks = 0;
        mThread = new MMITThread(this, 1);
        mThread.StartThread(mTime);
    }

    protected void hideNotify() {
        super.hideNotify();
        // Stopped here, so no later tick can ask the sound question a second time.
        mThread.StopThread();
        // Released while hidden; showNotify loads it again before the next paint.
        mSplashImage = null;
    }

    protected void paint(Graphics g) {
        g.drawImage(mSplashImage, 0, 0, Graphics.TOP | Graphics.LEFT);
    }

    public void MMITThreadNotificationCallback(int aNumber) {
        // The first tick comes at once, the second mTime ms later.
        // The sound question hides the splash, and hideNotify stops the thread.
        if (++mTicks == 2) {
            MainMIDlet.mMainMidlet.StartSoundCheck();
        }
    }
}
