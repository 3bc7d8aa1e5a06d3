/*
 * Holds a list row's table id, the latest details and display values cached after the first bind.
 * getBuyIn reads the buy-in from the details on every call.
 */
package unnamed;

/**
 * One row of the cash tables list: the table id and its details as the game service last sent
 * them. The values derived for display (access kind and icon, buy-in text, transfer, fast speed,
 * rating) are null until the first bind and then kept, so later binds skip the parameter lookups.
 * Entries are equal when their table ids are, so a table is found in the list by id alone.
 */
public final class TableSessionEntry {
    public long tableId;
    public DetailsMessage details;
    public String access;
    public int accessIcon;
    public String buyInText;
    public Boolean transfer;
    public Boolean fastSpeed;
    public Boolean rating;

    /**
     * The amount a player needs to sit at the table: the table profile's lower money bound; 0 when
     * the details carry none.
     */
    public final long getBuyIn() {
        // Missing details at either level give 0 instead of an exception.
        if (details == null || details.details == null) {
            return 0L;
        }
        Long buyIn = ObjectUtils.getLongValue(details.details.thirdItems);
        return buyIn != null ? buyIn.longValue() : 0L;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Details and cached values play no part, so updated details do not turn a row into a
        // different entry.
        return o instanceof TableSessionEntry && ((TableSessionEntry) o).tableId == tableId;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit id into 32 bits the same way Long.hashCode does, which keeps it
        // consistent with equals. For example, id 5 gives 5.
        return (int) (tableId ^ (tableId >>> 32));
    }

    @Override
    public final String toString() {
        return "TableSessionEntry{tableId=" + tableId + "}";
    }
}
