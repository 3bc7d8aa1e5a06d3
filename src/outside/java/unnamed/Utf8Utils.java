/*
 * Counts the bytes a String needs in UTF-8, and holds a shared encoder chosen once at class load
 * from platform flags. utf8Length skips the leading ASCII run, then adds extra bytes per char: one
 * for chars from 0x80 to 0x7FF and two for higher ones. A surrogate pair counts as two chars plus
 * two, so four bytes, and an unpaired surrogate throws.
 */
package unnamed;

public abstract class Utf8Utils {
    public static final ObjectUtils UTF8_ENCODER = PlatformFlags.UNSAFE_AVAILABLE && PlatformFlags.ARCH_SUPPORTED && !UnsafeProbe.isSupported() ?
            new Utf8Encoder(1) :
            new Utf8Encoder(0);

    public static int utf8Length(String s) {
        int len = s.length();

        int index;
        for (index = 0; index < len && s.charAt(index) < '\u0080'; ++index) {
        }

        int encodedLength = len;

        while (true) {
            while (index >= len) {
                // Overflow past int range makes encodedLength smaller than len, and the message
                // adds 2^32 back to report the true count.
                if (encodedLength < len) {
                    throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (encodedLength + 4294967296L));
                }
                return encodedLength;
            }

            char c = s.charAt(index);
            if (c < '\u0800') {
                // (127 - c) >>> 31 is 1 exactly when c > 127, because the difference is then
                // negative; c = 0xE9 gives -106, with sign bit 1, so one extra byte.
                encodedLength += (127 - c) >>> 31;
                ++index;
            } else {
                int cStrLength = s.length();
                while (index < cStrLength) {
                    char ch = s.charAt(index);
                    if (ch < '\u0800') {
                        encodedLength += (127 - ch) >>> 31;
                    } else {
                        encodedLength += 2;
                        if ('\ud800' <= ch && ch <= '\udfff') {
                            int cp = Character.codePointAt(s, index);
                            // codePointAt returns a value of 65536 or more only for a valid pair;
                            // a lone surrogate comes back as itself, below 65536. A valid pair's
                            // low half is skipped by the extra increment.
                            if (cp < 65536) {
                                throw new UnpairedSurrogateException(index, cStrLength);
                            }
                            ++index;
                        }
                    }

                    ++index;
                }

                if (encodedLength < len) {
                    throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (encodedLength + 4294967296L));
                }

                return encodedLength;
            }
        }
    }
}
