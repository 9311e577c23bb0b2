package com.selbelor.clues;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;
import com.selbelor.utilities.advertisement_v3.BannerStarterImpl;
import com.selbelor.utilities.buttonclass.ButtonClass;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

/**
 * Owns every screen of the game and switches between them through one Display; the static
 * mMainMidlet lets screens reach it without a reference.
 */
public class MainMIDlet extends MIDlet implements IMmitSoundPlayerInterface {

    public Display mDisplay = null;
    //Main menu canvas.
    public MainMenu mMainMenu;
    //Display GameEngine Canvas.
    public MainCanvas mGameCanvas;
    //Display LevelCanvas.
    public LevelCanvas mLevelCanvas;
    //Display Levelfailed canvas.
    public LevelFailed mLevelFailed;
    //Display LevelComplete canvas.
    public LevelComplete mLevelComplete;
    //Sound player object.
    public static SoundPlayer mSoundPlayer;
    //Display Splash .
    private SplashScreenView mSplashScreenView;
    //Display MainMidlet object.
    public static MainMIDlet mMainMidlet;
    //Display ScoreCanvas.
    public ScoreCanvas mScoreCanvas;
    //Display SubmitScore canvas.
    public SubmitScore mSubmitScore;
    //Display Sound check.
    public SoundCheck mSoundCheck;
    //Display Game score.
    public static int GameScore = 0;
    //Display Coin score.
    public static int mCoinScore = 0;
    //is public score.
    public static boolean IsShowScore = true;
    //Enable or disable sound on startup.
    public static boolean isSoundPlay = false;
    //Game code.
    public static String GameCode = "4Clues_J";

    public void startApp() throws MIDletStateChangeException {
        // The phone calls startApp again to resume after pauseApp; the running game and its
        // screens stay as they are.
        if (mDisplay != null) {
            return;
        }
        // Must be set before startMainApp, since the screens built there and the Start methods
        // pass mMainMidlet into new canvases.
        mMainMidlet = this;
        //Setting button sound as false
        ButtonClass.mSoundOnStatus = false;
        // Display must be fetched before InitializeMMITMidlet, which receives it.
        mDisplay = Display.getDisplay(this);
        String BLOCK_FILE = "4Clues_J2me";

        //Init method.
        MMITMainMidlet.InitializeMMITMidlet(240, 400, this, mDisplay, BLOCK_FILE);

        //Start Main application.       
        startMainApp();
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) throws MIDletStateChangeException {
    }

    /**
     * call splash screen.
     */
    public void StartSplashScreen() {
        // Splash is shown for 3000 ms and handed to the full screen ad launcher, which decides
        // when it appears.
        mSplashScreenView = new SplashScreenView(3000);
        BannerStarterImpl.LaunchFullScreenAds(mSplashScreenView);
    }

    /**
     * This method is used to display the MainMenu canvas.
     */
    public void StartMainMenu() {
        if (mMainMenu != null) {
            mMainMenu = null;
        }
        // A fresh MainMenu is built on every call, so menu state such as pending ads is reset each
        // time.
        mMainMenu = new MainMenu(mMainMidlet);
        mDisplay.setCurrent(mMainMenu);
    }

    /**
     * Method to start Levelscreen.
     */
    public void StartLevelMenu() {
        if (mLevelCanvas != null) {
            mLevelCanvas = null;
        }
        mLevelCanvas = new LevelCanvas(mMainMidlet);
        mDisplay.setCurrent(mLevelCanvas);
    }

    /**
     * Method to start LevelComplete screen.
     */
    public void StartLevelComplete() {
        if (mLevelComplete != null) {
            mLevelComplete = null;
        }
        mLevelComplete = new LevelComplete(mMainMidlet);
        mDisplay.setCurrent(mLevelComplete);
    }

    /**
     * Method to start LevelFailed screen.
     */
    public void StartLevelFailed() {
        if (mLevelFailed != null) {
            mLevelFailed = null;
        }
        mLevelFailed = new LevelFailed(mMainMidlet);
        mDisplay.setCurrent(mLevelFailed);
    }

    /**
     * Method to start the game canvas.
     */
    public void StartMainCanvas() {
        // Each call replaces the game canvas with a new one, so a level always starts from a newly
        // built MainCanvas.
        if (mGameCanvas != null) {
            mGameCanvas = null;
        }
        mGameCanvas = new MainCanvas(mMainMidlet);
        mDisplay.setCurrent(mGameCanvas);
    }

    /**
     * Method to start the sound check screen.
     */
    public void StartSoundCheck() {
        if (mSoundCheck != null) {
            mSoundCheck = null;
        }
        // Unlike the other screens, SoundCheck takes no MIDlet reference.
        mSoundCheck = new SoundCheck();
        mDisplay.setCurrent(mSoundCheck);
    }

    /**
     * This method is used to EXIT application.
     */
    public void close() {
        MMITExit();
    }

    /**
     * This method is used to initialize the media and screen objects.
     */
    public void startMainApp() {
        // The menu and game screens are built once here, but the Start methods later replace them
        // with new instances.
        mMainMenu = new MainMenu(this);
        // The sound player is static, so every screen shares this one instance.
        mSoundPlayer = new SoundPlayer(this);
        mGameCanvas = new MainCanvas(this);
        mLevelComplete = new LevelComplete(this);
        mLevelFailed = new LevelFailed(this);
        mLevelCanvas = new LevelCanvas(this);
        mScoreCanvas = new ScoreCanvas(this);
        mSubmitScore = new SubmitScore();
        //Start Splash screen.
        StartSplashScreen();
    }

    public void resumeMainApp() {
        // Shows whatever displayable the ad library last stored, returning to the app after an ad.
        Display.getDisplay(this).setCurrent(BannerStarterImpl.vservDisplayable);
    }

    /**
     * This method is used to exit from java.
     */
    public void MMITExit() {
        //Calling full screen with null splash.
        BannerStarterImpl.LaunchFullScreenAds(null);

    }

    /**
     * Required by IMmitSoundPlayerInterface; completion of a sound needs no action here.
     */
    public void MMITSoundPlayCompleted(int aNumber) {
    }
}
