/*
 * Three layout modes, each carrying its lowercase name in the public value field.
 */
package unnamed;

public enum CardLayoutMode {
    VERTICAL("vertical"),
    HORIZONTAL("horizontal"),
    OVERLAP("overlap");

    public final String value;

    CardLayoutMode(String value) {
        this.value = value;
    }
}
