// Stand-in for BidMachine's renderer: the parameters that came with a user action on a rendered ad.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ActionContext {
    public final Map<String, String> params;

    public ActionContext(Map<String, String> params) {
        this.params = params == null ? Collections.<String, String>emptyMap() : params;
    }
}
