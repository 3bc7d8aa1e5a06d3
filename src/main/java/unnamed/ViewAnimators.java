/*
 * A single static weak map from view to animator; ViewUtilities.createLightAnimator registers each
 * light animator set it builds here.
 */
package unnamed;

import java.util.WeakHashMap;

/**
 * View helper state shared by the screens: the animators started on views, kept weakly so a
 * detached view and its animator can be collected.
 */
public final class ViewAnimators {
    public static final WeakHashMap byView = new WeakHashMap();
}
