/*
 * Plain holder pairing a lobby row's type with the tournament data it shows; both fields are
 * public and can be changed after construction.
 */
package unnamed;

import com.renlano.client.android.services.usercareer.ICareerTournamentData;

/**
 * One row of the lobby's tournament list. The type is also the row's view type: 0 the simple
 * game row, 1 a tournament, 2 a completed tournament, 3 to 5 a special offer (3 plus the offer
 * type's ordinal). data is the tournament shown, null for the simple game row.
 */
public final class TournamentItem {
    public int type;
    public ICareerTournamentData data;

    public TournamentItem(int type, ICareerTournamentData data) {
        this.type = type;
        this.data = data;
    }
}
