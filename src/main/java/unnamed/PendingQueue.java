/*
 * Shared state of an event collector: a values list that stays null until it is set, and a list of
 * events held back until then.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the values of events. Until values is set, the events themselves wait in pending;
 * after that each event's value goes straight into values (TaskRunnable4, jobs from 29 on, which
 * nothing creates yet). Guarded by its own monitor.
 */
public final class PendingQueue {
    public List<Object> values;
    public final List<DataEvent> pending = new ArrayList<>();
}
