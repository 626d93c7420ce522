// Stands in for two measurement-SDK flag holders (Phenotype, not served) under the name the
// app/measurement/tasks copies give them. Analytics stand-in: no server flags reach them, so the
// counts are 0.
package app.proto;

public final class ServiceLocator {
    public static final Provider<CountSource> provider = DoubleCheck.memoize(() -> () -> 0L);
    public static final Provider<CountSource> supplier = DoubleCheck.memoize(() -> () -> 0L);

    private ServiceLocator() {
    }
}
