/*
 * A Runnable that, for kind 0, sends a one-way leave-table request for tableId through connector.
 * Each run builds a new message: an Int64Message carrying the id, set on a GameServiceMessage with
 * its request flag raised.
 */
package unnamed;

/**
 * Work for a table that runs through the game service connector off the caller's thread. Kind 0
 * leaves the table: a table pushed out of its active slot that the user had joined (isActivated) is left on the
 * server, so the user stops being a spectator there.
 */
public final class ConnectorTask implements Runnable {
    public final TableListConnector connector;
    public final long tableId;
    public final int kind;

    public ConnectorTask(TableListConnector connector, long tableId, int kind) {
        this.connector = connector;
        this.tableId = tableId;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 0 makes run do nothing.
        if (kind == 0) {
            // The same one-way leave request as the game service's leaveTable.
            Int64Message leave = new Int64Message(4);
            // The has-flags mark both the id and the request as present in the message.
            leave.hasValue = true;
            leave.value = tableId;
            GameServiceMessage message = new GameServiceMessage();
            message.hasLeaveTableRequest = true;
            message.leaveTableRequest = leave;
            connector.sendMessage(message);
        }
    }
}
