/*
 * Tracks one variable of a linear solver and the ArrayRows it appears in. addConstraint and
 * removeConstraint keep the row list free of duplicates and in insertion order. setFinalValue and
 * clearConstraints push an update to every listed row and then empty the list, and reset returns
 * the object to a blank state for reuse.
 */
package unnamed;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
    public boolean marked;
    // The current value of this variable
    public float computedValue;
    /**
     * -1 until assigned; reset puts both back to -1, and setFinalValue clears index as well.
     */
    public int id = -1;
    public int index = -1;
    public int strength = 0;
    public boolean inCache = false;
    public final float[] weights = new float[9];
    public final float[] strengthValues = new float[9];
    // Rows this variable takes part in; grows by doubling
    public ArrayRow[] rows = new ArrayRow[16];
    public int rowCount = 0;
    public int usageInRowCount = 0;
    public int type;

    public SolverVariable(int type) {
        this.type = type;
    }

    public final void addConstraint(ArrayRow row) {
        // A linear scan means adding a row that is already present does nothing.
        for (int i = 0; i < this.rowCount; i++) {
            if (this.rows[i] == row) {
                return;
            }
        }
        if (this.rowCount >= this.rows.length) {
            // Doubles capacity when full, so the 17th row grows the array from 16 to 32 slots.
            this.rows = Arrays.copyOf(this.rows, this.rows.length * 2);
        }
        this.rows[this.rowCount] = row;
        this.rowCount++;
    }

    /**
     * Remove this row from the list of rows
     * @param row
     *            the row to remove
     */
    public final void removeConstraint(ArrayRow row) {
        int numRows = this.rowCount;
        for (int i = 0; i < numRows; i++) {
            if (this.rows[i] == row) {
                // Later rows shift down one slot, keeping the remaining order.
                for (int j = i; j < numRows - 1; j++) {
                    this.rows[j] = this.rows[j + 1];
                }
                this.rowCount--;
                return;
            }
        }
    }

    @Override
    public final int compareTo(Object o) {
        SolverVariable other = (SolverVariable) o;
        // Orders by id, lowest first; toString also prints the id.
        return this.id - other.id;
    }

    public final void reset() {
        this.type = 5;
        this.strength = 0;
        this.id = -1;
        this.index = -1;
        this.computedValue = 0;
        this.inCache = false;
        int numRows = this.rowCount;
        for (int i = 0; i < numRows; i++) {
            this.rows[i] = null;
        }
        this.rowCount = 0;
        this.usageInRowCount = 0;
        this.marked = false;
        Arrays.fill(this.strengthValues, 0.0f);
    }

    public final void setFinalValue(LinearSystem system, float value) {
        this.computedValue = value;
        // The value and inCache are set before the loop, so every row update runs after they
        // change.
        this.inCache = true;
        int numRows = this.rowCount;
        this.index = -1;
        for (int i = 0; i < numRows; i++) {
            this.rows[i].updateFromVariable(system, this, false);
        }
        // Rows are not told again later, because the count drops to 0 once all of them have been
        // updated.
        this.rowCount = 0;
    }

    /**
     * Clean up the rows associated to this variable from the system.
     * @param system
     *            the system
     * @param row
     *            the row passed to each associated row
     */
    public final void clearConstraints(LinearSystem system, ArrayRow row) {
        int numRows = this.rowCount;
        for (int i = 0; i < numRows; i++) {
            this.rows[i].updateFromRow(system, row, false);
        }
        this.rowCount = 0;
    }

    @Override
    public final String toString() {
        return "" + this.id;
    }
}
