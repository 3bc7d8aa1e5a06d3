package unnamed;

import java.util.Arrays;

/**
 * Character lookup table for digit and letter parsing.
 */
public abstract class HexDecodeTable {
    // Maps ASCII digits and letters (either case) to their values 0..35, everything else to -1.
    public static final byte[] HEX_DECODE_TABLE;

    static {
        byte[] table = new byte[128];
        // -1 marks characters that are not digits or letters; input must be below 128 to index it.
        Arrays.fill(table, (byte) -1);

        for (int i = 0; i < 10; ++i) {
            table[i + 48] = (byte) i;
        }

        for (int i = 0; i < 26; ++i) {
            // Upper and lower case letters map to the same value, A and a both to 10.
            table[i + 65] = table[i + 97] = (byte) (10 + i);
        }

        HEX_DECODE_TABLE = table;
    }
}
