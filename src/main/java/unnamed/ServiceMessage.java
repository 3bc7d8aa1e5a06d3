/*
 * Encodes and decodes the messaging service's envelope, a message of seventeen optional fields
 * numbered as the trailing field comments show. Thirteen fields hold nested messages and four (8,
 * 9, 10, 14) hold raw bytes. A field is present only when its has-flag is set, and the three
 * methods agree on numbers and order, so getSerializedSize predicts exactly what writeTo emits.
 * Parsing builds a fresh nested object for each field it meets, sets its flag, and stops at end of
 * input or when parseUnknownField returns false.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The envelope of the messaging service: each part is one kind of traffic (the session
 * request, a chat message, a presence, roster and bookmark commands, room commands, invitations,
 * answers to requests), and its has-flag says whether it is there.
 */
public final class ServiceMessage extends MessageMicro {
    /**
     * A has-flag must be true for every field that is to be sent, and a message field whose flag
     * is set must be non-null, since size and write pass it straight on.
     */
    public boolean hasClient;
    public AdUnit client; // 1
    public boolean hasMessage;
    public XmppMessage message; // 2
    public boolean hasPresence;
    public WhateverMessage presence; // 3
    public boolean hasRosterCommand;
    public SyncCommand rosterCommand; // 4
    public boolean hasBookmarkCommand;
    public SyncCommand bookmarkCommand; // 5
    public boolean hasPlatformLink;
    public PlatformLinkRequest platformLink; // 6
    public boolean hasInvitation;
    public InvitationMessage invitation; // 7
    public boolean hasGame;
    /**
     * Bytes fields start as ByteStringMicro.EMPTY rather than null, so they are never null even
     * when absent.
     */
    public ByteStringMicro game = ByteStringMicro.EMPTY; // 8
    public boolean hasSocial;
    public ByteStringMicro social = ByteStringMicro.EMPTY; // 9
    public boolean hasRequest;
    public ByteStringMicro request = ByteStringMicro.EMPTY; // 10
    public boolean hasSyncA;
    public GameMessages syncA; // 11
    public boolean hasSyncB;
    public SessionMessage syncB; // 12
    public boolean hasSyncC;
    public StatusReply syncC; // 13
    public boolean hasRaw;
    public ByteStringMicro raw = ByteStringMicro.EMPTY; // 14
    public boolean hasGameChat;
    public AdUnit gameChatRequest; // 15
    public boolean hasRoster;
    public SyncCommand roster; // 16
    public boolean hasHeader;
    public StatusReply header; // 17
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // A size cached earlier stays in place when fields change; call getSerializedSize to
        // refresh it.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasClient) {
            // computeMessageSize counts the tag, the nested message's length prefix and its bytes:
            // a 10-byte nested message at field 1 costs 1 + 1 + 10 = 12 bytes.
            size += CodedOutputStreamMicro.computeMessageSize(1, this.client);
        }
        if (this.hasMessage) {
            size += CodedOutputStreamMicro.computeMessageSize(2, this.message);
        }
        if (this.hasPresence) {
            size += CodedOutputStreamMicro.computeMessageSize(3, this.presence);
        }
        if (this.hasRosterCommand) {
            size += CodedOutputStreamMicro.computeMessageSize(4, this.rosterCommand);
        }
        if (this.hasBookmarkCommand) {
            size += CodedOutputStreamMicro.computeMessageSize(5, this.bookmarkCommand);
        }
        if (this.hasPlatformLink) {
            size += CodedOutputStreamMicro.computeMessageSize(6, this.platformLink);
        }
        if (this.hasInvitation) {
            size += CodedOutputStreamMicro.computeMessageSize(7, this.invitation);
        }
        if (this.hasGame) {
            size += CodedOutputStreamMicro.computeBytesSize(8, this.game);
        }
        if (this.hasSocial) {
            size += CodedOutputStreamMicro.computeBytesSize(9, this.social);
        }
        if (this.hasRequest) {
            size += CodedOutputStreamMicro.computeBytesSize(10, this.request);
        }
        if (this.hasSyncA) {
            size += CodedOutputStreamMicro.computeMessageSize(11, this.syncA);
        }
        if (this.hasSyncB) {
            size += CodedOutputStreamMicro.computeMessageSize(12, this.syncB);
        }
        if (this.hasSyncC) {
            size += CodedOutputStreamMicro.computeMessageSize(13, this.syncC);
        }
        if (this.hasRaw) {
            size += CodedOutputStreamMicro.computeBytesSize(14, this.raw);
        }
        if (this.hasGameChat) {
            size += CodedOutputStreamMicro.computeMessageSize(15, this.gameChatRequest);
        }
        if (this.hasRoster) {
            // Fields 16 and 17 need a two-byte tag, since 16 << 3 | 2 = 130 is above 127; fields 1
            // to 15 fit in one byte.
            size += CodedOutputStreamMicro.computeMessageSize(16, this.roster);
        }
        if (this.hasHeader) {
            size += CodedOutputStreamMicro.computeMessageSize(17, this.header);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Every case is field number << 3 | 2, the length-delimited wire type: 10 is field
                // 1, 18 is field 2, and so on up to 138 for field 17.
                case 10: {
                    // A new object for each occurrence, so a field that appears twice keeps only
                    // its last copy instead of merging the two.
                    AdUnit value = new AdUnit(0);
                    input.readMessage(value);
                    this.client = value;
                    this.hasClient = true;
                    break;
                }
                case 18: {
                    XmppMessage value = new XmppMessage();
                    input.readMessage(value);
                    this.message = value;
                    this.hasMessage = true;
                    break;
                }
                case 26: {
                    WhateverMessage value = new WhateverMessage(0);
                    input.readMessage(value);
                    this.presence = value;
                    this.hasPresence = true;
                    break;
                }
                case 34: {
                    // SyncCommand is built with 1 for fields 4 and 16 and with 0 for field 5, and
                    // AdUnit with 0 for field 1 and 1 for field 15; the argument follows the field
                    // number, so keep it with its case.
                    SyncCommand value = new SyncCommand(1);
                    input.readMessage(value);
                    this.rosterCommand = value;
                    this.hasRosterCommand = true;
                    break;
                }
                case 42: {
                    SyncCommand value = new SyncCommand(0);
                    input.readMessage(value);
                    this.bookmarkCommand = value;
                    this.hasBookmarkCommand = true;
                    break;
                }
                case 50: {
                    PlatformLinkRequest value = new PlatformLinkRequest(0);
                    input.readMessage(value);
                    this.platformLink = value;
                    this.hasPlatformLink = true;
                    break;
                }
                case 58: {
                    InvitationMessage value = new InvitationMessage();
                    input.readMessage(value);
                    this.invitation = value;
                    this.hasInvitation = true;
                    break;
                }
                case 66: {
                    // readBytes reads a length prefix and then that many bytes; the flag is set
                    // even for length 0, so an empty value reads back as present.
                    this.game = input.readBytes();
                    this.hasGame = true;
                    break;
                }
                case 74: {
                    this.social = input.readBytes();
                    this.hasSocial = true;
                    break;
                }
                case 82: {
                    this.request = input.readBytes();
                    this.hasRequest = true;
                    break;
                }
                case 90: {
                    GameMessages value = new GameMessages();
                    input.readMessage(value);
                    this.syncA = value;
                    this.hasSyncA = true;
                    break;
                }
                case 98: {
                    SessionMessage value = new SessionMessage();
                    input.readMessage(value);
                    this.syncB = value;
                    this.hasSyncB = true;
                    break;
                }
                case 106: {
                    StatusReply value = new StatusReply();
                    input.readMessage(value);
                    this.syncC = value;
                    this.hasSyncC = true;
                    break;
                }
                case 114: {
                    this.raw = input.readBytes();
                    this.hasRaw = true;
                    break;
                }
                case 122: {
                    AdUnit value = new AdUnit(1);
                    input.readMessage(value);
                    this.gameChatRequest = value;
                    // The flag for field 15 is hasGameChat, although its value field is
                    // gameChatRequest; code that checks presence must use this flag.
                    this.hasGameChat = true;
                    break;
                }
                case 130: {
                    SyncCommand value = new SyncCommand(1);
                    input.readMessage(value);
                    this.roster = value;
                    this.hasRoster = true;
                    break;
                }
                case 138: {
                    StatusReply value = new StatusReply();
                    input.readMessage(value);
                    this.header = value;
                    this.hasHeader = true;
                    break;
                }
                default:
                    // This also catches a known field number sent with another wire type, such as
                    // tag 8 for field 1 as a varint; a false result ends parsing and returns the
                    // fields read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields are written in ascending order 1 to 17, as getSerializedSize counts them; a new
        // field must be added to all three methods with the same number and wire type.
        if (this.hasClient) {
            output.writeMessage(1, this.client);
        }
        if (this.hasMessage) {
            output.writeMessage(2, this.message);
        }
        if (this.hasPresence) {
            output.writeMessage(3, this.presence);
        }
        if (this.hasRosterCommand) {
            output.writeMessage(4, this.rosterCommand);
        }
        if (this.hasBookmarkCommand) {
            output.writeMessage(5, this.bookmarkCommand);
        }
        if (this.hasPlatformLink) {
            output.writeMessage(6, this.platformLink);
        }
        if (this.hasInvitation) {
            output.writeMessage(7, this.invitation);
        }
        if (this.hasGame) {
            output.writeBytes(8, this.game);
        }
        if (this.hasSocial) {
            output.writeBytes(9, this.social);
        }
        if (this.hasRequest) {
            output.writeBytes(10, this.request);
        }
        if (this.hasSyncA) {
            output.writeMessage(11, this.syncA);
        }
        if (this.hasSyncB) {
            output.writeMessage(12, this.syncB);
        }
        if (this.hasSyncC) {
            output.writeMessage(13, this.syncC);
        }
        if (this.hasRaw) {
            output.writeBytes(14, this.raw);
        }
        if (this.hasGameChat) {
            output.writeMessage(15, this.gameChatRequest);
        }
        if (this.hasRoster) {
            output.writeMessage(16, this.roster);
        }
        if (this.hasHeader) {
            output.writeMessage(17, this.header);
        }
    }
}
