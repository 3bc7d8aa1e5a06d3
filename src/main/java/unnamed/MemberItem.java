/*
 * Wraps a table info as a list row whose identity is its id alone, with equals and hashCode both
 * derived from that id.
 */
package unnamed;

/**
 * A row of the tournament's tables list: one table, identified by its id. Rows are equal when
 * their ids are, so a row made from the id alone finds, replaces or removes the row of that table
 * in the adapter.
 */
public final class MemberItem {
    /** The table's id: field 1 of its message. */
    public final long id;
    /** The table; null for a row made only to look a table up by its id. */
    public final ConfigInfo info;

    public MemberItem(ConfigInfo info) {
        // The id is read from info.timestamp, so a null info throws here; lookups use the id
        // constructor instead.
        this.id = info.timestamp;
        this.info = info;
    }

    public MemberItem(long id) {
        this.id = id;
        this.info = null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MemberItem && ((MemberItem) other).id == id;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low halves of the id together, which matches equals on
        // the id.
        return Long.hashCode(id);
    }

    @Override
    public String toString() {
        return "MemberItem{id=" + id + "}";
    }
}
