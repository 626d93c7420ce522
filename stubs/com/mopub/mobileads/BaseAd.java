// Stands in for MoPub's BaseAd: an ad that loads nothing; e() is the shown-notification hook.
package com.mopub.mobileads;

public abstract class BaseAd {
    public void e() {
    }
}
