/*
 * Gives an ad size taken from the request held in the ad params, which are cast to
 * BidMachineRequestParams. The context provider is not used.
 */
package unnamed;

import android.util.Size;

import io.bidmachine.ContextProvider;

public final class AdSizeProvider extends SizeProviderBase {

    /**
     * The view-size flag is only passed to the base class.
     */
    public AdSizeProvider(boolean checkViewSize) {
        super(checkViewSize);
    }

    @Override
    public final Size getSize(ContextProvider contextProvider, AdParams adParams) {
        BidMachineRequestParams params = (BidMachineRequestParams) adParams;
        return params.getRequest().size.toSize();
    }
}
