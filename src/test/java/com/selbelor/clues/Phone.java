package com.selbelor.clues;

import static org.junit.Assert.fail;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Test helper: starts MainMIDlet in headless MicroEmulator, as the phone starts it, and taps,
 * drags and answers through the phone's display, one event after another.
 */
final class Phone {

    private Phone() {
    }

    /**
     * MicroEmulator flags first, extra ones from index 4, the MIDlet class last; with no extras
     * there are 5 entries.
     */
    static void start(String... extraArgs) {
        String[] args = new String[extraArgs.length + 5];
        args[0] = "--usesystemclassloader";
        args[1] = "--resizableDevice";
        // A 240 x 400 screen; every tap position in the tests assumes this size.
        args[2] = "240";
        args[3] = "400";
        System.arraycopy(extraArgs, 0, args, 4, extraArgs.length);
        args[args.length - 1] = MainMIDlet.class.getName();
        Headless.main(args);
    }

    /** Starts the game and answers the sound question with No. */
    static MainMenu startToMenu(String... extraArgs) throws InterruptedException {
        start(extraArgs);
        SoundCheck question = waitFor(SoundCheck.class, 10);
        answer(question.mNoCommand, question);
        return waitFor(MainMenu.class, 5);
    }

    /** From the main menu, Play and then the first level button. */
    static MainCanvas openLevelOne() throws InterruptedException {
        tap(120, 150);
        waitFor(LevelCanvas.class, 5);
        tap(50, 105);
        return waitFor(MainCanvas.class, 5);
    }

    static Display display() {
        return Display.getDisplay(MainMIDlet.mMainMidlet);
    }

    static DisplayAccess displayAccess() {
        return MIDletBridge.getMIDletAccess(MainMIDlet.mMainMidlet).getDisplayAccess();
    }

    /**
     * Polls every 20 ms; mMainMidlet is null until the MIDlet is built, and display() needs it.
     */
    static <T extends Displayable> T waitFor(Class<T> type, int seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            if (MainMIDlet.mMainMidlet != null && type.isInstance(display().getCurrent())) {
                // Settles first, so the events the new screen queued run before the test goes on.
                settle();
                return type.cast(display().getCurrent());
            }
            Thread.sleep(20);
        }
        fail(type.getSimpleName() + " not shown; current: " + display().getCurrent());
        // fail throws, so this only satisfies the return type.
        return null;
    }

    /** Waits until the events queued so far have run. */
    static void settle() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // callSerially runs after the events queued before it, so the latch opens once they are
        // done.
        display().callSerially(done::countDown);
        // After 5 s it returns anyway, without failing.
        done.await(5, TimeUnit.SECONDS);
    }

    static void tap(int x, int y) throws InterruptedException {
        displayAccess().pointerPressed(x, y);
        displayAccess().pointerReleased(x, y);
        settle();
    }

    static void swipe(int fromX, int toX, int y) throws InterruptedException {
        displayAccess().pointerPressed(fromX, y);
        // One drag point midway; 200 to 40 drags at 120.
        displayAccess().pointerDragged((fromX + toX) / 2, y);
        displayAccess().pointerReleased(toX, y);
        settle();
    }

    static void answer(Command command, Displayable screen) throws InterruptedException {
        displayAccess().commandAction(command, screen);
        settle();
    }

    /** Taps a letter tile showing the code: two rows of 9 tiles, 25 px apart. */
    static void tapTile(int code) throws InterruptedException {
        for (int i = 0; i < GameModel.mList.length; i++) {
            if (GameModel.mList[i] == code) {
                // Centre of tile i: x is 7 + column * 25 + 12, and row 0 lies at y 330, row 1 at
                // 360; i 10 taps (44, 372).
                tap(7 + (i % 9) * 25 + 12, (i < 9 ? 330 : 360) + 12);
                return;
            }
        }
        fail("no tile shows code " + code);
    }

    /** A code on the board that differs from the given one. */
    static int otherTile(int code) {
        for (int i = 0; i < GameModel.mList.length; i++) {
            if (GameModel.mList[i] != code) {
                return GameModel.mList[i];
            }
        }
        fail("every tile shows code " + code);
        return 0;
    }

    /** Taps the first answer slot of a one-row answer. */
    static void tapFirstSlot() throws InterruptedException {
        // The answer is centred in 240 px at 25 px a slot; 5 letters start at 57 and tap x 69.
        tap((240 - 25 * GameModel.mAns.length) / 2 + 12, 292);
    }

    /** Taps the answer's letters, from the given index on. */
    static void spell(int from) throws InterruptedException {
        for (int i = from; i < GameModel.mAns.length; i++) {
            // Each letter must be on a tile, or tapTile fails the test.
            tapTile(GameModel.mAns[i]);
        }
    }
}
