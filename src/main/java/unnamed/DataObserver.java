/*
 * Callback contract for changes to a list of items: subclasses must handle whole-list changes,
 * inserts, moves and removals, while range changes and restoration-policy changes default to doing
 * nothing.
 */
package unnamed;

import androidx.annotation.Nullable;

public abstract class DataObserver {
    public abstract void onChanged();

    public abstract void onItemRangeInserted(int positionStart, int itemCount);

    public abstract void onItemRangeMoved(int fromPosition, int toPosition, int itemCount);

    public abstract void onItemRangeRemoved(int positionStart, int itemCount);

    public void onItemRangeChanged(int positionStart, int itemCount) {
    }

    /**
     * Drops the payload and forwards to the two-argument form, so a subclass that overrides only
     * that form still hears about changes that carry a payload.
     */
    public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
        onItemRangeChanged(positionStart, itemCount);
    }

    public void onStateRestorationPolicyChanged() {
    }
}
