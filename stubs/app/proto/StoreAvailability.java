// Stands in for Phenotype's direct-boot check (measurement SDK internals, not served) under the
// name app.proto.SharedPreferencesStore gives it: stores are blocked while the user's storage is
// locked (direct boot), which the app's process never runs in.
package app.proto;

public final class StoreAvailability {
    private StoreAvailability() {
    }

    public static boolean isBlocked() {
        return false;
    }
}
