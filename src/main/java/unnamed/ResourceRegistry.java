/*
 * Resolves resource ids by kind and name: single names go through Android's getIdentifier and are
 * remembered per kind and name, while numbered and named id lists are taken from the instance map
 * or loaded once through EmojiCatalog.loadResourceList and then kept. The static fields only
 * re-expose EmojiCatalog's tables. Every lookup that touches the cache or the map locks the
 * registry, as the application shares one instance.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Finds the app's resources by kind and name. The static tables are the game's smiles, table
 * backgrounds and trump icons (kept in EmojiCatalog); an instance, held by the application,
 * also keeps the id lists of the card sets under their names and resolves sounds and pictures.
 */
public final class ResourceRegistry {
    /** Smile name to its TextPayload; an animated smile's text starts with "_spa_". */
    public static final HashMap SMILES = EmojiCatalog.emojis;
    /** The plain smiles in the order the picker shows them. */
    public static final ArrayList SMILE_NAMES = EmojiCatalog.basicEmojiNames;
    public static final ArrayList ANIMATED_SMILE_NAMES = EmojiCatalog.spaEmojiNames;
    /** Table alias to the drawable id of its background. */
    public static final HashMap TABLE_IMAGES = EmojiCatalog.tableBackgrounds;
    /** Trump suit icons, indexed by suit. */
    public static final int[] TRUMPS = EmojiCatalog.TRUMPS;

    /** The smile pictures are one grid of this many columns, in the order of SMILE_NAMES. */
    private static final int SMILE_COLUMNS = 5;

    public final Context context;
    /** Id lists under their names, e.g. "CARDS" or "MINI_GAMES_BLACKJACK_CARDS". */
    public final HashMap resources = new HashMap();
    private final HashMap<String, Integer> cache = new HashMap<>();

    public ResourceRegistry(Context context) {
        // The application context is kept when there is one, so the registry does not hold on to a
        // shorter-lived context; otherwise the given context is used.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The blackjack card list is stored under MINI_GAMES_BLACKJACK_CARDS, a name different
        // from its field.
        resources.put("CARDS", EmojiCatalog.CARDS);
        resources.put("TRUMPS", EmojiCatalog.TRUMPS);
        resources.put("MINI_GAMES_BLACKJACK_CARDS", EmojiCatalog.CARDS_MINI_GAMES);
    }

    /**
     * The id of a resource of the given kind: "snd" names a raw sound, "smiles" a smile by its
     * name, any other kind a drawable of that name. 0 when there is none.
     */
    public final synchronized int getResourceId(String kind, String name) {
        // A null name gives 0 before the cache is touched, so no entry is made for it.
        if (name == null) {
            return 0;
        }
        String key = kind + "/" + name;
        Integer cached = cache.get(key);
        if (cached != null) {
            return cached.intValue();
        }
        int id;
        if ("snd".equals(kind)) {
            id = identifier(name, "raw");
        } else if ("smiles".equals(kind)) {
            // Example: the smile at index 7 is in row 7 / 5 + 1 = 2 and column 7 % 5 + 1 = 3, so
            // it resolves to drawable smiles_r2_c3; an unknown name gives 0.
            int index = SMILE_NAMES.indexOf(name);
            id = index < 0 ? 0 : identifier("smiles_r" + (index / SMILE_COLUMNS + 1) + "_c"
                    + (index % SMILE_COLUMNS + 1), "drawable");
        } else {
            id = identifier(name, "drawable");
        }
        // A miss is cached as 0 too, so a name with no resource is not looked up again.
        cache.put(key, Integer.valueOf(id));
        return id;
    }

    /**
     * The id at index of a numbered id list such as "league_icons" or "RATE_APP_EMOTIONS" (kept
     * under the upper-cased kind, or found in ResourcesLists); 0 when the list or index is missing.
     */
    public final synchronized int getResourceId(String kind, int index) {
        // Example: kind league_icons is looked up as LEAGUE_ICONS; a list found by
        // loadResourceList is kept, while a missing one is looked up again on the next call.
        String key = kind.toUpperCase();
        Object list = resources.get(key);
        if (list == null) {
            list = EmojiCatalog.loadResourceList(key);
            if (list != null) {
                resources.put(key, list);
            }
        }
        int[] ids = (int[]) list;
        // A negative or too large index gives 0 instead of throwing.
        return ids != null && index >= 0 && index < ids.length ? ids[index] : 0;
    }

    public final int getRawResourceId(String kind, String name) {
        return getResourceId(kind, name);
    }

    /**
     * A named id list of a kind, e.g. the social icons of one network: the list kept under
     * "KIND_NAME", or the one of ResourcesLists of that name; null when there is none.
     */
    public final synchronized Object getResource(String kind, String name) {
        // Example: kind icons and name small are looked up as ICONS_SMALL; as above, only a found
        // list is kept.
        String key = (kind + "_" + name).toUpperCase();
        Object list = resources.get(key);
        if (list == null) {
            list = EmojiCatalog.loadResourceList(key);
            if (list != null) {
                resources.put(key, list);
            }
        }
        return list;
    }

    private int identifier(String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
