// Stands in for kotlin.text.MatchGroup under its minified name al.c_2 (a = value, b = range); built from the real MatchGroup.
package al;

import kotlin.ranges.IntRange;
import kotlin.text.MatchGroup;

public final class c_2 {
    public final String a;
    public final IntRange b;

    public c_2(MatchGroup group) {
        this.a = group.getValue();
        this.b = group.getRange();
    }

    @Override
    public String toString() {
        return "MatchGroup(value=" + a + ", range=" + b + ")";
    }
}
