/*
 * Builds a request-parameter object by passing the ad request parameters, targeting parameters and
 * request context unchanged to the BidMachine base class, adding no behavior of its own besides
 * declaring the contract interface.
 */
package unnamed;

import io.bidmachine.AdRequestParameters;
import io.bidmachine.TargetingParams;
import io.bidmachine.UnifiedAdRequestParamsImpl;

public final class AdRequestParams extends UnifiedAdRequestParamsImpl implements AdRequestParamsContract {
    public AdRequestParams(AdRequestParameters parameters,
                           TargetingParams targetingParams,
                           AdRequestContext adRequestContext) {
        super(parameters, targetingParams, adRequestContext);
    }
}
