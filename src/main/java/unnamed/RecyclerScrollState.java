/*
 * Mutable holder for a RecyclerView reference, an active flag and three position counters.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScrollState {
    public boolean active;
    public int lastPosition;
    public int offset;
    public int position;
    public RecyclerView recyclerView;
}
