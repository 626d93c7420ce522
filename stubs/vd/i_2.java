// Stands in for com.google.android.gms.tasks.Task under its minified name vd.i_2 (a task that
// InitializeLambda gets from the installation id and casts to its implementation vd.y_2).
package vd;

public abstract class i_2<T> {
}
