/*
 * Receives table events over Android Binder and turns each one into a runnable handed to the
 * adapter's postToUiThread. onTransact decodes the parcel for codes 1 to 9 and either calls the
 * matching listener method or builds the task inline, then writes a reply with no exception. The
 * listener methods only wrap their arguments in a runnable and pass it to post. findTable looks up
 * a table's details in the adapter by id, using createEntry to build the probe entry.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.app.activities.CashTablesListActivity;
import com.renlano.client.android.services.gameservice.ITableInfo;

public final class TableEventsListenerStub extends Binder implements TableEventsListener {
    public static final int DEFAULT_FLAGS;
    public CashTablesListActivity.CashTablesListFragment fragment;
    public SmileAdapter eventDispatcher;
    public long ownerId;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Calling getClass on the adapter throws a NullPointerException if eventDispatcher is unset,
     * before any entry is built.
     */
    public final TableSessionEntry createEntry(long tableId, DetailsMessage detailsMessage) {
        this.eventDispatcher.getClass();
        TableSessionEntry tableSessionEntry = new TableSessionEntry();
        tableSessionEntry.tableId = tableId;
        tableSessionEntry.details = detailsMessage;
        return tableSessionEntry;
    }

    /**
     * Returns the details stored with the matching entry, or null when the adapter holds no entry
     * for the id.
     */
    public final DetailsMessage findTable(long tableId) {
        SmileAdapter smileAdapter = this.eventDispatcher;
        // The match depends on how the entry is compared in indexOfItem, which here can only be by
        // table id since the details are null.
        int index = smileAdapter.indexOfItem(createEntry(tableId, null));
        if (index >= 0) {
            return ((TableSessionEntry) smileAdapter.getItem(index)).details;
        }
        return null;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * Every event is routed through here, so the adapter must be set before the first Binder call
     * arrives or posting throws.
     */
    public final void post(Runnable runnable) {
        this.eventDispatcher.postToUiThread(runnable);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // calls in the user transaction range must carry this interface's descriptor
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("com.renlano.client.android.services.gameservice.TableEventsListener");
        }
        // 1598968902 asks for the interface descriptor
        if (code != 1598968902) {
            switch (code) {
                case 1:
                    onSyncStarted();
                    reply.writeNoException();
                    break;
                case 2:
                    // Code 2 reads the table id and then an int flag; a parcelled table info
                    // follows only when the flag is non-zero, and a zero flag yields null.
                    onTableInfoUpdated(data.readLong(), data.readInt() != 0 ? ITableInfo.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    break;
                case 3:
                    onTableClosed(data.readLong());
                    reply.writeNoException();
                    break;
                case 4: {
                    long tableId = data.readLong();
                    long userId = data.readLong();
                    int index = data.readInt();
                    // Code 4 builds the seat task directly with the same arguments onSeatEvent
                    // uses: -1, the seat index and the user id.
                    post(new UpdateFreePlacesTask(this, tableId, -1, index, userId));
                    reply.writeNoException();
                    break;
                }
                case 5: {
                    long tableId = data.readLong();
                    // The parcel holds the table id before the index, while onSeatLeft takes the
                    // index first, so the id is read into a local to keep the parcel's order.
                    onSeatLeft(data.readInt(), tableId);
                    reply.writeNoException();
                    break;
                }
                case 6:
                    // Codes 6 and 7 skip onTableJoined and onTableLeft and post the same join task
                    // directly, with true for joined and false for left.
                    post(new TableJoinRunnable(this, data.readLong(), true));
                    reply.writeNoException();
                    break;
                case 7:
                    post(new TableJoinRunnable(this, data.readLong(), false));
                    reply.writeNoException();
                    break;
                case 8:
                    onMessageReceived(data.readLong(), data.readString());
                    reply.writeNoException();
                    break;
                case 9:
                    onStateReset();
                    reply.writeNoException();
                    break;
                default:
                    // Unknown codes go to Binder's default handling, whose result is returned in
                    // place of true.
                    return super.onTransact(code, data, reply, flags);
            }
        } else {
            reply.writeString("com.renlano.client.android.services.gameservice.TableEventsListener");
        }
        return true;
    }

    @Override
    public final void onSyncStarted() {
        post(new StateChangeRunnable(this, 1));
    }

    @Override
    public final void onTableJoined(long tableId) {
        post(new TableJoinRunnable(this, tableId, true));
    }

    @Override
    public final void onTableLeft(long tableId) {
        post(new TableJoinRunnable(this, tableId, false));
    }

    @Override
    public final void onTableClosed(long tableId) {
        post(new DeferredUpdateTask(this, tableId, 0));
    }

    @Override
    public final void onTableInfoUpdated(long tableId, ITableInfo tableInfo) {
        // The table id is not passed on; the task receives only the table info, which is null when
        // the parcel's flag was zero.
        post(new MainThreadPost(this, tableInfo, false, 20));
    }

    @Override
    public final void onSeatEvent(int index, long tableId, long userId) {
        post(new UpdateFreePlacesTask(this, tableId, -1, index, userId));
    }

    @Override
    public final void onSeatLeft(int index, long tableId) {
        // A seat being left passes 1 and -1 in place of a user id, where a seat event passes -1
        // and the real user id.
        post(new UpdateFreePlacesTask(this, tableId, 1, index, -1L));
    }

    @Override
    public final void onMessageReceived(long tableId, String message) {
        post(new TableEventRunnable(0, tableId, this, message));
    }

    @Override
    public final void onStateReset() {
        post(new StateChangeRunnable(this, 0));
    }
}
