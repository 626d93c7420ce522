/*
 * Subclass fixing HashMap<String, String> as its parent's type argument.
 */
package app.media;

import java.util.HashMap;

public final class HeaderMapType extends ch.a_2<HashMap<String, String>> {
}
