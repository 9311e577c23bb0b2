/*
 * Runs a background tick loop: each pass calls the callback with this thread's fixed number and
 * then sleeps for mSleeptime ms, until StopThread clears mThreadLoop. StartThread sets the delay
 * and calls start(), so each instance can be started only once.
 */
package com.selbelor.clues;

public class MMITThread extends Thread {

    /**
     * Volatile so the running loop sees the change StopThread makes; the flag is checked once per
     * pass, so one more callback can follow the stop.
     */
    volatile boolean mThreadLoop;
    IMmitThreadInterface mCallback;
    int mSleeptime;
    int mThreadNumber;

    public MMITThread(IMmitThreadInterface aNotifier, int aNumber) {
        mCallback = aNotifier;
        mThreadLoop = true;
        mThreadNumber = aNumber;
    }

    public void StartThread(int aSleepTime) {
        mSleeptime = aSleepTime;
        start();
    }

    public void SetSleepTime(int aSleepTime) {
        mSleeptime = aSleepTime;
    }

    public void StopThread() {
        mThreadLoop = false;
    }

    public void run() {
        while (mThreadLoop) {

            if (mCallback != null) {
                mCallback.MMITThreadNotificationCallback(mThreadNumber);
            }

            try {
                Thread.sleep(mSleeptime);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }

        }
    }
}
