/*
 * Collects pairs in a list and converts them into two arrays of the given element classes,
 * returned together in an InsetsCallback.
 */
package unnamed;

import android.util.Pair;

import java.lang.reflect.Array;
import java.util.ArrayList;

public final class PairList extends ArrayList<Pair<Object, Object>> {
    public final Class firstClass;
    public final Class secondClass;

    public PairList(final Class firstClass, final Class secondClass) {
        this.firstClass = firstClass;
        this.secondClass = secondClass;
    }

    /**
     * Fills firsts and seconds in list order. Both classes must be reference types for the
     * Object[] cast to succeed, and an empty list yields two empty arrays.
     */
    public final InsetsCallback toArrays() {
        final int size = this.size();
        final Object[] firsts = (Object[]) Array.newInstance(this.firstClass, size);
        final Object[] seconds = (Object[]) Array.newInstance(this.secondClass, size);
        for (int i = 0; i < size; ++i) {
            firsts[i] = ((Pair)this.get(i)).first;
            seconds[i] = ((Pair)this.get(i)).second;
        }
        return new InsetsCallback(firsts, seconds);
    }
}
