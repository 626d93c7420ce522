// Stands in for an R8-outlined string helper under its minified name (androidx.appcompat.widget.b_2),
// as app.priority.PriorityMapping calls it: a(text, value) = text + value.
package androidx.appcompat.widget;

public final class b_2 {
    private b_2() {
    }

    public static String a(String text, int value) {
        return text + value;
    }
}
