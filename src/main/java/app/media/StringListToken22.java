/*
 * Same type argument as StringListToken2: a List of String, over ch.a_2.
 */
package app.media;

import java.util.List;

public final class StringListToken22 extends ch.a_2<List<? extends String>> {
}
