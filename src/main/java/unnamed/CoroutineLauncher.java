/*
 * Builds the smiley table once, when the class loads, pairing each catalog name with a consecutive
 * private-use character. The table is exposed both as String[][] and as Object[]. The trie fields
 * stay empty until a reader fills them. The launch and withContext helpers only put defaults in
 * place of null arguments and cast the block before calling kotlinx.coroutines.
 */
package unnamed;

import android.util.Log;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Static helpers of several roles: the chat smiley table with its lookup trie, which
 * PickSmileDialog and ChatMessageBinder read, the media code's info log, and the start of
 * coroutines, which hands on to kotlinx.coroutines.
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
        // The table has one row per catalog name, in catalog order, so a name's row index is its
        // grid position.
        int count = EmojiCatalog.basicEmojiNames.size();
        String[][] table = new String[count][];
        for (int i = 0; i < count; i++) {
            // Example: row 2 holds the third catalog name and the single character FIRST_GLYPH +
            // 2.
            table[i] = new String[] {(String) EmojiCatalog.basicEmojiNames.get(i), String.valueOf((char) (FIRST_GLYPH + i))};
        }
        return table;
    }

    public static void logInfo(String message) {
        // Every message is logged at info level under the "MediaCodecAdapter" tag.
        Log.i("MediaCodecAdapter", message);
    }

    /**
     * Starts block (a suspend function of the scope) in scope. A null context adds nothing to the
     * scope's own; a null start starts at once. defaults is the mask of the arguments the caller
     * left out, which the nulls already stand for.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<?, ?, ?> block, int defaults) {
        // The block is cast to a raw Function2 to match the library's suspend-lambda parameter;
        // the returned Job can cancel or join the coroutine.
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                start != null ? start : CoroutineStart.DEFAULT, (Function2) block);
    }

    /**
     * Runs block (a suspend function of the scope) in context and gives its result to
     * continuation, the caller's: the coroutine's value, or COROUTINE_SUSPENDED while it runs.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object withContext(CoroutineContext context, Function2<?, ?, ?> block, Continuation<?> continuation) {
        // The caller's continuation is passed through, so when the block suspends, the caller must
        // return COROUTINE_SUSPENDED as well; it is resumed later with the block's value.
        return BuildersKt.withContext(context, (Function2) block, (Continuation) continuation);
    }
}
