// Stands in for kotlin.Unit under its minified name hk.k_2: the field a is the real Unit value.
package hk;

public final class k_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private k_2() {
    }
}
