// Stands in for Firebase instance-id's Store under its minified name: a = its preferences,
// b(subtype, entity, scope) = the token key; a_2 = its Token, a(token, appVersion, time) = encode.
package com.google.firebase.iid;

import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public class e_2 {
    public final SharedPreferences a;

    public e_2(SharedPreferences preferences) {
        this.a = preferences;
    }

    public String b(String subtype, String authorizedEntity, String scope) {
        return subtype + "|T|" + authorizedEntity + "|" + scope;
    }

    public static final class a_2 {
        public static String a(String token, String appVersion, long timestamp) {
            try {
                JSONObject json = new JSONObject();
                json.put("token", token);
                json.put("appVersion", appVersion);
                json.put("timestamp", timestamp);
                return json.toString();
            } catch (JSONException e) {
                return null;
            }
        }
    }
}
