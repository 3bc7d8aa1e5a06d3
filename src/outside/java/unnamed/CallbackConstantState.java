/*
 * Wraps another drawable's constant state so that each new drawable it creates comes back inside a
 * DelegatingDrawable. Queries about themes and changing configurations go straight to the wrapped
 * state.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class CallbackConstantState extends Drawable.ConstantState {

    public final Drawable.ConstantState delegate;

    public CallbackConstantState(Drawable.ConstantState delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean canApplyTheme() {
        return this.delegate.canApplyTheme();
    }

    @Override
    public final int getChangingConfigurations() {
        return this.delegate.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        DelegatingDrawable drawable = new DelegatingDrawable(null);
        drawable.drawable = this.delegate.newDrawable();
        // Giving the inner drawable the wrapper's callback object sends its invalidate and
        // schedule requests through that callback instead of leaving them unset.
        drawable.drawable.setCallback(drawable.callback);
        return drawable;
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        DelegatingDrawable drawable = new DelegatingDrawable(null);
        // This follows the same pattern as above, passing the resources through to the wrapped
        // state.
        drawable.drawable = this.delegate.newDrawable(res);
        drawable.drawable.setCallback(drawable.callback);
        return drawable;
    }

    @Override
    public final Drawable newDrawable(Resources res, Resources.Theme theme) {
        DelegatingDrawable drawable = new DelegatingDrawable(null);
        // This also follows the same pattern, passing both the resources and the theme through.
        drawable.drawable = this.delegate.newDrawable(res, theme);
        drawable.drawable.setCallback(drawable.callback);
        return drawable;
    }
}
