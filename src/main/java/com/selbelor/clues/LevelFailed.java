/*
 * Shows the screen for a lost level. showNotify loads the background, centers three buttons and
 * starts an MMITThread that repaints every 200 ms, and hideNotify clears the buttons and image and
 * stops that thread, so paint depends on showNotify having run. paint shows the best score from
 * SubmitScore's static fields, or placeholders when there is none, along with the player's own
 * time from MainCanvas.mLocalScore and the ad banner. Button presses come back through
 * ButtonClickNotification.
 */
package com.selbelor.clues;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;
import com.selbelor.utilities.advertisement_v3.BannerStarterImpl;
import com.selbelor.utilities.advertisement_v3.IBannerChangeCallback;
import com.selbelor.utilities.buttonclass.ButtonClass;
import com.selbelor.utilities.buttonclass.IButtonInterface;
import com.selbelor.utilities.tools.FileHandler;
import com.nokia.mid.ui.DeviceControl;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class LevelFailed extends Canvas implements IButtonInterface, IMmitThreadInterface {

    private Image mBgImage;
    private ButtonClass mButtonBack;
    private ButtonClass mButtonRateUs;
    private ButtonClass mButtonPlayAgain;
    /**
     * Ids handed to each ButtonClass and switched on in ButtonClickNotification, so they must stay
     * distinct.
     */
    private final int BUTTON_BACK = 1;
    private final int BUTTON_RATEUS = 2;
    private final int BUTTON_PLAYAGAIN = 3;
    private int mScreenWidth;
    private int localScore;
    private MainMIDlet mMIDlet;
    private MMITThread mThread;

    public LevelFailed(MainMIDlet aMidlet) {
        setFullScreenMode(true);
        mMIDlet = aMidlet;
    }

    protected void showNotify() {
        super.showNotify();
        // The buttons are rebuilt each time the screen shows, because hideNotify clears them; each
        // x is centered from the image width, so a 100-pixel image on a 240-pixel screen sits at x
        // 70.
        mScreenWidth = MMITMainMidlet.GetScreenWidth();
        mBgImage = MMITMainMidlet.loadImage("gameImage/failedbg.jpg");
        mButtonRateUs = new ButtonClass("gameButton/rateus.png", "gameButton/rateusp.png", 0, 0, BUTTON_RATEUS, this);
        mButtonRateUs.SetCordinates((mScreenWidth - mButtonRateUs.GetWidthOfImage()) / 2, 270);
        mButtonPlayAgain = new ButtonClass("gameButton/playagain.png", "gameButton/playagainp.png", 0, 0, BUTTON_PLAYAGAIN, this);
        mButtonPlayAgain.SetCordinates((mScreenWidth - mButtonPlayAgain.GetWidthOfImage()) / 2, 225);
        mButtonBack = new ButtonClass("gameButton/back.png", "gameButton/backp.png", 0, 0, BUTTON_BACK, this);
        mButtonBack.SetCordinates((mScreenWidth - mButtonPlayAgain.GetWidthOfImage()) / 2, 315);
        // Reads the value stored under "locals" plus the current level, with "0" as the default;
        // parseInt throws NumberFormatException if the stored text is not numeric.
        localScore = Integer.parseInt(FileHandler.ReadData("locals" + MainMenu.mLevel, "0"));
        mThread = new MMITThread(this, 1);
        mThread.StartThread(200);
    }

    protected void hideNotify() {
        super.hideNotify();
        mButtonBack.ClearButton();
        mBgImage = null;
        if (mThread != null)
            mThread.StopThread();  
        mButtonPlayAgain.ClearButton();
        mButtonRateUs.ClearButton();
        System.gc();        
    }

    protected void paint(Graphics g) {
        g.drawImage(mBgImage, 0, 0, 0);
        mButtonPlayAgain.DrawButtons(g);
        mButtonRateUs.DrawButtons(g);        
        mButtonBack.DrawButtons(g);

        int colr = g.getColor();
        g.setColor(255, 255, 255);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        // "0".equals returns false for null without throwing, so a null score still reaches the
        // second test and gets the placeholders.
        if ("0".equals(SubmitScore.mScore) || SubmitScore.mScore == null) {
            g.drawString("Not Found", 85, 118, Graphics.TOP | Graphics.LEFT);
            g.drawString("Not Found", 85, 138, Graphics.TOP | Graphics.LEFT);
            g.drawString("00:00:00", 85, 158, Graphics.TOP | Graphics.LEFT);
            if (SubmitScore.mFlagImage != null)
                g.drawImage(SubmitScore.mFlagImage, 160, 100, 0);
        } else {
            g.drawString("" + mMIDlet.mSubmitScore.mName, 85, 118, Graphics.TOP | Graphics.LEFT);
            g.drawString("" + mMIDlet.mSubmitScore.mCountry, 85, 138, Graphics.TOP | Graphics.LEFT);
            // The stored score holds 1000000 minus the time in seconds, so the time is recovered
            // before formatting: 999880 gives 120 seconds, shown as 00:02:00.
            g.drawString("" + Convert_Time(1000000 - Integer.parseInt(SubmitScore.mScore)), 85, 158, Graphics.TOP | Graphics.LEFT);
            if (SubmitScore.mFlagImage != null)
                g.drawImage(SubmitScore.mFlagImage, 160, 100, 0);
        }
        // MainCanvas filled mLocalScore from storage when the game screen was shown; it must hold
        // digits or parseInt throws.
        g.drawString(Convert_Time(Integer.parseInt(MainCanvas.mLocalScore)), 155, 198, Graphics.TOP | Graphics.LEFT);  

        //--------- Draw ads ------------------
        BannerStarterImpl.mAdsHandler.DrawGraphics(g, false, true, new IBannerChangeCallback() {
            public void BannerChangedNotification(boolean aShowingAds) {
                LevelFailed.this.repaint();
            }
        }, 80, 15, this);
    }

    /**
     * Formats seconds as HH:MM:SS with each field zero-padded to two digits, so 3725 gives 1 hour,
     * 125 left, 2 minutes and 5 seconds, which is "01:02:05". Hours never wrap, so 360000 seconds
     * prints 100.
     */
    private String Convert_Time(int sec) {
        int hour, min, divSec, rmin;
        hour = sec / 3600;
        rmin = sec % 3600;
        min = rmin / 60;
        divSec = rmin % 60;
        return ((hour < 10) ? "0" + Integer.toString(hour) : Integer.toString(hour)) + ":" + ((min < 10) ? "0" + Integer.toString(min) : Integer.toString(min)) + ":" + ((divSec < 10) ? "0" + Integer.toString(divSec) : Integer.toString(divSec));
    }

    protected void pointerPressed(int x, int y) {
        super.pointerPressed(x, y);
        // Each button is offered the point, then the ads handler is offered it; the screen
        // repaints either way.
        mButtonPlayAgain.IsButtonPointerPressed(x, y);        
        mButtonRateUs.IsButtonPointerPressed(x, y);        
        mButtonBack.IsButtonPointerPressed(x, y);

        if (!BannerStarterImpl.mAdsHandler.IsAdsClicked(x, y, false, true)) {
            System.out.println(" preessed ");
        repaint();
        } else {
            repaint();
        }
        
    }

    public void ButtonClickNotification(int buttonId) {
        switch (buttonId) {
            case BUTTON_BACK:
                // Passes mMIDlet.mLevelCanvas to the ads handler as the screen to go to.
                BannerStarterImpl.mAdsHandler.StartFullScreenAdsSkipIfFull(mMIDlet.mLevelCanvas);
                break;
            case BUTTON_RATEUS:
                // The page opened depends on IsFullFile(); the second address carries the block
                // file name and an ads status of 1 as query values.
                if (BannerStarterImpl.IsFullFile())
                    MMITMainMidlet.LaunchBrowser("https://www.facebook.com/pages/Example-Studio/1000000000000000");
                else
                    MMITMainMidlet.LaunchBrowser("http://www.store.example/buyapps/buyapps.aspx?id=" + BannerStarterImpl.mBlockFileName + "&clientid=100&platform=j2me" + "&adsstatus=" + "1");
                break;
            case BUTTON_PLAYAGAIN:
                mMIDlet.StartMainCanvas();
                break;
        }
    }

    /**
     * Runs on the MMITThread, not the UI thread, every 200 ms; it sets light 0 to level 100 so the
     * backlight stays on while this screen shows.
     */
    public void MMITThreadNotificationCallback(int aNumber) {
        repaint();
        DeviceControl.setLights(0, 100);
    }
}
