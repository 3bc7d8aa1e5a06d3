/*
 * A fixed pair of value and label. toString returns the label, so widgets that display items
 * through toString show the label.
 */
package unnamed;

/**
 * One choice of a parameter: the value and the label shown for it.
 */
public final class OptionItem {
    public final Object value;
    public final String label;

    public OptionItem(Object value, String label) {
        this.value = value;
        this.label = label;
    }

    @Override
    public final String toString() {
        return label;
    }
}
