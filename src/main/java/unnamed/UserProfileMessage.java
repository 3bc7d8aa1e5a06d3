/*
 * Encodes and decodes a protobuf message of 26 optional nested-message fields, each guarded by its
 * own has-flag. getSerializedSize adds up the encoded size of every flagged field and caches the
 * total. writeTo emits the same flagged fields in field-number order. mergeFrom reads tags until
 * the input ends, storing each nested message in its field and raising that field's flag. Only the
 * flag decides whether a field is counted and written, so a value assigned without its flag never
 * reaches the bytes. Several fields share one message class and are told apart only by their field
 * number.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Message of the user profile service, both ways: the requests this client sends from the
 * service side (migration to a guest account, privacy properties) and every answer the server
 * sends back. Each part is present only with its has-flag; the service hands each answer to the
 * request waiting for its class.
 */
public final class UserProfileMessage extends MessageMicro {
    /**
     * Field 1. Like every has-flag here, it is set by mergeFrom or by hand; when true, its value
     * must be non-null, since the size and write steps pass the value on without checking it.
     */
    public boolean hasMigrateToGuestRequest;
    public OptionalStringMessage migrateToGuestRequest = null;
    /**
     * Field 2, read back from tag 18 (2 << 3 | 2).
     */
    public boolean hasPrivacyPropertiesRequest;
    public OptionalLongMessage privacyPropertiesRequest = null;
    /**
     * Field 3, read from tag 26; the profile answer.
     */
    public boolean hasUserProfileResponse;
    public UserProfileResponse userProfileResponse = null;
    public boolean hasNicknameChangeResponse;
    public ChangeNickResponse nicknameChangeResponse = null;
    public boolean hasLocaleChangeResponse;
    public ItemWrapperMessage localeChangeResponse = null;
    public boolean hasAccountLinkResponse;
    public AudioInfo accountLinkResponse = null;
    /**
     * Fields 7, 12, 22, 23 and 26 all hold a ProfileResultMessage; only the field number, and so
     * the flag that is set, says which answer arrived.
     */
    public boolean hasProfileUpdateResponse;
    public ProfileResultMessage profileUpdateResponse = null;
    public boolean hasUserUpdateResponse;
    public UserUpdateResponse userUpdateResponse = null;
    public boolean hasTimezoneChangeResponse;
    public RequestInfo timezoneChangeResponse = null;
    public boolean hasPushTokenResponse;
    public PushTokenResponse pushTokenResponse = null;
    public boolean hasApplicationReviewResponse;
    public MediaInfo applicationReviewResponse = null;
    public boolean hasAccountTokenResponse;
    public ProfileResultMessage accountTokenResponse = null;
    public boolean hasPrivacyPropertiesResponse;
    public PrivacyPropertiesResponse privacyPropertiesResponse = null;
    public boolean hasPrivacyUpdateResponse;
    public OptionalMessage privacyUpdateResponse = null;
    /**
     * Field 15 is the last with a one-byte tag, 122; from field 16 on, the tag needs two varint
     * bytes.
     */
    public boolean hasUserSearchResponse;
    public ItemListMessage userSearchResponse = null;
    public boolean hasUserStatisticsResponse;
    public ClientInfo userStatisticsResponse = null;
    /**
     * Field 17, read from tag 138.
     */
    public boolean hasAvatarResponse;
    /** The answer to a search by user id: the status and the profile found. */
    public PayloadEnvelope avatarResponse = null;
    public boolean hasAccountLinkConfirmResponse;
    public PlatformLinkConfirmResponse accountLinkConfirmResponse = null;
    public boolean hasAccountUnlinkResponse;
    public NestedMessageHolderMicro accountUnlinkResponse = null;
    public boolean hasUserRestoreResponse;
    public AccountRestoreResponse userRestoreResponse = null;
    public boolean hasLinkedAccountsResponse;
    public PlatformLinksResponse linkedAccountsResponse = null;
    public boolean hasNicknameCheckResponse;
    public ProfileResultMessage nicknameCheckResponse = null;
    public boolean hasSettingsResponse;
    public ProfileResultMessage settingsResponse = null;
    public boolean hasMigrateToGuestResponse;
    public MigrateToGuestResponse migrateToGuestResponse = null;
    public boolean hasAccountDeleteResponse;
    public AccountDeleteResponse accountDeleteResponse = null;
    /** The answer to a complaint about a user: its status. */
    public boolean hasComplaintResponse;
    public ProfileResultMessage complaintResponse = null;
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // Only a negative value triggers a recount. If fields change after a size was computed,
        // the cached number stays as it was until getSerializedSize is called again.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        // Returns the cached count, for example 0 for a message with no flags set once it has been
        // sized.
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Each flagged field adds its tag bytes, the varint length of the nested message and the
        // nested bytes, as computeMessageSize works them out. A field left unflagged adds nothing,
        // so a message with no flags sizes as 0.
        int size = 0;
        if (hasMigrateToGuestRequest) {
            // For example, an empty nested message under field 1 still costs 2 bytes: tag 10 in
            // one byte and a length of 0 in one byte.
            size += CodedOutputStreamMicro.computeMessageSize(1, migrateToGuestRequest);
        }
        // Field 2 is counted the same way; with an 8-byte body it adds 1 + 1 + 8 = 10.
        if (hasPrivacyPropertiesRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(2, privacyPropertiesRequest);
        }
        if (hasUserProfileResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(3, userProfileResponse);
        }
        if (hasNicknameChangeResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(4, nicknameChangeResponse);
        }
        if (hasLocaleChangeResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(5, localeChangeResponse);
        }
        if (hasAccountLinkResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(6, accountLinkResponse);
        }
        if (hasProfileUpdateResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(7, profileUpdateResponse);
        }
        if (hasUserUpdateResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(8, userUpdateResponse);
        }
        // Fields 9 to 15 keep the one-byte tag, so only the length varint grows with the body: a
        // 200-byte body needs a two-byte length, giving 1 + 2 + 200 = 203.
        if (hasTimezoneChangeResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(9, timezoneChangeResponse);
        }
        if (hasPushTokenResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(10, pushTokenResponse);
        }
        if (hasApplicationReviewResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(11, applicationReviewResponse);
        }
        if (hasAccountTokenResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(12, accountTokenResponse);
        }
        if (hasPrivacyPropertiesResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(13, privacyPropertiesResponse);
        }
        if (hasPrivacyUpdateResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(14, privacyUpdateResponse);
        }
        if (hasUserSearchResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(15, userSearchResponse);
        }
        if (hasUserStatisticsResponse) {
            // From field 16 on, the tag takes two bytes (130 is above 127), so the same nested
            // message costs one byte more here than under fields 1 to 15.
            size += CodedOutputStreamMicro.computeMessageSize(16, userStatisticsResponse);
        }
        if (hasAvatarResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(17, avatarResponse);
        }
        if (hasAccountLinkConfirmResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(18, accountLinkConfirmResponse);
        }
        if (hasAccountUnlinkResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(19, accountUnlinkResponse);
        }
        if (hasUserRestoreResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(20, userRestoreResponse);
        }
        if (hasLinkedAccountsResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(21, linkedAccountsResponse);
        }
        if (hasNicknameCheckResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(22, nicknameCheckResponse);
        }
        if (hasSettingsResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(23, settingsResponse);
        }
        if (hasMigrateToGuestResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(24, migrateToGuestResponse);
        }
        // Fields 25 and 26 close the list; the order of these checks does not change the sum, but
        // it is kept in step with writeTo.
        if (hasAccountDeleteResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(25, accountDeleteResponse);
        }
        if (hasComplaintResponse) {
            // Field 26's tag 210 also takes two bytes, so a 3-byte answer here adds 2 + 1 + 3 = 6.
            size += CodedOutputStreamMicro.computeMessageSize(26, complaintResponse);
        }
        // Stored for getCachedSize, which then skips walking the flags again.
        cachedSize = size;
        return size;
    }

    /**
     * Fields found in the input are merged into this object; fields it already held that the input
     * does not repeat keep their values and flags.
     */
    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // readTag gives 0 when the input is used up, and case 0 turns that into the normal
            // return.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 sent length-delimited (1 << 3 | 2). Every case below follows
                // the same rule, field number times 8 plus 2, so 210 is field 26.
                case 10: {
                    // A new object is built for each occurrence, so if field 1 comes twice, the
                    // second value replaces the first instead of merging into it.
                    OptionalStringMessage value = new OptionalStringMessage(8);
                    input.readMessage(value);
                    // The flag is raised only after readMessage returns; if the nested read
                    // throws, the flag and the previous value stay as they were.
                    hasMigrateToGuestRequest = true;
                    migrateToGuestRequest = value;
                    break;
                }
                case 18: {
                    OptionalLongMessage value = new OptionalLongMessage(18);
                    // Each nested read consumes exactly its length-delimited bytes, so the loop
                    // resumes at the next tag of this message.
                    input.readMessage(value);
                    hasPrivacyPropertiesRequest = true;
                    privacyPropertiesRequest = value;
                    break;
                }
                case 26: {
                    UserProfileResponse value = new UserProfileResponse();
                    input.readMessage(value);
                    hasUserProfileResponse = true;
                    userProfileResponse = value;
                    break;
                }
                case 34: {
                    ChangeNickResponse value = new ChangeNickResponse();
                    input.readMessage(value);
                    hasNicknameChangeResponse = true;
                    nicknameChangeResponse = value;
                    break;
                }
                case 42: {
                    ItemWrapperMessage value = new ItemWrapperMessage();
                    input.readMessage(value);
                    hasLocaleChangeResponse = true;
                    localeChangeResponse = value;
                    break;
                }
                case 50: {
                    AudioInfo value = new AudioInfo();
                    input.readMessage(value);
                    hasAccountLinkResponse = true;
                    accountLinkResponse = value;
                    break;
                }
                case 58: {
                    // The first of five cases that build a ProfileResultMessage; only the tag
                    // decides whether it lands in the profile-update, account-token,
                    // nickname-check, settings or complaint slot.
                    ProfileResultMessage value = new ProfileResultMessage();
                    input.readMessage(value);
                    hasProfileUpdateResponse = true;
                    profileUpdateResponse = value;
                    break;
                }
                case 66: {
                    UserUpdateResponse value = new UserUpdateResponse();
                    input.readMessage(value);
                    hasUserUpdateResponse = true;
                    userUpdateResponse = value;
                    break;
                }
                case 74: {
                    RequestInfo value = new RequestInfo();
                    input.readMessage(value);
                    hasTimezoneChangeResponse = true;
                    timezoneChangeResponse = value;
                    break;
                }
                case 82: {
                    PushTokenResponse value = new PushTokenResponse();
                    input.readMessage(value);
                    hasPushTokenResponse = true;
                    pushTokenResponse = value;
                    break;
                }
                case 90: {
                    MediaInfo value = new MediaInfo();
                    input.readMessage(value);
                    hasApplicationReviewResponse = true;
                    applicationReviewResponse = value;
                    break;
                }
                case 98: {
                    // Tag 98 is field 12: the same class as tag 58, but kept in a separate slot
                    // with its own flag.
                    ProfileResultMessage value = new ProfileResultMessage();
                    input.readMessage(value);
                    hasAccountTokenResponse = true;
                    accountTokenResponse = value;
                    break;
                }
                case 106: {
                    PrivacyPropertiesResponse value = new PrivacyPropertiesResponse();
                    input.readMessage(value);
                    hasPrivacyPropertiesResponse = true;
                    privacyPropertiesResponse = value;
                    break;
                }
                case 114: {
                    OptionalMessage value = new OptionalMessage();
                    input.readMessage(value);
                    hasPrivacyUpdateResponse = true;
                    privacyUpdateResponse = value;
                    break;
                }
                case 122: {
                    ItemListMessage value = new ItemListMessage();
                    input.readMessage(value);
                    hasUserSearchResponse = true;
                    userSearchResponse = value;
                    break;
                }
                // Tag 130 (field 16) is the first that spans two bytes on the wire, yet readTag
                // returns it as one int, so the case matches it like any other.
                case 130: {
                    ClientInfo value = new ClientInfo();
                    input.readMessage(value);
                    hasUserStatisticsResponse = true;
                    userStatisticsResponse = value;
                    break;
                }
                // Tag 138 is field 17, that is 17 << 3 | 2.
                case 138: {
                    PayloadEnvelope value = new PayloadEnvelope();
                    input.readMessage(value);
                    hasAvatarResponse = true;
                    avatarResponse = value;
                    break;
                }
                case 146: {
                    PlatformLinkConfirmResponse value = new PlatformLinkConfirmResponse();
                    input.readMessage(value);
                    hasAccountLinkConfirmResponse = true;
                    accountLinkConfirmResponse = value;
                    break;
                }
                case 154: {
                    // Field 19 holds a NestedMessageHolderMicro, parsed like any other nested
                    // message.
                    NestedMessageHolderMicro value = new NestedMessageHolderMicro();
                    input.readMessage(value);
                    hasAccountUnlinkResponse = true;
                    accountUnlinkResponse = value;
                    break;
                }
                case 162: {
                    AccountRestoreResponse value = new AccountRestoreResponse();
                    input.readMessage(value);
                    hasUserRestoreResponse = true;
                    userRestoreResponse = value;
                    break;
                }
                case 170: {
                    PlatformLinksResponse value = new PlatformLinksResponse();
                    input.readMessage(value);
                    hasLinkedAccountsResponse = true;
                    linkedAccountsResponse = value;
                    break;
                }
                case 178: {
                    ProfileResultMessage value = new ProfileResultMessage();
                    input.readMessage(value);
                    hasNicknameCheckResponse = true;
                    nicknameCheckResponse = value;
                    break;
                }
                case 186: {
                    ProfileResultMessage value = new ProfileResultMessage();
                    input.readMessage(value);
                    hasSettingsResponse = true;
                    settingsResponse = value;
                    break;
                }
                // Tag 194 is field 24, the migrate-to-guest answer, kept separate from the field 1
                // request.
                case 194: {
                    MigrateToGuestResponse value = new MigrateToGuestResponse();
                    input.readMessage(value);
                    hasMigrateToGuestResponse = true;
                    migrateToGuestResponse = value;
                    break;
                }
                case 202: {
                    AccountDeleteResponse value = new AccountDeleteResponse();
                    input.readMessage(value);
                    hasAccountDeleteResponse = true;
                    accountDeleteResponse = value;
                    break;
                }
                case 210: {
                    // Tag 210, field 26, is the highest known tag; anything beyond it goes to the
                    // default case.
                    ProfileResultMessage value = new ProfileResultMessage();
                    input.readMessage(value);
                    hasComplaintResponse = true;
                    complaintResponse = value;
                    break;
                }
                // A known field number sent with another wire type also lands here: field 1 as a
                // varint gives tag 8, not 10, and is passed to parseUnknownField rather than read
                // into migrateToGuestRequest.
                default:
                    // Unknown fields are skipped; false ends the message.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    // After a skipped field, the loop goes on reading tags.
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Field order matches getSerializedSize.
        if (hasMigrateToGuestRequest) {
            // Each flagged field is written as its tag, the nested length and the nested bytes;
            // with no flags set nothing is written, which matches a size of 0.
            output.writeMessage(1, migrateToGuestRequest);
        }
        if (hasPrivacyPropertiesRequest) {
            output.writeMessage(2, privacyPropertiesRequest);
        }
        if (hasUserProfileResponse) {
            output.writeMessage(3, userProfileResponse);
        }
        if (hasNicknameChangeResponse) {
            output.writeMessage(4, nicknameChangeResponse);
        }
        if (hasLocaleChangeResponse) {
            output.writeMessage(5, localeChangeResponse);
        }
        if (hasAccountLinkResponse) {
            output.writeMessage(6, accountLinkResponse);
        }
        if (hasProfileUpdateResponse) {
            output.writeMessage(7, profileUpdateResponse);
        }
        if (hasUserUpdateResponse) {
            output.writeMessage(8, userUpdateResponse);
        }
        if (hasTimezoneChangeResponse) {
            output.writeMessage(9, timezoneChangeResponse);
        }
        if (hasPushTokenResponse) {
            output.writeMessage(10, pushTokenResponse);
        }
        if (hasApplicationReviewResponse) {
            output.writeMessage(11, applicationReviewResponse);
        }
        if (hasAccountTokenResponse) {
            output.writeMessage(12, accountTokenResponse);
        }
        if (hasPrivacyPropertiesResponse) {
            output.writeMessage(13, privacyPropertiesResponse);
        }
        if (hasPrivacyUpdateResponse) {
            output.writeMessage(14, privacyUpdateResponse);
        }
        if (hasUserSearchResponse) {
            output.writeMessage(15, userSearchResponse);
        }
        if (hasUserStatisticsResponse) {
            output.writeMessage(16, userStatisticsResponse);
        }
        if (hasAvatarResponse) {
            // Field 17 goes out with a two-byte tag, as getSerializedSize counted it.
            output.writeMessage(17, avatarResponse);
        }
        if (hasAccountLinkConfirmResponse) {
            output.writeMessage(18, accountLinkConfirmResponse);
        }
        if (hasAccountUnlinkResponse) {
            output.writeMessage(19, accountUnlinkResponse);
        }
        if (hasUserRestoreResponse) {
            output.writeMessage(20, userRestoreResponse);
        }
        if (hasLinkedAccountsResponse) {
            output.writeMessage(21, linkedAccountsResponse);
        }
        if (hasNicknameCheckResponse) {
            output.writeMessage(22, nicknameCheckResponse);
        }
        // Fields 22, 23 and 26 are written from the same message class, each under its own number,
        // so a reader can tell them apart.
        if (hasSettingsResponse) {
            output.writeMessage(23, settingsResponse);
        }
        if (hasMigrateToGuestResponse) {
            output.writeMessage(24, migrateToGuestResponse);
        }
        if (hasAccountDeleteResponse) {
            output.writeMessage(25, accountDeleteResponse);
        }
        if (hasComplaintResponse) {
            // Field 26 is written last, so the output is always in ascending field-number order.
            output.writeMessage(26, complaintResponse);
        }
    }
}
