/*
 * Read-only holder whose four fields are taken from a ClientMetricsBuilder at construction.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** The metrics of the analytics client: per log source, the events dropped and why. */
public final class ClientMetrics {
    public final Object window;
    public final List<Object> sourceMetrics;
    public final Object globalState;
    public final String namespace;

    public ClientMetrics(ClientMetricsBuilder builder) {
        this.window = builder.window;
        // Wraps rather than copies, so later changes to the builder's list show through; a null
        // list throws NullPointerException.
        this.sourceMetrics = Collections.unmodifiableList(builder.sourceMetrics);
        this.globalState = builder.globalState;
        this.namespace = builder.namespace;
    }
}
