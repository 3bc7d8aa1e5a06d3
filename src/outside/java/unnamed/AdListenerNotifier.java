/*
 * Delivers one ad event from controller.b to its listener, with the event chosen by type: 0
 * loaded, 1 impression, 2 clicked, 3 rewarded, and any other value expired. Each branch logs a
 * "notify" line and then calls the listener with controller.b. When there is no listener, the
 * event is skipped without logging.
 */
package unnamed;

import io.bidmachine.AdRewardedListener;

public final class AdListenerNotifier implements Runnable {
    public final int type;
    public final io.bidmachine.g controller;

    public AdListenerNotifier(io.bidmachine.g controller, int n) {
        this.type = n;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                io.bidmachine.g controller = this.controller;
                if (controller.b.listener == null) break;
                controller.b.log("notify AdLoaded");
                controller.b.listener.onAdLoaded(controller.b);
                break;
            }
            case 1: {
                io.bidmachine.g controller = this.controller;
                if (controller.b.listener == null) break;
                controller.b.log("notify AdImpression");
                controller.b.listener.onAdImpression(controller.b);
                break;
            }
            case 2: {
                io.bidmachine.g controller = this.controller;
                if (controller.b.listener == null) break;
                controller.b.log("notify AdClicked");
                controller.b.listener.onAdClicked(controller.b);
                break;
            }
            case 3: {
                io.bidmachine.g controller = this.controller;
                // instanceof is false for null, so this check covers a missing listener as well as
                // one that does not implement AdRewardedListener.
                if (!(controller.b.listener instanceof AdRewardedListener)) break;
                controller.b.log("notify AdRewarded");
                ((AdRewardedListener) controller.b.listener).onAdRewarded(controller.b);
                break;
            }
            default: {
                io.bidmachine.g controller = this.controller;
                if (controller.b.listener == null) break;
                controller.b.log("notify AdExpired");
                controller.b.listener.onAdExpired(controller.b);
            }
        }
    }
}
