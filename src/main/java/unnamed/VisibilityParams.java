/*
 * Bundles the rules an ad view must meet with how long it must keep meeting them.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * How an ad's view is judged visible: the rules it must meet (VisibilityRule and
 * RelativeVisibilityRule), and how long it must meet them before it counts, in ms.
 */
public final class VisibilityParams {
    public final List rules;
    public final long minVisibleDurationMs;

    public VisibilityParams(List rules, long minVisibleDurationMs) {
        // The list is wrapped, not copied: nothing can change it through this field, but later
        // changes to the passed list still show, and a null list throws NullPointerException.
        this.rules = Collections.unmodifiableList(rules);
        this.minVisibleDurationMs = minVisibleDurationMs;
    }
}
