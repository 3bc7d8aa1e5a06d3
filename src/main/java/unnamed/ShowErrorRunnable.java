/*
 * Defers reporting a show error. The constructor captures the operation state, the error and the
 * message, and run later passes them to one of two static handlers chosen by type.
 */
package unnamed;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.show.ShowModuleDecoratorTimeout;
import com.unity3d.services.ads.operation.show.ShowOperationState;

public final class ShowErrorRunnable implements Runnable {
    public final int type;
    public final UnityAds.UnityAdsShowError error;
    public final String message;
    public final ShowOperationState state;

    public ShowErrorRunnable(ShowOperationState showOperationState, UnityAds.UnityAdsShowError unityAdsShowError, String message, int type) {
        this.type = type;
        this.state = showOperationState;
        this.error = unityAdsShowError;
        this.message = message;
    }

    @Override
    public final void run() {
        // Type 0 routes to ShowModuleDecoratorTimeout.a; every other type routes to
        // ShowOperationState.c with the same three arguments.
        switch (this.type) {
            case 0:
                ShowOperationState showOperationState = this.state;
                ShowModuleDecoratorTimeout.a(showOperationState, this.error, this.message);
                return;
            default:
                ShowOperationState.c(this.state, this.error, this.message);
                return;
        }
    }
}
