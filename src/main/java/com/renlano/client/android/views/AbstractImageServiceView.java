package com.renlano.client.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.renlano.client.android.app.base.R;

import unnamed.DeferredTask;
import unnamed.DispatchRunnable2;
import unnamed.IImageService;
import unnamed.ImageCallback;
import unnamed.ImageLoadListener;
import unnamed.LoadCallbackHolder;
import unnamed.RoundedBitmapDrawable;
import unnamed.ViewUtilities;

/**
 * Base abstract class to draw images from {@link IImageService} remote service
 */
public abstract class AbstractImageServiceView extends ImageView {

    public IImageService imageService;
    public Drawable foregroundDrawable;
    public boolean circular;
    public boolean rounded;
    public float cornersRadius;

    public boolean loading = false;
    public boolean imageShown = false;
    public boolean pendingLoad = false;
    public final LoadCallbackHolder loadCallbackHolder = new LoadCallbackHolder(this);
    public ImageLoadListener imageLoadListener;
    public final Thread uiThread = Thread.currentThread();
    public final Handler handler = new Handler();
    public int basePaddingLeft;
    public int basePaddingTop;
    public int basePaddingRight;
    public int basePaddingBottom;
    public Rect foregroundPadding;

    public AbstractImageServiceView(Context context) {
        this(context, null);
    }

    public AbstractImageServiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractImageServiceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Padding set by XML is kept as the base, so the foreground drawable's padding can be
        // added on top without accumulating on repeated updates.
        basePaddingLeft = getPaddingLeft();
        basePaddingTop = getPaddingTop();
        basePaddingRight = getPaddingRight();
        basePaddingBottom = getPaddingBottom();

        TypedArray arr = context.obtainStyledAttributes(attrs,
                R.styleable.AbstractImageServiceView, defStyle, 0);
        try {
            // 1 - circular, 2 - rounded corners
            int shape = arr.getInteger(
                    R.styleable.AbstractImageServiceView_shape,
                    0);
            switch (shape) {
            case 1:
                circular = true;
                break;
            case 2:
                rounded = true;
                // NaN means no radius was given; applyCornerRadius then leaves the drawable's
                // corners alone.
                cornersRadius = arr.getFloat(
                        R.styleable.AbstractImageServiceView_cornersRadius,
                        Float.NaN);
                break;
            }

            Drawable foreground = arr.getDrawable(R.styleable.AbstractImageServiceView_android_foreground);
            if (foreground != null) {
                setForegroundDrawable(foreground);
            }
        } finally {
            arr.recycle();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels any outstanding request so a late callback does not target a detached view.
        cancelLoad();
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // Callers set the base padding; the padding actually applied always adds the foreground
        // padding on top.
        basePaddingLeft = left;
        basePaddingTop = top;
        basePaddingRight = right;
        basePaddingBottom = bottom;
        updatePadding();
    }

    public void setForegroundDrawable(Drawable foreground) {
        // Identity check skips re-measuring padding and relayout when the same drawable is set
        // again.
        if (foregroundDrawable != foreground) {
            foregroundDrawable = foreground;
            if (foregroundPadding == null) foregroundPadding = new Rect();
            ViewUtilities.getMaxPadding(foreground, foregroundPadding);
            updatePadding();
            requestLayout();
        }
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new drawable needs the corner radius reapplied because the radius lives on the
        // drawable.
        applyCornerRadius();
    }

    public void setImageService(IImageService imageService) {
        if (this.imageService != imageService) {
            // A null service means no further images can arrive, so an active load is cancelled
            // before the service reference is dropped.
            if (imageService == null) {
                cancelLoad();
            } else {
                handler.post(new DispatchRunnable2(this, 2));
            }
            this.imageService = imageService;
        }
    }

    /**
     * Updates loading state and notifies the listener; can be called from non ui
     * thread.
     * 
     * @param loading
     */
    public final void setLoading(final boolean loading) {
        this.loading = loading;

        if (imageLoadListener != null) {
            // Listener callbacks run on the UI thread; calls from other threads are posted to the
            // handler instead.
            if (Thread.currentThread() == uiThread) {
                if (loading) {
                    imageLoadListener.onImageLoadStarted();
                } else {
                    imageLoadListener.onImageLoadFinished();
                }
            } else {
                handler.post(new DeferredTask(0, this, loading));
            }
        }
    }

    public final void cancelLoad() {
        if (loading) {
            // cancel loading images
            try {
                // requestImage on the holder callback is how an outstanding request is cancelled;
                // a remote failure is ignored because the load state is reset either way.
                requestImage(loadCallbackHolder);
            } catch (RemoteException e) {
                // nothing
            }
            setLoading(false);
        }
    }

    public void setImageLoadListener(ImageLoadListener imageLoadListener) {
        this.imageLoadListener = imageLoadListener;
    }

    public final void clearImage(boolean waitForImageLoad) {
        setImageDrawable(null);
        // Without an image id there is no load to cancel, so the state is left untouched.
        if (hasImage()) {
            cancelLoad();
            imageShown = false;
            // The flag is passed as useClosest on the next request made from onDraw.
            if (waitForImageLoad) pendingLoad = true;
        }
        invalidate();
    }

    public final void setBitmapImage(Bitmap bitmap) {
        if (bitmap != null && (circular || rounded)) {
            RoundedBitmapDrawable bd;
            // A circle needs a square source; this crops from the top-left corner, e.g. 200x120
            // becomes 120x120.
            if (circular && bitmap.getWidth() != bitmap.getHeight()) {
                // For circular bitmaps make it square if width and height
                // don't equal.
                int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, size, size);
            }
            bd = new RoundedBitmapDrawable(bitmap);
            if (circular) {
                bd.circular = true;
            }
            setImageDrawable(bd);
        } else {
            setImageBitmap(bitmap);
        }
    }

    public final void applyCornerRadius() {
        if (rounded && !Float.isNaN(cornersRadius) && getDrawable() instanceof RoundedBitmapDrawable) {
            // cornersRadius is a fraction of the content width, e.g. 0.1 with 300px of content
            // gives a 30px radius.
            float radius = cornersRadius * (getWidth() - getPaddingLeft() - getPaddingRight());
            ((RoundedBitmapDrawable)getDrawable()).setCornerRadius(radius, radius, radius, radius);
        }
    }

    public final void updatePadding() {
        // Calls from the superclass constructor through setPadding can arrive before the
        // foreground padding is created.
        if (foregroundPadding == null) foregroundPadding = new Rect();
        Rect padding = foregroundPadding;
        // super.setPadding is used so the base fields keep only the caller's padding.
        super.setPadding(basePaddingLeft + padding.left, basePaddingTop + padding.top,
                basePaddingRight + padding.right, basePaddingBottom + padding.bottom);
        applyCornerRadius();
    }

    /**
     * Should return true if associated with view unique image ID defined and wider then 0.
     */
    public abstract boolean hasImage();

    /**
     * Should return true if view has a positive image size.
     */
    public abstract boolean hasSize();

    /**
     * Called in UI thread on view draw when the image is not shown and not loading.
     * Requests the image for current view size and id; the result is passed to the
     * given callback.
     * 
     * @param requested - image callback to receive image
     * @param useClosest flag passed on to the image service
     */
    public abstract void requestImageClosest(ImageCallback requested, boolean useClosest) throws RemoteException;

    /**
     * Request any image for view, used when image hide or view is detached from window.
     * 
     * @param requested - image callback to receive image
     */
    public abstract void requestImage(ImageCallback requested) throws RemoteException;

    /**
     * Checks if a received image corresponds to current state of this view.
     * 
     * @param width
     * @param height
     * @param requestIdentity
     * @return true if given image is corresponding to current state of this view
     */
    public abstract boolean isSameImage(int width, int height, long requestIdentity);

    @Override
    public final void onDraw(Canvas canvas) {
        // Drawing triggers the request only once; loading or imageShown blocks repeats until
        // clearImage or a failure resets them.
        if (!loading && !imageShown && hasImage() && hasSize() && imageService != null) {
            // request for image
            try {
                setLoading(true);
                requestImageClosest(loadCallbackHolder, pendingLoad);
                // The pending flag applies to a single request only.
                pendingLoad = false;
            } catch (RemoteException e) {
            }
        }
        super.onDraw(canvas);
        if (foregroundDrawable != null) foregroundDrawable.draw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The foreground covers the whole view, padding included.
        if (foregroundDrawable != null) foregroundDrawable.setBounds(0, 0, right - left, bottom - top);
        applyCornerRadius();
    }

    /*
     * Called when an image for this view has been received.
     */
    public final void onImageReceived(long requestIdentity, int width, int height,
            Bitmap bitmap) {
        // Results for a stale size or id are dropped unless both dimensions are negative, which
        // marks a failure or cancellation.
        if (isSameImage(width, height, requestIdentity)) {
            imageShown = true;
            setBitmapImage(bitmap);
            setLoading(false);
        } else if (width < 0 && height < 0) {
            // image not found or something else canceled to loading it
            imageShown = false;
            setBitmapImage(null);
            setLoading(false);
        }
    }
}
