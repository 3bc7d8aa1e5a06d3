/*
 * Captures the connector, table id and place so that the reopen can run later on the thread it is
 * posted to. The fields are final, so the task always uses the values given at construction.
 */
package unnamed;

/**
 * Reopens a table the client is at (joined, but not placed in an active slot), on the thread it
 * is posted to. The table is joined again only if the client has left it meanwhile; otherwise it
 * is just opened, which queues it for a slot and launches its screen.
 */
public final class OpenTableTask implements Runnable {
    public final TableListConnector connector;
    public final long tableId;
    public final int place;

    public OpenTableTask(TableListConnector connector, long tableId, int place) {
        this.connector = connector;
        this.tableId = tableId;
        this.place = place;
    }

    @Override
    public final void run() {
        // Not an alternate join: the plain spectator request is sent when a join is needed.
        connector.joinTableAsSpectator(place, true, tableId, false);
    }
}
