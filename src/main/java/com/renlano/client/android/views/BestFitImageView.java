/*
 * Decodes the image given as android:src to the view's measured size and sets it as the
 * background, sharing each decoded bitmap through a static map keyed by resource id and size.
 * loadBitmap either takes a cached entry and raises its reference count, or decodes a new bitmap
 * and stores it with a count of one. releaseBitmap finds the entry by bitmap identity, lowers the
 * count and drops the entry at zero. Attach and resize load the bitmap, detach and resize release
 * it, and setBackgroundResource swaps the resource. The image's density-scaled bounds also serve
 * as the suggested minimum size during measurement.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatView;

import com.renlano.client.android.app.base.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import unnamed.CacheEntry;
import unnamed.FileChecks;

/**
 * View that decodes its image, specified with android:src="" attribute in xml,
 * to the view's measured size and shows it as background.
 *
 * Decoded bitmaps are shared between views showing the same resource at the same
 * size through a reference-counted cache:
 * <ul type="square">
 * <li>{@link BestFitImageView#releaseBitmap()} is called when the view is detached</li>
 * <li>{@link BestFitImageView#loadBitmap()} is called when the view is attached or resized</li>
 * </ul>
 */
public class BestFitImageView extends AppCompatView {

    /**
     * Decoded drawables shared between views, keyed by resource and size.
     */
    public static final HashMap cache = new HashMap();
    /**
     * Holds the android:src value; its resourceId selects the image and is rewritten by
     * setBackgroundResource.
     */
    public final TypedValue backgroundValue;
    /**
     * Bounds-only decode result, filled lazily by loadDecodeOptions and reset to null when the
     * resource changes.
     */
    public BitmapFactory.Options decodeOptions;
    public BitmapDrawable bitmapDrawable;

    public BestFitImageView(Context context) {
        this(context, null);
    }

    public BestFitImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BestFitImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray arr = context.obtainStyledAttributes(attrs,
                R.styleable.BestFitImageView, defStyle, 0);
        try {
            final int indexBg = R.styleable.BestFitImageView_android_background;
            if (arr.hasValue(indexBg)) {
                // The background is replaced by the decoded bitmap, so an android:background value
                // is rejected outright.
                throw new IllegalArgumentException(
                        "BestFitImageView not support android:drawable attribute, use android:src instead!");
            }

            backgroundValue = new TypedValue();
            final int indexSrc = R.styleable.BestFitImageView_android_src;
            if (arr.hasValue(indexSrc)) {
                arr.getValue(indexSrc, backgroundValue);
                // A TYPE_ATTRIBUTE value is a theme reference that did not resolve, so there is no
                // resource id to decode.
                if (backgroundValue.type == TypedValue.TYPE_ATTRIBUTE) {
                    throw new UnsupportedOperationException(
                            "Failed to resolve attribute at index " + indexSrc + ": " + backgroundValue);
                }

                // In the layout editor the drawable is shown directly; loadBitmap and the
                // minimum-size overrides skip edit mode.
                if (isInEditMode()) {
                    setBackgroundDrawable(arr.getDrawable(indexSrc));
                }
            }
        } finally {
            arr.recycle();
        }
    }

    /**
     * Resource 255 at 320x480 gives "resId=ff;size=320x480", so the same image at another size
     * gets its own entry.
     */
    public static String cacheKey(int resourceId, int width, int height) {
        StringBuilder keyBuilder = new StringBuilder(48);

        keyBuilder.append("resId=");
        keyBuilder.append(Integer.toHexString(resourceId));
        keyBuilder.append(";size=");
        keyBuilder.append(width);
        keyBuilder.append('x');
        keyBuilder.append(height);

        return keyBuilder.toString();
    }

    /**
     * Releases the cached bitmap used by this view.
     */
    public final void releaseBitmap() {
        if (bitmapDrawable != null) {
            String concreteKey = null;
            // Entries are matched by the identity of the shared Bitmap, since each view wraps it
            // in its own BitmapDrawable; only the first match is decremented.
            for (Iterator iterator = cache.entrySet().iterator(); iterator.hasNext(); ) {
                Map.Entry entry = (Map.Entry) iterator.next();
                CacheEntry.SharedBitmap entryValue = (CacheEntry.SharedBitmap) entry.getValue();

                if (entryValue.drawable.getBitmap() == bitmapDrawable.getBitmap()) {
                    if (--entryValue.refCount == 0) {
                        concreteKey = (String) entry.getKey();
                    }
                    break;
                }
            }
            // Removal waits until the loop ends, because removing from the HashMap while iterating
            // would throw ConcurrentModificationException; the bitmap is only dropped from the
            // map, not recycled.
            if (concreteKey != null) {
                cache.remove(concreteKey);
            }

            bitmapDrawable = null;
            setBackgroundDrawable(null);
        }
    }

    /**
     * Decodes the bounds of the source image, scaled to the target density.
     */
    public final void loadDecodeOptions() {
        if (decodeOptions == null) {
            TypedValue tvalue = backgroundValue;
            if (tvalue == null || tvalue.resourceId < 1) return;

            Resources res = getResources();
            int resourceId = tvalue.resourceId;

            BitmapFactory.Options opts = new BitmapFactory.Options();
            // inJustDecodeBounds reads only the image dimensions without allocating pixels.
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(res, FileChecks.resolveResourceId(res, resourceId), opts);

            int density = opts.inDensity;
            int targetDensity = opts.inTargetDensity;
            if (density != 0 && targetDensity != 0 && density != targetDensity) {
                // Scales the raw size to the target density, adding half the density before
                // dividing so the result rounds: 100 px at density 160 for target 480 gives (48000
                // + 80) / 160 = 300.
                opts.outWidth = (opts.outWidth * targetDensity + (density >> 1)) / density;
                opts.outHeight = (opts.outHeight * targetDensity + (density >> 1)) / density;
            }
            decodeOptions = opts;
        }
    }

    /**
     * Decodes or reuses a bitmap fitting the measured size and sets it as background.
     */
    public final void loadBitmap() {
        int vw = getMeasuredWidth();
        int vh = getMeasuredHeight();

        if (vw > 0 && vh > 0) {
            TypedValue tvalue = backgroundValue;
            // Returns while a drawable is already held, so a caller that needs a new bitmap has to
            // call releaseBitmap first.
            if (tvalue == null || tvalue.resourceId < 1 || bitmapDrawable != null
                    || isInEditMode()) return;

            String concreteCacheKey = cacheKey(tvalue.resourceId, vw, vh);
            CacheEntry.SharedBitmap entry = (CacheEntry.SharedBitmap) cache.get(concreteCacheKey);
            if (entry != null) {
                entry.refCount++;
            }
            // A cache hit gets a new BitmapDrawable over the shared Bitmap, so the bounds set
            // below stay per view.
            bitmapDrawable = entry != null ?
                    new BitmapDrawable(entry.drawable.getBitmap()) : null;
            if (bitmapDrawable == null) {
                try {
                    bitmapDrawable = new BitmapDrawable(getResources(),
                            FileChecks.decodeSampledBitmap(getResources(), tvalue.resourceId, vw, vh));
                } catch (OutOfMemoryError err) {
                    // retry at half size
                    System.gc();
                    // The retry decodes at half the measured width and height, but the entry is
                    // still stored under the full-size key, so later views of that size share the
                    // smaller bitmap.
                    bitmapDrawable = new BitmapDrawable(getResources(),
                            FileChecks.decodeSampledBitmap(getResources(), tvalue.resourceId, vw / 2, vh / 2));
                }

                // cache decoded image
                final BitmapDrawable value = bitmapDrawable;
                final String key = cacheKey(tvalue.resourceId, vw, vh);
                // A new entry starts at a count of one for this view, which matches the decrement
                // in releaseBitmap.
                if ((CacheEntry.SharedBitmap) cache.get(key) == null) {
                    final CacheEntry.SharedBitmap cacheEntry = new CacheEntry.SharedBitmap();
                    cacheEntry.refCount = 1;
                    cacheEntry.drawable = value;
                    cache.put(key, cacheEntry);
                }
            }
            bitmapDrawable.setBounds(getLeft(), getTop(), getRight(), getBottom());
            setBackgroundDrawable(bitmapDrawable);
        }
    }

    @Override
    public final int getSuggestedMinimumHeight() {
        if (!isInEditMode()) {
            loadDecodeOptions();
            // The scaled image height acts as a floor for measurement unless the minimum height is
            // larger; without a resource only getMinimumHeight counts.
            return decodeOptions == null ?
                    getMinimumHeight() :
                    Math.max(getMinimumHeight(), decodeOptions.outHeight);
        }

        return super.getSuggestedMinimumHeight();
    }

    @Override
    public final int getSuggestedMinimumWidth() {
        if (!isInEditMode()) {
            loadDecodeOptions();
            return decodeOptions == null ?
                    getMinimumWidth() :
                    Math.max(getMinimumWidth(), decodeOptions.outWidth);
        }

        return super.getSuggestedMinimumWidth();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        loadBitmap();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releaseBitmap();
    }

    /**
     * Bitmap resizing must be placed here.
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The size is part of the cache key, so a bitmap from an old size is released here,
        // because loadBitmap returns while one is loaded.
        releaseBitmap();
        loadBitmap();
    }

    @Override
    public void setBackgroundResource(int resourceId) {
        if (!isInEditMode()) {
            TypedValue tvalue = backgroundValue;
            // Only a different id triggers work: clearing decodeOptions makes the next measure
            // read the new image's bounds, and releasing before loading is needed because
            // loadBitmap returns while a drawable is held.
            if (tvalue.resourceId != resourceId) {
                tvalue.resourceId = resourceId;
                decodeOptions = null;
                releaseBitmap();
                loadBitmap();
            }
        } else {
            super.setBackgroundResource(resourceId);
        }
    }
}
