/*
 * Walks the level select screen. A tap on locked level 2 sets MainMenu.mLevel but stays on the
 * screen. The bottom arrows and horizontal swipes page by 12 levels. A Play press released over
 * the level select must not count as a swipe.
 */
package com.selbelor.clues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LevelCanvasTest {

    @Test
    public void lockedLevelsStayShutAndArrowsAndSwipesPage() throws Exception {
        Phone.startToMenu();
        Phone.tap(120, 150);
        Phone.waitFor(LevelCanvas.class, 5);

        Phone.tap(120, 105);
        assertEquals(2, MainMenu.mLevel);
        assertTrue(Phone.display().getCurrent() instanceof LevelCanvas);

        // The right arrow goes to the second page, whose first button is level 13.
        Phone.tap(195, 340);
        Phone.tap(50, 105);
        assertEquals(13, MainMenu.mLevel);
        Phone.swipe(200, 40, 60);
        Phone.tap(50, 105);
        assertEquals(25, MainMenu.mLevel);
        Phone.tap(45, 340);
        Phone.tap(50, 105);
        assertEquals(13, MainMenu.mLevel);
        assertTrue(Phone.display().getCurrent() instanceof LevelCanvas);

        // Home, then Play held until the level select shows: its release is no swipe back.
        Phone.tap(205, 375);
        Phone.waitFor(MainMenu.class, 5);
        Phone.displayAccess().pointerPressed(120, 150);
        Phone.waitFor(LevelCanvas.class, 5);
        Phone.displayAccess().pointerReleased(120, 150);
        Phone.tap(50, 105);
        assertEquals(13, MainMenu.mLevel);

        // A rightward swipe goes back a page; level 1 is open, so tapping it starts the game.
        Phone.swipe(40, 200, 60);
        Phone.tap(50, 105);
        assertEquals(1, MainMenu.mLevel);
        Phone.waitFor(MainCanvas.class, 5);
    }
}
