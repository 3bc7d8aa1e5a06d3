/*
 * Image-backed view that holds an image id and an optional fixed size, then asks the inherited
 * imageService for that image through either a plain request or a scaled request. The size comes
 * from imageWidth and imageHeight when they are positive, and otherwise from the measured size.
 * The same rule feeds hasSize and the minimum-size suggestions. requestImageClosest records the id
 * and size it sent so isSameImage can later compare an incoming result against them, and
 * setImageId clears the current image whenever the id changes.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.RemoteException;
import android.util.AttributeSet;

import com.renlano.client.android.app.base.R;

import unnamed.AppUtils;
import unnamed.ImageAccessState;
import unnamed.ImageCallback;

public class ImageServiceView extends AbstractImageServiceView {
    /**
     * -1 means no image, and hasImage treats any negative id as absent.
     */
    public long imageId = -1;
    /**
     * Zero or less means the measured width is used instead; the same holds for imageHeight.
     */
    public int imageWidth;
    public int imageHeight;
    public boolean useClosestImage;
    public final ImageAccessState imageType;
    /**
     * Id of the last scaled request, compared by isSameImage; it is set to zero after a plain
     * request or an id change.
     */
    public long requestedImageId;
    public int loadedWidth;
    public int loadedHeight;

    public ImageServiceView(Context context) {
        this(context, null);
    }

    public ImageServiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageServiceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Reads the view's custom XML attributes; the array must be recycled, which the finally
        // block does even if a read throws.
        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.ImageServiceView,
                0, 0);
        try {
            a.getInteger(R.styleable.ImageServiceView_defaultImageType, 1);
            this.imageType = ImageAccessState.BLOCKED;
            // The size is set only when both width and height are given, so a single dimension in
            // XML is ignored.
            if (a.hasValue(R.styleable.ImageServiceView_imageWidth) &&
                a.hasValue(R.styleable.ImageServiceView_imageHeight)) {
                setImageSize(
                        a.getDimensionPixelSize(R.styleable.ImageServiceView_imageWidth, 0),
                        a.getDimensionPixelSize(R.styleable.ImageServiceView_imageHeight, 0));
            }
            if (a.hasValue(R.styleable.ImageServiceView_useClosest))
                setUseClosestImage(a.getBoolean(R.styleable.ImageServiceView_useClosest, false));
        } finally {
            a.recycle();
        }
    }

    @Override
    public final void requestImage(ImageCallback imageCallback) throws RemoteException {
        this.requestedImageId = 0;
        imageService.requestImage(imageId,
                       imageWidth  > 0 ? imageWidth  : getMeasuredWidth(),
                       imageHeight > 0 ? imageHeight : getMeasuredHeight(),
                       imageCallback);
    }

    @Override
    public final boolean isSameImage(int width, int height, long imageId) {
        return imageId == this.requestedImageId &&
               width == this.loadedWidth &&
               height == this.loadedHeight;
    }

    @Override
    public final boolean hasImage() {
        return imageId >= 0;
    }

    @Override
    public final boolean hasSize() {
        // Example: imageWidth 0 with a measured width of 120 and imageHeight 64 gives 120 by 64,
        // so true; both zero before measuring gives false.
        return (imageWidth  > 0 ? imageWidth  : getMeasuredWidth()) > 0 &&
               (imageHeight > 0 ? imageHeight : getMeasuredHeight()) > 0;
    }

    @Override
    public final int getSuggestedMinimumHeight() {
        int suggestion = super.getSuggestedMinimumHeight();
        // Padding is added, so a fixed 48 px height with 8 px top and bottom padding asks for at
        // least 64 px, and never less than the base suggestion.
        if (imageHeight > 0)
            suggestion = Math.max(imageHeight + getPaddingTop() + getPaddingBottom(), suggestion);
        return suggestion;
    }

    @Override
    public final int getSuggestedMinimumWidth() {
        int suggestion = super.getSuggestedMinimumWidth();
        if (imageWidth > 0)
            suggestion = Math.max(imageWidth + getPaddingLeft() + getPaddingRight(), suggestion);
        return suggestion;
    }

    @Override
    public final void requestImageClosest(ImageCallback imageCallback,
                                               boolean postOnNotSameImageType)
        throws RemoteException {
        // These three values are stored before the call so isSameImage can match the result that
        // comes back with the same id and size.
        this.requestedImageId = imageId;
        this.loadedWidth = imageWidth > 0 ? imageWidth : getMeasuredWidth();
        this.loadedHeight = imageHeight > 0 ? imageHeight : getMeasuredHeight();
        imageService.requestScaledImage(requestedImageId,
                             loadedWidth,
                             loadedHeight,
                             imageCallback,
                             postOnNotSameImageType,
                             useClosestImage,
                             AppUtils.enumToInt(imageType));
    }

    public void setImageId(long imageId) {
        // Setting the same id again keeps the current image and avoids a reload.
        if (this.imageId != imageId) {
            this.requestedImageId = 0;
            clearImage(false);
            this.imageId = imageId;
        }
    }

    public void setImageSize(int width, int height) {
        this.imageWidth = width;
        this.imageHeight = height;
    }

    public void setUseClosestImage(boolean useClosestImage) {
        this.useClosestImage = useClosestImage;
    }
}
