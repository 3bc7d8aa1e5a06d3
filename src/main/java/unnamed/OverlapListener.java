/*
 * A single-method callback that receives the new card scale as a float.
 */
package unnamed;

/**
 * Told when the table's card scale changes, so a hand recomputes its card sizes and how far its
 * cards may overlap.
 */
public interface OverlapListener {
    void onOverlapChanged(float scale);
}
