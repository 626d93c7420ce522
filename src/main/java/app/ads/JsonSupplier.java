/*
 * Supplies a JSONObject built from a given Android Context on request.
 */
package app.ads;

import android.content.Context;

import org.json.JSONObject;

public interface JsonSupplier {
  JSONObject loadJson(Context context);
}
