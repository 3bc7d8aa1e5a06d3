package unnamed;

import java.util.List;

/**
 * The rounds of one composite tournament as the tournament service keeps them: the listeners that
 * want them and, once loaded, the rounds themselves (null until then). Guarded by the map that
 * holds the entries.
 */
public final class CompositeRoundsEntry {
    public List<IDataService> listeners;
    public List rounds;
}
