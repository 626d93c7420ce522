// Stands in for OneSignal's OSSubscriptionState (minified, as the tree calls it): c() = toJSONObject,
// the push subscription it holds (none: the stand-in registers for no push).
package com.onesignal;

import org.json.JSONObject;

public class OSSubscriptionState {
    public JSONObject c() {
        return new JSONObject();
    }
}
