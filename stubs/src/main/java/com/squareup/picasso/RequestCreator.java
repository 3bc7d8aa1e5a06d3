// Stand-in for Picasso (com.squareup.picasso): one image request, built up and then sent into a view.
package com.squareup.picasso;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class RequestCreator {
    private final Picasso picasso;
    private final int resourceId;
    private final List<Transformation> transformations = new ArrayList<>();
    private boolean fit;

    RequestCreator(Picasso picasso, int resourceId) {
        this.picasso = picasso;
        this.resourceId = resourceId;
    }

    /** Decodes the image at the target's size; a target not measured yet is waited for. */
    public RequestCreator fit() {
        fit = true;
        return this;
    }

    /** Applied in the order added, after decoding. */
    public RequestCreator transform(Transformation transformation) {
        transformations.add(transformation);
        return this;
    }

    /** Decodes the image and shows it in target, on the calling (main) thread. */
    public void into(ImageView target) {
        // This stub does not check for a null target or for a call made off the main thread, and
        // Picasso throws for both. Picasso also decodes on a background thread, but this stub
        // decodes synchronously inside into, so a large resource blocks the caller.
        if (fit && (target.getWidth() == 0 || target.getHeight() == 0)) {
            target.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (target.getWidth() == 0 || target.getHeight() == 0) {
                        return true;
                    }
                    target.getViewTreeObserver().removeOnPreDrawListener(this);
                    show(target, target.getWidth(), target.getHeight());
                    return true;
                }
            });
            return;
        }
        show(target, fit ? target.getWidth() : 0, fit ? target.getHeight() : 0);
    }

    private void show(ImageView target, int width, int height) {
        StringBuilder key = new StringBuilder("res:").append(resourceId).append('@').append(width).append('x').append(height);
        for (Transformation transformation : transformations) {
            key.append('|').append(transformation.key());
        }
        Bitmap bitmap = picasso.cache.get(key.toString());
        if (bitmap == null) {
            bitmap = decode(target.getResources(), width, height);
            if (bitmap == null) {
                return;
            }
            for (Transformation transformation : transformations) {
                bitmap = transformation.transform(bitmap);
            }
            picasso.cache.put(key.toString(), bitmap);
        }
        target.setImageBitmap(bitmap);
    }

    /** The resource as a bitmap, scaled to width by height when both are given. */
    private Bitmap decode(Resources resources, int width, int height) {
        // Picasso's resource loader decodes only with BitmapFactory, so it fails on vector
        // drawables. This stub draws a drawable it cannot decode into a new bitmap instead.
        Bitmap bitmap = BitmapFactory.decodeResource(resources, resourceId);
        if (bitmap == null) {
            // Not a bitmap file (a vector or shape drawable, say): drawn into one instead.
            Drawable drawable = resources.getDrawable(resourceId, null);
            int w = width > 0 ? width : Math.max(1, drawable.getIntrinsicWidth());
            int h = height > 0 ? height : Math.max(1, drawable.getIntrinsicHeight());
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(new Canvas(bitmap));
            return bitmap;
        }
        if (width > 0 && height > 0 && (bitmap.getWidth() != width || bitmap.getHeight() != height)) {
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        return bitmap;
    }
}
