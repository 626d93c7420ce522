package app.media;

import java.util.List;

/**
 * Subclass fixing List<? extends String> as its parent's type argument.
 */
public final class StringListType extends ch.a_2<List<? extends String>> {
}
