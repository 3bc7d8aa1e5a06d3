package unnamed;

import android.media.RouteDiscoveryPreference;

public final class RouteDiscoveryHolder {

    // Built once when the class loads; the result is not kept.
    static {
        // Touching these defaults first makes sure their classes are loaded before the builder
        // runs.
        CollectionSupport support = CollectionDefaults.DEFAULT;
        ImmutableArrayList features = ImmutableArrayList.EMPTY;
        // Building with no features and passive scan off runs the platform builder once.
        new RouteDiscoveryPreference.Builder(features, false).build();
    }
}
