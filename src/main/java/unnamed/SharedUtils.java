/*
 * Chooses Data Matrix encodation modes for the encoder and reports characters a mode cannot take.
 * lookAheadTest keeps a fractional codeword cost per mode in a six-slot array indexed by the mode
 * constants and adds each character's cost. findMinimums then rounds the costs up and marks the
 * cheapest modes, and the decision rules read those rounded counts. The character-class helpers
 * decide which cost each mode pays per character.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.Writer;

/**
 * Helpers shared by the Data Matrix encodation modes (which mode suits the rest of a message, and
 * the error for a character a mode cannot take), and a buffer for the disk cache's journal.
 */
public final class SharedUtils {
    /**
     * The mode values 0 to 5 double as indices into the cost and count arrays, so they must stay
     * dense and in this order.
     */
    public static final int ASCII = 0;
    public static final int C40 = 1;
    public static final int TEXT = 2;
    public static final int X12 = 3;
    public static final int EDIFACT = 4;
    public static final int BASE256 = 5;

    private SharedUtils() {
    }

    /** A buffered writer over sink; the journal writes through it. */
    public static Writer buffer(Writer sink) {
        return new BufferedWriter(sink);
    }

    /** Thrown for a character the current encodation mode cannot encode. */
    public static void illegalCharacter(char c) {
        String hex = Integer.toHexString(c);
        // Left-pads to four hex digits: 'é' (0xe9) gives "00e9". A char never has more than four
        // hex digits, so the substring length is never negative.
        hex = "0000".substring(0, 4 - Math.min(4, hex.length())) + hex;
        // Always throws, so a caller never continues past this call.
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + hex + ')');
    }

    /**
     * The encodation mode that encodes the message from startPos in the fewest codewords, by the
     * look-ahead of the Data Matrix standard: each mode's cost in codewords is counted character by
     * character, and from the fourth character on a mode that is clearly cheapest wins early. A
     * message already at its end keeps currentMode.
     */
    public static int lookAheadTest(CharSequence msg, int startPos, int currentMode) {
        if (startPos >= msg.length()) {
            return currentMode;
        }
        float[] charCounts;
        // Staying in the current mode costs no latch; switching to another costs one codeword.
        if (currentMode == ASCII) {
            // Starting in ASCII, ASCII costs nothing yet and every other mode starts at one
            // codeword, with Base 256 a quarter more.
            charCounts = new float[]{0, 1, 1, 1, 1, 1.25f};
        } else {
            // Outside ASCII, ASCII starts at 1 and the other modes at 2 (Base 256 at 2.25); the
            // current mode's slot is then reset to 0.
            charCounts = new float[]{1, 2, 2, 2, 2, 2.25f};
            charCounts[currentMode] = 0;
        }
        int processed = 0;
        while (true) {
            // At the end of the message, ASCII wins any tie for the minimum; otherwise a single
            // cheapest mode wins, in the order Base 256, EDIFACT, Text, X12, and any remaining tie
            // goes to C40.
            if (startPos + processed == msg.length()) {
                int[] counts = new int[6];
                byte[] mins = new byte[6];
                int min = findMinimums(charCounts, counts, mins);
                int minCount = sum(mins);
                if (counts[ASCII] == min) {
                    return ASCII;
                }
                if (minCount == 1 && mins[BASE256] > 0) {
                    return BASE256;
                }
                if (minCount == 1 && mins[EDIFACT] > 0) {
                    return EDIFACT;
                }
                if (minCount == 1 && mins[TEXT] > 0) {
                    return TEXT;
                }
                if (minCount == 1 && mins[X12] > 0) {
                    return X12;
                }
                return C40;
            }
            char c = msg.charAt(startPos + processed);
            processed++;

            if (isDigit(c)) {
                // Two digits share one ASCII codeword, so each digit adds half.
                charCounts[ASCII] += 0.5f;
            } else if (isExtendedAscii(c)) {
                // Rounding up first closes a pending half digit: after one digit (0.5), a letter
                // gives ceil(0.5) + 1 = 2. An extended character costs two codewords here.
                charCounts[ASCII] = (float) Math.ceil(charCounts[ASCII]) + 2;
            } else {
                charCounts[ASCII] = (float) Math.ceil(charCounts[ASCII]) + 1;
            }
            // C40 and Text pack three values into two codewords, so a native character costs 2/3,
            // a shifted one two values (4/3), and an extended one four values (8/3).
            charCounts[C40] += isNativeC40(c) ? 2f / 3f : isExtendedAscii(c) ? 8f / 3f : 4f / 3f;
            charCounts[TEXT] += isNativeText(c) ? 2f / 3f : isExtendedAscii(c) ? 8f / 3f : 4f / 3f;
            // X12 costs 2/3 for its own set, and characters outside it are costed far higher than
            // in C40 or Text.
            charCounts[X12] += isNativeX12(c) ? 2f / 3f : isExtendedAscii(c) ? 13f / 3f : 10f / 3f;
            // EDIFACT packs four values into three codewords, so a native character costs 3/4.
            charCounts[EDIFACT] += isNativeEdifact(c) ? 3f / 4f : isExtendedAscii(c) ? 17f / 4f : 13f / 4f;
            // Base 256 spends one codeword per character of any kind.
            charCounts[BASE256] += 1;

            // From the fourth character on, the rounded counts may end the scan early; when no
            // rule fires, the loop reads another character. Example from ASCII with "1234": the
            // counts are ASCII 2, C40 ceil(1 + 8/3) = 4, Text 4, X12 4, EDIFACT 4, Base 256
            // ceil(5.25) = 6, so ASCII wins at once.
            if (processed >= 4) {
                int[] counts = new int[6];
                byte[] mins = new byte[6];
                findMinimums(charCounts, counts, mins);
                int minCount = sum(mins);
                if (counts[ASCII] < counts[BASE256] && counts[ASCII] < counts[C40] && counts[ASCII] < counts[TEXT]
                        && counts[ASCII] < counts[X12] && counts[ASCII] < counts[EDIFACT]) {
                    return ASCII;
                }
                // Base 256 wins when it undercuts ASCII, or when none of C40, Text, X12 or EDIFACT
                // is among the cheapest.
                if (counts[BASE256] < counts[ASCII]
                        || mins[C40] + mins[TEXT] + mins[X12] + mins[EDIFACT] == 0) {
                    return BASE256;
                }
                if (minCount == 1 && mins[EDIFACT] > 0) {
                    return EDIFACT;
                }
                if (minCount == 1 && mins[TEXT] > 0) {
                    return TEXT;
                }
                if (minCount == 1 && mins[X12] > 0) {
                    return X12;
                }
                // C40 must beat ASCII, Base 256, EDIFACT and Text by more than one codeword.
                // Against X12 it needs a strict win or a tie, and if X12 is cheaper the scan goes
                // on.
                if (counts[C40] + 1 < counts[ASCII] && counts[C40] + 1 < counts[BASE256]
                        && counts[C40] + 1 < counts[EDIFACT] && counts[C40] + 1 < counts[TEXT]) {
                    if (counts[C40] < counts[X12]) {
                        return C40;
                    }
                    if (counts[C40] == counts[X12]) {
                        // A tie goes to X12 when an X12 terminator or separator comes before
                        // the first character X12 cannot take.
                        for (int p = startPos + processed + 1; p < msg.length(); p++) {
                            char next = msg.charAt(p);
                            if (isX12TermSep(next)) {
                                return X12;
                            }
                            if (!isNativeX12(next)) {
                                break;
                            }
                        }
                        return C40;
                    }
                }
            }
        }
    }

    /** Rounds each cost up into counts and marks in mins the modes of the lowest cost. */
    private static int findMinimums(float[] charCounts, int[] counts, byte[] mins) {
        // Whenever a lower count appears the marks are cleared, so at the end mins holds a 1 only
        // at the modes equal to the final minimum.
        int min = Integer.MAX_VALUE;
        for (int i = 0; i < 6; i++) {
            // Rounds up because a partly used codeword still takes a whole one.
            int count = (int) Math.ceil(charCounts[i]);
            counts[i] = count;
            if (count < min) {
                min = count;
                java.util.Arrays.fill(mins, (byte) 0);
            }
            if (count == min) {
                mins[i]++;
            }
        }
        return min;
    }

    private static int sum(byte[] values) {
        int total = 0;
        for (byte value : values) {
            total += value;
        }
        return total;
    }

    private static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    private static boolean isExtendedAscii(char c) {
        return c >= 128 && c <= 255;
    }

    private static boolean isNativeC40(char c) {
        return c == ' ' || isDigit(c) || (c >= 'A' && c <= 'Z');
    }

    private static boolean isNativeText(char c) {
        return c == ' ' || isDigit(c) || (c >= 'a' && c <= 'z');
    }

    private static boolean isNativeX12(char c) {
        return isX12TermSep(c) || c == ' ' || isDigit(c) || (c >= 'A' && c <= 'Z');
    }

    private static boolean isX12TermSep(char c) {
        return c == '\r' || c == '*' || c == '>';
    }

    private static boolean isNativeEdifact(char c) {
        return c >= ' ' && c <= '^';
    }
}
