// Stands in for Play Core's Task (getResult) under the name taskapi.PendingTask.
package taskapi;

public interface PendingTask {
    Object getResult();
}
