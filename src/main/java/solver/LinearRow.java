/*
 * Holds one linear equation for the solver d_2, read as key = constant + the sum of coefficient
 * times variable, with coefficients kept in a Variables store. Builder methods fill coefficients
 * while key is null, so the row then means 0 = constant + terms, and setKey solves it for one
 * variable. The solver later substitutes other rows or fixed variables into it and picks pivots
 * among negative coefficients. The row is marked done once no variables remain.
 */
package solver;

import java.util.ArrayList;

public class LinearRow implements d_2.a_2 {
    public ArrayList<h_2> elements = new ArrayList<>();
    public boolean done = false;
    public h_2 key = null;
    public float constant = 0.0f;
    public Variables variables;

    /**
     * Coefficient store behind the row; a_2 is the implementation built from a CacheHolder, and
     * removeFromDefinition flags pass straight through from row updates.
     */
    public interface Variables {
        void add(h_2 solverVariable, float value, boolean removeFromDefinition);

        void clear();

        float get(h_2 solverVariable);

        int getCurrentSize();

        float getValue(int index);

        h_2 getVariable(int index);

        float remove(h_2 v, boolean removeFromDefinition);

        void put(h_2 variable, float value);

        float use(LinearRow linearRow, boolean removeFromDefinition);

        boolean contains(h_2 variable);

        void divideByAmount(float amount);

        void reset();
    }

    public LinearRow() {
    }

    public LinearRow(CacheHolder cache) {
        variables = new a_2(this, cache);
    }

    @Override
    public h_2 a(d_2 system, boolean[] skip) {
        // Delegates with no excluded variable.
        return pickPivot(skip, null);
    }

    // The weight of the variable grows with its strength level.
    @Override
    public void b(h_2 solverVariable) {
        // Example: strength 3 gives 1,000,000, so each level above 1 outweighs the one below by a
        // factor of 1000; unknown levels fall back to 1.
        float weight = 1f;
        switch (solverVariable.d) {
            case 1:
                break;
            case 2:
                weight = 1000f;
                break;
            case 3:
                weight = 1000000f;
                break;
            case 4:
                weight = 1.0E9f;
                break;
            case 5:
                weight = 1.0E12f;
                break;
            default:
                weight = 1f;
                break;
        }
        variables.put(solverVariable, weight);
    }

    public LinearRow addError(d_2 system, int strength) {
        // The two variables obtained from the system for this strength enter with opposite unit
        // coefficients.
        variables.put(system.k(strength, "ep"), 1.0f);
        variables.put(system.k(strength, "em"), -1.0f);
        return this;
    }

    @Override
    public void clear() {
        this.variables.clear();
        this.key = null;
        this.constant = 0.0f;
    }

    @Override
    public boolean isEmpty() {
        // Empty only with no key, a zero constant and no stored coefficients.
        return this.key == null && this.constant == 0.0f && this.variables.getCurrentSize() == 0;
    }

    /**
     * Example: 0 = 6 - 2y + x with setKey(y) removes -2 and divides by 2, giving y = 3 + 0.5x. Any
     * previous key first goes back into the terms with coefficient -1, and its c field is reset to
     * -1.
     */
    public void setKey(h_2 variable) {
        if (this.key != null) {
            this.variables.put(this.key, -1.0f);
            this.key.c = -1;
            this.key = null;
        }
        float value = this.variables.remove(variable, true) * -1.0f;
        this.key = variable;
        // A unit divisor needs no scaling.
        if (value == 1.0f) {
            return;
        }
        this.constant /= value;
        this.variables.divideByAmount(value);
    }

    /**
     * A negative margin becomes a positive constant with every sign flipped, the same equation
     * times -1: margin -5 gives 0 = 5 + A - B - slack. A zero margin leaves the constant as it
     * was.
     */
    public LinearRow addLowerThan(h_2 variableA, h_2 variableB, h_2 slack, int margin) {
        boolean negate = false;
        if (margin != 0) {
            if (margin < 0) {
                margin *= -1;
                negate = true;
            }
            this.constant = (float) margin;
        }
        if (!negate) {
            this.variables.put(variableA, -1.0f);
            this.variables.put(variableB, 1.0f);
            this.variables.put(slack, 1.0f);
        } else {
            this.variables.put(variableA, 1.0f);
            this.variables.put(variableB, -1.0f);
            this.variables.put(slack, -1.0f);
        }
        return this;
    }

    /**
     * Same sign handling as addLowerThan but the slack enters opposite: margin 4 gives 0 = 4 - A +
     * B - slack.
     */
    public LinearRow addGreaterThan(h_2 variableA, h_2 variableB, h_2 slack, int margin) {
        boolean negate = false;
        if (margin != 0) {
            if (margin < 0) {
                margin *= -1;
                negate = true;
            }
            this.constant = (float) margin;
        }
        if (!negate) {
            this.variables.put(variableA, -1.0f);
            this.variables.put(variableB, 1.0f);
            this.variables.put(slack, -1.0f);
        } else {
            this.variables.put(variableA, 1.0f);
            this.variables.put(variableB, -1.0f);
            this.variables.put(slack, 1.0f);
        }
        return this;
    }

    /**
     * Builds 0 = -bias + 0.5 slackA + 0.5 slackB - 0.5 A - 0.5 B, overwriting any earlier
     * constant.
     */
    public LinearRow addCentering(h_2 variableA, h_2 variableB, h_2 slackVariableA, h_2 slackVariableB, float bias) {
        this.variables.put(slackVariableA, 0.5f);
        this.variables.put(slackVariableB, 0.5f);
        this.variables.put(variableA, -0.5f);
        this.variables.put(variableB, -0.5f);
        this.constant = -bias;
        return this;
    }

    /**
     * The constant is untouched, so multiplier m gives 0 = constant - A + B + m C - m D.
     */
    public LinearRow addFourTerms(h_2 variableA, h_2 variableB, h_2 variableC, h_2 variableD, float multiplier) {
        this.variables.put(variableA, -1.0f);
        this.variables.put(variableB, 1.0f);
        this.variables.put(variableC, multiplier);
        this.variables.put(variableD, -multiplier);
        return this;
    }

    public final boolean isSimpleVariable(h_2 variable) {
        return variable.l <= 1;
    }

    // Picks the variable of type 3 or 4 with the most negative value that is not skipped or excluded.
    public final h_2 pickPivot(boolean[] skip, h_2 exclude) {
        float minValue = 0.0f;
        int count = this.variables.getCurrentSize();
        h_2 pivot = null;
        // Only negative coefficients on type 3 or 4 variables compete, and the strict comparison
        // keeps the first on ties. For example, -2 (type 3), -5 (type 1) and -3 (type 4) yield the
        // -3 variable; the result is null when none qualify.
        for (int i = 0; i < count; i++) {
            float value = this.variables.getValue(i);
            if (value < 0.0f) {
                h_2 v = this.variables.getVariable(i);
                if ((skip == null || !skip[v.b_4]) && v != exclude) {
                    if ((v.i == 3 || v.i == 4) && value < minValue) {
                        minValue = value;
                        pivot = v;
                    }
                }
            }
        }
        return pivot;
    }

    public void updateFromRow(d_2 system, LinearRow row, boolean removeFromDefinition) {
        // The factor returned by use scales the other row's constant into this one: factor 2 with
        // row constant 4 adds 8.
        float value = this.variables.use(row, removeFromDefinition);
        this.constant += row.constant * value;
        if (removeFromDefinition) {
            row.key.b(this);
        }
        // A keyed row left with no terms is marked done and raises the system flag a.
        if (this.key != null && this.variables.getCurrentSize() == 0) {
            this.done = true;
            system.a = true;
        }
    }

    public void updateFromFinalVariable(d_2 system, h_2 variable, boolean removeFromDefinition) {
        // Only variables with f set are substituted; value e times the coefficient moves into the
        // constant, so e 10 with coefficient -0.5 subtracts 5.
        if (!variable.f) {
            return;
        }
        float amount = this.variables.get(variable);
        this.constant += variable.e * amount;
        this.variables.remove(variable, removeFromDefinition);
        if (removeFromDefinition) {
            variable.b(this);
        }
        // Unlike updateFromRow, this marks the row done without checking for a key.
        if (this.variables.getCurrentSize() == 0) {
            this.done = true;
            system.a = true;
        }
    }

    @Override
    public String toString() {
        // Example: key x, constant 3, and coefficients y 1 and z -2 print as x = 3.0 + y - 2.0 z;
        // a missing key prints as 0.
        String b = this.key == null ? "0" : "" + this.key;
        b = b + " = ";

        boolean addedConstant = false;
        if (this.constant != 0.0f) {
            b = b + this.constant;
            addedConstant = true;
        }

        int count = this.variables.getCurrentSize();
        for (int i = 0; i < count; i++) {
            h_2 v = this.variables.getVariable(i);
            if (v != null) {
                float amount = this.variables.getValue(i);
                if (amount != 0.0f) {
                    String name = v.toString();
                    if (!addedConstant) {
                        if (amount < 0.0f) {
                            b = b + "- ";
                            amount *= -1.0f;
                        }
                    } else if (amount > 0.0f) {
                        b = b + " + ";
                    } else {
                        b = b + " - ";
                        amount *= -1.0f;
                    }
                    if (amount == 1.0f) {
                        b = b + name;
                    } else {
                        b += "" + amount + " " + name;
                    }
                    addedConstant = true;
                }
            }
        }
        // With no constant and no nonzero term the right side reads 0.0, so an empty row prints 0
        // = 0.0.
        if (!addedConstant) {
            b = b + "0.0";
        }
        return b;
    }
}
