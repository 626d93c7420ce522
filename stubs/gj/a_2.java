// Stands in for dagger.Lazy under its minified name gj.a_2.
package gj;

public interface a_2<T> extends dagger.Lazy<T> {
}
