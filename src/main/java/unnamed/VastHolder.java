/*
 * Wraps an AdProcessCallback through CallbackHolder and marks it as an AdProcessListener.
 */
package unnamed;

import io.bidmachine.AdProcessCallback;

public final class VastHolder extends CallbackHolder implements AdProcessListener {
    public VastHolder(AdProcessCallback adProcessCallback) {
        super(adProcessCallback);
    }
}
