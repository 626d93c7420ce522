// Stands in for the StringBuilder start that Kotlin's string templates (data-class toString)
// compile to, under the name text.Strings.
package text;

public final class Strings {
    private Strings() {
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    // concat(capacity, text, value): the StringBuilder(capacity).append(text).append(value) that
    // string concatenation compiles to.
    public static String concat(int capacity, String text, int value) {
        return new StringBuilder(capacity).append(text).append(value).toString();
    }
}
