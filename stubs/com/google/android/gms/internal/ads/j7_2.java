// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's JSON helpers (j7_2): n = the JSON object's values as a Bundle of strings.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import org.json.JSONObject;

import java.util.Iterator;

public final class j7_2 {
    public static Bundle n(JSONObject json) {
        Bundle bundle = new Bundle();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            bundle.putString(key, json.optString(key));
        }
        return bundle;
    }
}
