package adsinternal;

import android.content.Context;

// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the name the app uses: the request parcel builder (zzvk.zza): turns request data into the parcel an ad manager loads.
public final class RequestConverter {
    public static Object convert(Context context, RequestData data) {
        return data;
    }
}
