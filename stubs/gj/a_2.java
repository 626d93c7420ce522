// Stands in for dagger.Lazy under its minified name gj.a_2. Also a javax.inject.Provider, as dagger's DoubleCheck
// (what callers get from jj.c_2.a) is both, and callers hand it on where a Provider is wanted.
package gj;

public interface a_2<T> extends dagger.Lazy<T>, javax.inject.Provider<T> {
    @Override
    T get();
}
