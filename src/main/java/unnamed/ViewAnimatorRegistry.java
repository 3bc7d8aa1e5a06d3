/*
 * A static weak map from views to animators; the private constructor keeps other classes from
 * making instances.
 */
package unnamed;

import java.util.WeakHashMap;

/**
 * The property animators made for views, one per view; weak keys let a view that is gone take
 * its animator with it.
 */
public final class ViewAnimatorRegistry {
    public static final WeakHashMap ANIMATORS = new WeakHashMap();

    private ViewAnimatorRegistry() {
    }
}
