/*
 * Handles one table event chosen by kind. Kind 0 treats owner as a listener stub and payload as a
 * new title. It updates a known table's title and posts a session entry, but only when the title
 * changed; unknown ids are logged. Any other kind logs a rejoin, records an analytics event on the
 * connector, and rejoins the table passed as payload.
 */
package unnamed;

import android.util.Log;

import com.renlano.client.android.services.gameservice.entities.Table;

public final class TableEventRunnable implements Runnable {

    public final int kind;
    public final Object owner;
    public final long tableId;
    public final Object payload;

    public TableEventRunnable(int kind, long tableId, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.tableId = tableId;
        this.payload = payload;
    }

    @Override
    public void run() {
        String description;
        switch (kind) {
            case 0: {
                description = (String) payload;
                String flag = "onOwnerChanged()";
                TableEventsListenerStub stub = (TableEventsListenerStub) owner;
                long id = this.tableId;
                DetailsMessage table = stub.findTable(id);
                if (table != null) {
                    // An unchanged title causes no update and no entry, so repeated events with
                    // the same title are ignored.
                    if (!AppUtils.objectsEqual(table.title, description)) {
                        table.hasTitle = true;
                        table.title = description;
                        // The entry keeps the table's existing timestamp rather than a new one.
                        // addUnique then adds it to the event dispatcher.
                        TableSessionEntry event = stub.createEntry(table.timestamp, table);
                        AppUtils.addUnique(stub.eventDispatcher, event);
                    }
                } else {
                    String message = "mb0";
                    Log.w(message, flag + ": unknown table with id " + id);
                }
                break;
            }

            default: {
                long id = this.tableId;
                Log.w("hc3", "Rejoining to table with id #" + id);
                TableListConnector connector = (TableListConnector) this.owner;
                // The analytics event is recorded before rejoinTable is called.
                connector.trackEvent("gameservice", "game_move_error", "rejoin_table");
                connector.rejoinTable((Table) this.payload);
                break;
            }
        }
    }
}
