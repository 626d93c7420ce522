/*
 * Gson type token that captures the nested string-map type at runtime.
 */
package app.media;

import gson.TypeToken;

import java.util.HashMap;

public final class NestedStringMapToken extends TypeToken<HashMap<String, HashMap<String, String>>> {
}
