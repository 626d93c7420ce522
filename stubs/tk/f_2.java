// Stands in for kotlin.jvm.internal.DefaultConstructorMarker (the marker parameter of synthetic constructors, always null) under its minified name tk.f_2.
package tk;

public final class f_2 {
    private f_2() {
    }
}
