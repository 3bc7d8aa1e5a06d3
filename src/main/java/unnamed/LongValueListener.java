/*
 * Reports a LongValueModel's new value to its listener.
 */
package unnamed;

/**
 * Told when a LongValueModel's value changes; value is the new one, already stored in the model.
 */
public interface LongValueListener {
    void onValueChanged(LongValueModel model, long value);
}
