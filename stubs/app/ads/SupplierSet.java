// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: dagger's SetFactory: the set of its single suppliers' values and its set suppliers' values (builder = m6_2).
package app.ads;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SupplierSet implements ValueSupplier {
    private final List<ValueSupplier> singles;
    private final List<ValueSupplier> sets;

    public SupplierSet(List<ValueSupplier> singles, List<ValueSupplier> sets) {
        this.singles = singles;
        this.sets = sets;
    }

    public static com.google.android.gms.internal.ads.m6_2 builder(int singles, int sets) {
        return new com.google.android.gms.internal.ads.m6_2();
    }

    @Override
    public Set get() {
        Set values = new HashSet<>();
        for (ValueSupplier single : singles) {
            values.add(single.get());
        }
        for (ValueSupplier set : sets) {
            values.addAll((Set) set.get());
        }
        return values;
    }
}
