/*
 * Keeps a running int total and a sticky changed flag: add sums every delta into total, and
 * changed becomes true at the first positive delta and stays true after.
 */
package unnamed;

public final class Accumulator {
    public boolean changed;
    public int total;
    public boolean marked;
    public int extra;
    public final int mode;
    public Object owner;

    public Accumulator(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    public final void add(int delta) {
        if (mode == 0) {
            changed |= delta > 0;
            total += delta;
        } else {
            changed |= delta > 0;
            total += delta;
        }
    }
}
