/*
 * Wire form of a friends operation's outcome: an optional status enum as field 1 and an optional
 * message string as field 2. Each field has a has-flag that mergeFrom sets when the field is read.
 * getSerializedSize and writeTo both test that flag, so a field is sized and written only when it
 * is set.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class FriendsOperationResult extends MessageMicro {
  public String message;
  /**
   * Null until a known status number is read; must be set whenever hasStatus is true, since sizing
   * and writing read status.value.
   */
  public StatusCode status;
  public boolean hasMessage;
  public boolean hasStatus;
  public int cachedSize;

  {
    // An unset message starts as the empty string, not null.
    message = "";
    // -1 forces getCachedSize to compute the size on first use.
    cachedSize = -1;
  }

  public final int getCachedSize() {
    if (cachedSize < 0)
      getSerializedSize();
    return cachedSize;
  }

  public final int getSerializedSize() {
    int i = 0;
    if (hasStatus)
      i = 0 + CodedOutputStreamMicro.computeEnumSize(1, status.value);
    // Example: message "ok" adds 4 bytes: 1 tag, 1 length and 2 UTF-8 bytes.
    if (hasMessage)
      i += CodedOutputStreamMicro.computeStringSize(2, message);
    cachedSize = i;
    return i;
  }

  /**
   * A field seen twice keeps its last value.
   */
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
    while (true) {
      int tag = input.readTag();
      if (tag == 0)
        return this;
      // Tag 8 is field 1 as a varint: (1 << 3) | 0.
      if (tag == 8) {
        StatusCode statusCode;
        // The number is read even when it matches no constant, so the stream stays in step.
        switch (input.readEnum()) {
          case 1:
            statusCode = StatusCode.SUCCESS;
            break;
          case 2:
            statusCode = StatusCode.SERVICE_UNAVAILABLE;
            break;
          case 3:
            statusCode = StatusCode.SERVER_ERROR;
            break;
          case 4:
            statusCode = StatusCode.AUTHORIZATION_REQUIRED;
            break;
          case 5:
            statusCode = StatusCode.USER_NOT_FOUND;
            break;
          case 6:
            statusCode = StatusCode.BONUS_UNAVAILABLE;
            break;
          // Numbers outside 1..6 leave hasStatus and status as they were.
          default:
            statusCode = null;
        }
        // unknown enum values are skipped
        if (statusCode != null) {
          hasStatus = true;
          status = statusCode;
        }
      } else if (tag == 18) {
        // Reached for tag 18, which is field 2, length-delimited: (2 << 3) | 2.
        String str = input.readString();
        // The flag is set even for an empty string, so an empty message that was read in is
        // written back.
        hasMessage = true;
        message = str;
      } else if (!parseUnknownField(input, tag)) {
        return this;
      }
    }
  }

  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    // Fields are written in field-number order, each only when its has-flag is set.
    if (hasStatus)
      output.writeEnum(1, status.value);
    if (hasMessage)
      output.writeString(2, message);
  }


}
