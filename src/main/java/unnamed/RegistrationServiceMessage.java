/*
 * A protobuf-micro message that carries up to ten optional sub-messages, each paired with a has
 * flag. mergeFrom reads tags until the input ends and stores every recognised part with its flag
 * set. getSerializedSize adds up the flagged parts and caches the total, writeTo writes the same
 * flagged parts, and getCachedSize reuses the cached total or computes it. The flags, not null
 * checks, decide what is sized and written, so a part assigned by hand needs its flag set too.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Ten optional nested messages with field numbers 1 to 8, 11 and 12. Tags for 9 and 10 fall
 * through to unknown-field handling.
 */
public final class RegistrationServiceMessage extends MessageMicro {

    /**
     * Field 1; the parts below follow field order 2 to 8, then extras as 11 and history as 12, the
     * numbers writeTo and getSerializedSize use.
     */
    public StringRecordMessage owner;
    public EmailRegistrationResponse title;
    public OptionalStringsMessage avatar;
    public OptionalPayloadMessage status;
    public OptionalStringsMessage badge;
    public ProfileSettings settings;
    public RetryInfo contacts;
    public WrapperMessage stats;
    public FlagMessage2 extras;
    public CaptchaResponse history;
    /**
     * Each flag says its part was read or should be written; a part is skipped in sizing and
     * writing while its flag is false, whatever the part field holds.
     */
    public boolean hasOwner;
    public boolean hasTitle;
    public boolean hasAvatar;
    public boolean hasStatus;
    public boolean hasBadge;
    public boolean hasSettings;
    public boolean hasContacts;
    public boolean hasStats;
    public boolean hasExtras;
    public boolean hasHistory;
    /**
     * -1 means no size has been computed yet; getCachedSize then calls getSerializedSize, which
     * stores a value of at least 0.
     */
    public int cachedSize = -1;

    /**
     * Parts start null and the flags stay false until mergeFrom or a caller sets them, so a new
     * message has size 0.
     */
    public RegistrationServiceMessage() {
        this.owner = null;
        this.title = null;
        this.avatar = null;
        this.status = null;
        this.badge = null;
        this.settings = null;
        this.contacts = null;
        this.stats = null;
        this.extras = null;
        this.history = null;
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro cisMicro) throws IOException {
        while (true) {
            // readTag returns 0 at the end of the input, which ends the loop through case 0.
            int tag = cisMicro.readTag();
            // Each tag is number × 8 + 2, the length-delimited type. 10 is field 1, 66 is field 8,
            // 90 is field 11, and 98 is field 12.
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A fresh instance is created for every occurrence, so a repeated tag replaces
                    // the earlier value instead of merging into it.
                    StringRecordMessage messageMicro = new StringRecordMessage(1);
                    // readMessage reads the length prefix and fills the new instance. A truncated
                    // or malformed part throws an IOException out of mergeFrom, and parts read
                    // before it stay set on this message, because each assignment follows a
                    // successful read.
                    cisMicro.readMessage(messageMicro);
                    hasOwner = true;
                    owner = messageMicro;
                    break;
                // 18 = 2 × 8 + 2, field 2 (title); the case values rise by 8 for each field
                // number.
                case 18:
                    EmailRegistrationResponse wrapperMicro3 = new EmailRegistrationResponse();
                    // payload and cachedSize are reset before reading, so the size is recomputed
                    // for the parsed content.
                    wrapperMicro3.payload = null;
                    wrapperMicro3.cachedSize = -1;
                    cisMicro.readMessage(wrapperMicro3);
                    hasTitle = true;
                    title = wrapperMicro3;
                    break;
                case 26:
                    // The constructor argument differs by field, 2 here for avatar and 1 for badge
                    // at tag 42, so two parts of the same class are created differently.
                    OptionalStringsMessage testObject = new OptionalStringsMessage(2);
                    cisMicro.readMessage(testObject);
                    hasAvatar = true;
                    avatar = testObject;
                    break;
                case 34:
                    OptionalPayloadMessage secondLevel = new OptionalPayloadMessage();
                    secondLevel.message = null;
                    secondLevel.cachedSize = -1;
                    cisMicro.readMessage(secondLevel);
                    hasStatus = true;
                    status = secondLevel;
                    break;
                case 42:
                    OptionalStringsMessage testObject2 = new OptionalStringsMessage(1);
                    cisMicro.readMessage(testObject2);
                    hasBadge = true;
                    badge = testObject2;
                    break;
                case 50:
                    ProfileSettings testObjectHasBits = new ProfileSettings();
                    testObjectHasBits.payload = null;
                    testObjectHasBits.cachedSize = -1;
                    cisMicro.readMessage(testObjectHasBits);
                    hasSettings = true;
                    settings = testObjectHasBits;
                    break;
                case 58:
                    RetryInfo testObject3 = new RetryInfo(3);
                    cisMicro.readMessage(testObject3);
                    hasContacts = true;
                    contacts = testObject3;
                    break;
                case 66:
                    WrapperMessage nestedTypeHasBits = new WrapperMessage();
                    nestedTypeHasBits.message = null;
                    nestedTypeHasBits.cachedSize = -1;
                    cisMicro.readMessage(nestedTypeHasBits);
                    hasStats = true;
                    stats = nestedTypeHasBits;
                    break;
                case 90:
                    FlagMessage2 testObject4 = new FlagMessage2(4);
                    cisMicro.readMessage(testObject4);
                    hasExtras = true;
                    extras = testObject4;
                    break;
                case 98:
                    CaptchaResponse thirdLevel = new CaptchaResponse();
                    cisMicro.readMessage(thirdLevel);
                    hasHistory = true;
                    history = thirdLevel;
                    break;
                // An unknown field is skipped. If parseUnknownField returns false, parsing stops
                // and the message read so far is returned.
                default:
                    // A field 9 or 10 part, for example tag 74 (9 × 8 + 2), lands here and is
                    // stored in no field. So does a known number sent with another wire type, such
                    // as tag 8 for field 1 as a varint.
                    if (!parseUnknownField(cisMicro, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Covers the same fields, in the same order, as writeTo. computeMessageSize includes the tag
     * and length prefix.
     */
    @Override
    public int getSerializedSize() {
        // Starts from 0, so a message with no flag set has size 0.
        int size = 0;
        if (hasOwner) {
            size += CodedOutputStreamMicro.computeMessageSize(1, owner);
        }
        if (hasTitle) {
            size += CodedOutputStreamMicro.computeMessageSize(2, title);
        }
        if (hasAvatar) {
            size += CodedOutputStreamMicro.computeMessageSize(3, avatar);
        }
        if (hasStatus) {
            size += CodedOutputStreamMicro.computeMessageSize(4, status);
        }
        if (hasBadge) {
            size += CodedOutputStreamMicro.computeMessageSize(5, badge);
        }
        if (hasSettings) {
            size += CodedOutputStreamMicro.computeMessageSize(6, settings);
        }
        if (hasContacts) {
            size += CodedOutputStreamMicro.computeMessageSize(7, contacts);
        }
        if (hasStats) {
            size += CodedOutputStreamMicro.computeMessageSize(8, stats);
        }
        if (hasExtras) {
            size += CodedOutputStreamMicro.computeMessageSize(11, extras);
        }
        if (hasHistory) {
            size += CodedOutputStreamMicro.computeMessageSize(12, history);
        }
        // Stores the total so getCachedSize can return it without recounting. It is not updated
        // when a part changes afterwards, until getSerializedSize runs again.
        this.cachedSize = size;
        return size;
    }

    /**
     * Writes in ascending field-number order. A field is written only when its has flag is set.
     */
    @Override
    public void writeTo(CodedOutputStreamMicro cosm) throws IOException {
        if (hasOwner) {
            // Each part is written with its tag and length prefix before its bytes, matching what
            // computeMessageSize counted for it.
            cosm.writeMessage(1, owner);
        }
        if (hasTitle) {
            cosm.writeMessage(2, title);
        }
        if (hasAvatar) {
            cosm.writeMessage(3, avatar);
        }
        if (hasStatus) {
            cosm.writeMessage(4, status);
        }
        if (hasBadge) {
            cosm.writeMessage(5, badge);
        }
        if (hasSettings) {
            cosm.writeMessage(6, settings);
        }
        if (hasContacts) {
            cosm.writeMessage(7, contacts);
        }
        if (hasStats) {
            cosm.writeMessage(8, stats);
        }
        if (hasExtras) {
            cosm.writeMessage(11, extras);
        }
        if (hasHistory) {
            cosm.writeMessage(12, history);
        }
    }

    @Override
    public int getCachedSize() {
        // Only a negative value means not yet computed; a computed size of 0 is returned as
        // cached.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }
}
