/*
 * Stand-in for the Nokia UI API's DeviceControl: the phone's backlight, which is not here.
 */
package com.nokia.mid.ui;

public class DeviceControl {

    /**
     * Does nothing here, unlike Nokia's, which sets the backlight.
     */
    public static void setLights(int aLight, int aLevel) {
    }
}
