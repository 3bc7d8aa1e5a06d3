package unnamed;

/**
 * An attack card (first) with the card played against it (second); either may be null and prints as "null".
 */
public final class TableCardPair {
    public Card first;
    public Card second;

    @Override
    public final String toString() {
        return "TableCardPair[" + this.first + ";" + this.second + "]";
    }
}
