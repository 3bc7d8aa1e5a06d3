/*
 * Holds up to sixteen nested messages of different types and moves them to and from the
 * protobuf-micro wire format. getSerializedSize adds up the encoded size of each field whose
 * has-flag is set and caches the total for getCachedSize. writeTo emits the same flagged fields in
 * ascending field order. mergeFrom reads tags until the input ends, builds a new sub-message for
 * each known tag, sets its flag and skips unknown tags. The has-flags and field references are
 * public and shared by all three paths, so a caller that sets a field must also set its flag for
 * it to be measured and written.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.Collections;

/**
 * Protobuf-micro message with sixteen optional sub-message fields, numbered 1 to 16. Each field is
 * serialized only when its has-flag is set, whatever the field reference holds.
 */
public final class PaymentServiceMessage extends MessageMicro {

    /**
     * One flag per field below, in the same order. All start false, so a new message writes
     * nothing and measures 0 bytes. mergeFrom sets a flag only when it reads that field, and
     * nothing in this class clears one.
     */
    public boolean hasHeader, hasFirst, hasStatus, hasDetails, hasStats, hasPlayers, hasChat, hasRules, hasExtras, hasReward, hasTimer, hasBonus, hasScore, hasRanking, hasNotice, hasExtra;
    /**
     * References start null and count only while the matching has-flag is set; a reference left
     * non-null with its flag false is neither measured nor written.
     */
    public OptionalStringsMessage header = null;
    public PaymentSystemsResponse first = null;
    public RetryInfo status = null;
    public ContainerMessage details = null;
    public StatsMessage stats = null;
    public StatusMessage players = null;
    public PaymentInfo chat = null;
    public MessagePart13 rules = null;
    public CacheInfoMessage extras = null;
    /**
     * reward, bonus and ranking share the type CachedMessage but are separate fields 10, 12 and
     * 14, each built in mergeFrom with its own constructor argument.
     */
    public CachedMessage reward = null;
    /**
     * timer and extra both hold OneofMessage, as fields 11 and 16, and mergeFrom builds them
     * through different constructors.
     */
    public OneofMessage timer = null;
    public CachedMessage bonus = null;
    public ScoreMessage score = null;
    public CachedMessage ranking = null;
    public ConfigRequest notice = null;
    public OneofMessage extra = null;

    /**
     * -1 means not computed yet. getSerializedSize refreshes it, and writers read it for
     * length-prefixed nesting.
     */
    public int cachedSerializedSize = -1;

    /**
     * Repeat calls are cheap: only the first call, or the first after the size is set back to -1,
     * walks the fields.
     */
    @Override
    public final int getCachedSize() {
        // Any negative value triggers a recompute. A cached size is not invalidated when fields
        // change, so call getSerializedSize after editing.
        if (cachedSerializedSize < 0) {
            getSerializedSize();
        }
        return cachedSerializedSize;
    }
    @Override
    public final int getSerializedSize() {
        // Starts at 0, so a message with no flag set encodes to zero bytes and an enclosing field
        // holding it is just a tag and a zero length.
        int size = 0;
        if (hasHeader) {
            // computeMessageSize counts the tag, the varint length prefix and the nested message's
            // own serialized size. Example: a header whose body is 5 bytes costs 1 tag byte + 1
            // length byte + 5 = 7 bytes.
            size += CodedOutputStreamMicro.computeMessageSize(1, header);
        }
        if (hasFirst) {
            size += CodedOutputStreamMicro.computeMessageSize(2, first);
        }
        if (hasStatus) {
            size += CodedOutputStreamMicro.computeMessageSize(3, status);
        }
        if (hasDetails) {
            size += CodedOutputStreamMicro.computeMessageSize(4, details);
        }
        if (hasStats) {
            size += CodedOutputStreamMicro.computeMessageSize(5, stats);
        }
        if (hasPlayers) {
            size += CodedOutputStreamMicro.computeMessageSize(6, players);
        }
        if (hasChat) {
            size += CodedOutputStreamMicro.computeMessageSize(7, chat);
        }
        if (hasRules) {
            size += CodedOutputStreamMicro.computeMessageSize(8, rules);
        }
        if (hasExtras) {
            size += CodedOutputStreamMicro.computeMessageSize(9, extras);
        }
        if (hasReward) {
            size += CodedOutputStreamMicro.computeMessageSize(10, reward);
        }
        if (hasTimer) {
            size += CodedOutputStreamMicro.computeMessageSize(11, timer);
        }
        if (hasBonus) {
            size += CodedOutputStreamMicro.computeMessageSize(12, bonus);
        }
        if (hasScore) {
            size += CodedOutputStreamMicro.computeMessageSize(13, score);
        }
        if (hasRanking) {
            size += CodedOutputStreamMicro.computeMessageSize(14, ranking);
        }
        if (hasNotice) {
            size += CodedOutputStreamMicro.computeMessageSize(15, notice);
        }
        if (hasExtra) {
            // Field 16 is the only one whose tag takes two bytes, so an empty extra costs 3 bytes
            // (2 tag + 1 length) where an empty field 1 to 15 costs 2.
            size += CodedOutputStreamMicro.computeMessageSize(16, extra);
        }
        // Stored before returning, so getCachedSize and the writer of an enclosing message can
        // reuse the total without walking the fields again.
        this.cachedSerializedSize = size;
        return size;
    }
    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        // Loops until readTag returns 0 or an unknown field cannot be skipped. Fields already set
        // on this instance and absent from the input keep their values, so merging into a used
        // message combines both.
        while (true) {
            // A tag is (fieldNumber << 3) | wireType. Length-delimited fields use wire type 2, so
            // field 1 is 10, field 2 is 18, and so on up to field 16, which is 130.
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 marks end of input, or the end of the current length-limited nested
                // message.
                case 0: {
                    return this;
                }
                case 10: {
                    // Each case builds a fresh instance and replaces any earlier value. A repeated
                    // tag keeps the last occurrence rather than merging into it.
                    OptionalStringsMessage header = new OptionalStringsMessage(0);
                    // readMessage reads the length prefix, limits the stream to that many bytes
                    // and parses the sub-message from them, so the nested parse stops at its own
                    // end rather than at the outer one.
                    input.readMessage(header);
                    // The flag and reference are set only after the read succeeds; if readMessage
                    // throws, this field keeps its earlier value and flag.
                    PaymentServiceMessage.this.hasHeader = true;
                    PaymentServiceMessage.this.header = header;
                    break;
                }
                case 18: {
                    PaymentSystemsResponse first = new PaymentSystemsResponse();
                    input.readMessage(first);
                    PaymentServiceMessage.this.hasFirst = true;
                    PaymentServiceMessage.this.first = first;
                    break;
                }
                case 26: {
                    RetryInfo status = new RetryInfo(1);
                    input.readMessage(status);
                    PaymentServiceMessage.this.hasStatus = true;
                    PaymentServiceMessage.this.status = status;
                    break;
                }
                case 34: {
                    ContainerMessage details = new ContainerMessage();
                    // These members are reset by hand before reading, so the message starts empty
                    // with an uncomputed size of -1.
                    details.header = null;
                    details.items = Collections.EMPTY_LIST;
                    details.cachedSize = -1;
                    input.readMessage(details);
                    PaymentServiceMessage.this.hasDetails = true;
                    PaymentServiceMessage.this.details = details;
                    break;
                }
                case 42: {
                    StatsMessage stats = new StatsMessage();
                    input.readMessage(stats);
                    PaymentServiceMessage.this.hasStats = true;
                    PaymentServiceMessage.this.stats = stats;
                    break;
                }
                case 50: {
                    StatusMessage players = new StatusMessage();
                    input.readMessage(players);
                    PaymentServiceMessage.this.hasPlayers = true;
                    PaymentServiceMessage.this.players = players;
                    break;
                }
                case 58: {
                    PaymentInfo chat = new PaymentInfo();
                    input.readMessage(chat);
                    PaymentServiceMessage.this.hasChat = true;
                    PaymentServiceMessage.this.chat = chat;
                    break;
                }
                case 66: {
                    MessagePart13 rules = new MessagePart13(0);
                    input.readMessage(rules);
                    PaymentServiceMessage.this.hasRules = true;
                    PaymentServiceMessage.this.rules = rules;
                    break;
                }
                case 74: {
                    CacheInfoMessage extras = new CacheInfoMessage();
                    input.readMessage(extras);
                    PaymentServiceMessage.this.hasExtras = true;
                    PaymentServiceMessage.this.extras = extras;
                    break;
                }
                case 82: {
                    CachedMessage reward = new CachedMessage(19);
                    input.readMessage(reward);
                    PaymentServiceMessage.this.hasReward = true;
                    PaymentServiceMessage.this.reward = reward;
                    break;
                }
                case 90: {
                    OneofMessage timer = new OneofMessage((byte) 0, 6);
                    input.readMessage(timer);
                    PaymentServiceMessage.this.hasTimer = true;
                    PaymentServiceMessage.this.timer = timer;
                    break;
                }
                case 98: {
                    CachedMessage bonus = new CachedMessage(20);
                    input.readMessage(bonus);
                    PaymentServiceMessage.this.hasBonus = true;
                    PaymentServiceMessage.this.bonus = bonus;
                    break;
                }
                case 106: {
                    ScoreMessage score = new ScoreMessage();
                    // Same pre-read reset as for field 4: value starts null and the size starts
                    // uncomputed.
                    score.value = null;
                    score.cachedSize = -1;
                    input.readMessage(score);
                    PaymentServiceMessage.this.hasScore = true;
                    PaymentServiceMessage.this.score = score;
                    break;
                }
                case 114: {
                    CachedMessage ranking = new CachedMessage(18);
                    input.readMessage(ranking);
                    PaymentServiceMessage.this.hasRanking = true;
                    PaymentServiceMessage.this.ranking = ranking;
                    break;
                }
                case 122: {
                    ConfigRequest notice = new ConfigRequest(7);
                    input.readMessage(notice);
                    PaymentServiceMessage.this.hasNotice = true;
                    PaymentServiceMessage.this.notice = notice;
                    break;
                }
                // Field 16 needs a two-byte varint tag (130 = 16 << 3 | 2), which readTag decodes
                // as a whole.
                case 130: {
                    OneofMessage extra = new OneofMessage(7);
                    input.readMessage(extra);
                    PaymentServiceMessage.this.hasExtra = true;
                    PaymentServiceMessage.this.extra = extra;
                    break;
                }
                default: {
                    // Unknown tags are skipped. A false result ends parsing at a group end,
                    // leaving this message as parsed so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }
    /**
     * Emits exactly the fields that getSerializedSize counted, in the same ascending order, so the
     * bytes written match the cached total. writeMessage prefixes each sub-message with its cached
     * size, so after any change the sizes must be refreshed through getSerializedSize before
     * writing.
     */
    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasHeader) {
            // Field 1 goes out as tag 10, then the length of header, then its bytes.
            output.writeMessage(1, header);
        }
        if (hasFirst) {
            output.writeMessage(2, first);
        }
        if (hasStatus) {
            output.writeMessage(3, status);
        }
        if (hasDetails) {
            output.writeMessage(4, details);
        }
        if (hasStats) {
            output.writeMessage(5, stats);
        }
        if (hasPlayers) {
            output.writeMessage(6, players);
        }
        if (hasChat) {
            output.writeMessage(7, chat);
        }
        if (hasRules) {
            output.writeMessage(8, rules);
        }
        if (hasExtras) {
            output.writeMessage(9, extras);
        }
        if (hasReward) {
            output.writeMessage(10, reward);
        }
        if (hasTimer) {
            output.writeMessage(11, timer);
        }
        if (hasBonus) {
            output.writeMessage(12, bonus);
        }
        if (hasScore) {
            output.writeMessage(13, score);
        }
        if (hasRanking) {
            output.writeMessage(14, ranking);
        }
        if (hasNotice) {
            output.writeMessage(15, notice);
        }
        if (hasExtra) {
            // Written last, after fields 1 to 15, though mergeFrom accepts fields in any order
            // when reading back.
            output.writeMessage(16, extra);
        }
    }
}
