// Stand-in for the game server: the user profile service (id 4), kept per account: each user's
// nick (unique, changeable), language, time zone and privacy policies, and the complaints each has filed about
// other users; profiles are served by user id.
package standin.gameserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import unnamed.AccountDeleteResponse;
import unnamed.AccountRestoreResponse;
import unnamed.ProfileResultMessage;
import unnamed.PrivacyPropertiesResponse;
import unnamed.FriendRequestPolicy;
import unnamed.ItemListMessage;
import unnamed.ItemWrapperMessage;
import unnamed.MessageRecord;
import unnamed.OptionalMessage;
import unnamed.PayloadEnvelope;
import unnamed.ChangeNickResponse;
import unnamed.PlatformLinksResponse;
import unnamed.ProfileResult;
import unnamed.RequestInfo;
import unnamed.UserProfileMessage;
import unnamed.UserProfileResponse;

/**
 * Requests as the client writes them (unnamed.UserProfileStub, CachedRequestLoader,
 * AccountProfileManager): 1 with an int64 user id in field 1 asks for a profile (answered by
 * UserProfileMessage 3, a UserProfileResponse), 2 (user id) for privacy policies (answered by 13,
 * PrivacyPropertiesResponse), 7 (ChangeNickRequest: 1 nick) changes the nick (answered by 4, ChangeNickResponse with
 * the nick as taken), 5 (1 language) the language (answered by 5, ItemWrapperMessage), 9 (1 offset in
 * minutes) the time zone (answered by 9, RequestInfo), 34 (FiveFieldMessage: 1-5 policies) the privacy
 * policies (answered by 14, OptionalMessage), 48 (1 user id) searches a user by id (answered by 17,
 * PayloadEnvelope: the status and the profile found), 15 (FindUsersByNickRequest: 1 part of a nick, 2 at
 * most this many) searches users by nick (answered by 15, ItemListMessage: the status and a profile
 * per user whose nick holds the text, in any case). 1 with a string is the migration to a guest account: a guest stays one here.
 * 58 (empty) deletes the account (answered by 25, AccountDeleteResponse); 60 (1 user id, 2 restore token), the
 * one request taken without a login, restores it (answered by 20, AccountRestoreResponse). 62 (1 user id,
 * 2 type, 3 comment) files a complaint about another user (answered by 26, ProfileResultMessage). 50 (empty) lists the
 * account's platform links (answered by 21, PlatformLinksResponse): none, as no platform sign-in succeeds here.
 */
public final class ProfileService {
    public static final int SERVICE_ID = 4;
    public static final int MIN_NICK = 3;
    public static final int MAX_NICK = 20;

    private static final Map<GameProtocol, ProfileService> BY_PROTOCOL = new WeakHashMap<>();

    /** A complaint a user filed: about whom, its type (1 insults, 2 improper avatar, 3 other) and comment. */
    public static final class Complaint {
        public final long userId;
        public final int type;
        public final String comment;

        Complaint(long userId, int type, String comment) {
            this.userId = userId;
            this.type = type;
            this.comment = comment;
        }
    }

    /** One user as the profile service knows it. */
    private static final class Profile {
        final long userId;
        String nick;
        String locale = "";
        int timezoneMinutes;
        final Map<Integer, FriendRequestPolicy> privacy = new LinkedHashMap<>();
        final List<Complaint> complaints = new ArrayList<>();

        Profile(GameProtocol.Account account) {
            this(account.userId, account.nick);
        }

        Profile(long userId, String nick) {
            this.userId = userId;
            this.nick = nick;
            // New users accept everything until they choose otherwise: fields 2 to 6 of PrivacyPropertiesResponse.
            for (int field = 2; field <= 6; field++) {
                privacy.put(field, FriendRequestPolicy.ACCEPT_ALL);
            }
        }
    }

    private final GameProtocol protocol;
    // Guarded by this.
    private final Map<Long, Profile> profiles = new LinkedHashMap<>();

    /** The profile service of the given server's protocol. */
    public static ProfileService of(GameProtocol protocol) {
        synchronized (BY_PROTOCOL) {
            return BY_PROTOCOL.computeIfAbsent(protocol, p -> new ProfileService(p));
        }
    }

    private ProfileService(GameProtocol protocol) {
        this.protocol = protocol;
    }

    /** A player of another client of this server, known to the service under the given nick. */
    public synchronized void addPlayer(long userId, String nick) {
        profiles.putIfAbsent(userId, new Profile(userId, nick));
    }

    /** The nick the user has now, or null for a user this service has not met. */
    public synchronized String nick(long userId) {
        Profile profile = profiles.get(userId);
        return profile == null ? null : profile.nick;
    }

    /** The complaints the user has filed, oldest first; none for a user this service has not met. */
    public synchronized List<Complaint> complaints(long userId) {
        Profile profile = profiles.get(userId);
        return profile == null ? Collections.emptyList() : new ArrayList<>(profile.complaints);
    }

    /** The answers to one request; the service needs a login. */
    public List<byte[]> answer(ClientSession session, byte[] payload) throws IOException {
        GameProtocol.Account account = session.account();
        WireFields request = WireFields.parse(payload);
        UserProfileMessage reply = new UserProfileMessage();
        if (request.has(60)) {
            // A restore comes from a user whose login was refused as inactive: the user id and restore token prove it.
            WireFields restore = WireFields.parse(request.bytes(60));
            boolean restored = protocol.restore(restore.varint(1, -1), restore.string(2));
            reply.hasUserRestoreResponse = true;
            reply.userRestoreResponse = new AccountRestoreResponse();
            reply.userRestoreResponse.hasResult = true;
            reply.userRestoreResponse.result = status(restored ? ProfileResult.OK : ProfileResult.USER_NOT_FOUND,
                    restored ? null : "no deleted account with this user id and restore token");
            return Collections.singletonList(reply.toByteArray());
        }
        if (account == null) {
            return Collections.emptyList();
        }
        synchronized (this) {
            Profile own = profiles.computeIfAbsent(account.userId, id -> new Profile(account));
            if (request.has(1)) {
                WireFields query = WireFields.parse(request.bytes(1));
                if (query.bytes(1) != null) {
                    return Collections.emptyList();
                }
                reply.hasUserProfileResponse = true;
                reply.userProfileResponse = profile(profiles.get(query.varint(1, -1)));
            } else if (request.has(2)) {
                Profile profile = profiles.get(WireFields.parse(request.bytes(2)).varint(1, -1));
                reply.hasPrivacyPropertiesResponse = true;
                reply.privacyPropertiesResponse = privacy(profile);
            } else if (request.has(34)) {
                reply.hasPrivacyUpdateResponse = true;
                reply.privacyUpdateResponse = changePrivacy(own, WireFields.parse(request.bytes(34)));
            } else if (request.has(7)) {
                reply.hasNicknameChangeResponse = true;
                reply.nicknameChangeResponse = changeNick(own, WireFields.parse(request.bytes(7)).string(1));
            } else if (request.has(5)) {
                // An empty request clears the language; the server then uses its default.
                String locale = WireFields.parse(request.bytes(5)).string(1);
                own.locale = locale == null ? "" : locale;
                reply.hasLocaleChangeResponse = true;
                reply.localeChangeResponse = new ItemWrapperMessage();
                reply.localeChangeResponse.hasItem = true;
                reply.localeChangeResponse.item = status(ProfileResult.OK, null);
            } else if (request.has(48)) {
                // A search by user id: the status and, when the user exists, the profile.
                UserProfileResponse found = profile(profiles.get(WireFields.parse(request.bytes(48)).varint(1, -1)));
                reply.hasAvatarResponse = true;
                reply.avatarResponse = new PayloadEnvelope();
                reply.avatarResponse.hasPayload = true;
                reply.avatarResponse.payload = found.status;
                reply.avatarResponse.hasExtras = found.hasProfile;
                reply.avatarResponse.extras = found.profile;
            } else if (request.has(15)) {
                WireFields query = WireFields.parse(request.bytes(15));
                String part = query.string(1) == null ? "" : query.string(1).trim().toLowerCase();
                long limit = query.varint(2, Long.MAX_VALUE);
                ItemListMessage found = new ItemListMessage();
                found.hasHeader = true;
                found.header = status(ProfileResult.OK, null);
                found.items = new ArrayList();
                for (Profile profile : profiles.values()) {
                    if (found.items.size() < limit && profile.nick.toLowerCase().contains(part)) {
                        found.items.add(profile(profile).profile);
                    }
                }
                reply.hasUserSearchResponse = true;
                reply.userSearchResponse = found;
            } else if (request.has(50)) {
                reply.hasLinkedAccountsResponse = true;
                reply.linkedAccountsResponse = new PlatformLinksResponse();
                reply.linkedAccountsResponse.hasResult = true;
                reply.linkedAccountsResponse.result = status(ProfileResult.OK, null);
            } else if (request.has(58)) {
                // The account is deleted: its next logins are answered as inactive until it is restored.
                protocol.deactivate(account);
                reply.hasAccountDeleteResponse = true;
                reply.accountDeleteResponse = new AccountDeleteResponse();
                reply.accountDeleteResponse.hasResult = true;
                reply.accountDeleteResponse.result = status(ProfileResult.OK, null);
            } else if (request.has(62)) {
                // A complaint is about another user this service knows.
                WireFields complaint = WireFields.parse(request.bytes(62));
                long userId = complaint.varint(1, -1);
                boolean known = userId != own.userId && profiles.containsKey(userId);
                if (known) {
                    own.complaints.add(new Complaint(userId, (int) complaint.varint(2, 0), complaint.string(3)));
                }
                reply.hasComplaintResponse = true;
                reply.complaintResponse = status(known ? ProfileResult.OK : ProfileResult.USER_NOT_FOUND,
                        known ? null : "no other user with this id: " + userId);
            } else if (request.has(9)) {
                long minutes = WireFields.parse(request.bytes(9)).varint(1, Long.MIN_VALUE);
                // Offsets run from UTC-12 to UTC+14.
                boolean valid = minutes >= -12 * 60 && minutes <= 14 * 60;
                if (valid) {
                    own.timezoneMinutes = (int) minutes;
                }
                reply.hasTimezoneChangeResponse = true;
                reply.timezoneChangeResponse = new RequestInfo();
                reply.timezoneChangeResponse.hasResult = true;
                reply.timezoneChangeResponse.result = status(valid ? ProfileResult.OK : ProfileResult.TIMEZONE_CHANGE_FAILED,
                        valid ? null : "no such time zone offset: " + minutes);
            } else {
                return Collections.emptyList();
            }
        }
        List<byte[]> answers = new ArrayList<>();
        answers.add(reply.toByteArray());
        return answers;
    }

    private UserProfileResponse profile(Profile profile) {
        UserProfileResponse response = new UserProfileResponse();
        response.hasStatus = true;
        response.status = status(profile != null ? ProfileResult.OK : ProfileResult.USER_NOT_FOUND, null);
        if (profile != null) {
            MessageRecord record = new MessageRecord();
            record.hasName = true;
            record.name_ = profile.nick;
            record.hasOffset = true;
            record.offset_ = profile.userId;
            response.hasProfile = true;
            response.profile = record;
        }
        return response;
    }

    private PrivacyPropertiesResponse privacy(Profile profile) {
        PrivacyPropertiesResponse response = new PrivacyPropertiesResponse();
        response.hasPayload = true;
        response.payload = status(profile != null ? ProfileResult.OK : ProfileResult.USER_NOT_FOUND, null);
        if (profile != null) {
            response.hasState = true;
            response.state = profile.privacy.get(2);
            response.hasMode = true;
            response.mode = profile.privacy.get(3);
            response.hasLevel = true;
            response.level = profile.privacy.get(4);
            response.hasKind = true;
            response.kind = profile.privacy.get(5);
            response.hasRole = true;
            response.role = profile.privacy.get(6);
        }
        return response;
    }

    /**
     * Called under the lock: fields 1 to 5 of the change (FiveFieldMessage) are the policies kept in
     * fields 2 to 6; only the fields sent change, and a number that is no policy refuses the whole change.
     */
    private OptionalMessage changePrivacy(Profile own, WireFields change) {
        Map<Integer, FriendRequestPolicy> changed = new LinkedHashMap<>();
        for (int field = 1; field <= 5; field++) {
            if (change.has(field)) {
                FriendRequestPolicy policy = FriendRequestPolicy.fromNumber((int) change.varint(field, 0));
                if (policy == null) {
                    OptionalMessage refused = new OptionalMessage();
                    refused.hasMessage = true;
                    refused.message = status(ProfileResult.PROFILE_UPDATE_FAILED, "no such privacy policy in field " + field);
                    return refused;
                }
                changed.put(field + 1, policy);
            }
        }
        own.privacy.putAll(changed);
        OptionalMessage response = new OptionalMessage();
        response.hasMessage = true;
        response.message = status(ProfileResult.OK, null);
        return response;
    }

    /** The privacy policy the user has now in the given field (2 to 6 of PrivacyPropertiesResponse), null for an unknown user. */
    public synchronized FriendRequestPolicy privacy(long userId, int field) {
        Profile profile = profiles.get(userId);
        return profile == null ? null : profile.privacy.get(field);
    }

    /** Called under the lock: a nick must be of MIN_NICK to MAX_NICK characters and nobody else's. */
    private ChangeNickResponse changeNick(Profile own, String requested) {
        ChangeNickResponse response = new ChangeNickResponse();
        response.hasMessage = true;
        String nick = requested == null ? "" : requested.trim();
        if (nick.length() < MIN_NICK || nick.length() > MAX_NICK) {
            response.message = status(ProfileResult.INVALID_NICKNAME,
                    "a nick has " + MIN_NICK + " to " + MAX_NICK + " characters");
            return response;
        }
        for (Profile other : profiles.values()) {
            if (other != own && other.nick.equalsIgnoreCase(nick)) {
                response.message = status(ProfileResult.NICKNAME_ALREADY_EXISTS, "the nick " + nick + " is taken");
                return response;
            }
        }
        own.nick = nick;
        response.message = status(ProfileResult.OK, null);
        response.hasText = true;
        response.text = nick;
        return response;
    }

    private static ProfileResultMessage status(ProfileResult result, String text) {
        ProfileResultMessage status = new ProfileResultMessage();
        status.hasStatus = true;
        status.status = result;
        if (text != null) {
            status.hasMessage = true;
            status.message = text;
        }
        return status;
    }
}
