/*
 * Static wrapper around the Typeface.create overload that takes a numeric weight; callers must
 * check the API level, since the overload is absent below 28.
 */
package unnamed;

import android.graphics.Typeface;

/** Typeface calls that exist only from API 28 on; callers check the level first. */
public final class TypefaceApi28Helper {

    private TypefaceApi28Helper() {
    }

    /** The family of typeface at the given weight (100 to 1000), italic or not. */
    public static Typeface create(Typeface typeface, int weight, boolean italic) {
        return Typeface.create(typeface, weight, italic);
    }
}
