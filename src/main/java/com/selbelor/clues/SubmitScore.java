/*
 * getScore and the Submit command each do their network work on a new thread. readScore fetches
 * the best entry for MainMenu.mLevel into mScore, mName and mCountry. send posts this run's time;
 * on HTTP 200 it saves the name and seconds locally, rereads the best entry and shows the
 * level-complete screen. submitScore must run before the form is shown, so that mSeconds and the
 * name field hold this run's values. A failed read sets mScore to "0"; a failed post shows a
 * message and saves nothing.
 */
package com.selbelor.clues;

import com.selbelor.utilities.tools.FileHandler;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

/**
 * Sends this run's time to the leaderboard with the player's name and country, and holds the
 * level's best entry. The server is at the MIDlet's Leaderboard-URL attribute; a score is kept as
 * 1000000 minus the seconds, so the highest score is the shortest time.
 */
public class SubmitScore extends Form implements CommandListener {

    //Flag shown beside the best entry.
    public static Image mFlagImage;
    //Best score of the level, "0" where there is none.
    public static String mScore = "0";
    public String mName = "";
    public String mCountry = "";
    TextField mNameField = new TextField("Name", "", 20, TextField.ANY);
    TextField mCountryField = new TextField("Country", "", 20, TextField.ANY);
    private StringItem mMessage = new StringItem(null, "");
    Command mSubmitCommand = new Command("Submit", Command.OK, 1);
    private Command mBackCommand = new Command("Back", Command.BACK, 1);
    private int mSeconds;

    public SubmitScore() {
        super("Submit score");
        append(mNameField);
        append(mCountryField);
        append(mMessage);
        addCommand(mSubmitCommand);
        addCommand(mBackCommand);
        setCommandListener(this);
    }

    /**
     * Asks the server for the best entry of MainMenu.mLevel, off the UI thread.
     */
    public void getScore() {
        new Thread() {

            public void run() {
                readScore();
            }
        }.start();
    }

    private void readScore() {
        HttpConnection connection = null;
        try {
            // This is a GET with game and level in the query. The reply is read as an int score
            // followed by two modified-UTF-8 strings, name then country.
            connection = (HttpConnection) Connector.open(getServerUrl() + "?game=" + MainMIDlet.GameCode + "&level=" + MainMenu.mLevel);
            DataInputStream in = connection.openDataInputStream();
            int score = in.readInt();
            mName = in.readUTF();
            mCountry = in.readUTF();
            in.close();
            // Written last, so a reply cut short lands in the catch and mScore reads "0" rather
            // than a stale value.
            mScore = "" + score;
        } catch (Exception e) {
            System.out.println("Leaderboard not read: " + e);
            mScore = "0";
        } finally {
            close(connection);
        }
    }

    /**
     * Keeps the time of this run; the name field starts with the name saved for the level.
     */
    public void submitScore(int aSeconds) {
        mSeconds = aSeconds;
        // A saved name of "Not Found" counts as no saved name, so the field starts empty.
        mNameField.setString("Not Found".equals(MainCanvas.mLocalName) ? "" : MainCanvas.mLocalName);
        mMessage.setText("");
    }

    public void commandAction(Command aCommand, Displayable aDisplayable) {
        if (aCommand == mSubmitCommand) {
            // Trimmed, so a name of only spaces counts as empty and is refused before any thread
            // starts.
            final String name = mNameField.getString().trim();
            if (name.length() == 0) {
                mMessage.setText("Please enter your name.");
                return;
            }
            mMessage.setText("Sending...");
            // Connector.open and the wait for a reply can block, so the post runs off the UI
            // thread while the form shows "Sending...".
            new Thread() {

                public void run() {
                    send(name, mCountryField.getString().trim());
                }
            }.start();
        } else {
            MainMIDlet.mMainMidlet.mDisplay.setCurrent(MainMIDlet.mMainMidlet.mLevelComplete);
        }
    }

    private void send(String aName, String aCountry) {
        HttpConnection connection = null;
        try {
            connection = (HttpConnection) Connector.open(getServerUrl());
            // The POST body is written in this order: game code, level, name, country, score. For
            // example, a 23-second run is sent as 999977.
            connection.setRequestMethod(HttpConnection.POST);
            DataOutputStream out = connection.openDataOutputStream();
            out.writeUTF(MainMIDlet.GameCode);
            out.writeInt(MainMenu.mLevel);
            out.writeUTF(aName);
            out.writeUTF(aCountry);
            out.writeInt(1000000 - mSeconds);
            out.close();
            // Any status other than 200 is thrown into the catch, which skips the local saves that
            // follow the try.
            if (connection.getResponseCode() != HttpConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
        } catch (Exception e) {
            System.out.println("Score not sent: " + e);
            mMessage.setText("Score could not be sent.");
            return;
        } finally {
            close(connection);
        }
        // Keys carry the level, for example PlayerName1 and Score1 for level 1. The raw seconds
        // are stored, not the 1000000-based score.
        FileHandler.WriteData("PlayerName" + MainMenu.mLevel, aName);
        FileHandler.WriteData("Score" + MainMenu.mLevel, "" + mSeconds);
        MainCanvas.mLocalName = aName;
        // Called on this same thread, so mScore already holds the server's best when the
        // level-complete screen appears.
        readScore();
        MainMIDlet.mMainMidlet.mDisplay.setCurrent(MainMIDlet.mMainMidlet.mLevelComplete);
    }

    private String getServerUrl() {
        return MainMIDlet.mMainMidlet.getAppProperty("Leaderboard-URL");
    }

    private void close(HttpConnection aConnection) {
        try {
            if (aConnection != null) {
                aConnection.close();
            }
        } catch (IOException e) {
        }
    }
}
