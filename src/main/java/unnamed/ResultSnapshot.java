/*
 * Holds one immutable result set: a sequence number, flags and four lists.
 */
package unnamed;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

public final class ResultSnapshot {
    public final List items;
    public final List players;
    public final List prizes;
    public final List winners;
    public final long sequenceNumber;
    public final int flags;

    public ResultSnapshot(long sequenceNumber, int flags, ArrayList items, List players, List prizes, List winners) {
        this.sequenceNumber = sequenceNumber;
        this.flags = flags;
        // Each list is wrapped, not copied. Callers cannot modify it, but later changes to the
        // passed list still show through, and a null list throws here.
        this.items = Collections.unmodifiableList(items);
        this.players = Collections.unmodifiableList(players);
        this.prizes = Collections.unmodifiableList(prizes);
        this.winners = Collections.unmodifiableList(winners);
    }
}
