/*
 * Holds state only: a list of groups and two inset values, both starting at PixelInsets.NONE; no
 * method here does the dispatching.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Passes window insets on to groups of listeners (InsetsListenerGroup) when they change; it keeps
 * the insets last seen, the visible ones and those ignoring visibility.
 */
public final class InsetsDispatcher {
    public final ArrayList<Object> groups = new ArrayList<>();
    public PixelInsets currentInsets = PixelInsets.NONE;
    public PixelInsets stableInsets = PixelInsets.NONE;
}
