/*
 * Plain data holder with no behaviour; both lists start null, as Java's default, until the code
 * that owns the entry assigns them.
 */
package unnamed;

import com.renlano.client.android.services.tournaments.ICompositeTournamentRoundInfo;

import java.util.ArrayList;

/**
 * The rounds of one composite tournament as the tournament service keeps them, filed by the
 * tournament's key: the listeners that want them and, once loaded, the rounds themselves (null
 * until then). Guarded by the map that holds the entries.
 */
public final class CompositeRoundsEntry {
    public ArrayList<IDataService> listeners;
    public ArrayList<ICompositeTournamentRoundInfo> rounds;
}
