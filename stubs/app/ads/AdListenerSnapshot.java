// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the listeners of a native ad loader as they were when it was built.
package app.ads;

import com.google.android.gms.internal.ads.*;

public class AdListenerSnapshot {
    public final e1_2 sizedListener;
    public final s0_2 typeOneListener;
    public final r0_2 typeTwoListener;
    public final f1_2 typeSixListener;
    public final f2_2 typeSevenListener;
    public final collection.IndexedMap namedListeners;

    public AdListenerSnapshot(AdListenerSet set, Object unused) {
        this.sizedListener = set.sizedListener;
        this.typeOneListener = set.typeOneListener;
        this.typeTwoListener = set.typeTwoListener;
        this.typeSixListener = set.typeSixListener;
        this.typeSevenListener = set.typeSevenListener;
        this.namedListeners = set.namedListeners;
    }
}
