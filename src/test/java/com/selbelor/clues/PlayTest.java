package com.selbelor.clues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.selbelor.utilities.tools.FileHandler;

import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

public class PlayTest {

    @Test
    public void rightTilesCompleteTheLevelAndTheClockFailsIt() throws Exception {
        Phone.startToMenu();
        MainCanvas level = Phone.openLevelOne();
        int last = GameModel.mAns.length - 1;

        // All slots filled, the last one wrong: the level goes on, through a pause and resume too.
        for (int i = 0; i < last; i++) {
            Phone.tapTile(GameModel.mAns[i]);
        }
        Phone.tapTile(Phone.otherTile(GameModel.mAns[last]));
        MIDletAccess phone = MIDletBridge.getMIDletAccess(MainMIDlet.mMainMidlet);
        // Pause and resume through the emulator, as the phone would.
        phone.pauseApp();
        phone.startApp();
        // Gives any delayed screen change time to happen.
        Thread.sleep(700);
        assertSame(level, Phone.display().getCurrent());

        // A tap on a slot takes the last letter back; the right one completes the level.
        Phone.tapFirstSlot();
        Phone.tapTile(GameModel.mAns[last]);
        Phone.waitFor(LevelComplete.class, 5);
        // Completing level 1 unlocks level 2 in Level2.txt.
        assertEquals("Y", FileHandler.ReadData("Level2.txt", "N"));
        // The saved seconds are the time used: the target minus the time left.
        assertEquals("" + (GameModel.mTargetTime - MainCanvas.mTime), FileHandler.ReadData("locals1", "none"));

        // Replay; the clock starts with the first letter and runs out.
        Phone.tap(120, 317);
        Phone.waitFor(MainCanvas.class, 5);
        // Any tile starts the clock.
        Phone.tapTile(GameModel.mList[0]);
        // 30 s covers level 1's 20 s limit.
        Phone.waitFor(LevelFailed.class, 30);
        assertEquals(0, MainCanvas.mTime);
    }
}
