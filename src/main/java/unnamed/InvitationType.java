/*
 * Pairs each kind of call-up with the reason int that FriendsService.makeFriends receives.
 */
package unnamed;

/**
 * What a friend is called up to. The number is the reason code the friends service takes for the
 * call-up (FriendsService.makeFriends).
 */
public enum InvitationType {
    INVITE_TO_PAIR_GAME(1),
    INVITE_TO_TABLE(2);

    public final int reason;

    InvitationType(int reason) {
        this.reason = reason;
    }
}
