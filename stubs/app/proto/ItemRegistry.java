// Stands in for a measurement-SDK flag holder (Phenotype, not served) under the name the
// app/measurement/tasks copies give it. Analytics stand-in: no server flags reach it, so the flag
// has no value (0).
package app.proto;

public final class ItemRegistry {
    public static final Provider<ItemSource> provider =
            DoubleCheck.memoize(() -> () -> 0);

    private ItemRegistry() {
    }
}
