/*
 * Only an untyped, mutable list; callers decide what it holds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The listeners of one group of an InsetsDispatcher. */
public final class InsetsListenerGroup {
    public final List<Object> listeners = new ArrayList<>();
}
