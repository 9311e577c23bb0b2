package com.selbelor.clues;

/**
 * Callback for a sound player to report that a sound has finished.
 */
public interface IMmitSoundPlayerInterface {

	/**
	 * Notifies the caller that a sound has finished playing.
	 * 
	 * @param nSoundId
	 *            Sound ID which is completed playing
	 */
	public void MMITSoundPlayCompleted(int nSoundId);
}
