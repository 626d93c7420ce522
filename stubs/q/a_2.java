// Stands in for a minified library callback interface (q.a_2, two type parameters) that
// app.listener.DelegatingListener implements; no caller in the app reaches a member of it, so it
// declares none.
package q;

public interface a_2<I, O> {
}
