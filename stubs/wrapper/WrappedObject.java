// Stands in for Play services' IObjectWrapper under the name wrapper.WrappedObject: the real
// interface (play-services-basement).
package wrapper;

public interface WrappedObject extends com.google.android.gms.dynamic.IObjectWrapper {
}
