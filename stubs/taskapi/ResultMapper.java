// Stands in for Play Core's SuccessContinuation (then) under the name taskapi.ResultMapper.
package taskapi;

public interface ResultMapper {
    PendingTask apply(Object result) throws Exception;
}
