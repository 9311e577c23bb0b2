/*
 * Drives the help button at (186, 66) on level one. Over a wrong first letter it paints a message
 * box. With that letter taken back, three presses fill only two letters, so spelling from index 2
 * completes the level.
 */
package com.selbelor.clues;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class HelpTest {

    @Test
    public void helpFillsTheNextRightLetterTwiceAtMostAndWarnsOverAWrongLetter() throws Exception {
        Phone.startToMenu();
        MainCanvas level = Phone.openLevelOne();

        Phone.tapTile(Phone.otherTile(GameModel.mAns[0]));
        Phone.tap(186, 66);
        Image screen = Image.createImage(240, 400);
        level.paint(screen.getGraphics());
        int[] pixel = new int[1];
        screen.getRGB(pixel, 0, 1, 120, 177, 1, 1);
        // The alpha byte is masked off, so only a black RGB value at that point passes.
        assertEquals("the help message box", 0, pixel[0] & 0xFFFFFF);

        // With the wrong letter taken back, three presses fill only the first two letters.
        Phone.tapFirstSlot();
        Phone.tap(186, 66);
        Phone.tap(186, 66);
        Phone.tap(186, 66);
        Phone.spell(2);
        Phone.waitFor(LevelComplete.class, 5);
    }
}
