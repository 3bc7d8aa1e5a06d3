/*
 * Wraps the TypedArray that the context gives for one view's attributes, and reads values from it
 * by index into attrs. Call obtain, then read, then recycle; the context is kept next to the array
 * for callers that need it.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * The styled attribute values of a view, read by index into the attribute list they were
 * obtained for. recycle must be called once they have been read.
 */
public final class StyledAttributes {
    public final Context context;
    public final TypedArray array;

    private StyledAttributes(Context context, TypedArray array) {
        this.context = context;
        this.array = array;
    }

    public static StyledAttributes obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        // The default style resource is 0, so defaults come only from the theme attribute
        // defStyleAttr, or from none when it is 0.
        return new StyledAttributes(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    /** The drawable at index, or null when the attribute has no value. */
    public Drawable getDrawable(int index) {
        // An index with no value gives null without calling getDrawable.
        return array.hasValue(index) ? array.getDrawable(index) : null;
    }

    public void recycle() {
        // Hands the array back to the system; no getter may be called on it after this.
        array.recycle();
    }
}
