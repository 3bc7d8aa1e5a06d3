package unnamed;

/**
 * An attack card with the card played against it; either may be null and prints as "null".
 */
public final class TableCardPair {
    public Card attackCard;
    public Card defenseCard;

    @Override
    public final String toString() {
        return "TableCardPair[" + this.attackCard + ";" + this.defenseCard + "]";
    }
}
