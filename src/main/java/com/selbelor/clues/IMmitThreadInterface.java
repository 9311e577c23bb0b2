package com.selbelor.clues;

/**
 * Callback through which a thread reports each tick with its thread number.
 */
public interface IMmitThreadInterface {

	/**
	 * Notifies the caller of a tick of a thread.
	 * 
	 * @param nThreadNumber
	 *            number the thread was created with
	 */
	public void MMITThreadNotificationCallback(int nThreadNumber);
}
