/*
 * Runs one level. showNotify loads the level from GameModel, lays out 18 choice tiles and one or
 * two centered rows of empty answer slots, resets all play state and starts a 100 ms MMITThread. A
 * tap fills the next slot or clears the last one. Each tick counts down time, checks the slots
 * against GameModel.mAns and hides the help message. When the level is won or lost, a sound plays
 * and a few ticks later the ads handler is given the complete or failed screen. The static
 * mLocalName and mLocalScore carry stored values that LevelFailed reads.
 */
package com.selbelor.clues;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;
import com.selbelor.utilities.advertisement_v3.BannerStarterImpl;
import com.selbelor.utilities.buttonclass.ButtonClass;
import com.selbelor.utilities.buttonclass.IButtonInterface;
import com.selbelor.utilities.tools.FileHandler;
import com.nokia.mid.ui.DeviceControl;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MainCanvas extends Canvas implements IMmitThreadInterface, IButtonInterface,IMmitSoundPlayerInterface{

    private Image mBackgroundImage;
    private ButtonClass mHelpButton;
    private ButtonClass mBackButton;
    /**
     * Two rows of 9 tiles; tile i takes its id from GameModel.mList[i].
     */
    private Clues[] mClues = new Clues[18];
    /**
     * One slot per character of GameModel.mAnsString; an id of 101 marks an empty slot.
     */
    private Clues[] mListCluesAns;
    private int mScreenWidth;
    private int mScreenHeight;
    /**
     * The next slot to fill; slots fill from the left, so every slot below this index is filled.
     */
    private int mStartIndex = 0;
    public static int mTime;
    private int mTotalHelp = 2;
    /**
     * Goes up by one on every tick; the end of the level resets it to 1, which triggers the end
     * sound, and navigation begins once it reaches 5.
     */
    private int mScreenCounter = 0;
    private int mHelpShowCounter = 0;
    private int mHelpCounter = 0;
    private int mThreadCounter = 0;
    private MMITThread mThread;
    private static final int BACKGROUND_SOUND=1;
    private static final int GAMEOVER_SOUND =2;
    private static final int COMPLETE_SOUND=3;
    private static final int TYPING_SOUND=4;
    /**
     * THREAD shares the value 1 with HELP, which causes no clash because thread numbers and button
     * ids arrive through different callbacks.
     */
    private final int THREAD = 1;
    private final int HELP = 1;
    private final int BACK = 2;
    private boolean isGamestart = false;
    private boolean isShowHelp = false;
    private boolean isLevelFailed = false;
    private boolean isLevelComplete = false;
    public static String mLocalName;
    public static String mLocalScore;
    private MainMIDlet mMIDlet;
    String mHelpText1 = "Help can't be used at this time ";
    String mHelpText2 = "please clear fields and try again!";

    public MainCanvas(MainMIDlet aMidlet) {
        setFullScreenMode(true);
        mMIDlet = aMidlet;
        mScreenWidth = MMITMainMidlet.GetScreenWidth();
        mScreenHeight = MMITMainMidlet.GetScreenHeight();
    }

    protected void showNotify() {
        super.showNotify();
        mBackgroundImage = MMITMainMidlet.loadImage("gameImage/background.jpg");
        // GameModel is loaded for the current level before the loops below read mList and
        // mAnsString.
        GameModel.getLevelCriteria(MainMenu.mLevel);
        for (int i = 0; i < mClues.length / 2; i++) {
            mClues[i] = new Clues(7 + i * 25, 330, GameModel.mList[i]);
        }

        // For the second row, i - 9 restarts x at 7, so tile 9 sits below tile 0 at y 360.
        for (int i = mClues.length / 2; i < mClues.length; i++) {
            mClues[i] = new Clues(7 + (i - 9) * 25, 360, GameModel.mList[i]);
        }
        SubmitScore.mFlagImage = MMITMainMidlet.loadImage("gameImage/thumbnail.png");

        loadAnswer();
        // Every per-play value is reset here, so showing the screen again starts a new play from
        // zero.
        mStartIndex = 0;
        mHelpCounter = 0;
        mThreadCounter = 0;
        isGamestart = false;
        mHelpShowCounter = 0;
        isShowHelp = false;
        isLevelFailed = false;
        isLevelComplete = false;
        mScreenCounter = 0;
        mTime = GameModel.mTargetTime;

        mHelpButton = new ButtonClass("gameButton/help.png", "gameButton/helpp.png", 170, 50, HELP, this);
        mBackButton = new ButtonClass("gameButton/exit.png", "gameButton/exit.png", 8, 50, BACK, this);
        // A new thread is made on each showing, because hideNotify stops the old one and a Thread
        // cannot be started twice.
        mThread = new MMITThread(this, THREAD);
        mThread.StartThread(100);
        mMIDlet.mSubmitScore.getScore();
        // Per-level stored values, read with the level number appended to the key; LevelFailed
        // formats mLocalScore as seconds.
        mLocalName = FileHandler.ReadData("PlayerName" + MainMenu.mLevel, "Not Found");
        mLocalScore = FileHandler.ReadData("Score" + MainMenu.mLevel, "0");
        // The player must exist before playSound, whose thread reads MainMIDlet.mSoundPlayer.
        MainMIDlet.mSoundPlayer=new SoundPlayer(this);
        playSound(BACKGROUND_SOUND);
    }
   /**
    * Starts a new thread on every call so the caller is not blocked; nothing plays unless
    * MainMIDlet.isSoundPlay is set, and an unknown id does nothing.
    */
   public static void playSound(final  int id) {
        Thread t = new Thread(new Runnable() {
            public void run() {
                if (MainMIDlet.isSoundPlay) {
                    if (id == BACKGROUND_SOUND) {
                        MainMIDlet.mSoundPlayer.playSoundMP3("/res/sound/bg.mp3", 20);
                    } else if (id == GAMEOVER_SOUND) {
                        MainMIDlet.mSoundPlayer.playSoundMP3("/res/sound/over.mp3", 1);
                    } else if (id == TYPING_SOUND) {
                        MainMIDlet.mSoundPlayer.playSoundMP3("/res/sound/keypress.mp3", 2);
                    } else if (id == COMPLETE_SOUND){
                        MainMIDlet.mSoundPlayer.playSoundMP3("/res/sound/complete.mp3", 3);
                    }

                }
            }
        });
        t.start();
}

    /**
     * Centers the slots. Up to 9 go in one row at y 280; longer answers put 9 slots at y 270 and
     * center the rest on their own at y 300. On a 240-pixel screen, a 12-character answer starts
     * row one at 15 / 2 = 7 and row two, with 3 slots, at 165 / 2 = 82.
     */
    private void loadAnswer() {
        mListCluesAns = new Clues[GameModel.mAnsString.length()];
        System.out.println("oooooooooooo " + GameModel.mAnsString);
        if (GameModel.mAnsString.length() > 9) {
            int margin = mScreenWidth - (25 * 9);
            for (int i = 0; i < 9; i++) {
                mListCluesAns[i] = new Clues(margin / 2 + i * 25, 270, 101);
            }
            margin = mScreenWidth - (25 * (GameModel.mAnsString.length() - 9));
            for (int j = 9; j < GameModel.mAnsString.length(); j++) {
                mListCluesAns[j] = new Clues(margin / 2 + (j - 9) * 25, 300, 101);
            }
        } else {
            int margin = mScreenWidth - (25 * GameModel.mAnsString.length());
            for (int i = 0; i < GameModel.mAnsString.length(); i++) {
                mListCluesAns[i] = new Clues(margin / 2 + i * 25, 280, 101);
            }
        }
    }

    protected void paint(Graphics g) {
        g.drawImage(mBackgroundImage, 0, 0, 0);
        for (int i = 0; i < mClues.length; i++) {
            mClues[i].draw(g);
        }
        for (int i = 0; i < mListCluesAns.length; i++) {
            mListCluesAns[i].draw(g);
        }
        Font font = g.getFont();
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        int colo = g.getColor();
        // The level number is drawn in whatever color the Graphics already held, since white is
        // set only afterward.
        g.drawString("" + MainMenu.mLevel, 84, 15, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        g.drawString("" + mHelpCounter + "/" + mTotalHelp, 205, 55, Graphics.TOP | Graphics.LEFT);
        g.drawString(Convert_Time(mTime), 165, 17, Graphics.TOP | Graphics.LEFT);
        for (int i = 0; i < 4; i++) {
            // Each option is centered assuming about 5 pixels per character, with rows 32 pixels
            // apart starting at y 90; GameModel.mOption needs at least 4 non-null entries.
            g.drawString("" + ConvertFirstLetterToUpper(GameModel.mOption[i]), (mScreenWidth - GameModel.mOption[i].length() * 5) / 2, 90 + (i * 32), Graphics.TOP | Graphics.LEFT);
        }
        if (isShowHelp) {
            g.setColor(0, 0, 0);
            g.fillRoundRect(15, 175, 210, 50, 8, 8);
            g.setColor(255, 255, 255);
            g.drawString(mHelpText1, 20, 180, Graphics.TOP | Graphics.LEFT);
            g.drawString(mHelpText2, 20, 200, Graphics.TOP | Graphics.LEFT);
        }
        g.setColor(colo);
        g.setFont(font);
        mBackButton.DrawButtons(g);
        mHelpButton.DrawButtons(g);
    }

    /**
     * Capitalizes only the first character; a non-null argument needs at least one character for
     * substring(0, 1), and null returns "Not Found".
     */
    private String ConvertFirstLetterToUpper(String sString) {
        if (sString != null) {
            return sString.substring(0, 1).toUpperCase() + sString.substring(1);
        } else {
            return "Not Found";
        }
    }

    /**
     * Same HH:MM:SS formatting as the lost-level screen: 75 seconds gives "00:01:15".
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
        // Once the level has ended, only the back button still responds.
        if (!isLevelComplete && !isLevelFailed) {
            // A tile tap copies that tile's id into the next empty slot and starts the countdown;
            // once every slot is filled, tile taps are ignored.
            if (mStartIndex < mListCluesAns.length) {
                for (int i = 0; i < mClues.length; i++) {
                    if (mClues[i].mClueRectangle.contains(x, y)) {
                        isGamestart = true;
                        mListCluesAns[mStartIndex].LoadImage(mClues[i].mId);
                        mStartIndex++;
                        playSound(TYPING_SOUND);
                        break;
                    }
                }
            }
            // Tapping any answer slot clears the last filled one rather than the one tapped, which
            // keeps the filled slots contiguous from the left.
            if (mStartIndex > 0) {
                for (int i = 0; i < mListCluesAns.length; i++) {
                    if (mListCluesAns[i].mClueRectangle.contains(x, y)) {
                        mStartIndex--;
                        mListCluesAns[mStartIndex].LoadImage(101);
                        break;
                    }
                }
            }
            // After both helps are used, presses are no longer passed to the help button.
            if (mHelpCounter < mTotalHelp) {
                mHelpButton.IsButtonPointerPressed(x, y);
            }
        }
        mBackButton.IsButtonPointerPressed(x, y);
        repaint();
    }

    protected void hideNotify() {
        super.hideNotify();
        mBackgroundImage = null;
        mHelpButton.ClearButton();

        for (int i = 0; i < mListCluesAns.length; i++) {
            mListCluesAns[i].HideNotify();
        }
        for (int i = 0; i < mClues.length; i++) {
            mClues[i].HideNotify();
        }
        if (mThread != null) {
            mThread.StopThread();
        }
    }

    /**
     * Called every 100 ms on the MMITThread.
     */
    public void MMITThreadNotificationCallback(int aNumber) {
        switch (aNumber) {
            case THREAD:
                if (!isLevelComplete && !isLevelFailed) {
                    // Time runs only after the first tile tap; 10 ticks make one second, so a
                    // target of 60 ends the level about 60 s after that tap.
                    if (isGamestart) {
                        mThreadCounter++;
                        if (mThreadCounter >= 10) {
                            mThreadCounter = 0;
                            mTime--;
                            if (mTime == 0) {
                                // Any exception from stopping the sound is ignored, so the level
                                // still ends.
                                try{
                                MainMIDlet.mSoundPlayer.stopAllPlayer();
                                }catch(Exception e){

                                }
                                isLevelFailed = true;
                                mScreenCounter = 1;
                            }

                        }
                    }

                    // Once every slot is filled, the slots are compared in order and the check
                    // stops at the first mismatch; a full but wrong answer keeps play going. This
                    // relies on GameModel.mAns being as long as the slot array.
                    if (mStartIndex >= GameModel.mAns.length) {
                        int count = 0;
                        for (int i = 0; i < mListCluesAns.length; i++) {
                            if (mListCluesAns[i].mId == GameModel.mAns[i]) {
                                count++;
                            } else {
                                break;
                            }
                        }
                        // The flags were tested only once above, so time can run out and the
                        // answer complete on the same tick; then both flags are set and the
                        // complete path below takes priority.
                        if (count == mListCluesAns.length) {
                            try{
                             MainMIDlet.mSoundPlayer.stopAllPlayer();
                            }catch(Exception e){
                        }
                            mScreenCounter = 1;
                            isLevelComplete = true;
                        }

                    }
                    if (isShowHelp) {
                        mHelpShowCounter++;
                        // 10 ticks keep the help message up for about one second.
                        if (mHelpShowCounter >= 10) {
                            isShowHelp = false;
                            mHelpShowCounter = 0;
                        }
                    }
                }
                if(mScreenCounter==1){
                    if(isLevelComplete)
                        playSound(COMPLETE_SOUND);
                    else if(isLevelFailed)
                        playSound(GAMEOVER_SOUND);
                }
                // After the end sets it to 1, this makes it 2; the ads handler is first called
                // three ticks later, about 300 ms, and again on each tick until hideNotify stops
                // the thread.
                mScreenCounter++;
                if (mScreenCounter >= 5) {
                    if (isLevelComplete) {
                        BannerStarterImpl.mAdsHandler.StartFullScreenAdsSkipIfFull(mMIDlet.mLevelComplete);
                    }
                    else if (isLevelFailed) {
                        BannerStarterImpl.mAdsHandler.StartFullScreenAdsSkipIfFull(mMIDlet.mLevelFailed);
                    }

                }
                repaint();
                DeviceControl.setLights(0, 100);
                break;
        }

    }

    public void ButtonClickNotification(int buttonId) {
        switch (buttonId) {
            case HELP:
                if (mHelpCounter < mTotalHelp) {
                    // Counts filled slots whose id differs from the answer; empty slots (101) are
                    // not counted as wrong.
                    int wrongLetters = 0;
                    for (int j = 0; j < mListCluesAns.length; j++) {
                        if (mListCluesAns[j].mId != GameModel.mAns[j]) {
                            if (mListCluesAns[j].mId != 101) {
                                wrongLetters++;
                            }
                        }
                    }
                    if (wrongLetters == 0) {
                        // Only wrong-free answers get the next letter filled in
                        mHelpCounter++;
                        // With answer ids {4, 7, 2} and slots {4, 101, 101} there are no wrong
                        // slots, so slot 1 gets 7 and mStartIndex becomes 2; with slots {5, 101,
                        // 101} the help message shows instead.
                        mListCluesAns[mStartIndex].LoadImage(GameModel.mAns[mStartIndex]);
                        mStartIndex++;
                    } else {

                        isShowHelp = true;
                        mHelpShowCounter = 0;
                    }
                } else {
                    isShowHelp = true;
                    mHelpShowCounter = 0;
                }
                break;
                case BACK:
                // Back stops all sound, ignoring any failure, and passes mMIDlet.mLevelCanvas to
                // the ads handler; it works even after the level has ended.
                try{
                    MainMIDlet.mSoundPlayer.stopAllPlayer();
                }catch(Exception e){

                }
                     BannerStarterImpl.mAdsHandler.StartFullScreenAdsSkipIfFull(mMIDlet.mLevelCanvas);
                break;
        }
    }

    /**
     * Sound completion events are received here and ignored.
     */
    public void MMITSoundPlayCompleted(int aNumber) {
    }
}
