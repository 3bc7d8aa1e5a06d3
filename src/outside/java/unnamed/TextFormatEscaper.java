/*
 * Escapes bytes into printable text-format literals. Common control characters, the backslash and
 * both quote marks get backslash escapes, printable ASCII passes through, and any other byte
 * becomes a three-digit octal escape. Strings are escaped as their UTF-8 bytes. ByteString and
 * byte[] inputs are adapted through ByteAccessor to one shared loop.
 */
package unnamed;

import com.google.protobuf.ByteString;

/**
 * Escaping function used to escape strings and bytes for inclusion in protocol buffer text format
 * files.
 */
public final class TextFormatEscaper {

  private TextFormatEscaper() {}

  public static String escapeBytes(ByteAccessor input) {
    // The capacity is only a lower bound, since escapes make the output longer.
    StringBuilder builder = new StringBuilder(input.size());
    for (int i = 0; i < input.size(); i++) {
      byte b = input.byteAt(i);
      switch (b) {
        // Java does not recognize \a or \v, apparently.
        case 0x07:
          builder.append("\\a");
          break;
        case '\b':
          builder.append("\\b");
          break;
        case '\f':
          builder.append("\\f");
          break;
        case '\n':
          builder.append("\\n");
          break;
        case '\r':
          builder.append("\\r");
          break;
        case '\t':
          builder.append("\\t");
          break;
        case 0x0b:
          builder.append("\\v");
          break;
        case '\\':
          builder.append("\\\\");
          break;
        case '\'':
          builder.append("\\\'");
          break;
        case '"':
          builder.append("\\\"");
          break;
        default:
          // 0x20 to 0x7e is printable ASCII. Bytes are signed, so values of 0x80 and above arrive
          // negative and fall to the octal branch.
          if (b >= 0x20 && b <= 0x7e) {
            builder.append((char) b);
          } else {
            builder.append('\\');
            // Unsigned shifts of the widened byte, masked to two and three bits, give its low
            // eight bits in octal. For example, byte 0x01 becomes \001 and byte 0xff, which is -1,
            // becomes \377.
            builder.append((char) ('0' + ((b >>> 6) & 3)));
            builder.append((char) ('0' + ((b >>> 3) & 7)));
            builder.append((char) ('0' + (b & 7)));
          }
      }
    }
    return builder.toString();
  }

  public static String escapeDoubleQuotesAndBackslashes(String input) {
    // Only backslashes and double quotes change. Backslashes are doubled first, so the ones added
    // before quotes are not doubled again.
    return input.replace("\\", "\\\\").replace("\"", "\\\"");
  }

  public static String escapeText(String input) {
    // Non-ASCII characters come out as octal escapes of their UTF-8 bytes; for example, é becomes
    // \303\251.
    return escapeBytes(ByteString.copyFromUtf8(input));
  }

  public static String escapeBytes(ByteString input) {
    return escapeBytes(
        new ByteAccessor() {
          @Override
          public byte byteAt(int index) {
            return input.byteAt(index);
          }

          @Override
          public int size() {
            return input.size();
          }
        });
  }

  public static String escapeBytes(byte[] input) {
    return escapeBytes(
        new ByteAccessor() {
          @Override
          public byte byteAt(int index) {
            return input[index];
          }

          @Override
          public int size() {
            return input.length;
          }
        });
  }
}
