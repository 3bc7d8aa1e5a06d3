package unnamed;

import android.util.Log;

/**
 * Static helpers of several roles: the chat smiley table with its lookup trie, which
 * PickSmileDialog and ChatMessageBinder read, and the media code's info log.
 */
public final class CoroutineLauncher {

    /** Glyphs of the smileys start here in the private-use area; entry i is this plus i. */
    public static final char FIRST_GLYPH = (char) 0xf020;

    /**
     * One entry a smiley, in the picker's grid order (smiles_r1_c1 .. smiles_r5_c5, the order of
     * EmojiCatalog.basicEmojiNames). Element 0 is the smiley's name, the key of its drawable
     * id; element 1 is the text that stands for it in a message: its private-use glyph, which
     * the picker inserts and ChatMessageBinder turns back into the picture.
     */
    public static final String[][] smiles = buildTable();

    /** The same table as ChatMessageBinder reads it: element 0 the name, the rest the codes. */
    public static final Object[] SMILEYS = smiles;

    /** The trie of the upper-cased codes, built by ChatMessageBinder on first use. */
    public static PrefixTreeNode trieRoot;
    /** Length bounds of the codes in the trie; 0 until it is built. */
    public static int minKeyLength;
    public static int maxKeyLength;

    private CoroutineLauncher() {
    }

    private static String[][] buildTable() {
        int count = EmojiCatalog.basicEmojiNames.size();
        String[][] table = new String[count][];
        for (int i = 0; i < count; i++) {
            table[i] = new String[] {(String) EmojiCatalog.basicEmojiNames.get(i), String.valueOf((char) (FIRST_GLYPH + i))};
        }
        return table;
    }

    public static void logInfo(String message) {
        Log.i("MediaCodecAdapter", message);
    }
}
