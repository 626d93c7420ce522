/*
 * Subclasses ch.a_2 with List of String as its type argument.
 */
package app.media;

import java.util.List;

public final class StringListToken2 extends ch.a_2<List<? extends String>> {
}
