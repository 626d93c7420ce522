// Stands in for Play Core's task executor (not on Maven Central) under the name tasks.TaskRunner,
// as packs.PackCoordinator is built with it.
package tasks;

public class TaskRunner {
}
