// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the native JS bridge state (kb_2): b = its engine (b = send a message to native JS); the
// stand-in runs no script.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class kb_2 {
    public final Engine b = new Engine();

    public static class Engine {
        public void b(String name, Map params) {
        }
    }
}
