/*
 * Immutable holder that ties a user id to the search reply, profile and career loaded for it; the
 * constructor stores the four references as given.
 */
package unnamed;

import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.userprofile.IFindUserByIdResponse;
import com.renlano.client.android.services.userprofile.IUserProfile;

/**
 * A user found by id: the search reply and the user's profile. Either is null when the server
 * did not give it, and the user then counts as not found.
 */
public final class UserSearchResult {
    public final long userId;
    public final IFindUserByIdResponse userInfo;
    public final IUserProfile profile;
    /** The user's career (a UserCareerInfo message); null when it could not be loaded. */
    public final ProtoParcelable career;

    /**
     * Nothing here rejects a null argument; userId is kept even when nothing was found.
     */
    public UserSearchResult(long userId, IFindUserByIdResponse userInfo, IUserProfile profile, ProtoParcelable career) {
        this.userId = userId;
        this.userInfo = userInfo;
        this.profile = profile;
        this.career = career;
    }
}
