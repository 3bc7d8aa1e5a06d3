/*
 * Answers inset queries from the wrapped platform WindowInsets, using the platform call the
 * running API level offers. Every consume or inset operation returns a new platform object wrapped
 * through InsetsCompat.toInsetsCompat. Builder overrides and a replacement for the stable insets
 * take priority over platform values. System insets are read once and cached, while stable insets
 * are read from the platform on each call. The root insets and the root view insets are only
 * stored here, for the host to set after creation.
 */
package unnamed;

import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

/**
 * Insets backed by the platform WindowInsets: the values are read from the platform object, and
 * consuming gives new platform insets wrapped again. The overrides a builder sets per type, the
 * root insets and the root view's own insets are kept for the values relative to the window.
 */
public class WindowInsetsImpl extends InsetsImpl {
    public final WindowInsets platformInsets;
    /** Per-type overrides from a builder, indexed by type bit; null when there are none. */
    public PixelInsets[] overriddenInsets;
    public InsetsCompat rootInsets;
    public PixelInsets rootViewInsets;
    private PixelInsets systemInsets;
    private PixelInsets stableOverride;

    public WindowInsetsImpl(InsetsCompat host, WindowInsets platformInsets) {
        super(host);
        this.platformInsets = platformInsets;
    }

    @Override
    public PixelInsets getSystemInsets() {
        // Cached on first read; platformInsets is final, so these values can't change later.
        if (systemInsets == null) {
            systemInsets = PixelInsets.of(platformInsets.getSystemWindowInsetLeft(),
                    platformInsets.getSystemWindowInsetTop(),
                    platformInsets.getSystemWindowInsetRight(),
                    platformInsets.getSystemWindowInsetBottom());
        }
        return systemInsets;
    }

    /**
     * The insets of the types in the mask: an override a builder set wins; from API 30 the
     * platform answers; before that the system window insets stand for every type.
     */
    @Override
    public PixelInsets getInsets(int types) {
        PixelInsets[] overrides = overriddenInsets;
        if (overrides != null) {
            // The lowest bit goes first: for types 0b110 with overrides at bits 1 and 2, the bit 1
            // override wins. The platform answers only when no requested bit has an override.
            for (int bit = 0; bit < overrides.length; bit++) {
                if ((types & (1 << bit)) != 0 && overrides[bit] != null) {
                    return overrides[bit];
                }
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return PixelInsets.fromPlatformInsets(platformInsets.getInsets(types));
        }
        // Below API 30, every type is answered with the system window insets.
        return getSystemInsets();
    }

    @Override
    public CutoutInfo getCutout() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            DisplayCutout cutout = platformInsets.getDisplayCutout();
            // A missing cutout, or an API level below 28, gives null.
            return cutout != null ? new CutoutInfo(cutout) : null;
        }
        return null;
    }

    @Override
    public boolean isRound() {
        return platformInsets.isRound();
    }

    @Override
    public InsetsCompat inset(int left, int top, int right, int bottom) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From API 29, the platform shrinks every inset type itself.
            return InsetsCompat.toInsetsCompat(null, platformInsets.inset(left, top, right, bottom));
        }
        // Before that, only the system window insets shrink, each clamped at 0: a top of 24 inset
        // by 30 becomes 0.
        PixelInsets system = getSystemInsets();
        return InsetsCompat.toInsetsCompat(null, platformInsets.replaceSystemWindowInsets(
                Math.max(0, system.left - left), Math.max(0, system.top - top),
                Math.max(0, system.right - right), Math.max(0, system.bottom - bottom)));
    }

    @Override
    public InsetsCompat consumeSystem() {
        return consumeSystemWindowInsets();
    }

    @Override
    public InsetsCompat consumeStable() {
        return consumeStableInsets();
    }

    @Override
    public InsetsCompat consumeCutout() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return InsetsCompat.toInsetsCompat(null, platformInsets.consumeDisplayCutout());
        }
        // Below API 28 there is no cutout to consume, so the insets field is returned as it is.
        return this.insets;
    }

    public InsetsCompat consumeSystemWindowInsets() {
        return InsetsCompat.toInsetsCompat(null, platformInsets.consumeSystemWindowInsets());
    }

    public InsetsCompat consumeStableInsets() {
        return InsetsCompat.toInsetsCompat(null, platformInsets.consumeStableInsets());
    }

    @Override
    public boolean isConsumed() {
        return platformInsets.isConsumed();
    }

    @Override
    public PixelInsets getStableInsets() {
        if (stableOverride != null) {
            // A value set through setStableInsets wins until it is set back to null.
            return stableOverride;
        }
        return PixelInsets.of(platformInsets.getStableInsetLeft(), platformInsets.getStableInsetTop(),
                platformInsets.getStableInsetRight(), platformInsets.getStableInsetBottom());
    }

    /** Replaces the stable insets read from the platform; null goes back to them. */
    public void setStableInsets(PixelInsets insets) {
        this.stableOverride = insets;
    }

    @Override
    public void setOverriddenInsets(PixelInsets[] insets) {
        this.overriddenInsets = insets;
    }

    @Override
    public void setRootInsets(InsetsCompat rootInsets) {
        this.rootInsets = rootInsets;
    }

    @Override
    public void setRootViewInsets(PixelInsets insets) {
        this.rootViewInsets = insets;
    }

    /** The root view's padding counts as its own insets, relative to the window. */
    @Override
    public void attachRootView(View rootView) {
        // A null root view leaves the previous root view insets in place.
        if (rootView != null) {
            setRootViewInsets(PixelInsets.of(rootView.getPaddingLeft(), rootView.getPaddingTop(),
                    rootView.getPaddingRight(), rootView.getPaddingBottom()));
        }
    }
}
