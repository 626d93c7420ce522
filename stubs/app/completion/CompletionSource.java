// Stand-in for a Play services internal (not served), under the name app/dispatch uses: a TaskCompletionSource: trySetException succeeds once.
package app.completion;

public class CompletionSource {
    private boolean completed;

    public synchronized boolean trySetException(Exception error) {
        if (completed) {
            return false;
        }
        completed = true;
        return true;
    }
}
