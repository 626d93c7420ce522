// Stands in for a measurement-SDK flag holder (Phenotype, not served) under the name the
// app/measurement/tasks copies give it. Analytics stand-in: no server flags reach it, so the flag
// has no value (null).
package app.proto;

public final class BundleFlags {
    public static final Provider<BundleSource> supplier =
            DoubleCheck.memoize(() -> () -> null);

    private BundleFlags() {
    }
}
