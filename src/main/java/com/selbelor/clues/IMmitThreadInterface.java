package com.selbelor.clues;

/**
 * Callback through which a thread reports an event code.
 */
public interface IMmitThreadInterface {

	/**
	 * Notifies the caller of an event raised by a thread.
	 * 
	 * @param nError
	 *            code of the notified event
	 */
	public void MMITThreadNotificationCallback(int nError);
}
