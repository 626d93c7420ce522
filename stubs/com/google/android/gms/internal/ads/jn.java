// com.google.android.gms.internal.ads.jn: a Mobile Ads SDK enum that app.ads.EnumSwitchMap sizes its
// switch table by. No file names its constants, so the stand-in has none (nothing loads the table).
package com.google.android.gms.internal.ads;

public enum jn {
}
