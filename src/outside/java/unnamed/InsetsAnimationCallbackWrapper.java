/*
 * Adapts platform window-insets animation callbacks to a compat callback. Each platform animation
 * maps to one AnimationParams, created on first lookup and dropped in onEnd, so the prepare,
 * start, progress and end calls for one animation reach the compat callback with the same state
 * object. onProgress refills one reused list in reverse order of the platform list and hands the
 * compat callback a read-only view of it.
 */
package unnamed;

import android.os.Build;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.Collections;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallbackWrapper extends WindowInsetsAnimation.Callback {
    public final InsetsCallback compatCallback;
    /**
     * Keyed by platform animation; an entry lives from its first lookup until onEnd.
     */
    public final HashMap animationStateMap = new HashMap();
    public List runningAnimations;
    public ArrayList runningAnimationsList;

    public InsetsAnimationCallbackWrapper(InsetsCallback compatCallback) {
        super(0);
        this.compatCallback = compatCallback;
    }

    public final AnimationParams getAnimationState(WindowInsetsAnimation animation) {
        AnimationParams state = (AnimationParams) this.animationStateMap.get(animation);
        if (state == null) {
            state = new AnimationParams(0, null, 0L);
            // The wrapper is set only on API 30 and later, and onStart and onProgress dereference
            // it.
            if (Build.VERSION.SDK_INT >= 30) {
                state.wrapper = new InsetsAnimationWrapper(animation);
            }
            this.animationStateMap.put(animation, state);
        }
        return state;
    }

    public final void onEnd(WindowInsetsAnimation animation) {
        this.compatCallback.onAnimationEnd(getAnimationState(animation));
        // Removal comes after the callback, so the callback still receives the tracked state, and
        // the entry is then freed.
        this.animationStateMap.remove(animation);
    }

    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
        AnimationParams state = getAnimationState(animation);
        PixelInsets lowerBound = InsetsAnimationWrapper.getLowerBound(bounds);
        PixelInsets upperBound = InsetsAnimationWrapper.getUpperBound(bounds);
        InsetsCallback insetsCallback = this.compatCallback;
        int animTypes1 = 0;
        // Records which sides differ between the two bounds for the masked animation types.
        if ((state.wrapper.getType() & 519) != 0) {
            // Bits are left 1, top 2, right 4 and bottom 8; for example, a change in only top and
            // bottom gives 10.
            int changedTypes = 0;
            if (upperBound.left != lowerBound.left) {
                changedTypes = 1;
            }
            if (upperBound.top != lowerBound.top) {
                changedTypes |= 2;
            }
            if (upperBound.right != lowerBound.right) {
                changedTypes |= 4;
            }
            if (upperBound.bottom != lowerBound.bottom) {
                animTypes1 = changedTypes | 8;
            } else {
                animTypes1 = changedTypes;
            }
            ((HashMap) insetsCallback.typeMaskMap).put(state, animTypes1);
        }
        AndroidApiFactory.initialize();
        // Hands the platform bounds rebuilt from the converted lower and upper insets.
        return AndroidApiFactory.newInsetsBounds(lowerBound.toPlatformInsets(), upperBound.toPlatformInsets());
    }

    public final void onPrepare(WindowInsetsAnimation animation) {
        this.compatCallback.onAnimationPrepare(getAnimationState(animation));
    }

    public final WindowInsets onProgress(WindowInsets insets, List runningAnimations) {
        // The list and its unmodifiable view are created once; later frames clear and refill the
        // same list, so a view kept by the callback changes on the next frame.
        if (this.runningAnimationsList == null) {
            this.runningAnimationsList = new ArrayList(runningAnimations.size());
            this.runningAnimations = Collections.unmodifiableList(this.runningAnimationsList);
        } else {
            this.runningAnimationsList.clear();
        }
        // Iterating backwards stores the states in the reverse order of the platform list.
        for (int i = runningAnimations.size() - 1; i >= 0; --i) {
            WindowInsetsAnimation platformAnim = (WindowInsetsAnimation) runningAnimations.get(i);
            AnimationParams animationState = getAnimationState(platformAnim);
            float fraction = platformAnim.getFraction();
            // Copies the platform fraction into the wrapper before the compat callback reads it.
            animationState.wrapper.setProgress(fraction);
            this.runningAnimationsList.add(animationState);
        }

        InsetsCompat insets2 = InsetsCompat.toInsetsCompat(null, insets);
        List runningAnimation2 = this.runningAnimations;

        this.compatCallback.onAnimationProgress(insets2, runningAnimation2);
        // Returns insets converted back from the same compat object the callback received.
        return insets2.toWindowInsets();
    }
}
