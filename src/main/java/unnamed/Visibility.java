/*
 * Three visibility states, each carrying its lowercase name in value.
 */
package unnamed;

public enum Visibility {
    VISIBLE("visible"),
    INVISIBLE("invisible"),
    GONE("gone");

    public final String value;

    Visibility(String value) {
        this.value = value;
    }
}
