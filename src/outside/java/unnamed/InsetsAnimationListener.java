package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;

import java.util.WeakHashMap;

public final class InsetsAnimationListener implements View.OnApplyWindowInsetsListener {

    public final InsetsCallback callback;

    public InsetsCompat lastInsets;

    /**
     * Starts from a copy of the view's root insets, so the first real change can be compared; with
     * no root insets yet, comparison waits for the first apply.
     */
    public InsetsAnimationListener(View view, InsetsCallback callback) {
        this.callback = callback;
        WeakHashMap registry = ViewRegistry.map;
        InsetsCompat rootInsets = ViewInsetsHelper.getRootWindowInsetsCompat(view);
        InsetsCompat initialInsets;
        if (rootInsets != null) {
            // Copy the root insets through the builder for the running API level
            int sdk = Build.VERSION.SDK_INT;
            initialInsets = (sdk >= 34 ? new InsetsApi34(rootInsets)
                    : sdk >= 31 ? new InsetsApi31(rootInsets)
                    : sdk >= 30 ? new InsetsApi30(rootInsets)
                    : sdk >= 29 ? new WindowInsetsBuilderImpl(rootInsets) : new InsetsApiBase(rootInsets)).build();
        } else {
            initialInsets = null;
        }
        lastInsets = initialInsets;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        // No animation runs before the view is laid out; these insets just become the baseline.
        if (!v.isLaidOut()) {
            // If the view isn't laid out, just store the insets and forward them
            lastInsets = InsetsCompat.toInsetsCompat(v, insets);
            return InsetsUtil.forwardInsets(v, insets);
        } else {
            // We need to calculate which types in the new insets have changed. We do this
            // by comparing each inset type. If the 'appearance' changes, we
            // record it in typesChanged below

            final InsetsCompat newInsets = InsetsCompat.toInsetsCompat(v, insets);
            final InsetsImpl currentImpl = newInsets.impl;

            if (lastInsets == null) {
                // If we don't have any previous insets, see if we have any by now
                WeakHashMap registry = ViewRegistry.map;
                lastInsets = ViewInsetsHelper.getRootWindowInsetsCompat(v);
            }
            if (lastInsets == null) {
                // If we still don't have any previous insets, we should just use this
                // latest set and return
                lastInsets = newInsets;
                // The first insets seen while laid out have nothing to compare against, so they
                // are stored without animating.
                return InsetsUtil.forwardInsets(v, insets);
            }

            final InsetsCompat prevInsets = lastInsets;

            final InsetsCallback viewCallback = InsetsUtil.getCallback(v);
            if (viewCallback != null) {
                if (Objects.equals((InsetsCompat) viewCallback.dispatchedInsets, newInsets)) {
                    // If the callback already saw the new insets, exit early
                    return InsetsUtil.forwardInsets(v, insets);
                }
            }

            int[] typesChanged = new int[1];
            int[] typesRemoved = new int[1];

            // Compare each type
            for (int typeInt = 1; typeInt <= 512; typeInt = typeInt << 1) {
                final PixelInsets newer = currentImpl.getInsets(typeInt);
                final PixelInsets older = prevInsets.impl.getInsets(typeInt);

                final boolean appeared = newer.left > older.left
                        || newer.top > older.top
                        || newer.right > older.right
                        || newer.bottom > older.bottom;

                final boolean disappeared = newer.left < older.left
                        || newer.top < older.top
                        || newer.right < older.right
                        || newer.bottom < older.bottom;

                // A type that grew on one side and shrank on another counts as neither and is not
                // animated.
                if (appeared != disappeared) {
                    if (appeared) {
                        // If the 'appeared' returns true, we add the type to typesChanged
                        typesChanged[0] |= typeInt;
                    } else {
                        // If the 'disappeared' returns true, we add the type to typesRemoved
                        typesRemoved[0] |= typeInt;
                    }
                }
            }
            // Nothing grew or shrank, so only the baseline moves on.
            if ((typesChanged[0] | typesRemoved[0]) == 0) {
                // If the new and previous insets are the same, we shouldn't animate
                lastInsets = newInsets;
                return InsetsUtil.forwardInsets(v, insets);
            }


            // Pick the interpolator from the appeared and removed type masks
            final Interpolator interpolator;
            // Type 8 has its own curves and takes priority over the bar types in mask 0x207.
            if ((typesChanged[0] & 8) != 0) {
                interpolator = InsetsUtil.appearInterpolator;
            } else if ((typesRemoved[0] & 8) != 0) {
                interpolator = InsetsUtil.disappearInterpolator;
            } else if ((typesChanged[0] & 0x207) != 0) {
                interpolator = InsetsUtil.barsAppearInterpolator;
            } else if ((typesRemoved[0] & 0x207) != 0) {
                interpolator = InsetsUtil.barsDisappearInterpolator;
            } else {
                // Otherwise we have no mapping, so we use null
                interpolator = null;
            }

            // The animated mask is the union of both sets; for example, changed 8 and removed 1
            // gives 9, and since bit 8 is set the duration is 160 ms instead of 250.
            AnimationParams animParams = new AnimationParams(
                    typesChanged[0] | typesRemoved[0],
                    interpolator,
                    ((typesChanged[0] | typesRemoved[0]) & 8) != 0 ? 160L : 250L
            );

            // Set the start animation values
            animParams.impl.setFraction(0.0f);
            ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f)
                    .setDuration(animParams.impl.getDurationMillis());

            // Retrieve the insets of the animated types from the previous and newer insets
            final PixelInsets prevViewInsets = prevInsets.impl.getInsets(typesChanged[0] | typesRemoved[0]);
            final PixelInsets newViewInsets = currentImpl.getInsets(typesChanged[0] | typesRemoved[0]);

            // Per-side min and max bound the animation range; for example, a top of 0 before and
            // 48 after gives 0 to 48.
            final PixelInsets viewInsetsDiffMin = PixelInsets.of(
                    Math.min(newViewInsets.left, prevViewInsets.left),
                    Math.min(newViewInsets.top, prevViewInsets.top),
                    Math.min(newViewInsets.right, prevViewInsets.right),
                    Math.min(newViewInsets.bottom, prevViewInsets.bottom));
            final PixelInsets viewInsetsDiffMax = PixelInsets.of(
                    Math.max(newViewInsets.left, prevViewInsets.left),
                    Math.max(newViewInsets.top, prevViewInsets.top),
                    Math.max(newViewInsets.right, prevViewInsets.right),
                    Math.max(newViewInsets.bottom, prevViewInsets.bottom));

            ActivityHolder holder = new ActivityHolder(26,
                    viewInsetsDiffMin,
                    viewInsetsDiffMax);

            // Listeners are prepared before the animator is wired, and the animator starts only at
            // the next pre-draw.
            InsetsUtil.dispatchPrepare(v, animParams, newInsets, false);

            animator.addUpdateListener(new InsetsUpdateListener(animParams, newInsets, prevInsets, typesChanged[0] | typesRemoved[0], v));
            animator.addListener(new AnimatorListener(animParams,  v, false, 3));

            ViewCallbackHelper.addPreDrawAction(v, new InsetsApplyRunnable(v,
                    animParams, holder, animator));

            // Stored before the animation runs, so an apply that arrives mid-animation compares
            // against the target insets, not the start ones.
            lastInsets = newInsets;
            return InsetsUtil.forwardInsets(v, insets);
        }
    }
}
