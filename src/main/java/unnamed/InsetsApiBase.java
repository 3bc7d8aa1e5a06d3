/*
 * Collects insets per type in a nine-slot array and the stable insets in a field. build pushes
 * them onto the wrapped insets' impl and returns that same InsetsCompat, not a copy.
 * applyInsetTypes turns the per-type array into calls of the overridable setters, which is how
 * subclasses receive the values. In this base class those setters write straight back into the
 * array, so build saves a copy first and restores it afterwards, leaving the values as the caller
 * set them.
 */
package unnamed;

/**
 * Builds insets below API 29, where the platform has no insets builder: the values set are kept
 * here, and build() hands out the insets the builder started from with them applied on its impl.
 * Subclasses for newer SDK levels go through the platform builder instead.
 */
public class InsetsApiBase {
    public final InsetsCompat insets;
    /**
     * Insets set per type, indexed by the type's bit position: 0 status bars, 1 navigation bars,
     * 4 system gestures, 5 mandatory system gestures, 6 tappable elements; null until one is set.
     */
    public PixelInsets[] insetsByType;
    /**
     * Null until setStableInsets is called; build passes it on only when set.
     */
    public PixelInsets stableInsets;

    public InsetsApiBase() {
        this(new InsetsCompat());
    }

    public InsetsApiBase(InsetsCompat insets) {
        this.insets = insets;
    }

    public InsetsCompat build() {
        // The copy is taken before applyInsetTypes because in this class its setters overwrite
        // slots 0 and 1 with the merged value. For example, status (0,24,0,0) and navigation
        // (0,0,0,48) would both become (0,24,0,48).
        PixelInsets[] byType = insetsByType == null ? null : insetsByType.clone();
        applyInsetTypes();
        // Restores the values as they were set, so a second build starts from the same array
        // contents.
        insetsByType = byType;
        // The array passed is null when no type was ever set.
        insets.impl.setOverriddenInsets(insetsByType);
        // Stable insets reach only an impl of type WindowInsetsCompatImpl21; the plain InsetsImpl
        // of InsetsCompat() does not receive them.
        if (stableInsets != null && insets.impl instanceof WindowInsetsCompatImpl21) {
            ((WindowInsetsCompatImpl21) insets.impl).setStableInsets(stableInsets);
        }
        return insets;
    }

    /**
     * Hands the per-type values kept so far to the setters, merging status and navigation bars
     * into the system window insets, the form a platform builder takes them in.
     */
    public final void applyInsetTypes() {
        PixelInsets[] byType = insetsByType;
        // With nothing set, no setter is called.
        if (byType == null) {
            return;
        }
        PixelInsets statusBars = byType[0];
        PixelInsets navigationBars = byType[1];
        // Bars are merged only when at least one was set; a missing bar is taken as
        // PixelInsets.NONE.
        if (statusBars != null || navigationBars != null) {
            if (statusBars == null) {
                statusBars = PixelInsets.NONE;
            }
            if (navigationBars == null) {
                navigationBars = PixelInsets.NONE;
            }
            // Per-side maximum, the same arithmetic as InsetValues.combine.
            setSystemWindowInsets(PixelInsets.of(Math.max(statusBars.left, navigationBars.left),
                    Math.max(statusBars.top, navigationBars.top),
                    Math.max(statusBars.right, navigationBars.right),
                    Math.max(statusBars.bottom, navigationBars.bottom)));
        }
        // Slots 2, 3, 7 and 8 are never read by this method.
        if (byType[4] != null) {
            setSystemGestureInsets(byType[4]);
        }
        if (byType[5] != null) {
            setMandatorySystemGestureInsets(byType[5]);
        }
        if (byType[6] != null) {
            setTappableElementInsets(byType[6]);
        }
    }

    public void setSystemWindowInsets(PixelInsets systemWindowInsets) {
        // Without a platform builder both bars take the whole system window insets.
        setInsetsOfType(0, systemWindowInsets);
        setInsetsOfType(1, systemWindowInsets);
    }

    public void setSystemGestureInsets(PixelInsets insets) {
        setInsetsOfType(4, insets);
    }

    public void setMandatorySystemGestureInsets(PixelInsets insets) {
        setInsetsOfType(5, insets);
    }

    public void setTappableElementInsets(PixelInsets insets) {
        setInsetsOfType(6, insets);
    }

    public void setStableInsets(PixelInsets stableInsets) {
        this.stableInsets = stableInsets;
    }

    /**
     * Allocates the array lazily on first use, so insetsByType stays null, and build passes null,
     * until some type is set. index must be 0 to 8, or the store throws
     * ArrayIndexOutOfBoundsException.
     */
    public final void setInsetsOfType(int index, PixelInsets value) {
        if (insetsByType == null) {
            insetsByType = new PixelInsets[9];
        }
        insetsByType[index] = value;
    }
}
