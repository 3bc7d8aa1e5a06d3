/*
 * Mutable holder filled field by field, then handed to the ClientMetrics constructor.
 */
package unnamed;

import java.util.List;

/** Collects the parts of a ClientMetrics report. */
public final class ClientMetricsBuilder {
    public Object window;
    public List<Object> sourceMetrics;
    public Object globalState;
    public String namespace;
}
