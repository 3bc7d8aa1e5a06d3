/*
 * A protobuf micro enum of tournament event kinds, each bound to a wire number from 1 to 7 that
 * getNumber returns. The number is stored explicitly rather than taken from the ordinal, so
 * reordering the constants would not change what goes on the wire.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * What a tournament event announces; the numbers are the protocol's (see TournamentListEvent).
 */
public enum TournamentEvent implements Internal.EnumMicro {
    TOURNAMENT_SHOW(1),
    TOURNAMENT_HIDE(2),
    TOURNAMENT_STATUS_CHANGED(3),
    TOURNAMENT_MEMBERS_CHANGED(4),
    TOURNAMENT_PRIZE_POOL_CHANGED(5),
    TOURNAMENT_REGISTRATION_STATUS_CHANGED(6),
    TOURNAMENT_MEMBER_STATUS_CHANGED(7);

    public final int number;

    TournamentEvent(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
