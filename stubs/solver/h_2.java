// solver.h_2: ConstraintLayout's SolverVariable under its minified name: b_4 = id, c = definition id,
// d = strength, e = computed value, f = is final value, i = type (3 slack, 4 error), l = number of
// rows it is used in; b(row) = removeFromRow (rows = the rows that use it).
package solver;

import java.util.ArrayList;
import java.util.List;

public class h_2 {
    public int b_4 = -1;
    public int c = -1;
    public int d;
    public float e;
    public boolean f;
    public int i;
    public int l;
    public final List<LinearRow> rows = new ArrayList<>();

    public void b(LinearRow row) {
        rows.remove(row);
    }
}
