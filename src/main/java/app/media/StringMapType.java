package app.media;

import java.util.HashMap;

/**
 * Subclass fixing HashMap<String, String> as its parent's type argument.
 */
public final class StringMapType extends ch.a_2<HashMap<String, String>> {
}
