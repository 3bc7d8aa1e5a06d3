/*
 * Two orientations, each holding its lowercase string form in value.
 */
package unnamed;

public enum Orientation {
    VERTICAL("vertical"),
    HORIZONTAL("horizontal");

    public final String value;

    Orientation(String str) {
        this.value = str;
    }
}
