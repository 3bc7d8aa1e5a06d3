/*
 * Plain holder that UserProfileLoader fills field by field on a background thread and the profile
 * screen then reads. It has no logic of its own, and each field can be null independently of the
 * others.
 */
package unnamed;

import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;
import com.renlano.client.android.services.userprofile.IUserProfile;

/**
 * What the profile screen shows of one user, gathered by its loader from the services: the
 * profile itself, chips, career, game statistics, awards, medals and privacy settings. A part
 * the services could not give stays null and the screen leaves it blank.
 */
public final class UserProfileData {
    /** Null when the user has no profile; the screen then says it is not available. */
    public IUserProfile profile;
    /**
     * The user's chips balance; null when no account record of the chips type came back.
     */
    public CurrencyAmountMessage chips;
    /** A UserCareerInfo message. */
    public ProtoParcelable career;
    /** An Int32FieldsMessage of game counts. */
    public ProtoParcelable gameStats;
    /** AwardUserStatisticsResponse messages. */
    public ProtoParcelable awards;
    public ProtoParcelable medals;
    public IUserPrivacyProperties privacyProperties;
}
