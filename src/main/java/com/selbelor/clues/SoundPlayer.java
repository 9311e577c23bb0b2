package com.selbelor.clues;

import java.util.Vector;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

/**
 * Plays MP3 resources through MMAPI and tells its listener when each one ends. A sound that the
 * phone can't play is reported on the console and skipped.
 */
public class SoundPlayer {

    private IMmitSoundPlayerInterface mListener;
    private Vector mPlayers = new Vector();

    public SoundPlayer(IMmitSoundPlayerInterface aListener) {
        mListener = aListener;
    }

    public void playSoundMP3(String aResource, final int aId) {
        try {
            // A missing resource gives a null stream; createPlayer then throws, and the catch
            // below skips the sound.
            Player player = Manager.createPlayer(getClass().getResourceAsStream(aResource), "audio/mpeg");
            player.addPlayerListener(new PlayerListener() {

                public void playerUpdate(Player aPlayer, String aEvent, Object aData) {
                    // Only a natural end reports; stop and close from stopAllPlayer post other
                    // events, not this one.
                    if (PlayerListener.END_OF_MEDIA.equals(aEvent)) {
                        mListener.MMITSoundPlayCompleted(aId);
                    }
                }
            });
            // Added before start, so stopAllPlayer also reaches a player whose start threw.
            mPlayers.addElement(player);
            player.start();
        } catch (Exception e) {
            System.out.println("Sound " + aResource + " not played: " + e);
        }
    }

    /**
     * Stops and closes every player this one started.
     */
    public synchronized void stopAllPlayer() throws MediaException {
        for (int i = 0; i < mPlayers.size(); i++) {
            Player player = (Player) mPlayers.elementAt(i);
            player.stop();
            player.close();
        }
        // Emptied so that players already closed are not stopped again next time.
        mPlayers.removeAllElements();
    }
}
