/*
 * A contact entry built from a found profile rather than a roster entry. The parent gets null for
 * the entry, userId is taken from the profile's message, and getName reads the name from the same
 * message.
 */
package unnamed;

import com.renlano.client.android.services.userprofile.IUserProfile;

/**
 * A player found by the global user search, shown in the users section of the buddies list like
 * a contact; it has no roster entry, so id and name come from the found profile. muteInfo is
 * what the mute service says of the player (null when not muted).
 */
public final class SearchUserItem extends ContactItem {
    public final UsersAdapter adapter;
    public final IUserProfile profile;
    public final String muteInfo;

    /**
     * profile must be non-null, since its message is read here.
     */
    public SearchUserItem(UsersAdapter adapter, IUserProfile profile, UsersAdapter owner, String muteInfo) {
        super(null, owner);
        this.adapter = adapter;
        this.profile = profile;
        this.muteInfo = muteInfo;
        this.userId = profile.message.offset_;
    }

    @Override
    public final String getName() {
        return profile.message.name_;
    }
}
