// solver.d_2: ConstraintLayout's LinearSystem under its minified name, as LinearRow uses it: a = a
// row became resolved (graph optimizer flag), k(strength, prefix) = createErrorVariable; a_2 = its
// Row interface (a = pivot candidate, b = addError, clear, isEmpty).
package solver;

public class d_2 {
    public boolean a;
    private int variables;

    public h_2 k(int strength, String prefix) {
        h_2 variable = new h_2();
        variable.b_4 = ++variables;
        variable.i = 4;
        variable.d = strength;
        return variable;
    }

    public interface a_2 {
        h_2 a(d_2 system, boolean[] skip);

        void b(h_2 variable);

        void clear();

        boolean isEmpty();
    }
}
