/*
 * Checks both end screens. After level 1 is spelled, a tap on level complete opens level 2
 * (WATER). A tap on level failed rebuilds level 2 as a new MainCanvas.
 */
package com.selbelor.clues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

public class EndScreensTest {

    @Test
    public void nextPlaysTheNextLevelAndPlayAgainTheSameOne() throws Exception {
        Phone.startToMenu();
        Phone.openLevelOne();
        Phone.spell(0);
        Phone.waitFor(LevelComplete.class, 5);

        Phone.tap(120, 237);
        MainCanvas next = Phone.waitFor(MainCanvas.class, 5);
        assertEquals(2, MainMenu.mLevel);
        assertEquals("WATER", GameModel.mAnsString);

        MainMIDlet.mMainMidlet.StartLevelFailed();
        Phone.waitFor(LevelFailed.class, 5);
        Phone.tap(120, 242);
        // A different instance shows the level was built again, not just shown again.
        assertNotSame(next, Phone.waitFor(MainCanvas.class, 5));
        assertEquals(2, MainMenu.mLevel);
        assertEquals("WATER", GameModel.mAnsString);
    }
}
