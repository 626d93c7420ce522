// Stands in for play-services-tasks' SuccessContinuation under its minified name vd.h_2: a(result)
// gives the task that continues from a successful result.
package vd;

public interface h_2 {
    i_2 a(Object result);
}
