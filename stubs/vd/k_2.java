// Stands in for com.google.android.gms.tasks.TaskExecutors under its minified name vd.k_2:
// a = the main-thread executor, handed on to the real library's.
package vd;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class k_2 {
    public static final Executor a = TaskExecutors.MAIN_THREAD;

    private k_2() {
    }
}
