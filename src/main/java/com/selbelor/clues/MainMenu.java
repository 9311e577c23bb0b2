/*
 * Main menu canvas that loads its background and six image buttons each time it is shown and
 * releases them each time it is hidden. A tap goes first to the short promo, then to the ad
 * handler, then to every button. A button reports back through ButtonClickNotification, which
 * either asks the midlet to switch screens, opens a browser, or shows an About or Help canvas.
 * Leaving for About or Help sets isShowAds, so the next showNotify starts a full-screen ad once.
 */
package com.selbelor.clues;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;
import com.selbelor.utilities.advertisement_v3.BannerStarterImpl;
import com.selbelor.utilities.advertisement_v3.IBannerChangeCallback;
import com.selbelor.utilities.advertisement_v3.ShortPromo;
import com.selbelor.utilities.buttonclass.ButtonClass;
import com.selbelor.utilities.buttonclass.IButtonInterface;
import com.selbelor.utilities.canvas.AboutCanvas;
import com.selbelor.utilities.canvas.AboutProductCanvas;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MainMenu extends Canvas implements IButtonInterface {

    //Button id.
    private final int BUTTON_ID_PLAY = 1,  BUTTON_ID_STORE = 2,  BUTTON_ID_ABOUT = 3,  BUTTON_ID_HELP = 5,  BUTTON_ID_LIKE = 4,  BUTTON_ID_EXIT = 6;
    //Show full screen ads when the menu is shown again.
    private boolean isShowAds = false;
    //Button array
    private ButtonClass[] mMenuButton = new ButtonClass[6];
    //Background image.
    private Image mBackground = null;
    //Midlet object.
    private MainMIDlet mMidlet;
    //Level number.
    public static int mLevel = 0;

    /*
     * This method is used to initialize the menu object.
     */
    protected MainMenu(MainMIDlet aMidlet) {
        super();
        setFullScreenMode(true);
        mMidlet = aMidlet;
    }

    /**
     * This method is used to create the ButtonClass objects,coordinates and add interface.
     */
    public void LoadButton() {
        int x = 0, y = 0;

        // Only entries 4 and 5 of xCordi are used; the first four buttons are centred horizontally
        // instead.
        int xCordi[] = {0, 0, 0, 0, 210, 210};
        int yCordi[] = {135, 180, 225, 270, 60, 335};

        // The ids are ordered so that image menu/(i+1).png gets id i+1; for example, i = 3 loads
        // menu/4.png with BUTTON_ID_LIKE = 4.
        int buttonId[] = {BUTTON_ID_PLAY, BUTTON_ID_STORE, BUTTON_ID_ABOUT, BUTTON_ID_LIKE, BUTTON_ID_HELP, BUTTON_ID_EXIT};

        for (int i = 0; i < 6; i++) {
            // Built at 0,0 because the real position needs the image width, which is only known
            // after loading.
            mMenuButton[i] = new ButtonClass("menu/" + (i + 1) + ".png", "menu/" + (i + 1) + "s.png", x, y, buttonId[i], this);

            if (i < 4) {
                // Centring example: on a 240-pixel-wide screen, a 100-pixel-wide image gets x =
                // (240 - 100) / 2 = 70.
                mMenuButton[i].SetCordinates((MMITMainMidlet.GetScreenWidth() - mMenuButton[i].GetWidthOfImage()) / 2, yCordi[i]);
            } else {
                mMenuButton[i].SetCordinates(xCordi[i], yCordi[i]);
            }
        }
    }

    /**
     * Overridden method.
     */
    protected void showNotify() {
        super.showNotify();

        //Showing full screen ads.
        if (isShowAds) {
            BannerStarterImpl.mAdsHandler.StartFullScreenAdsSkipIfFull(this);
            // The flag is cleared here so the ad appears only on the first return after About or
            // Help.
            isShowAds = false;
        }


        //Image loading for menu.
        mBackground = MMITMainMidlet.loadImage("menu/menu.jpg");
        // The buttons are rebuilt on every show because hideNotify clears their images.
        LoadButton();
    }

    /** 
     * Overridden method.
     */
    protected void hideNotify() {
        super.hideNotify();
        //Setting null for the background image.
        mBackground = null;

        // This assumes showNotify has already filled all six slots; an empty slot would throw a
        // NullPointerException.
        for (int i = 0; i < mMenuButton.length; i++) {
            mMenuButton[i].ClearButton();
        }
        System.gc();
    }

    /**
     * Overridden method to get the pointer on the screen.
     */
    protected void pointerPressed(int aX, int aY) {
        super.pointerPressed(aX, aY);
        // While the promo is active, it takes the tap first; a tap the promo does not handle is
        // dropped while its browser reference is set.
        if (!BannerStarterImpl.IsFullFile()) {
            if (ShortPromo.pointerPressed(aX, aY)) {
                repaint();
                return;
            } else if (ShortPromo.mUcBrowser != null) {
                return;
            }
        }

        BannerStarterImpl.mAdsHandler.IsAdsClicked(aX, aY, true, false);
        // Every button tests the tap, so overlapping buttons could all react.
        for (int i = 0; i < mMenuButton.length; i++) {
            mMenuButton[i].IsButtonPointerPressed(aX, aY);
            repaint();
        }
    }

    /**
     * paint mehod of Mainmenu canvas.
     *
     */
    public void paint(Graphics g) {
        // This depends on showNotify having loaded mBackground before the first paint.
        g.drawImage(mBackground, 0, 0, 0);
        for (int i = 0; i < mMenuButton.length; i++) {
            mMenuButton[i].DrawButtons(g);
        }


        // The callback repaints the menu whenever the banner changes between showing and hiding
        // ads.
        BannerStarterImpl.mAdsHandler.DrawGraphics(g, true, false, new IBannerChangeCallback() {

            public void BannerChangedNotification(boolean aShowingAds) {
                repaint();
            }
        }, 80, 15, this);

        if (!BannerStarterImpl.IsFullFile()) {
            ShortPromo.paint(10, 80, 50, 50, g, this);
        }

    }

    /*
     * This method is used to notify about what button is pressed.
     */
    public void ButtonClickNotification(int aButtonId) {
        switch (aButtonId) {
            case BUTTON_ID_PLAY:
                mMidlet.StartLevelMenu();
                break;
            case BUTTON_ID_STORE:
                MMITMainMidlet.LaunchBrowser("http://www.samplestudio.example/moreapps/j2me/moreapps.aspx?client=100");
                break;
            case BUTTON_ID_ABOUT:
                // Set before leaving, so showNotify on return launches the full-screen ad.
                isShowAds = true;
                AboutCanvas about = new AboutCanvas("gameImage/about.png", this);
                about.setBackgroundColor(11966312);
                MainMIDlet.mMainMidlet.mDisplay.setCurrent(about);
                break;
            case BUTTON_ID_LIKE:
                MMITMainMidlet.LaunchBrowser("https://www.facebook.com/pages/Sample-Studio/000000000000000");
                break;
            case BUTTON_ID_HELP:
                isShowAds = true;
                AboutProductCanvas help = new AboutProductCanvas("gameImage/help.jpg", "gameButton/3.png", "gameButton/3.png", this);
                help.SetXYPositionOfButton(200, 360);
                MainMIDlet.mMainMidlet.mDisplay.setCurrent(help);
                break;
            case BUTTON_ID_EXIT:
                // Exit goes through MMITExit, which launches the full-screen ad with no splash.
                mMidlet.close();
                break;
        }
    }
}
