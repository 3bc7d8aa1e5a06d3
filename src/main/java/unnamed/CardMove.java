/*
 * Creates card moves through a validating factory; every move starts with selectedIndex -1, and
 * the two shared constants are moves of types 1 and 2 with no cards.
 */
package unnamed;

final public class CardMove {
    final public static CardMove LOW_PRIORITY = CardMove.create(1, null, null);
    final public static CardMove HIGH_PRIORITY = CardMove.create(2, null, null);
    public int type;
    public int selectedIndex;
    public Card[] primaryItems;
    public Card[] secondaryItems;

    public static CardMove create(int type, Card[] primaryItems, Card[] secondaryItems) {
	if (type == 0 || type == 1 || type == 2) {
	    CardMove move = new CardMove();
	    move.selectedIndex = -1;
	    move.primaryItems = primaryItems;
	    move.secondaryItems = secondaryItems;
	    move.type = type;
	    return move;
	}
	// Type 3 also needs a non-empty primary array; any other type, or type 3 without cards, yields
	// null.
	if (type != 3) return null;
	if (primaryItems == null) return null;
	if (primaryItems.length == 0) return null;
	CardMove move = new CardMove();
	move.selectedIndex = -1;
	move.primaryItems = primaryItems;
	move.secondaryItems = secondaryItems;
	move.type = type;
	return move;
    }
}
