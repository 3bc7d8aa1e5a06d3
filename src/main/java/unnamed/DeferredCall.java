/*
 * Carries one gift info update from a binder thread to the main thread, where the stub's state is
 * written and any attached service is told.
 */
package unnamed;

import com.renlano.client.android.services.action.IGiftInfo;

/**
 * Runs on the main thread what a GiftInfoListenerStub was told on a binder thread: the stub keeps
 * the gift info and readiness, then tells the attached screen, if any. Kind 2 is the gift info
 * update, the only call made through this class.
 */
public final class DeferredCall implements Runnable {
    public final GiftInfoListenerStub stub;
    public final IGiftInfo giftInfo;
    public final boolean ready;
    public final int kind;

    public DeferredCall(GiftInfoListenerStub stub, IGiftInfo giftInfo, boolean ready, int kind) {
        this.stub = stub;
        this.giftInfo = giftInfo;
        this.ready = ready;
        this.kind = kind;
    }

    @Override
    public final void run() {
        GiftInfoListenerStub stub = this.stub;
        stub.curGiftInfo = giftInfo;
        stub.ready = ready;
        // A screen attached later gets the kept state from attachService instead.
        GiftInfoService service = stub.service;
        // With no service attached, the update is only stored.
        if (service != null) {
            service.onGiftInfoChanged(giftInfo);
            // Each update makes exactly one of the two readiness calls, and makes it after
            // onGiftInfoChanged, so the service sees the new info first.
            if (ready) {
                service.onGiftReady();
            } else {
                service.onGiftInProgress();
            }
        }
    }
}
