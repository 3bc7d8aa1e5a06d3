/*
 * Holds one game or table event as a protobuf-micro message and converts it to and from the wire
 * format. mergeFrom reads tags until the input ends, storing each recognised field and raising its
 * has flag. getSerializedSize sums the encoded size of every flagged field plus each entry in
 * items_, and writeTo emits those same fields in field-number order. getSerializedSize stores its
 * result in cachedSize, which getCachedSize reuses. Repeated field 9 (GameResult entries) has no
 * has flag: whether its list is empty decides what is written.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Wire message with fields 1 to 26. Each optional field is paired with a has flag. Only fields
 * whose flag is true are sized and written, so setting a value without its flag leaves it off the
 * wire. A true has flag on an enum or object field needs a non-null value, or sizing and writing
 * throw NullPointerException.
 */
public final class GameEvent extends MessageMicro {
   /**
    * Field 14, raw bytes; the declarations are not in field-number order, so the number passed to
    * each compute and write call is the one to go by.
    */
   public ByteStringMicro payload_;
   public boolean hasTimestamp;
   public long timestamp_;
   public boolean hasExtra;
   public GameParameter extra_;
   public boolean hasAmount;
   public long amount_;
   public boolean hasCount;
   public int count_;
   public boolean hasComment;
   public String comment_;
   public boolean hasScore;
   public long score_;
   public boolean hasLevel;
   public int level_;
   public boolean hasVersion;
   public int version_;
   public boolean hasSlot;
   public int slot_;
   public boolean hasMode;
   public int mode_;
   public boolean hasPriority;
   public int priority_;
   /**
    * -1 means not yet computed; getSerializedSize overwrites it on every call, so the stored value
    * only matches the fields as they were at the last getSerializedSize call.
    */
   public int cachedSize = -1;
   public boolean hasEventType;
   public GameEventType eventType_;
   public boolean hasTableId;
   public long tableId_;
   public boolean hasLabel;
   public String label_;
   public boolean hasSeatIndex;
   public int seatIndex_;
   public boolean hasGameId;
   public long gameId_;
   public boolean hasTable;
   public DetailsMessage table_;
   public boolean hasPlayer;
   public ItemsMessage player_;
   public boolean hasSettings;
   public GameState settings_;
   // Starts as the shared empty list (mergeFrom swaps in an ArrayList), so sizing and writing an
   // event without results do not fail.
   public List items_ = Collections.emptyList();
   public boolean hasDetails;
   public HomeAdsBannerMessage details_;
   public boolean hasRank;
   public int rank_;
   public boolean hasName;
   public String name_;
   public boolean hasSource;
   public TimerType source_;
   public boolean hasPayload;
   // Field 26: the player (user id, nick, status) a spectator or place event is about.
   public boolean hasSpectator;
   public SpectatorInfo spectator;

   @Override
   public int getCachedSize() {
      // Any negative value triggers a full pass over the fields, which also stores the result; a
      // non-negative value is returned as is.
      if (this.cachedSize < 0) {
         this.getSerializedSize();
      }

      return this.cachedSize;
   }

   /**
    * Recomputes from scratch on each call rather than trusting cachedSize.
    */
   @Override
   public int getSerializedSize() {
      int size;
      // Each flagged field adds its tag plus its encoded value; for example, hasTableId true with
      // tableId_ 5 adds one tag byte and one varint byte, 2 in all.
      if (this.hasEventType) {
         // Sized from the enum's value field, the same number writeTo emits for field 1.
         size = CodedOutputStreamMicro.computeEnumSize(1, this.eventType_.value);
      } else {
         size = 0;
      }

      if (this.hasTableId) {
         size += CodedOutputStreamMicro.computeInt64Size(2, this.tableId_);
      }

      if (this.hasLabel) {
         size += CodedOutputStreamMicro.computeStringSize(3, this.label_);
      }

      if (this.hasSeatIndex) {
         size += CodedOutputStreamMicro.computeInt32Size(4, this.seatIndex_);
      }

      if (this.hasGameId) {
         size += CodedOutputStreamMicro.computeInt64Size(5, this.gameId_);
      }

      if (this.hasTable) {
         // Nested messages are sized through computeMessageSize, which counts their length prefix
         // as well as their body.
         size += CodedOutputStreamMicro.computeMessageSize(6, this.table_);
      }

      if (this.hasPlayer) {
         size += CodedOutputStreamMicro.computeMessageSize(7, this.player_);
      }

      if (this.hasSettings) {
         size += CodedOutputStreamMicro.computeMessageSize(8, this.settings_);
      }

      // Every GameResult costs its own tag and length prefix, and an empty list adds nothing;
      // entries are cast, so a non-GameResult element throws ClassCastException here and in
      // writeTo.
      for (Iterator iterator = this.items_.iterator(); iterator.hasNext(); ) {
         GameResult result = (GameResult)iterator.next();
         size += CodedOutputStreamMicro.computeMessageSize(9, result);
      }

      if (this.hasDetails) {
         size += CodedOutputStreamMicro.computeMessageSize(10, this.details_);
      }

      if (this.hasRank) {
         size += CodedOutputStreamMicro.computeInt32Size(11, this.rank_);
      }

      if (this.hasName) {
         size += CodedOutputStreamMicro.computeStringSize(12, this.name_);
      }

      if (this.hasSource) {
         size += CodedOutputStreamMicro.computeEnumSize(13, this.source_.number);
      }

      // Field 14 is sized by the byte length of payload_ plus its length prefix.
      if (this.hasPayload) {
         size += CodedOutputStreamMicro.computeBytesSize(14, this.payload_);
      }

      if (this.hasTimestamp) {
         size += CodedOutputStreamMicro.computeInt64Size(15, this.timestamp_);
      }

      if (this.hasExtra) {
         size += CodedOutputStreamMicro.computeMessageSize(16, this.extra_);
      }

      if (this.hasAmount) {
         size += CodedOutputStreamMicro.computeInt64Size(17, this.amount_);
      }

      if (this.hasCount) {
         size += CodedOutputStreamMicro.computeInt32Size(18, this.count_);
      }

      if (this.hasComment) {
         size += CodedOutputStreamMicro.computeStringSize(19, this.comment_);
      }

      if (this.hasScore) {
         size += CodedOutputStreamMicro.computeInt64Size(20, this.score_);
      }

      if (this.hasLevel) {
         size += CodedOutputStreamMicro.computeInt32Size(21, this.level_);
      }

      if (this.hasVersion) {
         size += CodedOutputStreamMicro.computeInt32Size(22, this.version_);
      }

      if (this.hasSlot) {
         size += CodedOutputStreamMicro.computeInt32Size(23, this.slot_);
      }

      if (this.hasMode) {
         size += CodedOutputStreamMicro.computeInt32Size(24, this.mode_);
      }

      if (this.hasPriority) {
         size += CodedOutputStreamMicro.computeInt32Size(25, this.priority_);
      }

      if (this.hasSpectator) {
         size += CodedOutputStreamMicro.computeMessageSize(26, this.spectator);
      }

      // The total is stored before returning so getCachedSize can reuse it without another pass.
      this.cachedSize = size;
      return size;
   }

   /**
    * Merges into this instance: fields absent from the input keep their current values and flags,
    * and results are appended to items_.
    */
   @Override
   public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
      while(true) {
         // Each tag is the field number shifted left three bits plus the wire type, so 8 is field
         // 1 as a varint and 26 is field 3 length-delimited; readTag yields 0 at the end of input.
         int tag = input.readTag();
         HomeAdsBannerMessage details;
         GameState settings;
         ItemsMessage player;
         DetailsMessage table;
         switch(tag) {
         case 0:
            return this;
         case 8:
            // The variable tag is reused here to hold the enum's numeric value, not a wire tag.
            tag = input.readEnum();
            GameEventType eventType;
            // Known values fall in three runs, 1 to 47, 80 to 86 and 100 to 106, handled by the
            // nested switches.
            switch(tag) {
            case 1:
               eventType = GameEventType.TABLE_CREATED;
               break;
            case 2:
               eventType = GameEventType.TABLE_DESTROYED;
               break;
            case 3:
               eventType = GameEventType.TABLE_PROFILE_CHANGED;
               break;
            case 4:
               eventType = GameEventType.TABLE_OWNER_CHANGED;
               break;
            case 5:
               eventType = GameEventType.SPECTATOR_COME_UP;
               break;
            case 6:
               eventType = GameEventType.SPECTATOR_LEFT;
               break;
            case 7:
               eventType = GameEventType.SPECTATOR_SAT;
               break;
            case 8:
               eventType = GameEventType.SPECTATOR_SAT_OUT;
               break;
            case 9:
               eventType = GameEventType.SPECTATOR_STOOD_UP;
               break;
            case 10:
               eventType = GameEventType.SPECTATOR_IS_READY;
               break;
            case 11:
               eventType = GameEventType.MATCH_STARTED;
               break;
            case 12:
               eventType = GameEventType.GAME_STARTED;
               break;
            case 13:
               eventType = GameEventType.PARTY_STARTED;
               break;
            case 14:
               eventType = GameEventType.PARTY_FINISHED;
               break;
            case 15:
               eventType = GameEventType.GAME_OVER;
               break;
            case 16:
               eventType = GameEventType.MATCH_FINISHED;
               break;
            case 17:
               eventType = GameEventType.QUORUM_READY;
               break;
            case 18:
               eventType = GameEventType.QUORUM_CANCEL;
               break;
            case 19:
               eventType = GameEventType.NEXT_PARTY_READY;
               break;
            case 20:
               eventType = GameEventType.PLAYER_GAME_OVER;
               break;
            case 21:
               eventType = GameEventType.INVITATION_REQUEST;
               break;
            case 22:
               eventType = GameEventType.INVITATION_ACCEPTED;
               break;
            case 23:
               eventType = GameEventType.INVITATION_DECLINED;
               break;
            case 24:
               eventType = GameEventType.USER_KICKED;
               break;
            case 25:
               eventType = GameEventType.TIMER_STARTED;
               break;
            case 26:
               eventType = GameEventType.TIMER_STOPED;
               break;
            case 27:
               eventType = GameEventType.GAME_MOVE;
               break;
            case 28:
               eventType = GameEventType.PLACE_IS_EMPTY;
               break;
            case 29:
               eventType = GameEventType.PLACE_IS_BUSY;
               break;
            case 30:
               eventType = GameEventType.PLAYER_SESSION_PARAMETER_CHANGED;
               break;
            case 31:
               eventType = GameEventType.BUYIN_CHANGED;
               break;
            case 32:
               eventType = GameEventType.GAME_MODULE_STARTED;
               break;
            case 33:
               eventType = GameEventType.GAME_MODULE_STOPPED;
               break;
            case 34:
               eventType = GameEventType.REQUEST_BUYIN;
               break;
            case 35:
               eventType = GameEventType.SPECTATOR_STATUS_CHANGED;
               break;
            case 36:
               eventType = GameEventType.REQUEST_PASSWORD;
               break;
            case 37:
               eventType = GameEventType.INVITATION_NOTIFY;
               break;
            case 38:
               eventType = GameEventType.GAME_SESSION_STARTED;
               break;
            case 39:
               eventType = GameEventType.GAME_SESSION_FINISHED;
               break;
            case 40:
               eventType = GameEventType.TABLE_ACTIVATED;
               break;
            case 41:
               eventType = GameEventType.QUICK_GAME_NOT_FOUND;
               break;
            case 42:
               eventType = GameEventType.PLAYER_ON_TABLE;
               break;
            case 43:
               eventType = GameEventType.PLAYER_ON_LOBBY;
               break;
            case 44:
               eventType = GameEventType.QUICK_GAME_FOUND;
               break;
            case 45:
               eventType = GameEventType.TABLE_WAITING_QUEUE_CHANGED;
               break;
            case 46:
               eventType = GameEventType.TABLE_SHUTDOWN;
               break;
            case 47:
               eventType = GameEventType.PLAYER_ON_TOURNAMENT_TABLE;
               break;
            default:
               switch(tag) {
               case 80:
                  eventType = GameEventType.COUPLE_GAME_INVITATION_CREATED;
                  break;
               case 81:
                  eventType = GameEventType.COUPLE_GAME_INVITATION_CREATE_FAILED;
                  break;
               case 82:
                  eventType = GameEventType.COUPLE_GAME_INVITATION_CANCELED;
                  break;
               case 83:
                  eventType = GameEventType.COUPLE_GAME_INVITATION_DECLINE;
                  break;
               case 84:
                  eventType = GameEventType.COUPLE_GAME_INVITATION_CONFIRMED;
                  break;
               case 85:
                  eventType = GameEventType.COUPLE_GAME_CREATE_FAILED;
                  break;
               case 86:
                  eventType = GameEventType.COUPLE_GAME_FRIEND_LEFT;
                  break;
               default:
                  switch(tag) {
                  case 100:
                     eventType = GameEventType.TABLE_LIST_ON_TABLE_CREATE;
                     break;
                  case 101:
                     eventType = GameEventType.TABLE_LIST_ON_TABLE_DESTROY;
                     break;
                  case 102:
                     eventType = GameEventType.TABLE_LIST_ON_PLACE_BUSY;
                     break;
                  case 103:
                     eventType = GameEventType.TABLE_LIST_ON_PLACE_EMPTY;
                     break;
                  case 104:
                     eventType = GameEventType.TABLE_LIST_ON_GAME_STARTED;
                     break;
                  case 105:
                     eventType = GameEventType.TABLE_LIST_ON_GAME_FINISHED;
                     break;
                  case 106:
                     eventType = GameEventType.TABLE_LIST_ON_OWNER_CHANGED;
                     break;
                  default:
                     // A number outside those runs maps to null; for example, 50 falls through all
                     // three switches.
                     eventType = null;
                  }
               }
            }

            // An unrecognised number is dropped: neither hasEventType nor the previous eventType_
            // changes, and nothing is kept as an unknown field.
            if (eventType != null) {
               this.hasEventType = true;
               this.eventType_ = eventType;
            }
            break;
         case 16:
            // Scalar cases overwrite earlier values, so when a field repeats in the input the last
            // occurrence wins.
            this.tableId_ = input.readInt64();
            this.hasTableId = true;
            break;
         case 26:
            this.label_ = input.readString();
            this.hasLabel = true;
            break;
         case 32:
            this.seatIndex_ = input.readInt32();
            this.hasSeatIndex = true;
            break;
         case 40:
            this.gameId_ = input.readInt64();
            this.hasGameId = true;
            break;
         // Field 6 (6 << 3 | 2 = 50) is read into a fresh DetailsMessage, so a second occurrence
         // replaces the first rather than merging into it.
         case 50:
            table = new DetailsMessage();
            input.readMessage(table);
            this.hasTable = true;
            this.table_ = table;
            break;
         case 58:
            player = new ItemsMessage();
            input.readMessage(player);
            this.hasPlayer = true;
            this.player_ = player;
            break;
         case 66:
            settings = new GameState();
            input.readMessage(settings);
            this.hasSettings = true;
            this.settings_ = settings;
            break;
         // Field 9 is repeated: each occurrence appends one more GameResult instead of replacing.
         case 74:
            GameResult result = new GameResult();
            input.readMessage(result);
            // Collections.emptyList rejects add with UnsupportedOperationException, hence the swap
            // before the first add; an empty ArrayList set by a caller would also be replaced,
            // losing nothing.
            if (this.items_.isEmpty()) {
               this.items_ = new ArrayList();
            }

            this.items_.add(result);
            break;
         case 82:
            details = new HomeAdsBannerMessage();
            input.readMessage(details);
            this.hasDetails = true;
            this.details_ = details;
            break;
         case 88:
            this.rank_ = input.readInt32();
            this.hasRank = true;
            break;
         case 98:
            this.name_ = input.readString();
            this.hasName = true;
            break;
         case 104:
            // Field 13 (tag 104) holds a TimerType number; only 1 to 5 map to a constant.
            tag = input.readEnum();
            TimerType timerType;
            switch(tag) {
            case 1:
               timerType = TimerType.MOVE;
               break;
            case 2:
               timerType = TimerType.PARTY;
               break;
            case 3:
               timerType = TimerType.GAME;
               break;
            case 4:
               timerType = TimerType.QUORUM;
               break;
            case 5:
               timerType = TimerType.MATCH;
               break;
            default:
               timerType = null;
            }

            // Out-of-range numbers are dropped as for the event type, leaving hasSource and
            // source_ as they were.
            if (timerType != null) {
               this.hasSource = true;
               this.source_ = timerType;
            }
            break;
         case 114:
            this.payload_ = input.readBytes();
            this.hasPayload = true;
            break;
         case 120:
            this.timestamp_ = input.readInt64();
            this.hasTimestamp = true;
            break;
         // Field numbers from 16 up need a two-byte tag; 130 is field 16 length-delimited, and its
         // contents are parsed by BuilderUtil.readGameParameter instead of readMessage.
         case 130:
            GameParameter extra = BuilderUtil.readGameParameter(input);
            this.hasExtra = true;
            this.extra_ = extra;
            break;
         case 136:
            this.amount_ = input.readInt64();
            this.hasAmount = true;
            break;
         case 144:
            this.count_ = input.readInt32();
            this.hasCount = true;
            break;
         case 154:
            this.comment_ = input.readString();
            this.hasComment = true;
            break;
         case 160:
            this.score_ = input.readInt64();
            this.hasScore = true;
            break;
         case 168:
            this.level_ = input.readInt32();
            this.hasLevel = true;
            break;
         case 176:
            this.version_ = input.readInt32();
            this.hasVersion = true;
            break;
         case 184:
            this.slot_ = input.readInt32();
            this.hasSlot = true;
            break;
         case 192:
            this.mode_ = input.readInt32();
            this.hasMode = true;
            break;
         case 200:
            this.priority_ = input.readInt32();
            this.hasPriority = true;
            break;
         // 210 is field 26 length-delimited, filling the spectator field.
         case 210:
            SpectatorInfo spectator = new SpectatorInfo();
            input.readMessage(spectator);
            this.hasSpectator = true;
            this.spectator = spectator;
            break;
         default:
            // Unrecognised tags go to parseUnknownField; when it returns false, parsing stops and
            // the partly filled message is returned.
            if (!this.parseUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }

   @Override
   public void writeTo(CodedOutputStreamMicro output) throws IOException {
      // Fields are written in the same order and under the same flag checks as getSerializedSize,
      // so the two must be changed together.
      if (this.hasEventType) {
         output.writeEnum(1, this.eventType_.value);
      }

      if (this.hasTableId) {
         output.writeInt64(2, this.tableId_);
      }

      if (this.hasLabel) {
         output.writeString(3, this.label_);
      }

      if (this.hasSeatIndex) {
         output.writeInt32(4, this.seatIndex_);
      }

      if (this.hasGameId) {
         output.writeInt64(5, this.gameId_);
      }

      if (this.hasTable) {
         output.writeMessage(6, this.table_);
      }

      if (this.hasPlayer) {
         output.writeMessage(7, this.player_);
      }

      if (this.hasSettings) {
         output.writeMessage(8, this.settings_);
      }

      // Each GameResult is written as its own field 9 record, in list order.
      Iterator iterator = this.items_.iterator();

      while(iterator.hasNext()) {
         GameResult result = (GameResult)iterator.next();
         output.writeMessage(9, result);
      }

      if (this.hasDetails) {
         output.writeMessage(10, this.details_);
      }

      if (this.hasRank) {
         output.writeInt32(11, this.rank_);
      }

      if (this.hasName) {
         output.writeString(12, this.name_);
      }

      if (this.hasSource) {
         output.writeEnum(13, this.source_.number);
      }

      if (this.hasPayload) {
         output.writeBytes(14, this.payload_);
      }

      if (this.hasTimestamp) {
         output.writeInt64(15, this.timestamp_);
      }

      if (this.hasExtra) {
         output.writeMessage(16, this.extra_);
      }

      if (this.hasAmount) {
         output.writeInt64(17, this.amount_);
      }

      if (this.hasCount) {
         output.writeInt32(18, this.count_);
      }

      if (this.hasComment) {
         output.writeString(19, this.comment_);
      }

      if (this.hasScore) {
         output.writeInt64(20, this.score_);
      }

      if (this.hasLevel) {
         output.writeInt32(21, this.level_);
      }

      if (this.hasVersion) {
         output.writeInt32(22, this.version_);
      }

      if (this.hasSlot) {
         output.writeInt32(23, this.slot_);
      }

      if (this.hasMode) {
         output.writeInt32(24, this.mode_);
      }

      if (this.hasPriority) {
         output.writeInt32(25, this.priority_);
      }

      // Field 26 is written last, matching its place in getSerializedSize.
      if (this.hasSpectator) {
         output.writeMessage(26, this.spectator);
      }

   }
}
