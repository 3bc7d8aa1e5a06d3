/*
 * Holds one final table name, which toString returns as it is, so string concatenation yields the
 * bare name.
 */
package unnamed;

/**
 * The database table a projection reads, by name.
 */
public final class TableInfo {
    public final String name;

    public TableInfo(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
