package com.selbelor.clues;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Full-screen splash; mTime ms after it is shown, the sound question follows.
 */
public class SplashScreenView extends Canvas {

    private Image mSplashImage;
    private Timer mTimer;
    private int mTime;

    public SplashScreenView(int aTime) {
        setFullScreenMode(true);
        mTime = aTime;
    }

    protected void showNotify() {
        super.showNotify();
        mSplashImage = MMITMainMidlet.loadImage("gameImage/splash.jpg");
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {

            public void run() {
                MainMIDlet.mMaintMidletS.StartSoundCheck();
            }
        }, mTime);
    }

    protected void hideNotify() {
        super.hideNotify();
        mTimer.cancel();
        mSplashImage = null;
    }

    protected void paint(Graphics g) {
        g.drawImage(mSplashImage, 0, 0, Graphics.TOP | Graphics.LEFT);
    }
}
