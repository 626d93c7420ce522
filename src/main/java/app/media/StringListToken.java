/*
 * Gson type token capturing a list of strings at runtime.
 */
package app.media;

import gson.TypeToken;

import java.util.List;

public final class StringListToken extends TypeToken<List<? extends String>> {
}
