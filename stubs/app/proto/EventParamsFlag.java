// Stands in for the measurement SDK's event-params feature flag (not served) under the name
// app.proto.EventParamsFlag: the tree's app.proto.FlagHolder flag (off: no server flags).
package app.proto;

public final class EventParamsFlag {
    public static boolean isEnabled() {
        return ((FlagProvider) FlagHolder.INSTANCE.get()).isEnabled();
    }
}
