package wrapper;

// Stand-in for Google Play services' ObjectWrapper (com.google.android.gms.dynamic) under the name
// the app uses: holds one object.
public final class InstanceWrapper<T> {
    public final T value;

    public InstanceWrapper(T value) {
        this.value = value;
    }
}
