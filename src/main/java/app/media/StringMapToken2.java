/*
 * Subclasses ch.a_2 with HashMap of String to String as its argument.
 */
package app.media;

import java.util.HashMap;

public final class StringMapToken2 extends ch.a_2<HashMap<String, String>> {
}
