package unnamed;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;

import com.renlano.client.android.views.AbstractImageServiceView;

/**
 * The image callback an AbstractImageServiceView hands to the image service with every request.
 * Results arrive on binder threads and are passed to the view on its UI thread; the view checks
 * that a result still matches what it shows.
 */
public final class LoadCallbackHolder extends Binder implements ImageCallback {
    public final AbstractImageServiceView view;

    public LoadCallbackHolder(AbstractImageServiceView view) {
        this.view = view;
    }

    private void runOnUiThread(Runnable runnable) {
        if (Thread.currentThread() == view.uiThread) {
            runnable.run();
        } else {
            view.handler.post(runnable);
        }
    }

    /** An image for the request identified by timestamp; negative sizes mean it failed. */
    @Override
    public void onFrame(long timestamp, int width, int height, Bitmap bitmap) {
        runOnUiThread(() -> view.onImageReceived(timestamp, width, height, bitmap));
    }

    /** The request ended without an image. */
    @Override
    public void onEnd() {
        view.setLoading(false);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
