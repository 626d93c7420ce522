// Stands in for the measurement SDK's consent feature flag (not served) under the name
// app.proto.ConsentFlag: the tree's app.proto.FlagHolder flag (off: no server flags).
package app.proto;

public final class ConsentFlag {
    public static boolean isEnabled() {
        return ((FlagProvider) FlagHolder.INSTANCE.get()).isEnabled();
    }
}
