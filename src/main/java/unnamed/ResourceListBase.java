/*
 * Exposes EmojiCatalog's card, mini-game card and trump id arrays as public static fields so they
 * can be found by name; they are the same arrays, not copies.
 */
package unnamed;

/**
 * The lists of drawable ids that the app looks up by name (EmojiCatalog.loadResourceList reads
 * the public static int[] fields of ResourcesLists, this class's subclass, by name): the card
 * faces and the trump suit signs the game table shows.
 */
public abstract class ResourceListBase {
    public static final int[] TRUMPS = EmojiCatalog.TRUMPS;
    public static final int[] CARDS = EmojiCatalog.CARDS;
    public static final int[] CARDS_MINI_GAMES = EmojiCatalog.CARDS_MINI_GAMES;
}
