/*
 * General ad parameters that also supply the AdRequestParameters for a request.
 */
package unnamed;

import io.bidmachine.AdRequestParameters;
import io.bidmachine.GeneralParams;

public interface AdParams extends GeneralParams
{
	AdRequestParameters getAdRequestParameters();
}
