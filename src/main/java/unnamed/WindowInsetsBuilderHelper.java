/*
 * Two static factories for the platform WindowInsets.Builder, one empty and one copied from
 * existing insets; neither class is present below API 29.
 */
package unnamed;

import android.view.WindowInsets;

/**
 * Creates the platform insets builder, which exists from API 29; callers check the level first.
 */
public abstract class WindowInsetsBuilderHelper {

    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * The builder starts with every value of insets, so only what is set afterwards changes.
     */
    public static WindowInsets.Builder newBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }
}
