/*
 * Forwards full-screen ad events to a ContentHolder that must be an AdCallbackHolder. Clicks and
 * impressions call the holder's notify methods. Dismissal tells the process callback of the
 * holder's content that playback finished and then closed. A failed show becomes a BidFailure
 * passed to the content's notifyShowFailed. The type code picks a switch branch, but every branch
 * runs the same calls.
 */
package unnamed;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import io.bidmachine.AdProcessCallback;

public final class AdCallbackAdapter extends FullScreenContentCallback {
    /**
     * Branch selector; values other than 0 and 1 take the default branch.
     */
    public final int type;
    public final ContentHolder callback;

    public AdCallbackAdapter(ContentHolder contentHolder, int type) {
        this.type = type;
        this.callback = contentHolder;
    }

    @Override
    public final void onAdClicked() {
        switch (this.type) {
            case 0 -> ((AdCallbackHolder) this.callback).notifyClicked();
            case 1 -> ((AdCallbackHolder) this.callback).notifyClicked();
            default -> ((AdCallbackHolder) this.callback).notifyClicked();
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.type) {
            case 0 -> {
                // Content must be a VastHolder whose processCallback is an AdProcessCallback,
                // otherwise these casts throw ClassCastException; processFinished is always called
                // before processClosed.
                AdCallbackHolder adCallbackHolder = (AdCallbackHolder) this.callback;
                ((AdProcessCallback) ((VastHolder) adCallbackHolder.content).processCallback).processFinished();
                ((AdProcessCallback) ((VastHolder) adCallbackHolder.content).processCallback).processClosed();
            }
            case 1 -> {
                AdCallbackHolder adCallbackHolder2 = (AdCallbackHolder) this.callback;
                ((AdProcessCallback) ((VastHolder) adCallbackHolder2.content).processCallback).processFinished();
                ((AdProcessCallback) ((VastHolder) adCallbackHolder2.content).processCallback).processClosed();
            }
            default -> {
                AdCallbackHolder adCallbackHolder3 = (AdCallbackHolder) this.callback;
                ((AdProcessCallback) ((VastHolder) adCallbackHolder3.content).processCallback).processFinished();
                ((AdProcessCallback) ((VastHolder) adCallbackHolder3.content).processCallback).processClosed();
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.type) {
            case 0 -> {
                // Wraps the AdError code and message under the DEFAULT kind; on this path the
                // content must be a CallbackHolder.
                BidFailure bidFailure = new BidFailure(BidFailure.DEFAULT, adError.getCode(), adError.getMessage());
                ((CallbackHolder) ((AdCallbackHolder) this.callback).content).notifyShowFailed(bidFailure);
            }
            case 1 -> {
                BidFailure bidFailure2 = new BidFailure(BidFailure.DEFAULT, adError.getCode(), adError.getMessage());
                ((CallbackHolder) ((AdCallbackHolder) this.callback).content).notifyShowFailed(bidFailure2);
            }
            default -> {
                BidFailure bidFailure3 = new BidFailure(BidFailure.DEFAULT, adError.getCode(), adError.getMessage());
                ((CallbackHolder) ((AdCallbackHolder) this.callback).content).notifyShowFailed(bidFailure3);
            }
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.type) {
            case 0 -> ((AdCallbackHolder) this.callback).notifyImpression();
            case 1 -> ((AdCallbackHolder) this.callback).notifyImpression();
            default -> ((AdCallbackHolder) this.callback).notifyImpression();
        }
    }
}
