// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the listeners a native ad loader is given, by ad type.
package app.ads;

import com.google.android.gms.internal.ads.*;

public class AdListenerSet {
    public e1_2 sizedListener;
    public s0_2 typeOneListener;
    public r0_2 typeTwoListener;
    public f1_2 typeSixListener;
    public f2_2 typeSevenListener;
    public final collection.IndexedMap namedListeners = new collection.IndexedMap();
    public final collection.IndexedMap namedExtras = new collection.IndexedMap();
}
