/*
 * Holds an AdResponse and an int selector so that later, on whatever thread runs it, it calls one
 * of two static AdResponse methods. Kind 0 picks a and every other value picks h.
 */
package unnamed;

import io.bidmachine.AdResponse;

/** Runs one of two AdResponse callbacks, chosen by kind. */
public final class AdResponseRunnable implements Runnable {

    public final int kind;
    public final AdResponse adResponse;

    public AdResponseRunnable(int i, AdResponse adResponse) {
        this.kind = i;
        this.adResponse = adResponse;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AdResponse.a(this.adResponse);
                return;
            default:
                AdResponse.h(this.adResponse);
                return;
        }
    }
}
