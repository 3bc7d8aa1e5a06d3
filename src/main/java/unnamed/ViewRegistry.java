/*
 * Two static names for one WeakHashMap from View to Object, so an entry written through either
 * name is seen through the other.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/**
 * State kept per view outside the view itself (as the view helpers of the support library do);
 * the keys are weak, so a view that is gone drops its entry. views and map are the same table.
 */
public final class ViewRegistry {
    public static final WeakHashMap<View, Object> map = new WeakHashMap<>();
    public static final WeakHashMap<View, Object> views = map;

    private ViewRegistry() {
    }
}
