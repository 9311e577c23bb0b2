/*
 * Checks GameModel.getLevelCriteria, which fills the static mAnsString, mAns, mList and
 * mTargetTime for a level. The tests cover letter codes, whether each board holds its answer, and
 * the time limit per level range.
 */
package com.selbelor.clues;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GameModelTest {

    @Test
    public void answerCodesCountLettersFromOneAndTheSpaceAs27() {
        GameModel.getLevelCriteria(13);
        assertEquals("FLYING SAUCER", GameModel.mAnsString);
        // Letters count from 1 for A, so F is 6 and Y is 25; the space between the words is 27.
        assertArrayEquals(new int[] {6, 12, 25, 9, 14, 7, 27, 19, 1, 21, 3, 5, 18}, GameModel.mAns);
    }

    @Test
    public void boardHoldsEveryAnswerLetterAmongEighteenLetters() {
        for (int level = 1; level <= 100; level++) {
            GameModel.getLevelCriteria(level);
            // A copy, because matched codes are struck out with -1; a repeated letter must
            // therefore match a separate tile.
            int[] left = GameModel.mList.clone();
            assertEquals(18, left.length);
            for (int code : GameModel.mAns) {
                int at = indexOf(left, code);
                assertTrue("level " + level + " lacks code " + code, at >= 0);
                left[at] = -1;
            }
            // Leftover tiles must be plain letters from 1 to 26, never the space code 27.
            for (int code : left) {
                assertTrue(code == -1 || (code >= 1 && code <= 26));
            }
        }
    }

    @Test
    public void timeLimitGrowsByBandAndDropsBackForLowLevels() {
        // Level and seconds pairs. Levels up to 20 get 20 seconds, and each later band of 20
        // levels adds 5. Level 1 comes last to check the limit falls back after a high level.
        int[][] levelAndSeconds = {{20, 20}, {21, 25}, {40, 25}, {41, 30}, {61, 35}, {81, 40}, {100, 40}, {1, 20}};
        for (int[] pair : levelAndSeconds) {
            GameModel.getLevelCriteria(pair[0]);
            assertEquals("level " + pair[0], pair[1], GameModel.mTargetTime);
        }
    }

    private static int indexOf(int[] codes, int code) {
        for (int i = 0; i < codes.length; i++) {
            if (codes[i] == code) {
                return i;
            }
        }
        return -1;
    }
}
