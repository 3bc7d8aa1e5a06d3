/*
 * Three alignment positions, each carrying the lowercase string written for it.
 */
package unnamed;

public enum AlignmentPosition {
    START("start"),
    CENTER("center"),
    END("end");

    public final String value;

    AlignmentPosition(final String value) {
        this.value = value;
    }
}
