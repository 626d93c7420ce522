// Stands in for kotlin.text.MatcherMatchResult (the MatchResult of a found match) under its minified name al.f_2; a is its groups.
package al;

import kotlin.text.MatchResult;

public final class f_2 implements e_2 {
    public final d_2 a;
    private final MatchResult result;

    public f_2(MatchResult result) {
        this.result = result;
        this.a = new d_2(result.getGroups());
    }

    @Override
    public String getValue() {
        return result.getValue();
    }
}
