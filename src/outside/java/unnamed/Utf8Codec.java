/*
 * Converts between Java strings and UTF-8 bytes in one of two ways chosen by mode. Mode 0 does
 * both directions by hand over array indexes, validating each sequence as it goes; any other mode
 * decodes through the String constructor with ProtoUtil.UTF_8 and encodes with
 * UnsafeBytes.putByte. Both decoders report malformed input as InvalidProtocolBufferException2,
 * and both encoders throw InvalidSurrogateException for an unpaired surrogate and
 * ArrayIndexOutOfBoundsException when the output range is too small. encodeUtf8 returns the index
 * just past the last byte written, not a byte count.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;

public final class Utf8Codec extends Utf8Processor {
  public final int mode;

  public Utf8Codec(int mode) {
    this.mode = mode;
  }

  public final String decodeUtf8(byte[] bytes, int index, int size) throws InvalidProtocolBufferException2 {
    switch (mode) {
      case 0: {
        // OR-ing the three values leaves the sign bit set if any is negative, so one test rejects
        // a negative index, a negative size, or a range running past the array.
        if ((index | size | bytes.length - index - size) < 0) {
          throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d",
              Integer.valueOf(bytes.length), Integer.valueOf(index), Integer.valueOf(size)));
        }
        int limit = index + size;
        // A UTF-8 sequence never yields more UTF-16 units than bytes (four bytes give two units),
        // so size chars is enough room.
        char[] chars = new char[size];
        int charCount = 0;
        // leading ASCII run
        while (index < limit) {
          byte b = bytes[index];
          if (b < 0)
            break;
          index++;
          chars[charCount] = (char) b;
          charCount++;
        }
        while (index < limit) {
          byte byte1 = bytes[index++];
          if (byte1 >= 0) {
            chars[charCount++] = (char) byte1;
            while (index < limit) {
              byte next = bytes[index];
              if (next < 0)
                break;
              index++;
              chars[charCount++] = (char) next;
            }
            continue;
          }
          // Bytes below -32 (0xE0) lead two-byte sequences; the -62 (0xC2) bound below also
          // rejects stray continuation bytes and the overlong leads 0xC0 and 0xC1. For example C3
          // A9 gives 0x29 | (0x03 << 6) = U+00E9.
          if (byte1 < -32) {
            // two-byte sequence
            if (index >= limit)
              throw InvalidProtocolBufferException2.invalidUtf8();
            byte byte2 = bytes[index++];
            if (byte1 < -62 || Utf8Bytes.isNotTrailingByte(byte2))
              throw InvalidProtocolBufferException2.invalidUtf8();
            chars[charCount++] = (char) (byte2 & 0x3f | (byte1 & 0x1f) << 6);
            continue;
          }
          if (byte1 < -16) {
            // three-byte sequence
            if (index >= limit - 1)
              throw InvalidProtocolBufferException2.invalidUtf8();
            byte byte2 = bytes[index++];
            byte byte3 = bytes[index++];
            // An 0xE0 lead needs a second byte of at least 0xA0 to avoid an overlong form, and an
            // 0xED lead needs one below 0xA0 so surrogate code points are rejected.
            if (Utf8Bytes.isNotTrailingByte(byte2) || byte1 == -32 && byte2 < -96 || byte1 == -19 && byte2 >= -96
                || Utf8Bytes.isNotTrailingByte(byte3))
              throw InvalidProtocolBufferException2.invalidUtf8();
            chars[charCount++] = (char) ((byte2 & 0x3f) << 6 | (byte1 & 0xf) << 12 | byte3 & 0x3f);
            continue;
          }
          // four-byte sequence, written as a surrogate pair
          if (index >= limit - 2)
            throw InvalidProtocolBufferException2.invalidUtf8();
          byte byte2 = bytes[index++];
          byte byte3 = bytes[index++];
          byte byte4 = bytes[index++];
          // The shifted sum accepts only lead and second bytes that keep the code point within
          // U+10000 to U+10FFFF, which also rules out leads above 0xF4.
          if (Utf8Bytes.isNotTrailingByte(byte2) || byte2 + 112 + (byte1 << 28) >> 30 != 0
              || Utf8Bytes.isNotTrailingByte(byte3) || Utf8Bytes.isNotTrailingByte(byte4))
            throw InvalidProtocolBufferException2.invalidUtf8();
          int codePoint = (byte2 & 0x3f) << 12 | (byte1 & 7) << 18 | (byte3 & 0x3f) << 6 | byte4 & 0x3f;
          // The high surrogate is (codePoint >>> 10) + 0xD7C0 and the low one (codePoint & 0x3FF)
          // + 0xDC00; U+1F600 becomes D83D DE00.
          chars[charCount] = (char) ((codePoint >>> 10) + 55232);
          chars[charCount + 1] = (char) ((codePoint & 0x3ff) + 56320);
          charCount += 2;
        }
        return new String(chars, 0, charCount);
      }
      default: {
        Charset charset = ProtoUtil.UTF_8;
        String decoded = new String(bytes, index, size, charset);
        // a replacement character may stand for malformed input; confirm by re-encoding
        if ((decoded.indexOf(65533) >= 0) && (!Arrays.equals(decoded.getBytes(charset), Arrays.copyOfRange(bytes, index, size + index)))) {
          throw InvalidProtocolBufferException2.invalidUtf8();
        }
        return decoded;
      }
    }
  }

  public final int encodeUtf8(String input, byte[] out, int offset, int length) {
    switch (mode) {
      case 0: {
        int utf16Length = input.length();
        // limit is exclusive; the ASCII loop also stops there, leaving the general loop to throw
        // for the first character that did not fit.
        int limit = length + offset;
        int i;
        // leading ASCII run
        for (i = 0; i < utf16Length; i++) {
          int index = i + offset;
          if (index >= limit)
            break;
          char c = input.charAt(i);
          if (c >= '\u0080')
            break;
          out[index] = (byte) c;
        }
        int position;
        if (i == utf16Length) {
          // Every character was ASCII, so exactly one byte each was written.
          position = offset + utf16Length;
        } else {
          position = offset + i;
          for (; i < utf16Length; i++) {
            char c = input.charAt(i);
            if (c < '\u0080' && position < limit) {
              out[position] = (byte) c;
              position++;
            } else if (c < '\u0800' && position <= limit - 2) {
              // The cast to byte drops the high bits, leaving the 0xC0 lead; U+00E9 becomes C3 A9.
              out[position] = (byte) (c >>> 6 | 0x3c0);
              out[position + 1] = (byte) (c & 0x3f | 0x80);
              position += 2;
            } else {
              // Entered for any surrogate, or when fewer than three bytes remain; a non-surrogate
              // cannot also have four bytes free here, so the inner block only handles surrogates
              // with room for a pair.
              if (c >= '\ud800' && '\udfff' >= c || position > limit - 3) {
                if (position <= limit - 4) {
                  int next = i + 1;
                  if (next != input.length()) {
                    char low = input.charAt(next);
                    if (Character.isSurrogatePair(c, low)) {
                      int codePoint = Character.toCodePoint(c, low);
                      out[position] = (byte) (codePoint >>> 18 | 0xf0);
                      out[position + 1] = (byte) (codePoint >>> 12 & 0x3f | 0x80);
                      out[position + 2] = (byte) (codePoint >>> 6 & 0x3f | 0x80);
                      out[position + 3] = (byte) (codePoint & 0x3f | 0x80);
                      position += 4;
                      i = next;
                      continue;
                    }
                    i = next;
                  }
                  // Reached when the surrogate is not followed by a matching partner.
                  throw new InvalidSurrogateException(--i, utf16Length);
                }
                if ('\ud800' <= c && c <= '\udfff') {
                  int next = i + 1;
                  if (next == input.length() || !Character.isSurrogatePair(c, input.charAt(next))) {
                    throw new InvalidSurrogateException(i, utf16Length);
                  }
                }
                // Either a well-formed pair or some other character simply lacks room.
                throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + position);
              }
              // Three-byte form; U+20AC becomes E2 82 AC.
              out[position] = (byte) (c >>> 12 | 0x1e0);
              out[position + 1] = (byte) (c >>> 6 & 0x3f | 0x80);
              out[position + 2] = (byte) (c & 0x3f | 0x80);
              position += 3;
            }
          }
        }
        return position;
      }
      default: {
        long position = offset;
        long limit = length + position;
        int utf16Length = input.length();
        // Every character needs at least one byte, so more characters than length, or a range past
        // the array end, fails before any write.
        if (utf16Length > length || out.length - length < offset) {
          throw new ArrayIndexOutOfBoundsException("Failed writing " + input.charAt(utf16Length - 1) + " at index "
              + (offset + length));
        }
        int i = 0;
        // leading ASCII run
        while (i < utf16Length) {
          char c = input.charAt(i);
          if (c >= '\u0080')
            break;
          UnsafeBytes.putByte(out, position, (byte) c);
          i++;
          position = 1L + position;
        }
        if (i != utf16Length) {
          for (; i < utf16Length; i++) {
            char c = input.charAt(i);
            if (c < '\u0080' && position < limit) {
              UnsafeBytes.putByte(out, position, (byte) c);
              position += 1L;
            } else if (c < '\u0800' && position <= limit - 2L) {
              UnsafeBytes.putByte(out, position, (byte) (c >>> 6 | 0x3c0));
              UnsafeBytes.putByte(out, position + 1L, (byte) (c & 0x3f | 0x80));
              position += 2L;
            } else {
              if (c >= '\ud800' && '\udfff' >= c || position > limit - 3L) {
                if (position <= limit - 4L) {
                  int next = i + 1;
                  if (next != utf16Length) {
                    char low = input.charAt(next);
                    if (Character.isSurrogatePair(c, low)) {
                      int codePoint = Character.toCodePoint(c, low);
                      UnsafeBytes.putByte(out, position, (byte) (codePoint >>> 18 | 0xf0));
                      UnsafeBytes.putByte(out, position + 1L, (byte) (codePoint >>> 12 & 0x3f | 0x80));
                      UnsafeBytes.putByte(out, position + 2L, (byte) (codePoint >>> 6 & 0x3f | 0x80));
                      UnsafeBytes.putByte(out, position + 3L, (byte) (codePoint & 0x3f | 0x80));
                      position += 4L;
                      i = next;
                      continue;
                    }
                    i = next;
                  }
                  throw new InvalidSurrogateException(--i, utf16Length);
                }
                if ('\ud800' <= c && c <= '\udfff') {
                  int next = i + 1;
                  if (next == utf16Length || !Character.isSurrogatePair(c, input.charAt(next))) {
                    throw new InvalidSurrogateException(i, utf16Length);
                  }
                }
                throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + position);
              }
              UnsafeBytes.putByte(out, position, (byte) (c >>> 12 | 0x1e0));
              UnsafeBytes.putByte(out, position + 1L, (byte) (c >>> 6 & 0x3f | 0x80));
              UnsafeBytes.putByte(out, position + 2L, (byte) (c & 0x3f | 0x80));
              position += 3L;
            }
          }
        }
        // Positions are tracked as long for UnsafeBytes.putByte and narrowed back on return.
        return (int) position;
      }
    }
  }
}
