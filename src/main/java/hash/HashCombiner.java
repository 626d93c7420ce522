package hash;

/**
 * One step of a generated hashCode: adds a field's hash to the running value and multiplies.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(Object value, int accumulated, int multiplier) {
        return (accumulated + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
