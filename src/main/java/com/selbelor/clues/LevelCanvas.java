/*
 * Shows a paged level-select screen with twelve level buttons per page and a last page of four
 * that covers levels 97 to 100. The static mLevel holds the highest level number on the current
 * page (12, 24, ... 96, then 100), so the page is kept when the screen is hidden and shown again.
 * The arrow buttons and horizontal swipes change mLevel. showNotify loads the images, builds the
 * buttons and reads each level's lock flag from storage, and hideNotify drops them again, so
 * showNotify must run before paint or any input. Picking an unlocked level sets MainMenu.mLevel
 * and switches the display to the game canvas.
 */
package com.selbelor.clues;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;
import com.selbelor.utilities.advertisement_v3.BannerStarterImpl;
import com.selbelor.utilities.advertisement_v3.IBannerChangeCallback;
import com.selbelor.utilities.buttonclass.ButtonClass;
import com.selbelor.utilities.buttonclass.IButtonInterface;
import com.selbelor.utilities.swipehandler.ISwipeNotification;
import com.selbelor.utilities.swipehandler.SwipeTouchHandler;
import com.selbelor.utilities.tools.FileHandler;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class LevelCanvas extends Canvas implements IButtonInterface,
		ISwipeNotification {
	SwipeTouchHandler mSwipeTouchHandler;
	MainMIDlet mMidlet;

	// Digit images for the level numbers
	private Image[] mNumbersImage = new Image[10];

	private Image mBackground;
	private Image mLockImage;

	ButtonClass mBackButton;

	/**
	 * One button per slot on a page, and button i has id i+1. The slots are reused on every page,
	 * so the zero-based level j is drawn on slot j % 12.
	 */
	ButtonClass mButtonLevel[] = new ButtonClass[12];
	ButtonClass mGameButton[] = new ButtonClass[2];
	final int BUTTON_ID_HOME = 101;
	final int BUTTON_ID_LEFT = 102;
	final int BUTTON_ID_RIGHT = 103;
	/**
	 * Static, so the page survives across instances and visits. It is only ever a multiple of 12
	 * up to 96, or 100.
	 */
	private static int mLevel = 12;
	/**
	 * Holds "Y" or "N" for each level, indexed by level number minus one.
	 */
	String mLockCheck[] = new String[100];
	private int mScreenWidth;
	private int mScreenHeight;

	protected void hideNotify() {
		super.hideNotify();
		mBackground = null;
		mLockImage = null;
		// Releases images and buttons while the screen is hidden. showNotify rebuilds all of them,
		// so nothing here may be drawn until it runs again.
		for (int i = 0; i < mButtonLevel.length; i++) {
			mButtonLevel[i].ClearButton();
		}
		for (int i = 0; i < 10; i++) {
			mNumbersImage[i] = null;
		}
		for (int i = 0; i < mGameButton.length; i++) {
			mGameButton[i].ClearButton();
		}
		mBackButton.ClearButton();
		System.gc();
	}

	protected void showNotify() {
		mBackground = MMITMainMidlet.loadImage("gameImage/level.jpg");

		// Numbers Image
		for (int i = 0; i < 10; i++) {
			mNumbersImage[i] = MMITMainMidlet.loadImage("number/" + i + ".png");
		}
		// Lock image
		mLockImage = MMITMainMidlet.loadImage("gameImage/lock.png");

		// Game Buttons
		mGameButton[0] = new ButtonClass("gameButton/left.png",
				"gameButton/leftp.png", 0, 0, BUTTON_ID_LEFT, this);
		mGameButton[1] = new ButtonClass("gameButton/right.png",
				"gameButton/rightp.png", 0, 0, BUTTON_ID_RIGHT, this);

		mGameButton[0].SetCordinates(15, 325);
		mGameButton[1].SetCordinates(165, 325);

		// Get Width and height of screen
		mScreenWidth = MMITMainMidlet.GetScreenWidth();
		mScreenHeight = MMITMainMidlet.GetScreenHeight();

		// load buttons
		LoadButtons();
		// Check level lock and unlock
		checkLevelLockOrNot();
		// Swipe request
		mSwipeTouchHandler = new SwipeTouchHandler(this);

	}

	// Load Buttons
	void LoadButtons() {
		for (int i = 0; i < mButtonLevel.length; i++) {
			mButtonLevel[i] = new ButtonClass("gameButton/button.png",
					"gameButton/buttonp.png", 0, 0, (i + 1), this);
			// Three columns 70 pixels apart and four rows 60 pixels apart. For example, slot 4
			// gives 25 + 1*70 = 95 and 80 + 1*60 = 140.
			mButtonLevel[i].SetCordinates(25 + (i % 3) * 70, 80 + (i / 3) * 60);

		}
		mBackButton = new ButtonClass("gameButton/backp1.png",
				"gameButton/backps1.png", 0, 0, BUTTON_ID_HOME, this);

		mBackButton.SetCordinates(mScreenWidth
				- mBackButton.GetWidthOfImage() - 10, mScreenHeight
				- mBackButton.GetHeightOfImage() - 10);
	}

	/**
	 * Checks the saved lock state of every level.
	 */
	private void checkLevelLockOrNot() {
		// Reads Level1.txt to Level100.txt, passing "Y" with Level1.txt and "N" with every other
		// file. LevelComplete writes "Y" to the next level's file when a level is finished.
		for (int i = 0; i < 100; i++) {
			if (i == 0) {
				mLockCheck[i] = FileHandler.ReadData("Level" + (i + 1) + ".txt",
						"Y");
			} else {
				mLockCheck[i] = FileHandler.ReadData("Level" + (i + 1) + ".txt",
						"N");
			}

		}
	}

	public LevelCanvas(MainMIDlet aMidlet) {
		mMidlet = aMidlet;
		setFullScreenMode(true);

	}

	protected void paint(Graphics g) {
		g.drawImage(mBackground, 0, 0, Graphics.TOP | Graphics.LEFT);

		// game button
		if (mLevel < 100) {
			mGameButton[1].DrawButtons(g);
		}
		if (mLevel > 12) {
			mGameButton[0].DrawButtons(g);
		}

		// The last page holds only levels 97 to 100, so only its first four slots are drawn.
		if (mLevel == 100) {
			for (int i = 0; i < 4; i++) {
				mButtonLevel[i].DrawButtons(g);
			}
		} else {
			for (int i = 0; i < mButtonLevel.length; i++) {
				mButtonLevel[i].DrawButtons(g);
			}
		}
		int num = 0;
		if (mLevel == 100) {
			num = 4;
		} else {
			num = 12;
		}
		// j runs over the zero-based level indices of this page. With mLevel 24, j goes from 12 to
		// 23, which are shown as levels 13 to 24.
		for (int j = (mLevel - num); j < mLevel; j++) {

			// Draw the Level Numbers
			if (mLockCheck[j].equals("Y")) {
				// Levels 1 to 9 take a single digit. Levels 10 to 99 take a tens digit and a units
				// digit, so j 36 shows 3 and 7. Only j 99 reaches the last branch, where level 100
				// is drawn from three fixed digits.
				if (j < 9) {
					g.drawImage(mNumbersImage[j + 1], mButtonLevel[j % 12]
							.GetX() + 17, mButtonLevel[j % 12].GetY() + 17,
							Graphics.TOP | Graphics.LEFT);
				} else if (j < 99) {

					g.drawImage(mNumbersImage[(j + 1) / 10], mButtonLevel[j
							% 12].GetX() + 12, mButtonLevel[j % 12].GetY() + 15,
							Graphics.TOP | Graphics.LEFT);
					g.drawImage(mNumbersImage[(j + 1) % 10], mButtonLevel[j
							% 12].GetX() + 22, mButtonLevel[j % 12].GetY() + 15,
							Graphics.TOP | Graphics.LEFT);
				} else {
					g.drawImage(mNumbersImage[1],
							mButtonLevel[j % 12].GetX() + 12,
							mButtonLevel[j % 12].GetY() + 15, Graphics.TOP
									| Graphics.LEFT);
					g.drawImage(mNumbersImage[0],
							mButtonLevel[j % 12].GetX() + 22,
							mButtonLevel[j % 12].GetY() + 15, Graphics.TOP
									| Graphics.LEFT);
					g.drawImage(mNumbersImage[0],
							mButtonLevel[j % 12].GetX() + 36,
							mButtonLevel[j % 12].GetY() + 15, Graphics.TOP
									| Graphics.LEFT);
				}

			} else {
				// Draw lock
				g.drawImage(mLockImage, mButtonLevel[j % 12].GetX() + 12,
						mButtonLevel[j % 12].GetY() + 15, Graphics.TOP
								| Graphics.LEFT);
			}
		}

		// Draw the Level String
		int color = g.getColor();
		// The previous colour is saved first and restored afterwards, so later drawing is
		// unaffected.
		g.setColor(255, 255, 255);
		if (mLevel == 100) {
			g.drawString((97 + " - " + mLevel), 93, 330, Graphics.TOP
					| Graphics.LEFT);
		} else {
			// Page label; mLevel 24 shows "13 - 24". The short last page shows "97 - 100".
			g.drawString((mLevel - 11) + " - " + mLevel, 93, 330, Graphics.TOP
					| Graphics.LEFT);
		}
		g.setColor(color);

		// Draw Back button
		mBackButton.DrawButtons(g);

		// Draw Ads
		BannerStarterImpl.mAdsHandler.DrawGraphics(g, true, false,
				new IBannerChangeCallback() {

					// Repaints when the banner changes, so a newly loaded ad appears.
					public void BannerChangedNotification(boolean aIsLoaded) {
						repaint();
					}
				}, 80, 15, this);
	}

	protected void pointerPressed(int x, int y) {
		super.pointerPressed(x, y);
		// Every press also goes to the swipe handler, which reports swipes through the
		// SwipeNotification methods below.
		mSwipeTouchHandler.pointerPressed(x, y);
		// Only the slots drawn on the current page are hit-tested. The first hit repaints and ends
		// the search.
		if (mLevel == 100) {
			for (int i = 0; i < 4; i++) {
				if (mButtonLevel[i].IsButtonPointerPressed(x, y)) {
					repaint();
					return;
				}
			}
		} else {
			for (int i = 0; i < mButtonLevel.length; i++) {
				if (mButtonLevel[i].IsButtonPointerPressed(x, y)) {
					repaint();
					return;
				}
			}
		}
		// Arrow buttons follow the same visibility rules as in paint: right below 100, left above
		// 12.
		if (mLevel < 100) {
			if (mGameButton[1].IsButtonPointerPressed(x, y)) {
				repaint();
				return;
			}
		}
		if (mLevel > 12) {
			if (mGameButton[0].IsButtonPointerPressed(x, y)) {
				repaint();
				return;
			}
		}
		if (mBackButton.IsButtonPointerPressed(x, y)) {
			repaint();
			return;
		}
		// A press that misses every control repaints only when it falls outside the ad area.
		if (BannerStarterImpl.mAdsHandler.IsAdsClicked(x, y, true, false)) {

		} else {
			System.out.println(" preessed ");
			repaint();
			return;
		}
	}

	protected void pointerDragged(int x, int y) {
		super.pointerDragged(x, y);
		mSwipeTouchHandler.pointerDragged(x, y);

	}

	protected void pointerReleased(int x, int y) {
		super.pointerReleased(x, y);
		mSwipeTouchHandler.pointerReleased(x, y);
	}

	public void ButtonClickNotification(int i) {

		switch (i) {
		case BUTTON_ID_HOME:
			// Hands the main menu screen to the ad handler to be shown.
			BannerStarterImpl.mAdsHandler.StartFullScreenAdsSkipIfFull(mMidlet.mMainMenu);
			break;
		case BUTTON_ID_LEFT:
			// From the last page this steps back 4 (100 to 96). Otherwise it steps back 12, and on
			// the first page nothing changes.
			if (mLevel == 100) {
				mLevel = mLevel - 4;
			} else if (mLevel > 12) {
				mLevel = mLevel - 12;
			}
			break;
		case BUTTON_ID_RIGHT:
			// From 96 this steps 4 to the short last page, and from 12 to 84 it steps 12. At 100
			// nothing changes.
			if (mLevel == 96) {
				mLevel = mLevel + 4;
			} else if (mLevel >= 12 && mLevel < 96) {
				mLevel = mLevel + 12;
			}
			break;
		default:
			if (mLevel == 100) {
				// Turns the button id into a level number. On the last page id 2 gives 96 + 2 =
				// 98, and with mLevel 24 id 5 gives 12 + 5 = 17.
				MainMenu.mLevel = i + (mLevel - 4);
			} else {

				MainMenu.mLevel = i + (mLevel - 12);
			}
			// Locked levels are ignored; only an unlocked one switches to the game canvas.
			if (mLockCheck[MainMenu.mLevel - 1].equals("Y")) {
				mMidlet.mDisplay.setCurrent(mMidlet.mGameCanvas);
			}
			break;

		}
		// Repaints for every id, so a page change made by an arrow shows at once.
		repaint();

	}

	/**
	 * Taps reported by the swipe handler are ignored; buttons are handled in pointerPressed.
	 */
	public void SwipeNotificationButtonClicked() {

	}

	/**
	 * A left-to-right swipe moves back a page, using the same steps as the left arrow.
	 */
	public void SwipeNotificationLeftToRight() {
		if (mLevel == 100) {
			mLevel = mLevel - 4;
		} else if (mLevel > 12) {
			mLevel = mLevel - 12;
		}
		repaint();
	}

	/**
	 * A right-to-left swipe moves forward a page, using the same steps as the right arrow.
	 */
	public void SwipeNotificationRightToLeft() {
		if (mLevel == 96) {
			mLevel = mLevel + 4;
		} else if (mLevel >= 12 && mLevel < 96) {
			
			mLevel = mLevel + 12;
		}
		repaint();
	}

}
