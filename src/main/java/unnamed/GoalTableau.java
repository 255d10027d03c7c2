/*
 * Keeps a Row of variables, each carrying a 9-slot float vector, together with the constant
 * inherited from Row. accumulate folds another row into this one: it updates or adds variable
 * vectors and drops variables whose vectors reach zero. insertSorted and removeItem maintain items
 * and each variable's inGoal flag, and findBestCandidate picks a variable by comparing vectors
 * from slot 8 down. All of these share the scratch cursor.
 */
package unnamed;

import java.util.Arrays;

public final class GoalTableau extends Row {
    /**
     * Only the first size entries are live; removeItem shifts entries left without clearing the
     * last slot.
     */
    public SolverVariable[] items;
    /**
     * Sorting workspace; after a growth in insertSorted it is twice the length of items.
     */
    public SolverVariable[] sortedItems;
    public int size;
    /**
     * Shared cursor; findBestCandidate, accumulate and toString each repoint its variable, so what
     * it holds means something only within one call.
     */
    public VariableCursor scratch;

    /**
     * Returns the item that reads lexicographically smallest from slot 8 down to slot 0, among
     * non-excluded items (excluded is indexed by variable id) whose highest non-zero slot is
     * negative. Ties keep the earlier item, and the result is null when no item qualifies.
     * Example: with top slots -1 and then -3, the second item replaces the first.
     */
    @Override
    public final SolverVariable findBestCandidate(boolean[] excluded) {
        int i2 = -1;
        outer:
        for (int i3 = 0; i3 < this.size; i3++) {
            SolverVariable[] candidates = this.items;
            SolverVariable solverVariable = candidates[i3];
            if (!excluded[solverVariable.id]) {
                VariableCursor variableCursor = this.scratch;
                variableCursor.variable = solverVariable;
                if (i2 != -1) {
                    // Take it only if it is smaller than the current pick at the first differing slot
                    SolverVariable solverVariable2 = candidates[i2];
                    for (int i4 = 8; ; i4--) {
                        if (i4 < 0) {
                            continue outer;
                        }
                        float f2 = solverVariable2.vector[i4];
                        float f3 = variableCursor.variable.vector[i4];
                        if (f3 != f2) {
                            if (f3 < f2) {
                                break;
                            }
                            continue outer;
                        }
                    }
                } else {
                    // Take it only if its highest non-zero slot is negative
                    for (int i5 = 8; ; i5--) {
                        if (i5 < 0) {
                            continue outer;
                        }
                        float value = this.scratch.variable.vector[i5];
                        if (value > 0.0f) {
                            continue outer;
                        }
                        if (value < 0.0f) {
                            break;
                        }
                    }
                }
                i2 = i3;
            }
        }
        if (i2 == -1) {
            return null;
        }
        return this.items[i2];
    }

    @Override
    public final void accumulate(Row row, boolean z) {
        // A row without a variable contributes nothing.
        SolverVariable solverVariable = row.variable;
        if (solverVariable == null) {
            return;
        }
        Variables variables = row.variables;
        int currentSize = variables.size();
        for (int i2 = 0; i2 < currentSize; i2++) {
            SolverVariable variable = variables.getVariable(i2);
            float value = variables.getValue(i2);
            this.scratch.variable = variable;
            // For a variable already here, value times the row variable's vector is added slot by
            // slot, and results under 1e-4 in magnitude become 0. For example, 0.5 + 2 × (-0.25) =
            // 0 clears the slot. If all nine slots end at zero, the variable is removed through
            // scratch.goal.
            if (variable.inGoal) {
                boolean allZero = true;
                for (int i3 = 0; i3 < 9; i3++) {
                    float[] vector = this.scratch.variable.vector;
                    float f2 = vector[i3];
                    float f3 = (solverVariable.vector[i3] * value) + f2;
                    vector[i3] = f3;
                    if (Math.abs(f3) < 1.0E-4f) {
                        this.scratch.variable.vector[i3] = 0.0f;
                    } else {
                        allZero = false;
                    }
                }
                if (allZero) {
                    this.scratch.goal.removeItem(this.scratch.variable);
                }
            } else {
                // For a new variable, its vector is overwritten with value times the row
                // variable's vector, with tiny products snapped to 0, and it is then added to
                // items.
                for (int i4 = 0; i4 < 9; i4++) {
                    float f4 = solverVariable.vector[i4];
                    if (f4 != 0.0f) {
                        float f5 = f4 * value;
                        if (Math.abs(f5) < 1.0E-4f) {
                            f5 = 0.0f;
                        }
                        this.scratch.variable.vector[i4] = f5;
                    } else {
                        this.scratch.variable.vector[i4] = 0.0f;
                    }
                }
                insertSorted(variable);
            }
            this.constant = (row.constant * value) + this.constant;
        }
        // The row's own variable leaves the goal last, after its vector has been folded into the
        // other entries.
        removeItem(solverVariable);
    }

    public final void insertSorted(SolverVariable solverVariable) {
        // When items is full it doubles, and sortedItems is remade at twice the new length.
        int i2 = this.size + 1;
        SolverVariable[] current = this.items;
        if (i2 > current.length) {
            SolverVariable[] grown = Arrays.copyOf(current, current.length * 2);
            this.items = grown;
            this.sortedItems = Arrays.copyOf(grown, grown.length * 2);
        }
        SolverVariable[] target = this.items;
        int i3 = this.size;
        target[i3] = solverVariable;
        int i4 = i3 + 1;
        this.size = i4;
        if (i4 > 1 && target[i3].id > solverVariable.id) {
            int i5 = 0;
            int i6;
            while (true) {
                i6 = this.size;
                if (i5 >= i6) {
                    break;
                }
                this.sortedItems[i5] = this.items[i5];
                i5++;
            }
            Arrays.sort(this.sortedItems, 0, i6, new Mapper(16));
            for (int i7 = 0; i7 < this.size; i7++) {
                this.items[i7] = this.sortedItems[i7];
            }
        }
        // Marks membership and registers this tableau with the variable; removeItem resets only
        // the flag.
        solverVariable.inGoal = true;
        solverVariable.addToGoal(this);
    }

    /**
     * Removes the first entry identical to the argument by shifting the tail left one slot. If the
     * argument is absent, nothing changes, including inGoal.
     */
    public final void removeItem(SolverVariable solverVariable) {
        for (int i2 = 0; i2 < this.size; i2++) {
            if (this.items[i2] == solverVariable) {
                while (i2 < this.size - 1) {
                    SolverVariable[] remaining = this.items;
                    int i3 = i2 + 1;
                    remaining[i2] = remaining[i3];
                    i2 = i3;
                }
                this.size--;
                solverVariable.inGoal = false;
                return;
            }
        }
    }

    @Override
    public final String toString() {
        // Starts with the constant, then appends each item as rendered through scratch, which it
        // repoints along the way.
        String result = " goal -> (" + this.constant + ") : ";
        for (int i2 = 0; i2 < this.size; i2++) {
            this.scratch.variable = this.items[i2];
            result = result + this.scratch + " ";
        }
        return result;
    }

    public GoalTableau(SupplierHolder supplierHolder) {
        super(supplierHolder);
    }
}
