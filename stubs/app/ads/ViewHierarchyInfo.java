// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the view hierarchy signal (no ad work).
package app.ads;

import java.util.ArrayList;

public class ViewHierarchyInfo {
    public final android.content.Context context;
    public final com.google.android.gms.internal.ads.zzvn adSize;
    public final ArrayList<android.os.Parcelable> hierarchy;

    public ViewHierarchyInfo(android.content.Context context, com.google.android.gms.internal.ads.zzvn adSize, ArrayList<android.os.Parcelable> hierarchy) {
        this.context = context;
        this.adSize = adSize;
        this.hierarchy = hierarchy;
    }
}
