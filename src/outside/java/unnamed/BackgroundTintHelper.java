/*
 * Keeps a view's background drawable tinted from three sources. backgroundTint is derived from the
 * background resource, secondaryTint is set directly through its setters, and the view also
 * carries its own tint list and mode, read through ViewBackgroundTint. applyBackgroundTint chooses
 * among them and tints the current drawable. loadFromAttributes reads the initial background and
 * tint from layout attributes, and each setter reapplies the tint at once.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.R;

import java.util.WeakHashMap;

public final class BackgroundTintHelper {

    public final View view;
    /**
     * The tint derived from the background resource, null when that resource has no tint list. Its
     * presence is also what allows the view's own tint to be used.
     */
    public TintParams backgroundTint;
    /**
     * Set only through setSecondaryTintList and setSecondaryTintMode. Once created, it is never
     * cleared here.
     */
    public TintParams secondaryTint;
    /**
     * Scratch params reused on every apply, so no new object is created per call.
     */
    public TintParams tempTint;
    public final ResourceManager resourceManager = ResourceManager.get();
    /**
     * -1 means no background resource is known.
     */
    public int backgroundResId = -1;

    public BackgroundTintHelper(View view) {
        this.view = view;
    }

    /**
     * Nothing happens without a background drawable. When backgroundTint exists and the view
     * reports its own tint list or mode, the view's tint wins. Otherwise secondaryTint is used,
     * then backgroundTint.
     */
    public final void applyBackgroundTint() {
        View view = this.view;
        Drawable background = view.getBackground();
        if (background != null) {
            if (this.backgroundTint != null) {
                if (this.tempTint == null) {
                    this.tempTint = new TintParams(0);
                }
                // Cleared first, so a list or mode from an earlier call cannot survive once the
                // view no longer reports one.
                TintParams tintParams = this.tempTint;
                tintParams.tintList = null;
                tintParams.hasTintList = false;
                tintParams.tintMode = null;
                tintParams.hasTintMode = false;
                // loaded for its side effect of initialising ViewTags
                WeakHashMap weakHashMap = ViewTags.tags;
                ColorStateList tintList = ViewBackgroundTint.getBackgroundTintList(view);
                if (tintList != null) {
                    tintParams.hasTintList = true;
                    tintParams.tintList = tintList;
                }
                PorterDuff.Mode tintMode = ViewBackgroundTint.getBackgroundTintMode(view);
                if (tintMode != null) {
                    tintParams.hasTintMode = true;
                    tintParams.tintMode = tintMode;
                }
                // If the view reports neither a list nor a mode, control falls through to
                // secondaryTint and then backgroundTint itself.
                if (tintParams.hasTintList || tintParams.hasTintMode) {
                    ResourceManager.tintDrawable(background, tintParams, view.getDrawableState());
                    return;
                }
            }
            TintParams tintParams2 = this.secondaryTint;
            if (tintParams2 != null) {
                ResourceManager.tintDrawable(background, tintParams2, view.getDrawableState());
                return;
            }
            TintParams tintParams3 = this.backgroundTint;
            if (tintParams3 != null) {
                ResourceManager.tintDrawable(background, tintParams3, view.getDrawableState());
            }
        }
    }

    /**
     * Reads android:background, backgroundTint and backgroundTintMode for the ViewBackgroundHelper
     * styleable. The typed array is recycled in the finally block, even when reading fails.
     */
    public final void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        View view = this.view;
        InsetsCallback tintArray = InsetsCallback.obtain(view.getContext(), attributeSet, R.styleable.ViewBackgroundHelper, defStyleAttr);
        TypedArray typedArray = (TypedArray) tintArray.typedArray;
        ViewTags.saveAttributeData(view, view.getContext(), R.styleable.ViewBackgroundHelper, attributeSet, (TypedArray) tintArray.typedArray, defStyleAttr);
        try {
            if (typedArray.hasValue(R.styleable.ViewBackgroundHelper_android_background)) {
                this.backgroundResId = typedArray.getResourceId(R.styleable.ViewBackgroundHelper_android_background, -1);
                ResourceManager resourceManager = this.resourceManager;
                Context context = view.getContext();
                int resId = this.backgroundResId;
                ColorStateList tintList;
                // The tint lookup is made while holding the resource manager's monitor, as in
                // setBackgroundResource.
                synchronized (resourceManager) {
                    tintList = resourceManager.tintResources.getTintList(context, resId);
                }
                if (tintList != null) {
                    setBackgroundTintList(tintList);
                }
            }
            if (typedArray.hasValue(R.styleable.ViewBackgroundHelper_backgroundTint)) {
                // These attribute tints are stored on the view, not in backgroundTint, so
                // applyBackgroundTint uses them only while backgroundTint exists.
                ViewBackgroundTint.setBackgroundTintList(view, tintArray.getColorStateList(R.styleable.ViewBackgroundHelper_backgroundTint));
            }
            if (typedArray.hasValue(R.styleable.ViewBackgroundHelper_backgroundTintMode)) {
                ViewBackgroundTint.setBackgroundTintMode(view, TintModeParser.parseTintMode(typedArray.getInt(R.styleable.ViewBackgroundHelper_backgroundTintMode, -1), null));
            }
        } finally {
            tintArray.recycle();
        }
    }

    /**
     * Forgets the background resource and its tint. secondaryTint stays in effect.
     */
    public final void clearBackgroundResource() {
        this.backgroundResId = -1;
        setBackgroundTintList(null);
        applyBackgroundTint();
    }

    /**
     * A resource with no tint list, or a null resource manager, clears backgroundTint instead of
     * keeping the old one.
     */
    public final void setBackgroundResource(int resId) {
        this.backgroundResId = resId;
        ResourceManager resourceManager = this.resourceManager;
        ColorStateList tintList;
        if (resourceManager != null) {
            Context context = this.view.getContext();
            synchronized (resourceManager) {
                tintList = resourceManager.tintResources.getTintList(context, resId);
            }
        } else {
            tintList = null;
        }
        setBackgroundTintList(tintList);
        applyBackgroundTint();
    }

    /**
     * Null removes backgroundTint entirely, which also stops the view's own tint from being used
     * in applyBackgroundTint.
     */
    public final void setBackgroundTintList(ColorStateList colorStateList) {
        if (colorStateList != null) {
            if (this.backgroundTint == null) {
                this.backgroundTint = new TintParams(0);
            }
            TintParams tintParams = this.backgroundTint;
            tintParams.tintList = colorStateList;
            tintParams.hasTintList = true;
        } else {
            this.backgroundTint = null;
        }
        applyBackgroundTint();
    }

    /**
     * Even a null list is stored with hasTintList set. Any mode set earlier is kept.
     */
    public final void setSecondaryTintList(ColorStateList colorStateList) {
        if (this.secondaryTint == null) {
            this.secondaryTint = new TintParams(0);
        }
        TintParams tintParams = this.secondaryTint;
        tintParams.tintList = colorStateList;
        tintParams.hasTintList = true;
        applyBackgroundTint();
    }

    /**
     * Any list set earlier is kept; only the mode is replaced.
     */
    public final void setSecondaryTintMode(PorterDuff.Mode mode) {
        if (this.secondaryTint == null) {
            this.secondaryTint = new TintParams(0);
        }
        TintParams tintParams = this.secondaryTint;
        tintParams.tintMode = mode;
        tintParams.hasTintMode = true;
        applyBackgroundTint();
    }
}
