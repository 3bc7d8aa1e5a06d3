/*
 * Base insets behaviour wrapped around one InsetsCompat, with each query open to override by
 * subclasses. A static CONSUMED value is built once, using the builder for the running SDK level
 * (34 or later, 31, 30, 29, or older), and then consuming its cutout, stable and system insets in
 * turn, each step going through the result's impl. Equality and hashing both use round, consumed,
 * system, stable and cutout through the overridable getters, so subclasses that return real insets
 * compare by them.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.Objects;

/**
 * Default behaviour: insets queries return PixelInsets.NONE, derived insets fall back to
 * getSystemInsets, consume calls return the wrapped insets unchanged, and setters do nothing.
 */
public class InsetsImpl {
    public static final InsetsCompat CONSUMED;
    public final InsetsCompat insets;

    static {
        InsetsApiBase builder;
        int i = Build.VERSION.SDK_INT;
        if (i >= 34) {
            builder = new InsetsApi34();
        } else if (i >= 31) {
            builder = new InsetsApi31();
        } else if (i >= 30) {
            builder = new InsetsApi30();
        } else {
            builder = i >= 29 ? new WindowInsetsBuilderImpl() : new InsetsApiBase();
        }
        // Each consume call returns an InsetsCompat whose impl performs the next consume, which
        // lets the three calls chain.
        CONSUMED = builder.build().impl.consumeCutout().impl.consumeStable().impl.consumeSystem();
    }

    public InsetsImpl(InsetsCompat insetsCompat) {
        this.insets = insetsCompat;
    }

    public InsetsCompat consumeCutout() {
        return this.insets;
    }

    public InsetsCompat consumeStable() {
        return this.insets;
    }

    public InsetsCompat consumeSystem() {
        return this.insets;
    }

    public void attachRootView(View view) {
    }

    public CutoutInfo getCutout() {
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsImpl)) {
            return false;
        }
        InsetsImpl insetsImpl = (InsetsImpl) obj;
        return isRound() == insetsImpl.isRound() && isConsumed() == insetsImpl.isConsumed() && Objects.equals(getSystemInsets(), insetsImpl.getSystemInsets()) && Objects.equals(getStableInsets(), insetsImpl.getStableInsets()) && Objects.equals(getCutout(), insetsImpl.getCutout());
    }

    public PixelInsets getInsets(int types) {
        return PixelInsets.NONE;
    }

    public PixelInsets getMaximumInsets(int types) {
        // Bit 8 of the type mask is rejected, as the message says for IME; e.g. types 9 throws
        // while 7 returns NONE.
        if ((types & 8) != 0) {
            throw new IllegalArgumentException("Unable to query the maximum insets for IME");
        }
        return PixelInsets.NONE;
    }

    public PixelInsets getMandatoryGestureInsets() {
        return getSystemInsets();
    }

    @Override
    public int hashCode() {
        return Objects.hash(isRound(), isConsumed(), getSystemInsets(), getStableInsets(), getCutout());
    }

    public PixelInsets getStableInsets() {
        return PixelInsets.NONE;
    }

    public PixelInsets getGestureInsets() {
        return getSystemInsets();
    }

    public PixelInsets getSystemInsets() {
        return PixelInsets.NONE;
    }

    public PixelInsets getTappableInsets() {
        return getSystemInsets();
    }

    /**
     * Insetting by any amounts returns the shared CONSUMED value, not the wrapped insets.
     */
    public InsetsCompat inset(int left, int top, int right, int bottom) {
        return CONSUMED;
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isRound() {
        return false;
    }

    public void setOverriddenInsets(PixelInsets[] insets2Arr) {
    }

    public void setRootInsets(InsetsCompat insetsCompat) {
    }

    public void setRootViewInsets(PixelInsets insets2) {
    }

    public void setSystemUiVisibility(int visibility) {
    }
}
