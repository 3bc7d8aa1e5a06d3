package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.GameActivitiesOverflowActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.entities.Table;

import java.util.ArrayList;

/**
 * Keeps up to four tables in fixed slots; requests for new tables are queued and placed one at a
 * time, with "pending" holding the one being placed.
 */
public final class ActiveTableManager {

    // Макимальное количество одновременно открытых столов.
    private static final int CONTROLLED_TABLE_COUNT = 4;

    public final TableManager service;
    // Активные столы, по одному на каждый слот.
    public final Table[] slots = new Table[CONTROLLED_TABLE_COUNT];
    /**
     * Also serves as the lock for slot lookup and for the queue; processNext and openTable take it
     * before touching pending or the queue.
     */
    public final ArrayList<PendingTable> pendingQueue = new ArrayList<>();
    public PendingTable pending;
    public final ArrayList<ActiveTablesListListener> listeners = new ArrayList<>();

    public ActiveTableManager(final TableManager service) {
        this.service = service;
    }

    // Проверяет, обрабатывается ли стол сейчас или стоит ли он в очереди на обработку.
    public final boolean containsTable(final long tableId) {
        PendingTable pendingT = pending;
        if ((pendingT != null) && (pendingT.tableId == tableId)) {
            return true;
        }

        boolean queuePending = false;
        for (PendingTable t : pendingQueue) {
            if (t.tableId == tableId) {
                queuePending = true;
                break;
            }
        }
        return queuePending;
    }

    // Попытка открыть стол с таким идентификатором.
    public final void openTable(final long tableId, final boolean launchActivity) {
        boolean needProcess = false;
        int index = -1;
        synchronized (pendingQueue) {
            // Ищем слот, в котором уже находится стол с таким идентификатором.
            for (int i = 0; i < slots.length; i++) {
                Table slot = slots[i];
                if ((slot != null) && (slot.tableId == tableId)) {
                    index = i;
                    break;
                }
            }

            if (index == -1) {
                // Если активного стола с таким id не нашлось, проверяем не стоит ли он в очереди.
                if (!containsTable(tableId)) {
                    // The result is dereferenced right away, so the table must already be known to
                    // the service here.
                    Table table = service.getTable(tableId);
                    PendingTable pendingTable = new PendingTable();
                    pendingTable.tableId = tableId;
                    // A slot index other than -1 makes processNext put the table in that slot,
                    // replacing whatever is there, instead of looking for a free one.
                    pendingTable.slotIndex = table.activeTableIndex;
                    pendingTable.launchActivity = launchActivity;
                    pendingQueue.add(pendingTable);
                    needProcess = true;
                }
            } else {
                // Стол уже занимает слот: запоминаем его индекс и при необходимости снова переключаемся на него.
                Table table = service.getTable(tableId);
                if (table != null) {
                    table.activeTableIndex = index;
                    if (launchActivity) {
                        launchJoinGame(table);
                    }
                }
            }
        }
        // Очередь не пуста, запускаем обработку.
        if (needProcess) {
            // Called outside the lock; processNext takes the lock itself and returns at once if
            // another table is already being placed.
            processNext(false);
        }
    }

    // Запускает игровое активити для стола с его индексом слота.
    public final void launchJoinGame(final Table table) {
        Intent intent = ApiCompatKt.createPackageIntent("ACTION_JOIN_GAME");
        intent.putExtra("activeTableIndex", table.activeTableIndex);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ((AppService) service.target).startActivity(intent);
    }

    // Пробуем найти следующий стол, для которого можно запустить обработку.
    public final void processNext(final boolean reset) {
        boolean needLaunch = false;
        synchronized (pendingQueue) {
            if (reset) {
                pending = null;
            }

            if (pending == null && !pendingQueue.isEmpty()) {
                // Берем первый стол из очереди и продолжаем обработку.
                pending = pendingQueue.remove(0);
                needLaunch = true;
            }
        }

        if (needLaunch) {

            // Получаем стол по идентификатору из очереди.
            Table table = service.getTable(pending.tableId);

            // Слот для стола уже известен.
            if (pending.slotIndex != -1) {

                setActiveTable(table, pending.slotIndex, pending.launchActivity);
                // Clears pending and recurses, so the queue is drained one table per call until it
                // is empty or the overflow dialog stops it.
                processNext(true);

            } else {
                // Ищем первое свободное место в контейнере.
                int index = -1;
                for (int i = 0; i < slots.length; i++) {
                    Table slot = slots[i];
                    if (slot == null) {
                        index = i;
                        break;
                    }
                }

                // pending stays set here, so later processNext(false) calls do nothing until
                // someone calls processNext(true).
                if (index == -1) {
                    // Все слоты заняты: показываем уведомление с активными столами и столом, который не удалось открыть.
                    ITableInfo[] activeTables = new ITableInfo[slots.length];
                    for (int i = 0; i < activeTables.length; i++) {
                        // Every slot is non-null on this path, because no free slot was found.
                        activeTables[i] = new ITableInfo(slots[i].details);
                    }
                    Bundle state = new Bundle();
                    state.putParcelableArray("activeTables", activeTables);
                    state.putParcelable("pendingActiveTable", new ITableInfo(table.details));

                    AppService service = (AppService) this.service.target;
                    service.notificationHelper.showDialog(
                            GameActivitiesOverflowActivity.PendingDialogFragment.class,
                            state,
                            service.getResources().getString(R.string.notification_title_too_many_tables_opened),
                            service.getResources().getString(R.string.notification_text_too_many_tables_opened),
                            0, 0L);
                } else {
                    setActiveTable(table, index, pending.launchActivity);
                    processNext(true);
                }
            }
        }
    }

    // Устанавливает активный стол для заданного индекса
    public final void setActiveTable(final Table table, final int index, final boolean launch) {
        Table oldTable = slots[index];
        if (!AppUtils.objectsEqual(oldTable, table)) {
            if (table != null) {
                long tableId = table.tableId;
                int prevIndex = -1;
                for (int i = 0; i < slots.length; i++) {
                    Table slot = slots[i];
                    if ((slot != null) && (slot.tableId == tableId)) {
                        prevIndex = i;
                        break;
                    }
                }
                // Если стол уже занимает другой слот, освобождаем его и оповещаем слушателей
                if ((prevIndex >= 0) && (prevIndex != index)) {
                    // Clearing the old slot keeps one table from sitting in two slots at once.
                    slots[prevIndex] = null;
                    synchronized (listeners) {
                        for (ActiveTablesListListener l : listeners) {
                            try {
                                l.onTablesChanged(table, null, prevIndex);
                            } catch (Exception ex) {
                                Log.e("ql6", "Error occured during handling the changes of active tables list", ex);
                            }
                        }
                    }
                }
            }

            // Выставляем и оповещаем об этом всех слушателей
            slots[index] = table;

            // Для вытесненного стола с установленным флагом запускаем задачу через соединение
            if ((oldTable != null) && oldTable.isActivated) {
                long tableId = oldTable.tableId;
                TableManager service = this.service;
                TableListConnector connector = ((AppService) service.target).getGameService();
                // есть подключение
                if (connector != null) {
                    ((BaseApplication) ((AppService) service.target).getApplication())
                            .submit(new ConnectorTask(connector, tableId, 0));
                }
            }

            if (table != null) {
                table.activeTableIndex = index;
            }

            // Оповещаем слушателей о замене стола в слоте.
            synchronized (listeners) {
                for (ActiveTablesListListener l : listeners) {
                    try {
                        l.onTablesChanged(oldTable, table, index);
                    } catch (Exception ex) {
                        Log.e("ql6", "Error occured during handling the changes of active tables list", ex);
                    }
                }
            }
            if (table != null) {
                if (launch) {
                    launchJoinGame(table);
                }
            }
        }
    }
}
