package cd;

// Stand-in for Google Play services' ObjectWrapper (com.google.android.gms.dynamic, not served in
// play-services-basement under this name) under its minified name: holds one object.
public final class b_2<T> {
    public final T a;

    public b_2(T value) {
        this.a = value;
    }
}
