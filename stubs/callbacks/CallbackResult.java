// Stands in for Play services' Task (the finished task a completion listener gets) under the name
// callbacks.CallbackResult.
package callbacks;

public interface CallbackResult {
}
