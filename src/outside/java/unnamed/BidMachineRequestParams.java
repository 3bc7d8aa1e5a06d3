/*
 * Extends BidMachine's unified request params so that callers receive the stored ad request
 * parameters already cast to NetworkRequestParameters.
 */
package unnamed;

import io.bidmachine.AdRequestParameters;
import io.bidmachine.TargetingParams;
import io.bidmachine.UnifiedAdRequestParamsImpl;

public final class BidMachineRequestParams extends UnifiedAdRequestParamsImpl {
    public final NetworkRequestParameters adRequestParameters() {
        // This cast throws ClassCastException unless the stored parameters are a
        // NetworkRequestParameters.
        return (NetworkRequestParameters) super.getAdRequestParameters();
    }

    public BidMachineRequestParams(
            AdRequestParameters adRequestParameters,
            TargetingParams targetingParams,
            AdRequestContext adRequestContext) {
        super(adRequestParameters, targetingParams, adRequestContext);
    }
}
