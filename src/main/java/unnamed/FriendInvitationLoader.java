/*
 * Changes nothing in InviteTask: the constructor passes the context, app service, user id and
 * invitation type straight through.
 */
package unnamed;

import android.content.Context;

/**
 * The friends list's call-up of a friend: the same background call as InviteTask.
 */
public final class FriendInvitationLoader extends InviteTask {

    public FriendInvitationLoader(Context context, IAppService appService, long userId, InvitationType invitationType) {
        super(context, appService, userId, invitationType);
    }
}
