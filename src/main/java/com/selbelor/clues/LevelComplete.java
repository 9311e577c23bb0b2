/*
 * Shows the level-complete screen. Each time it is shown, it unlocks the next level, stores this
 * run's time as the level's best when it beats the stored one, and builds the next, submit, replay
 * and back buttons. The run time is GameModel.mTargetTime minus MainCanvas.mTime in seconds,
 * formatted by Convert_Time. paint shows the fetched top score from SubmitScore when one is
 * present, along with this run's time and the stored best. A background thread repaints the screen
 * and sets the lights on each tick until hideNotify stops it.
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

public class LevelComplete extends Canvas implements IButtonInterface,
		IMmitThreadInterface {
	private Image mBgImage;
	private ButtonClass mNextButton, mSubmitButton, mReplayButton, mBackButton;
	private final int BACK = 1;
	private final int NEXT = 2;
	private final int SUBMIT = 3;
	private final int REPLAY = 4;

	private int mScreenWidth;

	private String mLocalScore;
	private MainMIDlet mMIDlet;
	private MMITThread mThread;
	/**
	 * The best time for MainMenu.mLevel in seconds, as re-read from storage in showNotify.
	 */
	private int localScore;

	public LevelComplete(MainMIDlet aMidlet) {
		setFullScreenMode(true);
		mMIDlet = aMidlet;
	}

	protected void showNotify() {
		super.showNotify();
		System.out.println("sssssscore " + localScore + "  "
				+ (GameModel.mTargetTime - MainCanvas.mTime));
		// Unlock the next level
		if (MainMenu.mLevel < 100) {
			// Level 100 has no next level, so nothing is written for it. LevelCanvas reads these
			// same LevelN.txt files to decide which levels are locked.
			FileHandler.WriteData("Level" + (MainMenu.mLevel + 1) + ".txt", "Y");
		}

		// Compare against the stored best of this level
		localScore = Integer.parseInt(FileHandler.ReadData("locals"
				+ MainMenu.mLevel, "0"));
		// The lower time wins, and a stored 0 counts as no best yet. For example, with a stored
		// 90, a run of 75 writes 75, while a run of 120 keeps 90.
		if (localScore > (GameModel.mTargetTime - MainCanvas.mTime) || localScore == 0) {
			FileHandler.WriteData("locals" + MainMenu.mLevel, ""
					+ (GameModel.mTargetTime - MainCanvas.mTime));
		}
		// Re-read so that localScore holds the value now in storage, whether or not it was just
		// replaced.
		localScore = Integer.parseInt(FileHandler.ReadData("locals"
				+ MainMenu.mLevel, "0"));

		System.out.println("sssssscore " + localScore + "  "
				+ (GameModel.mTargetTime - MainCanvas.mTime));

		// Screen width
		this.mScreenWidth = MMITMainMidlet.GetScreenWidth();

		this.mBgImage = MMITMainMidlet.loadImage("gameImage/completebg.jpg");

		this.mNextButton = new ButtonClass("gameButton/next.png",
				"gameButton/nextp.png", 0, 0, NEXT, this);
		// The buttons are centred across the screen and stacked 40 pixels apart, from y 220 down
		// to y 340.
		this.mNextButton.SetCordinates(
				(mScreenWidth - mNextButton.GetWidthOfImage()) / 2, 220);

		this.mSubmitButton = new ButtonClass("gameButton/submit.png",
				"gameButton/submitp.png", 0, 0, SUBMIT, this);
		this.mSubmitButton.SetCordinates(
				(mScreenWidth - mSubmitButton.GetWidthOfImage()) / 2, 260);

		this.mReplayButton = new ButtonClass("gameButton/replay.png",
				"gameButton/replayp.png", 0, 0, REPLAY, this);
		this.mReplayButton.SetCordinates(
				(mScreenWidth - mSubmitButton.GetWidthOfImage()) / 2, 300);

		this.mBackButton = new ButtonClass("gameButton/back.png",
				"gameButton/backp.png", 0, 0, BACK, this);
		this.mBackButton.SetCordinates(
				(mScreenWidth - mSubmitButton.GetWidthOfImage()) / 2, 340);

		// The repaint thread is started here and stopped in hideNotify, so it ends when the screen
		// is left.
		mThread = new MMITThread(this, 1);
		mThread.StartThread(200);
	}

	protected void hideNotify() {
		super.hideNotify();
		mBgImage = null;
		if (mThread != null) {
			mThread.StopThread();
		}
		mBackButton.ClearButton();
		mSubmitButton.ClearButton();
		mNextButton.ClearButton();
		mReplayButton.ClearButton();
		System.gc();
	}

	protected void paint(Graphics g) {

		g.drawImage(this.mBgImage, 0, 0, Graphics.TOP | Graphics.LEFT);
		this.mNextButton.DrawButtons(g);
		this.mSubmitButton.DrawButtons(g);
		this.mReplayButton.DrawButtons(g);
		this.mBackButton.DrawButtons(g);

		// Draw the Information
		int cl = g.getColor();
		g.setColor(255, 255, 255);

		g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
				Font.SIZE_SMALL));
		// A null or "0" score means no top score is present, so placeholder text is shown instead.
		if (!"0".equals(SubmitScore.mScore)
				&& SubmitScore.mScore != null) {
			g
					.drawString("" + mMIDlet.mSubmitScore.mName, 85,
							93, Graphics.TOP | Graphics.LEFT);
			g.drawString(
					"" + mMIDlet.mSubmitScore.mCountry, 85, 113,
					Graphics.TOP | Graphics.LEFT);
			// The submitted score is turned back into seconds by subtracting it from 1000000. For
			// example, "999875" gives 125 seconds, shown as "00:02:05".
			g.drawString(
					""
							+ Convert_Time(1000000 - Integer
									.parseInt(SubmitScore.mScore)), 85, 133,
					Graphics.TOP | Graphics.LEFT);
			if (SubmitScore.mFlagImage != null)
				g.drawImage(SubmitScore.mFlagImage, 160, 90, Graphics.TOP
						| Graphics.LEFT);
		} else {
			g.drawString("Not Found", 85, 93, Graphics.TOP | Graphics.LEFT);
			g.drawString("Not Found", 85, 113, Graphics.TOP
					| Graphics.LEFT);
			g.drawString("00:00:00", 85, 133, Graphics.TOP
					| Graphics.LEFT);
			if (SubmitScore.mFlagImage != null)
				g.drawImage(SubmitScore.mFlagImage, 160, 90, Graphics.TOP
						| Graphics.LEFT);
		}

		// Time of this run
		g.drawString(Convert_Time((GameModel.mTargetTime - MainCanvas.mTime)), 115, 167,
				Graphics.TOP | Graphics.LEFT);
		// Set the Local Score
		g.drawString(Convert_Time(localScore), 115, 187, Graphics.TOP
				| Graphics.LEFT);
		g.setColor(cl);

		// Draw Ads
		BannerStarterImpl.mAdsHandler.DrawGraphics(g, true, false,
				new IBannerChangeCallback() {

					public void BannerChangedNotification(boolean aIsLoaded) {
						repaint();
					}
				}, 80, 15, this);

	}

	/**
	 * Formats seconds as HH:MM:SS; 3725 gives "01:02:05".
	 */
	private String Convert_Time(int sec) {
		int hour = sec / 3600;
		sec = sec % 3600;
		int min = sec / 60;
		sec = sec % 60;
	
		// Each field is zero-padded to two digits; a value of 100 hours or more is printed in
		// full.
		return (hour < 10 ? "0" + Integer.toString(hour) : Integer.toString(hour)
			 ) + ":" + (min < 10 ? "0" + Integer.toString(min) : Integer.toString(min))
			+ ":" + (sec < 10 ? "0" + Integer.toString(sec) : Integer.toString(sec));
	
	}

	protected void pointerPressed(int x, int y) {
		super.pointerPressed(x, y);
		// All four buttons are tested, without stopping at the first hit.
		this.mNextButton.IsButtonPointerPressed(x, y);
		this.mSubmitButton.IsButtonPointerPressed(x, y);
		this.mReplayButton.IsButtonPointerPressed(x, y);
		this.mBackButton.IsButtonPointerPressed(x, y);
		
		
		// The screen is repainted on every press, both inside and outside the ad area.
		if (BannerStarterImpl.mAdsHandler.IsAdsClicked(x, y, true, false)) {

		} else {
			System.out.println(" preessed ");
			repaint();
			return;
		}
		repaint();
		return;

	}

	public void ButtonClickNotification(int i) {

		switch (i) {
		case BACK:
			BannerStarterImpl.mAdsHandler
			.StartFullScreenAdsSkipIfFull(mMIDlet.mLevelCanvas);
			break;

		case NEXT:
			// After level 100 the level number wraps to 0 before the game canvas starts.
			if (MainMenu.mLevel < 100) {
				MainMenu.mLevel = MainMenu.mLevel + 1;

			} else {
				MainMenu.mLevel = 0;
			}
			mMIDlet.StartMainCanvas();

			break;

		case SUBMIT:
			
				// Passes this run's time in seconds, then shows the submission screen.
				MainMIDlet.mMainMidlet.mSubmitScore.submitScore((GameModel.mTargetTime - MainCanvas.mTime));
				MainMIDlet.mMainMidlet.mDisplay.setCurrent(MainMIDlet.mMainMidlet.mSubmitScore);
				
			
			break;

		case REPLAY:

			// Starts the game canvas again with MainMenu.mLevel unchanged.
			mMIDlet.StartMainCanvas();
			break;

		}

	}

	public void MMITThreadNotificationCallback(int aNumber) {
		repaint();
		// On every tick this sets the backlight to level 100, keeping the screen lit while it is
		// shown.
		DeviceControl.setLights(0, 100);

	}

}
