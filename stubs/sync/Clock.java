// Stands in for Google's datatransport SynchronizationGuard (not on Maven Central) under the name
// sync.Clock: only its CriticalSection (execute), which ads.cache.DependencyBundle implements.
package sync;

public interface Clock {
    interface Work {
        Object execute();
    }
}
