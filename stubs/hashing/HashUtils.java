// Stands in for the hashCode step of a Kotlin data class (result + field hash, times the
// multiplier), under the name hashing.HashUtils.
package hashing;

public final class HashUtils {
    private HashUtils() {
    }

    public static int accumulate(Object value, int result, int multiplier) {
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
