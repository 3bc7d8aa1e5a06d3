/*
 * Holds an optional set of nested profile sections as a protobuf-micro message. Each section has a
 * has-flag and a value. Only flagged sections are counted by getSerializedSize and written by
 * writeTo, in ascending field-number order, while mergeFrom sets the flag and the value together
 * for each section it reads. getSerializedSize stores its result in cachedSize, and getCachedSize
 * computes only while cachedSize is negative, so changes made after a size is cached show up only
 * when getSerializedSize runs again.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ProfileMessage extends MessageMicro {
    /**
     * -1 marks the size as not yet computed.
     */
    public int cachedSize = -1;
    /**
     * Each has-flag decides whether its paired field is sized and written; assigning a value
     * without setting the flag leaves it out of the output.
     */
    public boolean hasSessionInfo = false;
    public SessionInfo sessionInfo = null;
    public boolean hasPlayerInfo = false;
    public ChipsOperationMessage playerInfo = null;
    public boolean hasStats = false;
    public StatsInfo stats = null;
    public boolean hasRanking = false;
    public RankingInfo ranking = null;
    public boolean hasTable = false;
    public StringRecordMessage table = null;
    public boolean hasTournament = false;
    public ChipsTransferMessage tournament = null;
    public boolean hasEvent = false;
    public EventInfo event = null;
    public boolean hasReward = false;
    public ChipsOperationMessage reward = null;

    @Override
    public final int getCachedSize() {
        // Only a negative value triggers computation; any value of 0 or more, including 0 for an
        // empty message, is returned as is.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // For each flagged section, computeMessageSize adds the tag, the length prefix and the
        // body size; an empty message gives 0.
        int size = 0;
        if (this.hasSessionInfo) {
            size = 0 + CodedOutputStreamMicro.computeMessageSize(3, this.sessionInfo);
        }
        if (this.hasPlayerInfo) {
            size += CodedOutputStreamMicro.computeMessageSize(4, this.playerInfo);
        }
        if (this.hasStats) {
            size += CodedOutputStreamMicro.computeMessageSize(11, this.stats);
        }
        if (this.hasRanking) {
            size += CodedOutputStreamMicro.computeMessageSize(12, this.ranking);
        }
        if (this.hasTable) {
            size += CodedOutputStreamMicro.computeMessageSize(15, this.table);
        }
        if (this.hasTournament) {
            size += CodedOutputStreamMicro.computeMessageSize(16, this.tournament);
        }
        if (this.hasEvent) {
            size += CodedOutputStreamMicro.computeMessageSize(17, this.event);
        }
        // Both exit paths store the total in cachedSize, so the cache always equals the value
        // returned.
        if (this.hasReward) {
            int size2 = size + CodedOutputStreamMicro.computeMessageSize(18, this.reward);
            this.cachedSize = size2;
            return size2;
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // Each tag is the field number times 8 plus wire type 2 (length-delimited); e.g. field
            // 3 gives 26, field 11 gives 90 and field 18 gives 146.
            int tag = input.readTag();
            // Tag 0 means the input is exhausted, so the message is complete.
            if (tag == 0) {
                return this;
            }
            if (tag == 26) {
                // A fresh object is built for every occurrence, so a repeated field replaces any
                // earlier value rather than merging into it.
                SessionInfo sessionInfo = new SessionInfo(1);
                input.readMessage(sessionInfo);
                this.hasSessionInfo = true;
                this.sessionInfo = sessionInfo;
            } else if (tag == 34) {
                ChipsOperationMessage chipsOperationMessage = new ChipsOperationMessage();
                // Defaults are set before reading, so fields absent from the input read back as
                // empty strings, empty bytes and zero, and the nested size starts uncomputed.
                chipsOperationMessage.name = "";
                chipsOperationMessage.data = ByteStringMicro.EMPTY;
                chipsOperationMessage.amount = 0L;
                chipsOperationMessage.message = "";
                chipsOperationMessage.reason = "";
                chipsOperationMessage.timestamp = 0L;
                chipsOperationMessage.cachedSize = -1;
                input.readMessage(chipsOperationMessage);
                this.hasPlayerInfo = true;
                this.playerInfo = chipsOperationMessage;
            } else if (tag == 90) {
                StatsInfo statsInfo = new StatsInfo(1);
                input.readMessage(statsInfo);
                this.hasStats = true;
                this.stats = statsInfo;
            } else if (tag == 98) {
                // Only name and cachedSize get explicit defaults here; other fields keep their
                // initial values.
                RankingInfo rankingInfo = new RankingInfo();
                rankingInfo.name = "";
                rankingInfo.cachedSize = -1;
                input.readMessage(rankingInfo);
                this.hasRanking = true;
                this.ranking = rankingInfo;
            } else if (tag == 122) {
                StringRecordMessage stringRecordMessage = new StringRecordMessage(0);
                input.readMessage(stringRecordMessage);
                this.hasTable = true;
                this.table = stringRecordMessage;
            } else if (tag == 130) {
                // Follows the same default-then-read pattern as the player section, using this
                // message's own string, bytes and long fields.
                ChipsTransferMessage chipsTransferMessage = new ChipsTransferMessage();
                chipsTransferMessage.title = "";
                chipsTransferMessage.data = ByteStringMicro.EMPTY;
                chipsTransferMessage.amount = 0L;
                chipsTransferMessage.description = "";
                chipsTransferMessage.reference = "";
                chipsTransferMessage.timestamp = 0L;
                chipsTransferMessage.cachedSize = -1;
                input.readMessage(chipsTransferMessage);
                this.hasTournament = true;
                this.tournament = chipsTransferMessage;
            } else if (tag == 138) {
                EventInfo eventInfo = new EventInfo(0);
                input.readMessage(eventInfo);
                this.hasEvent = true;
                this.event = eventInfo;
            } else if (tag == 146) {
                // The reward uses the same message type as the player section and is parsed the
                // same way, but it is stored under field 18.
                ChipsOperationMessage rewardInfo = new ChipsOperationMessage();
                rewardInfo.name = "";
                rewardInfo.data = ByteStringMicro.EMPTY;
                rewardInfo.amount = 0L;
                rewardInfo.message = "";
                rewardInfo.reason = "";
                rewardInfo.timestamp = 0L;
                rewardInfo.cachedSize = -1;
                input.readMessage(rewardInfo);
                this.hasReward = true;
                this.reward = rewardInfo;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields are written with the same numbers and in the same order that getSerializedSize
        // counts, so the cached size matches the bytes produced.
        if (this.hasSessionInfo) {
            output.writeMessage(3, this.sessionInfo);
        }
        if (this.hasPlayerInfo) {
            output.writeMessage(4, this.playerInfo);
        }
        if (this.hasStats) {
            output.writeMessage(11, this.stats);
        }
        if (this.hasRanking) {
            output.writeMessage(12, this.ranking);
        }
        if (this.hasTable) {
            output.writeMessage(15, this.table);
        }
        if (this.hasTournament) {
            output.writeMessage(16, this.tournament);
        }
        if (this.hasEvent) {
            output.writeMessage(17, this.event);
        }
        if (this.hasReward) {
            output.writeMessage(18, this.reward);
        }
    }
}
