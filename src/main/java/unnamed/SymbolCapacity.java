/*
 * Describes each Data Matrix size by its row count, column count and data codeword capacity, and
 * keeps a fixed table of them. lookup scans the table in order and returns the first entry whose
 * capacity is at least the requested count. Square capacities rise through the table, so among
 * square sizes the smallest that fits wins.
 */
package unnamed;

/**
 * One Data Matrix symbol size and how many data codewords it holds. lookup finds the smallest
 * symbol, square ones first, that holds a given number of codewords.
 */
public final class SymbolCapacity {
    /** Square sizes, smallest first, then the rectangular ones. */
    private static final SymbolCapacity[] SYMBOLS = {
            new SymbolCapacity(false, 10, 10, 3), new SymbolCapacity(false, 12, 12, 5),
            new SymbolCapacity(false, 14, 14, 8), new SymbolCapacity(false, 16, 16, 12),
            new SymbolCapacity(false, 18, 18, 18), new SymbolCapacity(false, 20, 20, 22),
            new SymbolCapacity(false, 22, 22, 30), new SymbolCapacity(false, 24, 24, 36),
            new SymbolCapacity(false, 26, 26, 44), new SymbolCapacity(false, 32, 32, 62),
            new SymbolCapacity(false, 36, 36, 86), new SymbolCapacity(false, 40, 40, 114),
            new SymbolCapacity(false, 44, 44, 144), new SymbolCapacity(false, 48, 48, 174),
            new SymbolCapacity(false, 52, 52, 204), new SymbolCapacity(false, 64, 64, 280),
            new SymbolCapacity(false, 72, 72, 368), new SymbolCapacity(false, 80, 80, 456),
            new SymbolCapacity(false, 88, 88, 576), new SymbolCapacity(false, 96, 96, 696),
            new SymbolCapacity(false, 104, 104, 816), new SymbolCapacity(false, 120, 120, 1050),
            new SymbolCapacity(false, 132, 132, 1304), new SymbolCapacity(false, 144, 144, 1558),
            new SymbolCapacity(true, 8, 18, 5), new SymbolCapacity(true, 8, 32, 10),
            new SymbolCapacity(true, 12, 26, 16), new SymbolCapacity(true, 12, 36, 22),
            new SymbolCapacity(true, 16, 36, 32), new SymbolCapacity(true, 16, 48, 49),
    };

    public final boolean rectangular;
    public final int rows;
    public final int columns;
    /**
     * Counts data codewords only; lookup compares the request with this.
     */
    public final int dataCapacity;

    public SymbolCapacity(boolean rectangular, int rows, int columns, int dataCapacity) {
        this.rectangular = rectangular;
        this.rows = rows;
        this.columns = columns;
        this.dataCapacity = dataCapacity;
    }

    /** The smallest symbol that holds dataCodewords codewords; throws when none is big enough. */
    public static SymbolCapacity lookup(int dataCodewords) {
        // For example, 20 codewords passes capacities 3, 5, 8, 12 and 18, then stops at 20x20,
        // which holds 22. A count of 0 or less returns the first entry, 10x10.
        for (SymbolCapacity symbol : SYMBOLS) {
            if (dataCodewords <= symbol.dataCapacity) {
                return symbol;
            }
        }
        // Any count above 1558, the largest capacity in the table, ends here.
        throw new IllegalArgumentException("Can't find a symbol arrangement that matches the message. Data codewords: "
                + dataCodewords);
    }

    @Override
    public String toString() {
        // For example, "Square Symbol: 10x10, data capacity 3".
        return (rectangular ? "Rectangular" : "Square") + " Symbol: " + rows + "x" + columns
                + ", data capacity " + dataCapacity;
    }
}
