/*
 * A protobuf-micro message whose two fields, numbers 1 and 2, change type according to the variant
 * fixed at construction: field 1 holds an enum or a nested message, and field 2 holds a string,
 * bytes or a nested message. getSerializedSize, mergeFrom and writeTo each switch on the same
 * variant, so they must stay in step; a type changed in one switch but not the others breaks
 * sizing, parsing or output. Presence flags decide what is sized and written, mergeFrom sets them
 * as fields arrive, and cachedSize keeps the last computed size for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Both fields are typed Object, so every size and write step casts to the type its variant
 * expects; a value of the wrong type fails with ClassCastException during sizing or writing.
 */
public class OneofMessage extends MessageMicro {
  /**
   * Fixed per instance. Values 0 to 9 select a dedicated pair of field types, and any other number
   * falls to the default branch (TournamentResultCode enum plus a string), so variant 10 and
   * variant -1 behave alike.
   */
  public final int variant;

  /**
   * Field 1 holds an enum constant in the enum variants and a nested message otherwise; sizing and
   * writing touch it only while hasValue is true.
   */
  public Object value;
  /**
   * Presence flag for field 1. mergeFrom sets it only when a recognised value arrives, and this
   * class never clears it.
   */
  public boolean hasValue;

  /**
   * Field 2 holds a String, ByteStringMicro or nested message depending on variant; its starting
   * value depends on which constructor ran.
   */
  public Object detail;
  /**
   * Presence flag for field 2. An assigned detail is ignored by sizing and writing until this is
   * true.
   */
  public boolean hasDetail;

  /**
   * Size in bytes from the last getSerializedSize call, or -1 before any call; changing fields
   * does not reset it.
   */
  public int cachedSize;

  /**
   * Field numbers. Shifted left three bits and combined with the wire type, they give the tags
   * mergeFrom matches: 1<<3|0 = 8 for an enum in field 1, 1<<3|2 = 10 for a message in field 1,
   * and 2<<3|2 = 18 for a string, bytes or message in field 2.
   */
  static final int VALUE = 1;
  static final int DETAIL = 2;

  /**
   * Defaults to variant 9, whose detail is bytes, so detail starts as the empty byte string; value
   * stays null and both presence flags stay false.
   */
  public OneofMessage() {
    variant = 9;
    value = null;
    detail = ByteStringMicro.EMPTY;
    cachedSize = -1;
  }

  /**
   * The boolean is never read; it only separates this overload from OneofMessage(int). Detail
   * starts as an empty string, which suits the string-detail variants (1, 4, 5, 8 and default),
   * and value keeps its default null.
   */
  public OneofMessage(int v, boolean stringDetail) {
    variant = v;
    detail = "";
    cachedSize = -1;
  }

  /**
   * Both fields start null, and with both flags false nothing is sized or written until fields are
   * set.
   */
  public OneofMessage(int v) {
    variant = v;
    detail = null;
    cachedSize = -1;
  }

  /**
   * The byte argument is never read and only gives this overload a distinct signature; both fields
   * start null.
   */
  public OneofMessage(byte b, final int v) {
    variant = v;
    value = null;
    detail = null;
    cachedSize = -1;
  }

  /**
   * Computes the size only when none is stored (cachedSize negative), then reuses it. After
   * changing fields, call getSerializedSize to refresh it, because protobuf-micro takes nested
   * message lengths from this value when writing.
   */
  @Override
  public final int getCachedSize() {
    if (cachedSize < 0) {
      getSerializedSize();
    }
    return cachedSize;
  }

  /**
   * Recomputes from scratch on every call. It adds the encoded size of each present field, using
   * the same types writeTo uses, stores the total in cachedSize and returns it; a message with no
   * present fields gives 0.
   */
  @Override
  public final int getSerializedSize() {
      int size = 0;
      switch (variant) {
          // Variant 0: a ReadinessState enum in field 1 and a nested MetricsRecord in field 2.
          case 0: {
              if (hasValue) {
                  size += CodedOutputStreamMicro.computeEnumSize(VALUE, ((ReadinessState) this.value).number);
              }

              if (hasDetail) {
                  size += CodedOutputStreamMicro.computeMessageSize(DETAIL, (MetricsRecord) this.detail);
              }

              cachedSize = size;
              break;
          }
          // Variant 1: AuthResultCode plus a string. With value number 1 and detail "ab", field 1
          // costs 1 tag byte + 1 varint byte = 2 and field 2 costs 1 tag + 1 length + 2 bytes = 4,
          // so the size is 6.
          case 1: {
              if (hasValue) {
                  size += CodedOutputStreamMicro.computeEnumSize(VALUE, ((AuthResultCode) this.value).number);
              }

              if (hasDetail) {
                  size += CodedOutputStreamMicro.computeStringSize(DETAIL, (String) this.detail);
              }

              cachedSize = size;
              break;
          }
          // Variant 2: the value is itself a OneofMessage (mergeFrom builds it with variant 1) and
          // the detail is a ShortUserProfile. Each message size counts the tag, a length prefix
          // and the nested message's own serialized size.
          case 2: {
              if (hasValue) {
                  size += CodedOutputStreamMicro.computeMessageSize(VALUE, (OneofMessage) this.value);
              }

              if (hasDetail) {
                  size += CodedOutputStreamMicro.computeMessageSize(DETAIL, (ShortUserProfile) this.detail);
              }

              cachedSize = size;
              break;
          }
          // Variant 3: a nested ActionPayload and a nested DetailsMessage.
          case 3: {
              if (hasValue) {
                  size += CodedOutputStreamMicro.computeMessageSize(VALUE, (ActionPayload) this.value);
              }

              if (hasDetail) {
                  size += CodedOutputStreamMicro.computeMessageSize(DETAIL, (DetailsMessage) this.detail);
              }

              cachedSize = size;
              break;
          }
          // Variant 4: ChatErrorCode plus a string. Enum numbers above 127 need a two-byte varint,
          // so a number such as 302 or 404 makes field 1 cost 3 bytes instead of 2.
          case 4: {
              if (hasValue) {
                  size += CodedOutputStreamMicro.computeEnumSize(VALUE, ((ChatErrorCode) this.value).number);
              }

              if (hasDetail) {
                  size += CodedOutputStreamMicro.computeStringSize(DETAIL, (String) this.detail);
              }

              cachedSize = size;
              break;
          }
          // Variant 5: GameErrorCode plus a string.
          case 5: {
              if (hasValue) {
                  size += CodedOutputStreamMicro.computeEnumSize(VALUE, ((GameErrorCode) this.value).number);
              }

              if (hasDetail) {
                  size += CodedOutputStreamMicro.computeStringSize(DETAIL, (String) this.detail);
              }

              cachedSize = size;
              break;
          }
          // Variant 6: a nested OrderResponse and a nested ItemPayload.
          case 6: {
              if (hasValue) {
                  size += CodedOutputStreamMicro.computeMessageSize(VALUE, (OrderResponse) this.value);
              }

              if (hasDetail) {
                  size += CodedOutputStreamMicro.computeMessageSize(DETAIL, (ItemPayload) this.detail);
              }

              cachedSize = size;
              break;
          }
          // Variant 7: a ChangeKind enum with the same ItemPayload detail type as variant 6.
          case 7: {
              if (hasValue) {
                  size += CodedOutputStreamMicro.computeEnumSize(VALUE, ((ChangeKind) this.value).number);
              }

              if (hasDetail) {
                  size += CodedOutputStreamMicro.computeMessageSize(DETAIL, (ItemPayload) this.detail);
              }

              cachedSize = size;
              break;
          }
          // Variant 8: AwardResultCode plus a string.
          case 8: {
              if (hasValue) {
                  size += CodedOutputStreamMicro.computeEnumSize(VALUE, ((AwardResultCode) this.value).number);
              }

              if (hasDetail) {
                  size += CodedOutputStreamMicro.computeStringSize(DETAIL, (String) this.detail);
              }

              cachedSize = size;
              break;
          }
          // Variant 9: a nested ErrorResponse plus raw bytes, the pairing the no-argument
          // constructor sets up.
          case 9: {
              if (hasValue) {
                  size += CodedOutputStreamMicro.computeMessageSize(VALUE, (ErrorResponse) this.value);
              }

              if (hasDetail) {
                  size += CodedOutputStreamMicro.computeBytesSize(DETAIL, (ByteStringMicro) this.detail);
              }

              cachedSize = size;
              break;
          }
          // Any variant outside 0 to 9: TournamentResultCode plus a string.
          default: {
              if (hasValue) {
                  size += CodedOutputStreamMicro.computeEnumSize(VALUE, ((TournamentResultCode) this.value).number);
              }

              if (hasDetail) {
                  size += CodedOutputStreamMicro.computeStringSize(DETAIL, (String) this.detail);
              }

              cachedSize = size;
          }
      }
      // The same total that was just stored in cachedSize.
      return size;
  }

  /**
   * Reads tag after tag and merges into the current fields rather than clearing them first. It
   * returns this when the input ends or an unknown field cannot be skipped. Each variant has its
   * own loop that accepts only its expected tags, so a known field number arriving with another
   * wire type (for example tag 10 in an enum variant) is treated like any foreign field. A
   * repeated field overwrites the earlier one, so the last occurrence wins.
   */
  @Override
  public final MessageMicro mergeFrom(final CodedInputStreamMicro input) throws IOException {
      // Shared across branches and reset to null before each enum read. A number with no mapping
      // leaves it null, so the existing value stays untouched.
      Object tmpEnum;
      switch (variant) {
          case 0: {
              // Loops until a return; the break statements below only leave the inner tag switch,
              // and reading then continues.
              while (true) {
                  int tag = input.readTag();
                  switch (tag) {
                      // readTag gives 0 at the end of the input or of the enclosing message's
                      // length limit, which ends parsing.
                      case 0:
                          return this;
                      default: {
                          // Unrecognised tags are skipped and parsing continues; a false result
                          // stops parsing and returns the fields read so far.
                          if (parseUnknownField(input, tag)) {
                              continue;
                          }
                          return this;
                      }
                      // Tag 8 carries field 1 as a varint. Numbers 1 and 2 map to constants; any
                      // other number, such as 0 or 3, is dropped and hasValue stays as it was.
                      case 8: {
                          tmpEnum = null;
                          int value = input.readEnum();
                          switch (value) {
                              case 1: {
                                  tmpEnum = ReadinessState.READY;
                                  break;
                              }
                              case 2: {
                                  tmpEnum = ReadinessState.FIRST_ASSIGN;
                                  break;
                              }
                              default: {
                              }
                          }
                          if (tmpEnum != null) {
                              hasValue = true;
                              this.value = tmpEnum;
                          }
                          break;
                      }
                      // Tag 18 is a length-delimited MetricsRecord read into a fresh instance, so
                      // a second field-2 occurrence replaces the first instead of merging with it.
                      case 18: {
                          MetricsRecord detailSub = new MetricsRecord();
                          input.readMessage(detailSub);
                          hasDetail = true;
                          detail = detailSub;
                          break;
                      }
                  }
              }
          }

          // Variant 1: AuthResultCode numbers 1 to 5 and 7 to 11 are mapped; 6 and any number
          // outside those are dropped like any unknown value.
          case 1: {
              while (true) {
                  int tag = input.readTag();
                  switch (tag) {
                      case 0:
                          return this;
                      default: {
                          if (parseUnknownField(input, tag)) {
                              continue;
                          }
                          return this;
                      }
                      case 8: {
                          tmpEnum = null;
                          int value = input.readEnum();
                          switch (value) {
                              case 1: {
                                  tmpEnum = AuthResultCode.OK;
                                  break;
                              }
                              case 2: {
                                  tmpEnum = AuthResultCode.USER_NOT_AUTHENTICATED;
                                  break;
                              }
                              case 3: {
                                  tmpEnum = AuthResultCode.USER_NOT_FOUND;
                                  break;
                              }
                              case 4: {
                                  tmpEnum = AuthResultCode.SERVICE_UNAVAILABLE;
                                  break;
                              }
                              case 5: {
                                  tmpEnum = AuthResultCode.OPERATION_ERROR;
                                  break;
                              }
                              case 7: {
                                  tmpEnum = AuthResultCode.GIFT_UNAVAILABLE;
                                  break;
                              }
                              case 8: {
                                  tmpEnum = AuthResultCode.GIFT_NOT_READY;
                                  break;
                              }
                              case 9: {
                                  tmpEnum = AuthResultCode.EVERYDAY_BONUS_UNAVAILABLE;
                                  break;
                              }
                              case 10: {
                                  tmpEnum = AuthResultCode.EVERYDAY_BONUS_NOT_READY;
                                  break;
                              }
                              case 11: {
                                  tmpEnum = AuthResultCode.CPA_BONUS_UNAVAILABLE;
                                  break;
                              }
                              default: {
                              }
                          }
                          if (tmpEnum != null) {
                              hasValue = true;
                              this.value = tmpEnum;
                          }
                          break;
                      }
                      // Reads a UTF-8 string and replaces any earlier detail.
                      case 18: {
                          String str = input.readString();
                          hasDetail = true;
                          detail = str;
                          break;
                      }
                  }
              }
          }

          // Variant 2: field 1 is a nested message under tag 10, so the enum tag 8 counts as
          // unknown here.
          case 2: {
              while (true) {
                  int tag = input.readTag();
                  switch (tag) {
                      case 0:
                          return this;
                      default: {
                          if (parseUnknownField(input, tag)) {
                              continue;
                          }
                          return this;
                      }
                      case 10: {
                          // The nested message is built with variant 1, so its content is parsed
                          // as AuthResultCode plus a string; the boolean argument has no effect.
                          OneofMessage valueSub = new OneofMessage(1, false);
                          input.readMessage(valueSub);
                          hasValue = true;
                          value = valueSub;
                          break;
                      }
                      case 18: {
                          ShortUserProfile detailSub = new ShortUserProfile();
                          input.readMessage(detailSub);
                          hasDetail = true;
                          detail = detailSub;
                          break;
                      }
                  }
              }
          }

          // Variant 3: both fields are nested messages.
          case 3: {
              while (true) {
                  int tag = input.readTag();
                  switch (tag) {
                      case 0:
                          return this;
                      default: {
                          if (parseUnknownField(input, tag)) {
                              continue;
                          }
                          return this;
                      }
                      case 10: {
                          // Field 1 comes through MessageParser instead of readMessage into a new
                          // instance, and the result replaces any earlier value.
                          ActionPayload actionSub = MessageParser.readMessageFrom(input);
                          hasValue = true;
                          value = actionSub;
                          break;
                      }
                      case 18: {
                          DetailsMessage detailsSub = new DetailsMessage();
                          input.readMessage(detailsSub);
                          hasDetail = true;
                          detail = detailsSub;
                          break;
                      }
                  }
              }
          }

          // Variant 4: ChatErrorCode numbers are sparse. Only 1, 10 to 14, 50 to 53, 302, 400 to
          // 409 and 500 to 505 are mapped; everything else is dropped.
          case 4: {
              while (true) {
                  int tag = input.readTag();
                  switch (tag) {
                  case 0:
                      return this;
                  default: {
                      if (parseUnknownField(input, tag)) {
                          continue;
                      }
                      return this;
                  }
                  case 8: {
                      tmpEnum = null;
                      int value = input.readEnum();
                      switch (value) {
                          case 1: {
                              tmpEnum = ChatErrorCode.SERVICE_STOPPED;
                              break;
                          }
                          case 302: {
                              tmpEnum = ChatErrorCode.REDIRECT;
                              break;
                          }
                          case 10: {
                              tmpEnum = ChatErrorCode.AUTHORIZE_ERROR;
                              break;
                          }
                          case 11: {
                              tmpEnum = ChatErrorCode.USER_ALREADY_AUTHORIZED;
                              break;
                          }
                          case 12: {
                              tmpEnum = ChatErrorCode.USER_NOT_AUTHENTICATED;
                              break;
                          }
                          case 13: {
                              tmpEnum = ChatErrorCode.USER_BANNED;
                              break;
                          }
                          case 14: {
                              tmpEnum = ChatErrorCode.USER_NOT_AUTHORIZED;
                              break;
                          }
                          case 50: {
                              tmpEnum = ChatErrorCode.MUC_ROOM_NOT_FOUND;
                              break;
                          }
                          case 51: {
                              tmpEnum = ChatErrorCode.MUC_ROOM_CREATED_ERROR;
                              break;
                          }
                          case 52: {
                              tmpEnum = ChatErrorCode.MUC_ROOM_ALREADY_CREATED;
                              break;
                          }
                          case 53: {
                              tmpEnum = ChatErrorCode.MUC_ROOM_ALREADY_JOINED;
                              break;
                          }
                          case 400: {
                              tmpEnum = ChatErrorCode.BAD_REQUEST;
                              break;
                          }
                          case 401: {
                              tmpEnum = ChatErrorCode.NOT_AUTHORIZED;
                              break;
                          }
                          case 402: {
                              tmpEnum = ChatErrorCode.PAYMENT_REQUIRED;
                              break;
                          }
                          case 403: {
                              tmpEnum = ChatErrorCode.FORBIDDEN;
                              break;
                          }
                          case 404: {
                              tmpEnum = ChatErrorCode.NOT_FOUND;
                              break;
                          }
                          case 405: {
                              tmpEnum = ChatErrorCode.NOT_ALLOWED;
                              break;
                          }
                          case 406: {
                              tmpEnum = ChatErrorCode.NOT_ACCEPTABLE;
                              break;
                          }
                          case 407: {
                              tmpEnum = ChatErrorCode.REGISTRATION_REQUIRED;
                              break;
                          }
                          case 408: {
                              tmpEnum = ChatErrorCode.REQUEST_TIMEOUT;
                              break;
                          }
                          case 409: {
                              tmpEnum = ChatErrorCode.CONFLICT;
                              break;
                          }
                          case 500: {
                              tmpEnum = ChatErrorCode.INTERNAL_SERVER_ERROR;
                              break;
                          }
                          case 501: {
                              tmpEnum = ChatErrorCode.NOT_IMPLEMENTED;
                              break;
                          }
                          case 502: {
                              tmpEnum = ChatErrorCode.REMOTE_SERVER_ERROR;
                              break;
                          }
                          case 503: {
                              tmpEnum = ChatErrorCode.SERVICE_UNAVAILABLE;
                              break;
                          }
                          case 504: {
                              tmpEnum = ChatErrorCode.REMOTE_SERVER_TIMEOUT;
                              break;
                          }
                          case 505: {
                              tmpEnum = ChatErrorCode.DISCONNECTED;
                              break;
                          }
                          default: {
                          }
                      }
                      if (tmpEnum != null) {
                          hasValue = true;
                          this.value = tmpEnum;
                      }
                      break;
                  }
                  case 18: {
                      String detailSub = input.readString();
                      hasDetail = true;
                      detail = detailSub;
                      break;
                  }
                  }
              }
          }

          // Variant 5: GameErrorCode numbers 1 to 5 are mapped.
          case 5: {
              while (true) {
                  int tag = input.readTag();
                  switch (tag) {
                      case 0:
                          return this;
                      default: {
                          if (parseUnknownField(input, tag)) {
                              continue;
                          }
                          return this;
                      }
                      case 8: {
                          tmpEnum = null;
                          int value = input.readEnum();
                          switch (value) {
                              case 1: {
                                  tmpEnum = GameErrorCode.OK;
                                  break;
                              }
                              case 2: {
                                  tmpEnum = GameErrorCode.USER_NOT_AUTHENTICATED;
                                  break;
                              }
                              case 3: {
                                  tmpEnum = GameErrorCode.GAME_NOT_FOUND;
                                  break;
                              }
                              case 4: {
                                  tmpEnum = GameErrorCode.CREATE_GAME_FAILED;
                                  break;
                              }
                              case 5: {
                                  tmpEnum = GameErrorCode.GAME_MOVE_ERROR;
                                  break;
                              }
                              default: {
                              }
                          }
                          if (tmpEnum != null) {
                              hasValue = true;
                              this.value = tmpEnum;
                          }
                          break;
                      }
                      case 18: {
                          String str = input.readString();
                          hasDetail = true;
                          detail = str;
                          break;
                      }
                  }
              }
          }

          // Variant 6: both fields are nested messages, each read into a fresh instance.
          case 6: {
              while (true) {
                  int tag = input.readTag();
                  switch (tag) {
                      case 0:
                          return this;
                      default: {
                          if (parseUnknownField(input, tag)) {
                              continue;
                          }
                          return this;
                      }
                      case 10: {
                          OrderResponse valueSub = new OrderResponse();
                          input.readMessage(valueSub);
                          hasValue = true;
                          value = valueSub;
                          break;
                      }
                      case 18: {
                          ItemPayload detailSub = new ItemPayload();
                          input.readMessage(detailSub);
                          hasDetail = true;
                          detail = detailSub;
                          break;
                      }
                  }
              }
          }

          // Variant 7: ChangeKind numbers 1 and 2 are the enum, with an ItemPayload message as
          // detail.
          case 7: {
              while (true) {
                  int tag = input.readTag();
                  switch (tag) {
                      case 0:
                          return this;
                      default: {
                          if (parseUnknownField(input, tag)) {
                              continue;
                          }
                          return this;
                      }
                      case 8: {
                          tmpEnum = null;
                          int value = input.readEnum();
                          switch (value) {
                              case 1: {
                                  tmpEnum = ChangeKind.ADDED;
                                  break;
                              }
                              case 2: {
                                  tmpEnum = ChangeKind.CANCELED;
                                  break;
                              }
                              default: {
                              }
                          }
                          if (tmpEnum != null) {
                              hasValue = true;
                              this.value = tmpEnum;
                          }
                          break;
                      }
                      case 18: {
                          ItemPayload detailSub = new ItemPayload();
                          input.readMessage(detailSub);
                          hasDetail = true;
                          detail = detailSub;
                          break;
                      }
                  }
              }
          }

          // Variant 8: AwardResultCode numbers 1 to 4 are mapped.
          case 8: {
              while (true) {
                  int tag = input.readTag();
                  switch (tag) {
                      case 0:
                          return this;
                      default: {
                          if (parseUnknownField(input, tag)) {
                              continue;
                          }
                          return this;
                      }
                      case 8: {
                          tmpEnum = null;
                          int value = input.readEnum();
                          switch (value) {
                              case 1: {
                                  tmpEnum = AwardResultCode.OK;
                                  break;
                              }
                              case 2: {
                                  tmpEnum = AwardResultCode.USER_NOT_AUTHENTICATED;
                                  break;
                              }
                              case 3: {
                                  tmpEnum = AwardResultCode.USER_NOT_FOUND;
                                  break;
                              }
                              case 4: {
                                  tmpEnum = AwardResultCode.AWARD_NOT_FOUND;
                                  break;
                              }
                              default: {
                              }
                          }
                          if (tmpEnum != null) {
                              hasValue = true;
                              this.value = tmpEnum;
                          }
                          break;
                      }
                      case 18: {
                          String str = input.readString();
                          hasDetail = true;
                          detail = str;
                          break;
                      }
                  }
              }
          }

          // Variant 9: an ErrorResponse message in field 1 and raw bytes in field 2.
          case 9: {
              while (true) {
                  int tag = input.readTag();
                  switch (tag) {
                      case 0:
                          return this;
                      default: {
                          if (parseUnknownField(input, tag)) {
                              continue;
                          }
                          return this;
                      }
                      case 10: {
                          ErrorResponse valueSub = new ErrorResponse();
                          input.readMessage(valueSub);
                          hasValue = true;
                          value = valueSub;
                          break;
                      }
                      case 18: {
                          // The bytes are kept undecoded as a ByteStringMicro.
                          ByteStringMicro detailSub = input.readBytes();
                          hasDetail = true;
                          detail = detailSub;
                          break;
                      }
                  }
              }
          }

          // Any variant outside 0 to 9: TournamentResultCode numbers 1 to 9 are mapped, with a
          // string detail.
          default: {
              while (true) {
                  int tag = input.readTag();
                  switch (tag) {
                      case 0:
                          return this;
                      default: {
                          if (parseUnknownField(input, tag)) {
                              continue;
                          }
                          return this;
                      }
                      case 8: {
                          tmpEnum = null;
                          int value = input.readEnum();
                          switch (value) {
                              case 1: {
                                  tmpEnum = TournamentResultCode.OK;
                                  break;
                              }
                              case 2: {
                                  tmpEnum = TournamentResultCode.USER_NOT_AUTHENTICATED;
                                  break;
                              }
                              case 3: {
                                  tmpEnum = TournamentResultCode.TOURNAMENT_NOT_FOUND;
                                  break;
                              }
                              case 4: {
                                  tmpEnum = TournamentResultCode.TOURNAMENT_ACCESS_FORBIDDEN;
                                  break;
                              }
                              case 5: {
                                  tmpEnum = TournamentResultCode.USER_NOT_FOUND;
                                  break;
                              }
                              case 6: {
                                  tmpEnum = TournamentResultCode.PREV_LEAGUE_NOT_FOUND;
                                  break;
                              }
                              case 7: {
                                  tmpEnum = TournamentResultCode.CURR_LEAGUE_NOT_FOUND;
                                  break;
                              }
                              case 8: {
                                  tmpEnum = TournamentResultCode.LEAGUE_AWARD_NOT_FOUND;
                                  break;
                              }
                              case 9: {
                                  tmpEnum = TournamentResultCode.SEASON_TOURNAMENT_AWARD_NOT_FOUND;
                                  break;
                              }
                              default: {
                              }
                          }
                          if (tmpEnum != null) {
                              hasValue = true;
                              this.value = tmpEnum;
                          }
                          break;
                      }
                      case 18: {
                          String str = input.readString();
                          hasDetail = true;
                          detail = str;
                          break;
                      }
                  }
              }
          }
      }
  }

  /**
   * Writes field 1 before field 2, each only when its presence flag is set, using the same
   * per-variant types as getSerializedSize so the output matches the computed size. Enum fields
   * write the constant's number field. Message fields write a tag, the nested message's cached
   * size as the length, and then its content.
   */
  @Override
  public final void writeTo(final CodedOutputStreamMicro output) throws IOException {
    switch (variant) {
      case 0: {
        if (hasValue) {
          output.writeEnum(VALUE, ((ReadinessState)value).number);
        }
        if (hasDetail) {
          output.writeMessage(DETAIL, (MetricsRecord)detail);
        }
        break;
      }
      // Variant 1: with value number 1 and detail "ab", this emits 08 01 12 02 followed by the two
      // UTF-8 bytes, six bytes in all, as getSerializedSize predicts.
      case 1: {
        if (hasValue) {
          output.writeEnum(VALUE, ((AuthResultCode)value).number);
        }
        if (hasDetail) {
          output.writeString(DETAIL, (String)detail);
        }
        break;
      }
      // Variant 2: the nested OneofMessage writes its own fields according to its own variant.
      case 2: {
        if (hasValue) {
          output.writeMessage(VALUE, (OneofMessage)value);
        }
        if (hasDetail) {
          output.writeMessage(DETAIL, (ShortUserProfile)detail);
        }
        break;
      }
      case 3: {
        if (hasValue) {
            output.writeMessage(VALUE, (ActionPayload)value);
        }
        if (hasDetail) {
            output.writeMessage(DETAIL, (DetailsMessage)detail);
        }
        break;
      }
      case 4: {
        if (hasValue) {
            output.writeEnum(VALUE, ((ChatErrorCode)value).number);
        }
        if (hasDetail) {
            output.writeString(DETAIL, (String)detail);
        }
        break;
      }
      case 5: {
        if (hasValue) {
            output.writeEnum(VALUE, ((GameErrorCode)value).number);
        }
        if (hasDetail) {
            output.writeString(DETAIL, (String)detail);
        }
        break;
      }
      case 6: {
        if (hasValue) {
            output.writeMessage(VALUE, (OrderResponse)value);
        }
        if (hasDetail) {
            output.writeMessage(DETAIL, (ItemPayload)detail);
        }
        break;
      }
      case 7: {
        if (hasValue) {
            output.writeEnum(VALUE, ((ChangeKind)value).number);
        }
        if (hasDetail) {
            output.writeMessage(DETAIL, (ItemPayload)detail);
        }
        break;
      }
      case 8: {
        if (hasValue) {
            output.writeEnum(VALUE, ((AwardResultCode)value).number);
        }
        if (hasDetail) {
            output.writeString(DETAIL, (String)detail);
        }
        break;
      }
      // Variant 9: the bytes are written with a length prefix and no decoding.
      case 9: {
        if (hasValue) {
            output.writeMessage(VALUE, (ErrorResponse)value);
        }
        if (hasDetail) {
            output.writeBytes(DETAIL, (ByteStringMicro)detail);
        }
        break;
      }
      // Any variant outside 0 to 9: TournamentResultCode plus a string, mirroring the default
      // branches in sizing and parsing.
      default: {
          if (hasValue) {
              output.writeEnum(VALUE, ((TournamentResultCode)value).number);
          }
          if (hasDetail) {
              output.writeString(DETAIL, (String)detail);
          }
      }
    }
  }
}
