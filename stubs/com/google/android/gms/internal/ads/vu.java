// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a named flag with its default value
// (b = a long flag, e = a boolean flag); no flags are served, so each keeps its default.
package com.google.android.gms.internal.ads;

public final class vu<T> {
    public final String name;
    public final T defaultValue;
    // a (lock) and c (entries): the SDK's content queue, which the files also name vu
    public final Object a = new Object();
    public final Object c = new java.util.ArrayList<>();

    private vu(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public static vu<Long> b(String name, long defaultValue) {
        return new vu<>(name, defaultValue);
    }

    public static vu<Boolean> e(String name, boolean defaultValue) {
        return new vu<>(name, defaultValue);
    }
}
