/*
 * Static catalog of game drawables and chat emoji names, filled once when the class initializes.
 * Card, trump and mini-game card faces are fixed arrays of drawable ids, table backgrounds map a
 * theme key to a drawable id, and emojis map each registered name to a TextPayload carrying that
 * name. The two name lists give an ordering of the basic and spa sets, and loadResourceList looks
 * up further id arrays by field name at run time.
 */
package unnamed;

import android.util.Log;

import com.calsatix.client.android.app.durak.R;
import com.renlano.client.android.app.utils.ResourcesLists;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public abstract class EmojiCatalog {
    public static final int[] TRUMPS;
    public static final int[] CARDS;
    public static final int[] CARDS_MINI_GAMES;
    public static final HashMap tableBackgrounds = new HashMap();
    public static final HashMap emojis;
    public static final ArrayList basicEmojiNames;
    public static final ArrayList spaEmojiNames;

    /**
     * Reads a public static int[] field of ResourcesLists by name through reflection; a missing
     * field, a field of another type or any other failure is logged and yields null, so callers
     * must handle null.
     */
    public static int[] loadResourceList(String resourceName) {
        try {
            Field field = ResourcesLists.class.getField(resourceName);
            return field != null ? (int[]) field.get((Object) null) : null;
        } catch (Exception e) {
            Log.e("ft5", "Can't find the list of resources with the given name: \"" + resourceName + "\"", e);
            return null;
        }
    }

    /**
     * Wraps the name in a new TextPayload keyed by that same name; registering a name twice
     * replaces the earlier payload.
     */
    public static void registerEmoji(String emojiName) {
        TextPayload en = new TextPayload();
        en.text = emojiName;
        emojis.put(emojiName, en);
    }

    static {
        TRUMPS = new int[]{R.drawable.trump_r1_c1, R.drawable.trump_r1_c2, R.drawable.trump_r1_c3, R.drawable.trump_r1_c4};
        // 36 card faces laid out as 4 rows of 9 columns, listed row by row.
        CARDS = new int[]{R.drawable.cards_r1_c1, R.drawable.cards_r1_c2, R.drawable.cards_r1_c3, R.drawable.cards_r1_c4, R.drawable.cards_r1_c5, R.drawable.cards_r1_c6, R.drawable.cards_r1_c7, R.drawable.cards_r1_c8, R.drawable.cards_r1_c9, R.drawable.cards_r2_c1, R.drawable.cards_r2_c2, R.drawable.cards_r2_c3, R.drawable.cards_r2_c4, R.drawable.cards_r2_c5, R.drawable.cards_r2_c6, R.drawable.cards_r2_c7, R.drawable.cards_r2_c8, R.drawable.cards_r2_c9, R.drawable.cards_r3_c1, R.drawable.cards_r3_c2, R.drawable.cards_r3_c3, R.drawable.cards_r3_c4, R.drawable.cards_r3_c5, R.drawable.cards_r3_c6, R.drawable.cards_r3_c7, R.drawable.cards_r3_c8, R.drawable.cards_r3_c9, R.drawable.cards_r4_c1, R.drawable.cards_r4_c2, R.drawable.cards_r4_c3, R.drawable.cards_r4_c4, R.drawable.cards_r4_c5, R.drawable.cards_r4_c6, R.drawable.cards_r4_c7, R.drawable.cards_r4_c8, R.drawable.cards_r4_c9};
        // 52 mini-game card faces: 4 groups s0 to s3, each with v2 through v14, thirteen entries
        // per group.
        CARDS_MINI_GAMES = new int[]{R.drawable.cards_s0_v2, R.drawable.cards_s0_v3, R.drawable.cards_s0_v4, R.drawable.cards_s0_v5, R.drawable.cards_s0_v6, R.drawable.cards_s0_v7, R.drawable.cards_s0_v8, R.drawable.cards_s0_v9, R.drawable.cards_s0_v10, R.drawable.cards_s0_v11, R.drawable.cards_s0_v12, R.drawable.cards_s0_v13, R.drawable.cards_s0_v14, R.drawable.cards_s1_v2, R.drawable.cards_s1_v3, R.drawable.cards_s1_v4, R.drawable.cards_s1_v5, R.drawable.cards_s1_v6, R.drawable.cards_s1_v7, R.drawable.cards_s1_v8, R.drawable.cards_s1_v9, R.drawable.cards_s1_v10, R.drawable.cards_s1_v11, R.drawable.cards_s1_v12, R.drawable.cards_s1_v13, R.drawable.cards_s1_v14, R.drawable.cards_s2_v2, R.drawable.cards_s2_v3, R.drawable.cards_s2_v4, R.drawable.cards_s2_v5, R.drawable.cards_s2_v6, R.drawable.cards_s2_v7, R.drawable.cards_s2_v8, R.drawable.cards_s2_v9, R.drawable.cards_s2_v10, R.drawable.cards_s2_v11, R.drawable.cards_s2_v12, R.drawable.cards_s2_v13, R.drawable.cards_s2_v14, R.drawable.cards_s3_v2, R.drawable.cards_s3_v3, R.drawable.cards_s3_v4, R.drawable.cards_s3_v5, R.drawable.cards_s3_v6, R.drawable.cards_s3_v7, R.drawable.cards_s3_v8, R.drawable.cards_s3_v9, R.drawable.cards_s3_v10, R.drawable.cards_s3_v11, R.drawable.cards_s3_v12, R.drawable.cards_s3_v13, R.drawable.cards_s3_v14};
        // tableBackgrounds is created at its declaration, so these puts can run here; ids are
        // boxed for the raw HashMap.
        tableBackgrounds.put("newyear", Integer.valueOf(R.drawable.table_new_year_bg));
        tableBackgrounds.put("lux", Integer.valueOf(R.drawable.table_lux_bg));
        tableBackgrounds.put("patrick", Integer.valueOf(R.drawable.table_patrick_bg));
        tableBackgrounds.put("space", Integer.valueOf(R.drawable.table_space_bg));
        tableBackgrounds.put("olymp-w", Integer.valueOf(R.drawable.table_olympw_bg));
        // emojis must be assigned before the first registerEmoji call, which puts into it;
        // otherwise class initialization fails with a NullPointerException.
        emojis = new HashMap();
        registerEmoji("hello");
        registerEmoji("whistle");
        registerEmoji("time");
        registerEmoji("love");
        registerEmoji("surprized");
        registerEmoji("look_at_you");
        registerEmoji("sad");
        registerEmoji("dance");
        registerEmoji("fig");
        registerEmoji("laugh");
        registerEmoji("cards");
        registerEmoji("facepalm");
        registerEmoji("cool");
        registerEmoji("beer");
        registerEmoji("mad");
        registerEmoji("ace");
        registerEmoji("help");
        registerEmoji("rose");
        registerEmoji("shy");
        registerEmoji("sixes");
        registerEmoji("doubt");
        registerEmoji("tongue");
        registerEmoji("wall");
        registerEmoji("wink");
        registerEmoji("yes");
        // Names with the _spa_ prefix form the second set, listed in spaEmojiNames.
        registerEmoji("_spa_smile");
        registerEmoji("_spa_like");
        registerEmoji("_spa_brutal");
        registerEmoji("_spa_stupid");
        registerEmoji("_spa_clap");
        registerEmoji("_spa_anarchy");
        registerEmoji("_spa_carried");
        registerEmoji("_spa_nogood");
        registerEmoji("_spa_hihi");
        registerEmoji("_spa_pumpkin");
        basicEmojiNames = new ArrayList();
        // Holds the same 25 names registered above without the _spa_ prefix, in its own order,
        // which differs from registration order.
        basicEmojiNames.addAll(Arrays.asList(new String[]{"hello", "wink", "cool", "laugh", "beer", "time", "look_at_you", "yes", "fig", "surprized", "mad", "tongue", "doubt", "facepalm", "help", "whistle", "shy", "sad", "love", "rose", "dance", "sixes", "ace", "cards", "wall"}));
        spaEmojiNames = new ArrayList();
        // The ten spa names, in the same order they were registered.
        spaEmojiNames.addAll(Arrays.asList(new String[]{"_spa_smile", "_spa_like", "_spa_brutal", "_spa_stupid", "_spa_clap", "_spa_anarchy", "_spa_carried", "_spa_nogood", "_spa_hihi", "_spa_pumpkin"}));
    }
}
