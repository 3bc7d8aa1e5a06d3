package unnamed;

import java.util.ArrayList;

/**
 * The rounds of one composite tournament as the tournament service keeps them, filed by the
 * tournament's key: the listeners that want them and, once loaded, the rounds themselves
 * (ICompositeTournamentRoundInfo; null until then). Guarded by the map that holds the entries.
 */
public final class CompositeRoundsEntry {
    public ArrayList<IDataService> listeners;
    public ArrayList rounds;
}
