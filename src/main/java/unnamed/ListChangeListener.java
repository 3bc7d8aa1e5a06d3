/*
 * Callback contract that reports changed, inserted, moved or removed ranges of a list by position.
 */
package unnamed;

public interface ListChangeListener {
    void onChanged(int position, int count, Object payload);
    void onInserted(int position, int count);
    void onMoved(int fromPosition, int toPosition);
    void onRemoved(int position, int count);
}
