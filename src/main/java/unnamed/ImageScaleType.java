/*
 * Maps four image scaling modes to their lowercase string values.
 */
package unnamed;

public enum ImageScaleType {
    FILL("fill"),
    NO_SCALE("no_scale"),
    FIT("fit"),
    STRETCH("stretch");

    public final String value;

    ImageScaleType(String str) {
        this.value = str;
    }
}
