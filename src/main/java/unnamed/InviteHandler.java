/*
 * A single-method callback that hands a chosen user's id and name to the host.
 */
package unnamed;

/**
 * Host activity that invites a picked friend itself instead of letting the list send the invite.
 */
public interface InviteHandler {
    void inviteUser(long userId, String userName);
}
