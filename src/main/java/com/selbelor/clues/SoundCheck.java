/*
 * Asks at start-up whether to play sound. Both commands reach commandAction, which stores the
 * answer in MainMIDlet.isSoundPlay and then has MainMIDlet open the main menu.
 */
package com.selbelor.clues;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

/**
 * Start-up question whether to play sound; either answer opens the main menu.
 */
public class SoundCheck extends Form implements CommandListener {

    Command mYesCommand = new Command("Yes", Command.OK, 1);
    Command mNoCommand = new Command("No", Command.BACK, 1);

    public SoundCheck() {
        super("4 Clues");
        append("Play sound?");
        addCommand(mYesCommand);
        addCommand(mNoCommand);
        setCommandListener(this);
    }

    public void commandAction(Command aCommand, Displayable aDisplayable) {
        // True only for the Yes command; No leaves sound off.
        MainMIDlet.isSoundPlay = aCommand == mYesCommand;
        MainMIDlet.mMainMidlet.StartMainMenu();
    }
}
