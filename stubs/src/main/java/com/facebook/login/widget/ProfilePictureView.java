// Stand-in for the Facebook SDK: a view showing a Facebook user's profile picture. With no Facebook
// login no picture is requested; a loaded picture is shown when a response arrives.
package com.facebook.login.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.internal.ImageResponse;

public class ProfilePictureView extends FrameLayout {
    private final ImageView imageView;

    public ProfilePictureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The view starts empty, while the SDK's view shows a blank profile silhouette until a
        // picture loads.
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the picture of a finished image request; an error is logged and leaves the view as it is. */
    public static void a(ProfilePictureView view, ImageResponse response) {
        if (response == null) {
            return;
        }
        if (response.getError() != null) {
            Log.e("ProfilePictureView", "Error in downloading profile picture", response.getError());
            return;
        }
        Bitmap bitmap = response.getBitmap();
        if (bitmap != null) {
            view.imageView.setImageBitmap(bitmap);
        }
    }
}
