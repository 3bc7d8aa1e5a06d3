/*
 * TableResizeListener calls rescale only with a positive, changed scale.
 */
package unnamed;

/**
 * Told when the table's cell scale changes, so the table's card slots are laid out again in
 * pixels.
 */
public interface TableScaleListener {
    void rescale(float scale);
}
