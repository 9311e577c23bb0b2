/*
 * Follows start-up: the splash must last over 2.5 seconds before the sound question. Yes must set
 * MainMIDlet.isSoundPlay, and a second question answered No must clear it.
 */
package com.selbelor.clues;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest {

    @Test
    public void splashThenSoundQuestionThenMenuWithSoundAsAnswered() throws Exception {
        Phone.start();
        Phone.waitFor(SplashScreenView.class, 5);
        long shown = System.currentTimeMillis();
        SoundCheck question = Phone.waitFor(SoundCheck.class, 10);
        assertTrue(System.currentTimeMillis() - shown > 2500);
        Phone.answer(question.mYesCommand, question);
        Phone.waitFor(MainMenu.class, 5);
        assertTrue(MainMIDlet.isSoundPlay);

        // Asked again directly, so the No answer is checked in the same run.
        MainMIDlet.mMainMidlet.StartSoundCheck();
        question = Phone.waitFor(SoundCheck.class, 5);
        Phone.answer(question.mNoCommand, question);
        Phone.waitFor(MainMenu.class, 5);
        assertFalse(MainMIDlet.isSoundPlay);
    }
}
