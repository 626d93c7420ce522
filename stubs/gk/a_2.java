// Stands in for javax.inject.Provider under its minified name gk.a_2.
package gk;

public interface a_2<T> extends javax.inject.Provider<T> {
}
