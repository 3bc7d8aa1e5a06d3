/*
 * Static lookup that maps a set name to an array of picture ids: two names are served from
 * built-in EmojiCatalog arrays and any other is loaded by name.
 */
package unnamed;

/**
 * The picture ids of a card set, by the set's name as the card views' cardsSetName gives it.
 */
public final class CardImageSets {

    private CardImageSets() {
    }

    /**
     * "CARDS" is the game's deck (36 pictures), "MINI_GAMES_BLACKJACK_CARDS" the full deck of the
     * mini games (52); any other name is looked up in ResourcesLists. Null for an unknown set.
     */
    public static int[] getImageIds(String setName) {
        // Calling equals on the literal means a null name does not throw here and falls through to
        // loadResourceList.
        if ("CARDS".equals(setName)) {
            return EmojiCatalog.CARDS;
        }
        // CARDS_MINI_GAMES is a second name for the same mini-games array.
        if ("MINI_GAMES_BLACKJACK_CARDS".equals(setName) || "CARDS_MINI_GAMES".equals(setName)) {
            return EmojiCatalog.CARDS_MINI_GAMES;
        }
        return EmojiCatalog.loadResourceList(setName);
    }
}
