/*
 * Reads the game parameters and prizes of one composite tournament round from its message, giving
 * an empty list when the data is absent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Read view of one round of a composite tournament: the round's game parameters (its fee among
 * them) and its prize table.
 */
public final class TournamentRoundInfo {
    public final CompositeTournamentRoundMessage round;

    public TournamentRoundInfo(CompositeTournamentRoundMessage round) {
        this.round = round;
    }

    /**
     * The round's game parameters.
     */
    public final List getParameters() {
        return this.round.gameParameters != null ? this.round.gameParameters : Collections.emptyList();
    }

    /**
     * Prizes in place order. The tournament info lists the prize amounts and, at the same
     * positions, the places they are for; a prize without a place is for the next place.
     */
    public final List<PrizeInfo> getPrizes() {
        TournamentInfoMessage info = this.round.tournamentInfo;
        ArrayList<PrizeInfo> prizes = new ArrayList<>();
        if (info == null || info.prizes == null) {
            return prizes;
        }
        List ranks = info.ranks;
        // rank counts up by one per prize and jumps to a positive listed place; e.g. prizes [100,
        // 50, 20] with places [3, 0] give places 3, 4 and 5, since 0 and a missing entry both take
        // the next place.
        int rank = 0;
        for (int i = 0; i < info.prizes.size(); i++) {
            // Each prize amount is a GameParameter read as a long through
            // ParameterHelper.longValue.
            long amount = ParameterHelper.longValue((GameParameter) info.prizes.get(i));
            rank++;
            if (ranks != null && i < ranks.size()) {
                int listed = (int) ParameterHelper.longValue((GameParameter) ranks.get(i));
                if (listed > 0) {
                    rank = listed;
                }
            }
            prizes.add(new PrizeInfo(rank, amount));
        }
        return prizes;
    }
}
