/*
 * Lists the result codes of the career and tournament replies with their fixed wire numbers.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * Result codes of the career and tournament service's replies (OneofMessage variant 10 and up);
 * the numbers are wire values.
 */
public enum TournamentResultCode implements Internal.EnumMicro {
    OK(1),
    USER_NOT_AUTHENTICATED(2),
    TOURNAMENT_NOT_FOUND(3),
    TOURNAMENT_ACCESS_FORBIDDEN(4),
    USER_NOT_FOUND(5),
    PREV_LEAGUE_NOT_FOUND(6),
    CURR_LEAGUE_NOT_FOUND(7),
    LEAGUE_AWARD_NOT_FOUND(8),
    SEASON_TOURNAMENT_AWARD_NOT_FOUND(9);

    public final int number;

    TournamentResultCode(int number) {
        this.number = number;
    }

    /**
     * Gives the declared number, which is one more than the ordinal for every constant here, e.g.
     * OK is 1.
     */
    @Override
    public final int getNumber() {
        return number;
    }
}
