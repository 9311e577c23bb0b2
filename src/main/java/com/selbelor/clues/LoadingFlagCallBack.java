/*
 * Declares one callback, LoadFlag, which receives a name string.
 */
package com.selbelor.clues;

public interface LoadingFlagCallBack {

    public void LoadFlag(String aName);
}
