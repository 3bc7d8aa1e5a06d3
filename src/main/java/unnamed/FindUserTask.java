/*
 * Background loader that gathers, through remote service interfaces, what the invite screen needs
 * about one user. appService, userId and serverId must be set before loading; an unset service, a
 * missing profile service or no search reply gives null. The profile and career are asked for only
 * once the search reply is there. A missing career service leaves the career null but still
 * returns a result, and any RemoteException is logged and gives null.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.FriendsInviteActivity;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.userprofile.IFindUserByIdResponse;
import com.renlano.client.android.services.userprofile.IUserProfile;

/**
 * Looks a user up by id for the friend invite screen: the search reply and, when the user exists,
 * the profile. The result is a UserSearchResult, or null when the search got no reply.
 */
public final class FindUserTask extends AsyncLoader {
    public IAppService appService;
    public long userId;
    /**
     * The game server the search is made for.
     */
    public int serverId;

    public FindUserTask(FriendsInviteActivity activity) {
        super(activity);
    }

    @Override
    public final Object loadInBackground() {
        // Read once into a local so a concurrent change to the field cannot affect this load.
        IAppService service = this.appService;
        if (service == null) {
            return null;
        }
        try {
            UserProfileService profiles = service.getUserProfileService();
            if (profiles == null) {
                return null;
            }
            IFindUserByIdResponse found = profiles.findUserById(this.userId);
            if (found == null) {
                return null;
            }
            IUserProfile profile = profiles.getUserProfile(this.userId, false);
            // The career level shown is the one of the game server the search is made for.
            CareerService careers = service.getUserCareerService();
            ProtoParcelable career = careers == null ? null : careers.getUserCareer(this.serverId, this.userId, false);
            // profile and career may be null here; only the search reply is guaranteed.
            return new UserSearchResult(this.userId, found, profile, career);
        } catch (RemoteException e) {
            Log.w("FindUserTask", "Can't find user #" + this.userId, e);
            return null;
        }
    }
}
