// Stands in for ExoPlayer 2's MediaItem under its minified name m_2: c = the live configuration; c_2 =
// its Builder (b = uri, u = tag, a() = build).
package com.google.android.exoplayer2;

import android.net.Uri;

public final class m_2 {
    public static final class LiveConfiguration {
        public static final LiveConfiguration UNSET = new LiveConfiguration();
    }

    public static final class c_2 {
        public Uri b;
        public Object u;

        /** build */
        public m_2 a() {
            return new m_2(b, u, LiveConfiguration.UNSET);
        }
    }

    public final Uri uri;
    public final Object tag;
    /** live configuration */
    public final LiveConfiguration c;

    m_2(Uri uri, Object tag, LiveConfiguration liveConfiguration) {
        this.uri = uri;
        this.tag = tag;
        this.c = liveConfiguration;
    }
}
