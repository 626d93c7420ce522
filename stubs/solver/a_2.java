// solver.a_2: ConstraintLayout's ArrayLinkedVariables under its minified name: a row's terms
// (variable and coefficient), kept in insertion order; a variable enters and leaves the rows it is
// used in as its term is added and removed.
package solver;

import java.util.ArrayList;
import java.util.List;

public class a_2 implements LinearRow.Variables {
    private final LinearRow row;
    private final List<h_2> keys = new ArrayList<>();
    private final List<Float> values = new ArrayList<>();

    /**
     * The cache argument is ignored in this stub, unlike ConstraintLayout's ArrayLinkedVariables,
     * which keeps it; here the terms live in two parallel lists that share each index.
     */
    public a_2(LinearRow row, CacheHolder cache) {
        this.row = row;
    }

    @Override
    public void put(h_2 variable, float value) {
        if (value == 0f) {
            remove(variable, true);
            return;
        }
        int index = keys.indexOf(variable);
        if (index >= 0) {
            values.set(index, value);
            return;
        }
        keys.add(variable);
        values.add(value);
        variable.l++;
        variable.rows.add(row);
    }

    @Override
    public void add(h_2 variable, float value, boolean removeFromDefinition) {
        float sum = get(variable) + value;
        if (Math.abs(sum) < 0.001f) {
            remove(variable, removeFromDefinition);
        } else {
            put(variable, sum);
        }
    }

    @Override
    public float remove(h_2 variable, boolean removeFromDefinition) {
        int index = keys.indexOf(variable);
        if (index < 0) {
            return 0f;
        }
        keys.remove(index);
        float value = values.remove(index);
        variable.l--;
        if (removeFromDefinition) {
            variable.b(row);
        }
        return value;
    }

    @Override
    public float get(h_2 variable) {
        int index = keys.indexOf(variable);
        return index < 0 ? 0f : values.get(index);
    }

    @Override
    public float use(LinearRow definition, boolean removeFromDefinition) {
        float value = get(definition.key);
        remove(definition.key, removeFromDefinition);
        LinearRow.Variables terms = definition.variables;
        for (int i = 0; i < terms.getCurrentSize(); i++) {
            add(terms.getVariable(i), terms.getValue(i) * value, removeFromDefinition);
        }
        return value;
    }

    @Override
    public void clear() {
        while (!keys.isEmpty()) {
            remove(keys.get(0), true);
        }
    }

    @Override
    public void reset() {
        keys.clear();
        values.clear();
    }

    @Override
    public boolean contains(h_2 variable) {
        return keys.contains(variable);
    }

    @Override
    public void divideByAmount(float amount) {
        for (int i = 0; i < values.size(); i++) {
            values.set(i, values.get(i) / amount);
        }
    }

    @Override
    public int getCurrentSize() {
        return keys.size();
    }

    @Override
    public float getValue(int index) {
        return values.get(index);
    }

    @Override
    public h_2 getVariable(int index) {
        return keys.get(index);
    }
}
