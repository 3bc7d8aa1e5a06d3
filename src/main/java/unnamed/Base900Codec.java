package unnamed;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Encodes bytes, decimal digits and text into base-900 codewords.
 */
public abstract class Base900Codec {
    /**
     * Maximum number of decimal digits encoded per chunk.
     */
    private static final int MAX_900_DIGITS = 44;
    public static final byte[] ALPHABET_A = {};
    /**
     * Reverse lookup table for alphabet A.
     */
    public static final byte[] REVERSE_A = new byte[128];
    public static final byte[] ALPHABET_B = {};
    /**
     * Reverse lookup table for alphabet B.
     */
    public static final byte[] REVERSE_B = new byte[128];
    public static final Charset LATIN1 = StandardCharsets.ISO_8859_1;
    static {
        Arrays.fill(REVERSE_A, (byte) -1);
        for (int i = 0; i < ALPHABET_A.length; i++) {
            byte b = ALPHABET_A[i];
            if (b > 0) {
                REVERSE_A[b] = (byte) i;
            }
        }
        Arrays.fill(REVERSE_B, (byte) -1);
        for (int i = 0; i < ALPHABET_B.length; i++) {
            byte b = ALPHABET_B[i];
            if (b > 0) {
                REVERSE_B[b] = (byte) i;
            }
        }
    }

    /**
     * Append header and encoded data to output
     * @param srcData bytes to encode, starting at index 0
     * @param dataLengthToEncode number of bytes to encode from {@code srcData}
     * @param dataOffset 0 together with a single byte selects the one-byte header
     * @param encoded where to append encoded data
     */
    public static void appendBytes(byte[] srcData, int dataLengthToEncode, int dataOffset, StringBuilder encoded) {
        if (dataLengthToEncode == 1 && dataOffset == 0) {
            // special header
            encoded.append((char) 913); // &#x391;
        }
        else if (dataLengthToEncode % 6 == 0) {
            encoded.append('\u039C'); // &#x39C;
        }
        else {
            encoded.append('\u0385'); // &#x385;
        }
        int j = 0;
        if (dataLengthToEncode >= 6) {
            char[] base900chars = new char[5];
            for (; dataLengthToEncode - j >= 6; j += 6) {
                long v = 0;
                for (int k = 0; k < 6; k++) {
                    v = (v << 8) + (srcData[j + k] & 0xff);
                }
                for (int k = 0; k < base900chars.length; k++) {
                    base900chars[k] = (char) (v % 900);
                    v /= 900;
                }
                for (int k = base900chars.length - 1; k >= 0; k--) {
                    encoded.append(base900chars[k]);
                }
            }
        }
        for (; j < dataLengthToEncode; j++) {
            encoded.append((char) (srcData[j] & 0xff));
        }
    }

    public static boolean isUpperOrSpace(char c) {
        return c == 0x20 || 'A' <= c && c <= 'Z';
    }

    public static boolean isLowerOrSpace(char c) {
        return c == 0x20 || 'a' <= c && c <= 'z';
    }

    public static void encodeNumeric(int encodeOffset, int numLengthToEncode, String seq, StringBuilder encoded) {
        StringBuilder buffer = new StringBuilder(numLengthToEncode / 3 + 1);
        // chunks of up to MAX_900_DIGITS digits
        BigInteger base900 = BigInteger.valueOf(900);
        BigInteger zero = BigInteger.valueOf(0);
        for (int i = 0; i < numLengthToEncode; i += MAX_900_DIGITS) {
            buffer.setLength(0);
            int chunkLength = Math.min(MAX_900_DIGITS, numLengthToEncode - i);
            int startIndex = encodeOffset + i;
            StringBuilder number = new StringBuilder(1 + chunkLength);
            number.append('1');
            number.append(seq.substring(startIndex, startIndex + chunkLength));
            // the leading "1" keeps leading zeroes of the chunk
            BigInteger value = new BigInteger(number.toString());
            do {
                buffer.append((char) value.mod(base900).intValue());
                value = value.divide(base900);
            } while (!value.equals(zero));
            for (int k = buffer.length() - 1; k >= 0; k--) {
                encoded.append(buffer.charAt(k));
            }
        }
    }

    /**
     * Encode textual data.
     * @param seq data to encode
     * @param srcOffset offset in {@code seq} where to start encoding from
     * @param seqEncodingLength number of characters to encode from {@code seq}
     * @param encoded where to store encoded data to
     * @param bufferOffset sub-mode to start in
     * @return the sub-mode in effect after encoding
     */
    public static int encodeText(String seq, int srcOffset, int seqEncodingLength, StringBuilder encoded, int bufferOffset) {
        int mode = bufferOffset;
        // total byte length <= total number of characters
        StringBuilder buffer = new StringBuilder(seqEncodingLength);
        int idx = 0;
        while (true) {
            int index = srcOffset + idx;
            char c = seq.charAt(index);
            // a "continue" re-encodes the same character in the new mode
            switch (mode) {
                case 0: // upper
                    if (isUpperOrSpace(c)) {
                        if (c == ' ') {
                            buffer.append((char) 26);
                        }
                        else {
                            buffer.append((char) (c - 'A'));
                        }
                    }
                    else if (isLowerOrSpace(c)) {
                        buffer.append((char) 27);
                        mode = 1; // switch to lower
                        continue;
                    }
                    else if (REVERSE_A[c] != -1) {
                        buffer.append((char) 28);
                        mode = 2; // switch to alphabet A
                        continue;
                    }
                    else {
                        buffer.append((char) 29);
                        buffer.append((char) REVERSE_B[c]);
                    }
                    break;
                case 1: // lower
                    if (isLowerOrSpace(c)) {
                        if (c == ' ') {
                            buffer.append((char) 26);
                        }
                        else {
                            buffer.append((char) (c - 'a'));
                        }
                    }
                    else if (isUpperOrSpace(c)) {
                        // shift to upper for this character only
                        buffer.append((char) 27);
                        buffer.append((char) (c - 'A'));
                    }
                    else if (REVERSE_A[c] != -1) {
                        buffer.append((char) 28);
                        mode = 2; // switch to alphabet A
                        continue;
                    }
                    else {
                        buffer.append((char) 29);
                        buffer.append((char) REVERSE_B[c]);
                    }
                    break;
                case 2: // alphabet A
                    if (REVERSE_A[c] != -1) {
                        buffer.append((char) REVERSE_A[c]);
                    }
                    else if (isUpperOrSpace(c)) {
                        buffer.append((char) 28);
                        mode = 0; // switch to upper
                        continue;
                    }
                    else if (isLowerOrSpace(c)) {
                        buffer.append((char) 27);
                        mode = 1; // switch to lower
                        continue;
                    }
                    else if ((index + 1 < seqEncodingLength) && (REVERSE_B[seq.charAt(index + 1)] != -1)) {
                        buffer.append((char) 25);
                        mode = 3; // switch to alphabet B
                        continue;
                    }
                    else {
                        buffer.append((char) 29);
                        buffer.append((char) REVERSE_B[c]);
                    }
                    break;
                default: // alphabet B
                    if (REVERSE_B[c] == -1) {
                        buffer.append((char) 29);
                        mode = 0; // switch to upper
                        continue;
                    }
                    buffer.append((char) REVERSE_B[c]);
                    break;
            }
            if (++idx >= seqEncodingLength) {
                break;
            }
        }
        // convert to base900
        char c = 0;
        for (int i = 0; i < buffer.length(); i++) {
            if (i % 2 == 0) {
                c = buffer.charAt(i);
            }
            else {
                c = (char) (c * 30 + buffer.charAt(i));
                encoded.append(c);
            }
        }
        // flush last character
        if (buffer.length() % 2 != 0) {
            encoded.append((char) (c * 30 + 29));
        }
        return mode;
    }
}
