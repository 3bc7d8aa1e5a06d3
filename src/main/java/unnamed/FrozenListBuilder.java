/*
 * Gathers items with chained add calls and hands out read-only snapshots from build.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Collects items in order for a list that cannot be changed once built. Null items are refused.
 */
public final class FrozenListBuilder {
    private final ArrayList<Object> items = new ArrayList<>();

    public final FrozenListBuilder add(Object item) {
        if (item == null) {
            throw new NullPointerException("null item");
        }
        items.add(item);
        return this;
    }

    public final List<Object> build() {
        // The copy means items added after build do not show in a list already built, so the
        // builder can keep going and build again.
        return Collections.unmodifiableList(new ArrayList<>(items));
    }
}
