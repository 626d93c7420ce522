// Stands in for kotlin.comparisons.ComparisonsKt.compareValues under the name app.compare.Comparisons; hands on to the real class.
package app.compare;

import kotlin.comparisons.ComparisonsKt;

public final class Comparisons {
    private Comparisons() {
    }

    public static <T extends Comparable<?>> int compare(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
