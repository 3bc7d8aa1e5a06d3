/*
 * Binds one waiting caller to the table and response type it waits for; all three fields are
 * final, so a waiter never moves to another holder, table or type.
 */
package unnamed;

import com.renlano.client.android.services.gameservice.entities.Table;

/**
 * A caller blocked on a table's response of one type. The caller waits on resultHolder; when the
 * response arrives, Table.notifyEventWaiter stores it in resultHolder[0], wakes the caller and
 * unregisters this waiter from table.
 */
public final class EventWaiter {
    public final Object[] resultHolder;
    public final Table table;
    public final TableEventType eventType;

    public EventWaiter(Object[] resultHolder, Table table, TableEventType eventType) {
        this.resultHolder = resultHolder;
        this.table = table;
        this.eventType = eventType;
    }
}
