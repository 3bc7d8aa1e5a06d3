/*
 * Attaches a view to an ad object held only weakly, then reports the outcome to the load callback:
 * success after setAdView, or a failure with a message when the ad object has already been
 * garbage-collected.
 */
package unnamed;

import android.view.View;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.ViewAdObject;

import java.lang.ref.WeakReference;

public final class ViewAdProcessor extends CallbackHolder implements AdViewCallback {
    public final WeakReference adObjectRef;

    public ViewAdProcessor(ViewAdObject adObject, AdProcessCallback callback) {
        super(callback);
        this.adObjectRef = new WeakReference(adObject);
    }

    public final void bindAdView(View adView) {
        AdProcessCallback adProcessCallback = (AdProcessCallback) this.callback;
        ViewAdObject adObject = (ViewAdObject) this.adObjectRef.get();
        if (adObject != null) {
            adObject.setAdView(adView);
            adProcessCallback.processLoadSuccess();
            return;
        }
        adProcessCallback.processLoadFail(BidFailure.fromMessage("ViewAdObject is null"));
    }
}
