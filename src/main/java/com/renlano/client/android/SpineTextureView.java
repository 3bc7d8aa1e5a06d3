/*
 * A libGDX texture view that can be set up from layout XML. The three-argument constructor, which
 * the other two reach with null attributes and style 0, reads the Spine attributes into a
 * SpineSetupTask kept in pendingAction. onAttachedToWindow runs that task once, clears it and then
 * lets the superclass attach. No task is built in the layout editor or when
 * spineSkeletonAdapterClass is absent, and the view then attaches like its superclass.
 */
package com.renlano.client.android;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.badlogic.gdx.backends.android.LibGdxTextureViewApplication;
import com.calsatix.client.android.addon.spine.R;

import unnamed.SpineSetupTask;

public class SpineTextureView extends LibGdxTextureViewApplication {
    public SpineSetupTask pendingAction;

    public SpineTextureView(@NonNull Context context) {
        this(context, null, 0);
    }

    public SpineTextureView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpineTextureView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            // Both style defaults are passed as 0, so defStyleAttr has no effect on the values
            // read here.
            TypedArray a = context.getTheme().obtainStyledAttributes(
                                attrs, R.styleable.SpineTextureView, 0, 0);
            try {
                if (!isInEditMode() && a.hasValue(R.styleable.SpineTextureView_spineSkeletonAdapterClass)) {
                    String skeletonAdapterClass = a.getString(R.styleable.SpineTextureView_spineSkeletonAdapterClass);
                    // Each optional attribute is read only if present; absent strings stay null,
                    // both scales fall back to 1.0 and the world width and height to NaN.
                    String skeletonAtlason = a.hasValue(R.styleable.SpineTextureView_spineSkeletonAtlas)
                            ? a.getString(R.styleable.SpineTextureView_spineSkeletonAtlas) : null;
                    String skeletonJson = a.hasValue(R.styleable.SpineTextureView_spineSkeletonJson)
                            ? a.getString(R.styleable.SpineTextureView_spineSkeletonJson) : null;
                    String animationName = a.hasValue(R.styleable.SpineTextureView_spineAnimationName)
                            ? a.getString(R.styleable.SpineTextureView_spineAnimationName) : null;
                    float skeletonJsonScale = a.hasValue(R.styleable.SpineTextureView_spineSkeletonJsonScale)
                            ? a.getFloat(R.styleable.SpineTextureView_spineSkeletonJsonScale, 1.0f) : 1.0f;
                    float animationTimeScale = a.hasValue(R.styleable.SpineTextureView_spineAnimationTimeScale)
                            ? a.getFloat(R.styleable.SpineTextureView_spineAnimationTimeScale, 1.0f) : 1.0f;
                    float worldWidth = a.hasValue(R.styleable.SpineTextureView_spineWorldWidth)
                            ? a.getFloat(R.styleable.SpineTextureView_spineWorldWidth, Float.NaN) : Float.NaN;
                    float worldHeight = a.hasValue(R.styleable.SpineTextureView_spineWorldHeight)
                            ? a.getFloat(R.styleable.SpineTextureView_spineWorldHeight, Float.NaN) : Float.NaN;

                    pendingAction = new SpineSetupTask(this, skeletonAdapterClass, skeletonAtlason, skeletonJson, animationName,
                                        skeletonJsonScale, animationTimeScale, worldWidth, worldHeight);
                }
            } finally {
                // Recycling in finally returns the TypedArray even if a getter throws.
                a.recycle();
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        if (pendingAction != null) {
            // Nulling after the run keeps a later detach and reattach from setting the view up a
            // second time.
            pendingAction.run();
            pendingAction = null;
        }
        super.onAttachedToWindow();
    }
}
