/*
 * Replacement for the studio library's FileHandler (com.selbelor.utilities), which can't be had:
 * one saved string per name, each in its own record store of the phone.
 */
package com.selbelor.utilities.tools;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreNotFoundException;

public class FileHandler {

    /**
     * Gives the string saved under aName, or aDefault where nothing is saved.
     */
    public static String ReadData(String aName, String aDefault) {
        try {
            RecordStore store = RecordStore.openRecordStore(aName, false);
            try {
                return new String(store.getRecord(1), "UTF-8");
            } finally {
                store.closeRecordStore();
            }
        } catch (RecordStoreNotFoundException e) {
            return aDefault;
        } catch (Exception e) {
            System.out.println("ReadData " + aName + ": " + e);
            return aDefault;
        }
    }

    public static void WriteData(String aName, String aValue) {
        try {
            RecordStore store = RecordStore.openRecordStore(aName, true);
            try {
                byte[] data = aValue.getBytes("UTF-8");
                if (store.getNumRecords() == 0) {
                    store.addRecord(data, 0, data.length);
                } else {
                    store.setRecord(1, data, 0, data.length);
                }
            } finally {
                store.closeRecordStore();
            }
        } catch (Exception e) {
            System.out.println("WriteData " + aName + ": " + e);
        }
    }
}
