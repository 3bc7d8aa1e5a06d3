/*
 * An immutable record of a table id, an event type and a payload, with a toString that names the
 * first two.
 */
package unnamed;

/**
 * An event for one table, queued by the game service connector and processed in order by the
 * table manager. The type tells what data holds (see TableEventType).
 */
public final class TableEvent {
    /** -1 for the queue processor's own marker event. */
    public final long tableId;
    public final TableEventType type;
    public final Object data;

    public TableEvent(long tableId, TableEventType type, Object data) {
        this.tableId = tableId;
        this.type = type;
        this.data = data;
    }

    @Override
    public String toString() {
        // data is left out, so printing an event never calls the payload's own toString.
        return "TableEvent{tableId=" + tableId + ", type=" + type + "}";
    }
}
