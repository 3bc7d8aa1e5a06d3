/*
 * Encodes and decodes a tournament-list event: an event type, a timestamp, a nested TournamentData
 * payload, three more enum values and three numbers. getSerializedSize and writeTo walk the same
 * nine flags in field order, and getCachedSize reuses the total the former stores in memoizedSize.
 * mergeFrom reads tags until 0 and turns enum numbers into constants through a switch or
 * fromNumber. It sets a value with its flag only when the constant is known, and any other tag
 * goes to parseUnknownField.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Protobuf micro message with nine optional fields. Each value is paired with a has-flag, and only
 * fields whose flag is set are sized, written or counted as present after parsing.
 */
public final class TournamentListEvent extends MessageMicro {
   public boolean hasType;
   public TournamentEvent type;
   public boolean hasTimestamp;
   public long timestamp;
   public boolean hasPayload;
   public TournamentData payload;
   public boolean hasStatus;
   public TournamentStatus status;
   public boolean hasCount;
   public int count;
   public boolean hasTotal;
   public long total;
   public boolean hasMode;
   public RegistrationState mode;
   public boolean hasAmount;
   public long amount;
   public boolean hasLevel;
   public RegistrationStatus level;
   /**
    * -1 means the size has not been computed yet. getSerializedSize sets it.
    */
   public int memoizedSize;

   public TournamentListEvent() {
      this.memoizedSize = -1;
   }

   @Override
   public final int getCachedSize() {
      // The size is computed only on the first call. Later field changes are not reflected until
      // getSerializedSize runs again.
      if(this.memoizedSize < 0) {
         this.getSerializedSize();
      }

      return this.memoizedSize;
   }

   @Override
   public final int getSerializedSize() {
      // Must cover the same fields as writeTo, or the cached size will disagree with the written
      // bytes.
      int size = 0;
      if(this.hasType) {
         // size is still 0 here, so assigning instead of adding gives the same total.
         size = 0 + CodedOutputStreamMicro.computeEnumSize(1, this.type.number);
      }

      if(this.hasTimestamp) {
         size += CodedOutputStreamMicro.computeInt64Size(2, this.timestamp);
      }

      if(this.hasPayload) {
         // The nested size counts the tag, a length varint and the payload's own bytes; for
         // example a 5-byte payload costs 1 + 1 + 5 = 7.
         size += CodedOutputStreamMicro.computeMessageSize(3, this.payload);
      }

      if(this.hasStatus) {
         size += CodedOutputStreamMicro.computeEnumSize(4, this.status.number);
      }

      if(this.hasCount) {
         // A negative count is sized as a ten-byte varint, because int32 values are sign-extended
         // on the wire.
         size += CodedOutputStreamMicro.computeInt32Size(5, this.count);
      }

      if(this.hasTotal) {
         // An int64 total of 300 costs 3 bytes: tag 48 and the two-byte varint of 300.
         size += CodedOutputStreamMicro.computeInt64Size(6, this.total);
      }

      if(this.hasMode) {
         size += CodedOutputStreamMicro.computeEnumSize(7, this.mode.number);
      }

      if(this.hasAmount) {
         size += CodedOutputStreamMicro.computeInt64Size(8, this.amount);
      }

      if(this.hasLevel) {
         size += CodedOutputStreamMicro.computeEnumSize(9, this.level.number);
      }

      this.memoizedSize = size;
      return size;
   }

   /**
    * mergeFrom only adds to or overwrites fields; flags set before the call stay set when the
    * input lacks that field.
    */
   @Override
   public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
      // Each tag is (field number << 3) | wire type. For example, 8 is field 1 as a varint and 26
      // is field 3 length-delimited (3 << 3 | 2). Tag 0 ends the input.
      while(true) {
         int tag = input.readTag();
         if(tag != 0) {
            switch(tag) {
            case 8:
               TournamentEvent event;
               // Enum numbers outside 1..7 are dropped: type and hasType keep their previous
               // values, and the number is not kept as an unknown field.
               switch(input.readEnum()) {
               case 1:
                  event = TournamentEvent.TOURNAMENT_SHOW;
                  break;
               case 2:
                  event = TournamentEvent.TOURNAMENT_HIDE;
                  break;
               case 3:
                  event = TournamentEvent.TOURNAMENT_STATUS_CHANGED;
                  break;
               case 4:
                  event = TournamentEvent.TOURNAMENT_MEMBERS_CHANGED;
                  break;
               case 5:
                  event = TournamentEvent.TOURNAMENT_PRIZE_POOL_CHANGED;
                  break;
               case 6:
                  event = TournamentEvent.TOURNAMENT_REGISTRATION_STATUS_CHANGED;
                  break;
               case 7:
                  event = TournamentEvent.TOURNAMENT_MEMBER_STATUS_CHANGED;
                  break;
               default:
                  event = null;
               }

               if(event != null) {
                  this.hasType = true;
                  this.type = event;
               }
               break;
            case 16:
               // As with every scalar here, a repeated field 2 overwrites the earlier value, so
               // the last one read wins.
               long timestampValue = input.readInt64();
               this.hasTimestamp = true;
               this.timestamp = timestampValue;
               break;
            case 26:
               // Every occurrence of field 3 replaces payload with a freshly parsed message
               // instead of merging into the existing one.
               TournamentData data = new TournamentData();
               // readMessage reads the length prefix and parses only that many bytes into data.
               input.readMessage(data);
               this.hasPayload = true;
               this.payload = data;
               break;
            case 32:
               // An unrecognised number gives null here, and the field is left unchanged.
               TournamentStatus statusValue = TournamentStatus.fromNumber(input.readEnum());
               if(statusValue != null) {
                  this.hasStatus = true;
                  this.status = statusValue;
               }
               break;
            case 40:
               // Tag 40 is field 5 as a varint (5 << 3 = 40); tags 48 and 64 carry the int64
               // fields 6 and 8 the same way.
               int countValue = input.readInt32();
               this.hasCount = true;
               this.count = countValue;
               break;
            case 48:
               long totalValue = input.readInt64();
               this.hasTotal = true;
               this.total = totalValue;
               break;
            case 56:
               // Like status, mode and level change only when fromNumber knows the number.
               RegistrationState modeValue = RegistrationState.fromNumber(input.readEnum());
               if(modeValue != null) {
                  this.hasMode = true;
                  this.mode = modeValue;
               }
               break;
            case 64:
               long amountValue = input.readInt64();
               this.hasAmount = true;
               this.amount = amountValue;
               break;
            // 72 is 9 << 3 with wire type 0, the highest tag this message reads itself.
            case 72:
               RegistrationStatus levelValue = RegistrationStatus.fromNumber(input.readEnum());
               if(levelValue != null) {
                  this.hasLevel = true;
                  this.level = levelValue;
               }
               break;
            default:
               // A false result from parseUnknownField stops parsing, and the fields read so far
               // are kept.
               if(!this.parseUnknownField(input, tag)) {
                  return this;
               }
            }
         } else {
            return this;
         }
      }
   }

   @Override
   public final void writeTo(CodedOutputStreamMicro output) throws IOException {
      // Fields are written in field-number order, with the same presence checks as
      // getSerializedSize.
      if(this.hasType) {
         // Enums go out as their number field rather than their ordinal, so reordering the
         // constants does not change the bytes.
         output.writeEnum(1, this.type.number);
      }

      if(this.hasTimestamp) {
         output.writeInt64(2, this.timestamp);
      }

      if(this.hasPayload) {
         // The length prefix written before the payload comes from the payload's cached size, so
         // after changing the payload, size the outer message again before writing.
         output.writeMessage(3, this.payload);
      }

      if(this.hasStatus) {
         output.writeEnum(4, this.status.number);
      }

      if(this.hasCount) {
         output.writeInt32(5, this.count);
      }

      if(this.hasTotal) {
         output.writeInt64(6, this.total);
      }

      if(this.hasMode) {
         output.writeEnum(7, this.mode.number);
      }

      if(this.hasAmount) {
         output.writeInt64(8, this.amount);
      }

      if(this.hasLevel) {
         output.writeEnum(9, this.level.number);
      }
   }
}
