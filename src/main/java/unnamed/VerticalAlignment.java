/*
 * Lists four vertical alignment choices, each paired with its lowercase text label.
 */
package unnamed;

public enum VerticalAlignment {
    TOP("top"),
    CENTER("center"),
    BOTTOM("bottom"),
    BASELINE("baseline");

    public final String label;

    VerticalAlignment(String label) {
        this.label = label;
    }
}
