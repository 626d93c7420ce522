// Stands in for kotlin.text.MatchGroupCollection under its minified name al.d_2; hands on to the real collection.
package al;

import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;

public final class d_2 {
    private final MatchGroupCollection groups;

    public d_2(MatchGroupCollection groups) {
        this.groups = groups;
    }

    /** The group at index, or null where that group took no part in the match. */
    public c_2 get(int index) {
        MatchGroup group = groups.get(index);
        return group == null ? null : new c_2(group);
    }

    public int size() {
        return groups.size();
    }
}
