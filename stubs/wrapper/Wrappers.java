// Stands in for Play services' ObjectWrapper.unwrap under the name wrapper.Wrappers: hands on to
// the real class (play-services-basement).
package wrapper;

public final class Wrappers {
    public static Object unwrap(com.google.android.gms.dynamic.IObjectWrapper wrapper) {
        return com.google.android.gms.dynamic.ObjectWrapper.unwrap(wrapper);
    }
}
