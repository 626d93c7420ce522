// fetching.ListenerHub: Fetch's ListenerCoordinator under the name used; lock guards its listeners.
package fetching;

public final class ListenerHub {
    public final Object lock = new Object();
}
