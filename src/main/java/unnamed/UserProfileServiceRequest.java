/*
 * Wraps one user profile request in the protocol buffer wire format, with each of twenty optional
 * parts a nested message under its own field number and has-flag. getSerializedSize and writeTo
 * walk the flags in the same ascending field order, so the size a parent message prefixes matches
 * the bytes written. mergeFrom reverses writeTo by mapping each tag back to its part. Nothing here
 * enforces a single part: every part whose flag is set is counted and written. Several parts share
 * a message class and differ only in the argument mergeFrom passes to its constructor.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Request envelope of the user profile service: the stub sets exactly one part (with its
 * has-flag) and sends it; the answer comes back as its own message class. Each part is an
 * optional nested message under the field number the profile protocol gives that request.
 */
public final class UserProfileServiceRequest extends MessageMicro {
    /** Field 5. */
    public boolean hasChangeLocale;
    /**
     * Shares OptionalStringMessage with changeSlogan and changeLocality; mergeFrom builds the
     * three with constructor arguments 5, 6 and 7.
     */
    public OptionalStringMessage changeLocale = null;
    /** Field 7. */
    public boolean hasChangeNick;
    public ChangeNickRequest changeNick = null;
    /** Field 9. */
    public boolean hasChangeTimeZone;
    public IntValueMessage changeTimeZone = null;
    /** Field 11. */
    public boolean hasFindUsersBySocialIds;
    public FindUsersBySocialIdRequest findUsersBySocialIds = null;
    /** Field 13. */
    public boolean hasChangeSlogan;
    public OptionalStringMessage changeSlogan = null;
    /** Field 15. */
    public boolean hasFindUsersByNick;
    public FindUsersByNickRequest findUsersByNick = null;
    /** Field 32. */
    public boolean hasChangeLocality;
    public OptionalStringMessage changeLocality = null;
    /** Field 34. */
    public boolean hasChangePrivacy;
    /**
     * Same class as createPlatformAccountLink; mergeFrom tells them apart by
     * FiveFieldMessage.PRIVACY versus PLATFORM_LINK.
     */
    public FiveFieldMessage changePrivacy = null;
    /** Field 38. */
    public boolean hasPushToken;
    public PushTokenRequest pushToken = null;
    /** Field 40. */
    public boolean hasChangeGender;
    /**
     * Shares ConfigRequest with resetPlatformAccountLink, which is built with 8 here and 10 there,
     * both with false.
     */
    public ConfigRequest changeGender = null;
    /** Field 42. */
    public boolean hasChangeBirthday;
    /**
     * LongValueMessage also backs findUserById; the parser passes 16 here and 17 there.
     */
    public LongValueMessage changeBirthday = null;
    /** Field 44. */
    public boolean hasApplicationReview;
    public ApplicationReviewRequest applicationReview = null;
    /** Field 48. */
    public boolean hasFindUserById;
    public LongValueMessage findUserById = null;
    /** Field 50. */
    public boolean hasPlatformAccountLinks;
    /**
     * CachedMessage also backs deleteAccount, built with 25 here and 26 there.
     */
    public CachedMessage platformAccountLinks = null;
    /** Field 52. */
    public boolean hasCreatePlatformAccountLink;
    public FiveFieldMessage createPlatformAccountLink = null;
    /** Field 54. */
    public boolean hasConfirmPlatformAccountLink;
    public ConfirmPlatformAccountLinkRequest confirmPlatformAccountLink = null;
    /** Field 56. */
    public boolean hasResetPlatformAccountLink;
    public ConfigRequest resetPlatformAccountLink = null;
    /** Field 58. */
    public boolean hasDeleteAccount;
    public CachedMessage deleteAccount = null;
    /** Field 60. */
    public boolean hasRestoreAccount;
    public AccountRestoreRequest restoreAccount = null;
    /** Field 62. */
    public boolean hasComplaint;
    public ComplaintRequest complaint = null;
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // A negative value means no size yet; a size computed earlier is returned even if parts
        // changed since, so recompute after editing.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    /** Must cover the same parts as writeTo, or an enclosing length prefix would not match. */
    @Override
    public final int getSerializedSize() {
        // Example: with only hasChangeLocale set and an empty nested message, computeMessageSize
        // gives 1 tag byte plus 1 length byte, so the result is 2.
        int size = 0;
        // Each part adds its tag, a varint length and the nested message's own serialized size.
        if (hasChangeLocale) {
            size += CodedOutputStreamMicro.computeMessageSize(5, changeLocale);
        }
        if (hasChangeNick) {
            size += CodedOutputStreamMicro.computeMessageSize(7, changeNick);
        }
        if (hasChangeTimeZone) {
            size += CodedOutputStreamMicro.computeMessageSize(9, changeTimeZone);
        }
        if (hasFindUsersBySocialIds) {
            size += CodedOutputStreamMicro.computeMessageSize(11, findUsersBySocialIds);
        }
        if (hasChangeSlogan) {
            size += CodedOutputStreamMicro.computeMessageSize(13, changeSlogan);
        }
        if (hasFindUsersByNick) {
            size += CodedOutputStreamMicro.computeMessageSize(15, findUsersByNick);
        }
        // From field 16 on, the tag needs two varint bytes: field 32 with wire type 2 is tag 258,
        // so an empty nested message here costs 3 bytes rather than 2.
        if (hasChangeLocality) {
            size += CodedOutputStreamMicro.computeMessageSize(32, changeLocality);
        }
        if (hasChangePrivacy) {
            size += CodedOutputStreamMicro.computeMessageSize(34, changePrivacy);
        }
        if (hasPushToken) {
            size += CodedOutputStreamMicro.computeMessageSize(38, pushToken);
        }
        if (hasChangeGender) {
            size += CodedOutputStreamMicro.computeMessageSize(40, changeGender);
        }
        if (hasChangeBirthday) {
            size += CodedOutputStreamMicro.computeMessageSize(42, changeBirthday);
        }
        if (hasApplicationReview) {
            size += CodedOutputStreamMicro.computeMessageSize(44, applicationReview);
        }
        if (hasFindUserById) {
            size += CodedOutputStreamMicro.computeMessageSize(48, findUserById);
        }
        if (hasPlatformAccountLinks) {
            size += CodedOutputStreamMicro.computeMessageSize(50, platformAccountLinks);
        }
        if (hasCreatePlatformAccountLink) {
            size += CodedOutputStreamMicro.computeMessageSize(52, createPlatformAccountLink);
        }
        if (hasConfirmPlatformAccountLink) {
            size += CodedOutputStreamMicro.computeMessageSize(54, confirmPlatformAccountLink);
        }
        if (hasResetPlatformAccountLink) {
            size += CodedOutputStreamMicro.computeMessageSize(56, resetPlatformAccountLink);
        }
        if (hasDeleteAccount) {
            size += CodedOutputStreamMicro.computeMessageSize(58, deleteAccount);
        }
        if (hasRestoreAccount) {
            size += CodedOutputStreamMicro.computeMessageSize(60, restoreAccount);
        }
        // Flags are checked independently, so two set parts add two entries; no branch excludes
        // another.
        if (hasComplaint) {
            size += CodedOutputStreamMicro.computeMessageSize(62, complaint);
        }
        // Stored so that getCachedSize and an enclosing message's length prefix can reuse it
        // without walking the parts again.
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        // Reads tag by tag until the input or group ends; fields already set on this object stay
        // unless the input carries them again.
        while (true) {
            int tag = input.readTag();
            // Each tag is the field number times 8 plus wire type 2, since every part is a
            // length-delimited message.
            switch (tag) {
                // Tag 0 means the input ended; the message read so far is returned.
                case 0:
                    return this;
                // 42 = 5 * 8 + 2, the changeLocale part.
                case 42: {
                    // A fresh object is read each time, so a repeated field replaces the earlier
                    // part instead of merging into it.
                    OptionalStringMessage value = new OptionalStringMessage(5);
                    input.readMessage(value);
                    hasChangeLocale = true;
                    changeLocale = value;
                    break;
                }
                case 58: {
                    ChangeNickRequest value = new ChangeNickRequest();
                    input.readMessage(value);
                    hasChangeNick = true;
                    changeNick = value;
                    break;
                }
                case 74: {
                    IntValueMessage value = new IntValueMessage(21);
                    input.readMessage(value);
                    hasChangeTimeZone = true;
                    changeTimeZone = value;
                    break;
                }
                // 90 = 11 * 8 + 2, the social id search.
                case 90: {
                    FindUsersBySocialIdRequest value = new FindUsersBySocialIdRequest(4);
                    input.readMessage(value);
                    hasFindUsersBySocialIds = true;
                    findUsersBySocialIds = value;
                    break;
                }
                case 106: {
                    OptionalStringMessage value = new OptionalStringMessage(6);
                    input.readMessage(value);
                    hasChangeSlogan = true;
                    changeSlogan = value;
                    break;
                }
                // 122 = 15 * 8 + 2, the last one-byte tag; field 15 is the largest number whose
                // tag fits in one varint byte.
                case 122: {
                    FindUsersByNickRequest value = new FindUsersByNickRequest(5);
                    input.readMessage(value);
                    hasFindUsersByNick = true;
                    findUsersByNick = value;
                    break;
                }
                // 258 = 32 * 8 + 2; from here on every case is a two-byte tag.
                case 258: {
                    OptionalStringMessage value = new OptionalStringMessage(7);
                    input.readMessage(value);
                    hasChangeLocality = true;
                    changeLocality = value;
                    break;
                }
                case 274: {
                    // The constant passed here is the only difference from the part read under tag
                    // 418.
                    FiveFieldMessage value = new FiveFieldMessage(FiveFieldMessage.PRIVACY);
                    input.readMessage(value);
                    hasChangePrivacy = true;
                    changePrivacy = value;
                    break;
                }
                case 306: {
                    // 306 = 38 * 8 + 2, the push token part.
                    PushTokenRequest value = new PushTokenRequest(1);
                    input.readMessage(value);
                    hasPushToken = true;
                    pushToken = value;
                    break;
                }
                case 322: {
                    ConfigRequest value = new ConfigRequest(8, false);
                    input.readMessage(value);
                    hasChangeGender = true;
                    changeGender = value;
                    break;
                }
                case 338: {
                    LongValueMessage value = new LongValueMessage(16);
                    input.readMessage(value);
                    hasChangeBirthday = true;
                    changeBirthday = value;
                    break;
                }
                case 354: {
                    ApplicationReviewRequest value = new ApplicationReviewRequest(1);
                    input.readMessage(value);
                    hasApplicationReview = true;
                    applicationReview = value;
                    break;
                }
                // 386 = 48 * 8 + 2; same class as the birthday part at tag 338, with 17 instead of
                // 16.
                case 386: {
                    LongValueMessage value = new LongValueMessage(17);
                    input.readMessage(value);
                    hasFindUserById = true;
                    findUserById = value;
                    break;
                }
                case 402: {
                    CachedMessage value = new CachedMessage(25);
                    input.readMessage(value);
                    hasPlatformAccountLinks = true;
                    platformAccountLinks = value;
                    break;
                }
                case 418: {
                    // Same class as changePrivacy, told apart by the PLATFORM_LINK constant.
                    FiveFieldMessage value = new FiveFieldMessage(FiveFieldMessage.PLATFORM_LINK);
                    input.readMessage(value);
                    hasCreatePlatformAccountLink = true;
                    createPlatformAccountLink = value;
                    break;
                }
                // 450 = 56 * 8 + 2; built like changeGender but with 10.
                case 434: {
                    ConfirmPlatformAccountLinkRequest value = new ConfirmPlatformAccountLinkRequest();
                    input.readMessage(value);
                    hasConfirmPlatformAccountLink = true;
                    confirmPlatformAccountLink = value;
                    break;
                }
                case 450: {
                    ConfigRequest value = new ConfigRequest(10, false);
                    input.readMessage(value);
                    hasResetPlatformAccountLink = true;
                    resetPlatformAccountLink = value;
                    break;
                }
                // 466 = 58 * 8 + 2, the deleteAccount part.
                case 466: {
                    CachedMessage value = new CachedMessage(26);
                    input.readMessage(value);
                    hasDeleteAccount = true;
                    deleteAccount = value;
                    break;
                }
                case 482: {
                    AccountRestoreRequest value = new AccountRestoreRequest(3);
                    input.readMessage(value);
                    hasRestoreAccount = true;
                    restoreAccount = value;
                    break;
                }
                // 498 = 62 * 8 + 2, the last known part; higher field numbers fall to default.
                case 498: {
                    ComplaintRequest value = new ComplaintRequest();
                    input.readMessage(value);
                    hasComplaint = true;
                    // 482 = 60 * 8 + 2, account restore.
                    complaint = value;
                    break;
                }
                // Any tag not listed goes here, including a known field number sent with a wire
                // type other than 2.
                default:
                    // Unknown fields are skipped; false ends the message.
                    if (!parseUnknownField(input, tag)) {
                        // Returning here leaves the parts read so far in place, so the caller gets
                        // a partly filled request.
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Writes in the same order and under the same field numbers as getSerializedSize, so the
        // computed size equals the bytes written.
        if (hasChangeLocale) {
            output.writeMessage(5, changeLocale);
        }
        if (hasChangeNick) {
            output.writeMessage(7, changeNick);
        }
        if (hasChangeTimeZone) {
            output.writeMessage(9, changeTimeZone);
        }
        if (hasFindUsersBySocialIds) {
            output.writeMessage(11, findUsersBySocialIds);
        }
        if (hasChangeSlogan) {
            output.writeMessage(13, changeSlogan);
        }
        if (hasFindUsersByNick) {
            output.writeMessage(15, findUsersByNick);
        }
        if (hasChangeLocality) {
            // Field 32 comes right after field 15; no part uses the numbers in between.
            output.writeMessage(32, changeLocality);
        }
        if (hasChangePrivacy) {
            output.writeMessage(34, changePrivacy);
        }
        if (hasPushToken) {
            output.writeMessage(38, pushToken);
        }
        if (hasChangeGender) {
            output.writeMessage(40, changeGender);
        }
        if (hasChangeBirthday) {
            output.writeMessage(42, changeBirthday);
        }
        if (hasApplicationReview) {
            output.writeMessage(44, applicationReview);
        }
        if (hasFindUserById) {
            output.writeMessage(48, findUserById);
        }
        if (hasPlatformAccountLinks) {
            output.writeMessage(50, platformAccountLinks);
        }
        if (hasCreatePlatformAccountLink) {
            output.writeMessage(52, createPlatformAccountLink);
        }
        if (hasConfirmPlatformAccountLink) {
            output.writeMessage(54, confirmPlatformAccountLink);
        }
        if (hasResetPlatformAccountLink) {
            output.writeMessage(56, resetPlatformAccountLink);
        }
        if (hasDeleteAccount) {
            output.writeMessage(58, deleteAccount);
        }
        if (hasRestoreAccount) {
            output.writeMessage(60, restoreAccount);
        }
        if (hasComplaint) {
            output.writeMessage(62, complaint);
        }
    }
}
