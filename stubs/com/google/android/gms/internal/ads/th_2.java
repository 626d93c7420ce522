// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: a file-name filter by pattern.
package com.google.android.gms.internal.ads;

public class th_2 implements java.io.FilenameFilter {
    private final java.util.regex.Pattern pattern;

    public th_2(java.util.regex.Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public boolean accept(java.io.File dir, String name) {
        return pattern.matcher(name).matches();
    }
}
