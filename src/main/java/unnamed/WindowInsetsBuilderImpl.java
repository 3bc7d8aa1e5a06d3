/*
 * Builds insets on top of the platform WindowInsets.Builder. Each setter converts PixelInsets to
 * platform insets and stores them in the builder. build then produces the platform object and
 * wraps it as InsetsCompat.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsBuilderImpl extends InsetsApiBase {
    public final WindowInsets.Builder builder;

    public WindowInsetsBuilderImpl() {
        builder = WindowInsetsBuilderHelper.newBuilder();
    }

    public WindowInsetsBuilderImpl(InsetsCompat insets) {
        super(insets);
        // Seeds the builder from the given insets when they convert to a platform object;
        // otherwise it starts from an empty builder.
        final WindowInsets platformInsets = insets.toWindowInsets();
        builder = platformInsets != null
                ? WindowInsetsBuilderHelper.newBuilderFrom(platformInsets)
                : WindowInsetsBuilderHelper.newBuilder();
    }

    @Override
    public InsetsCompat build() {
        // Runs the base class step first, so anything it writes into builder is included;
        // insetsByType is then attached to the result as overridden insets.
        applyInsetTypes();
        final InsetsCompat result = InsetsCompat.toInsetsCompat(null, builder.build());
        result.impl.setOverriddenInsets(this.insetsByType);
        return result;
    }

    @Override
    public void setSystemWindowInsets(PixelInsets systemWindowInsets) {
        builder.setSystemWindowInsets(systemWindowInsets.toPlatformInsets());
    }

    @Override
    public void setSystemGestureInsets(PixelInsets insets) {
        builder.setSystemGestureInsets(insets.toPlatformInsets());
    }

    @Override
    public void setMandatorySystemGestureInsets(PixelInsets insets) {
        builder.setMandatorySystemGestureInsets(insets.toPlatformInsets());
    }

    @Override
    public void setTappableElementInsets(PixelInsets insets) {
        builder.setTappableElementInsets(insets.toPlatformInsets());
    }

    @Override
    public void setStableInsets(PixelInsets stableInsets) {
        builder.setStableInsets(stableInsets.toPlatformInsets());
    }
}
