/*
 * Stand-in for the studio's ad network (com.selbelor.utilities.advertisement_v3), which is not
 * rebuilt: the callback a banner would call when it changes.
 */
package com.selbelor.utilities.advertisement_v3;

public interface IBannerChangeCallback {

    public void BannerChangedNotification(boolean aShowingAds);
}
