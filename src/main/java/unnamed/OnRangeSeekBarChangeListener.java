/*
 * A single callback carrying both thumb positions, so listeners update the minimum and maximum
 * together.
 */
package unnamed;

/**
 * Told by a RangeSeekBar when the user moves its thumbs: the selected minimum and maximum, as
 * indexes of the bar's values.
 */
public interface OnRangeSeekBarChangeListener {
    void onRangeChanged(int minValue, int maxValue);
}
