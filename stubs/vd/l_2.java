// Stands in for play-services-tasks' Tasks under its minified name vd.l_2: e(value) = forResult,
// handed on to the real library's.
package vd;

public final class l_2 {
    public static <T> i_2<T> e(T value) {
        return new y_2<>(com.google.android.gms.tasks.Tasks.forResult(value));
    }
}
