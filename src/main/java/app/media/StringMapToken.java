/*
 * Gson type token capturing a string-to-string HashMap at runtime.
 */
package app.media;

import gson.TypeToken;

import java.util.HashMap;

public final class StringMapToken extends TypeToken<HashMap<String, String>> {
}
