/*
 * Wraps one session's KeysMap with a change mark and at most one queued write. setKey changes the
 * map and raises the mark under this object's lock, then tries to place a new task in pendingTask.
 * Only the caller that wins that compare-and-set hands the task to the executor, so a burst of
 * changes shares one write.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The custom keys of the current crash report session and their writing: a change marks the
 * keys and, unless a write is queued already, queues one (TaskRunnable5 type 22), which writes
 * the marked keys off the caller's thread.
 */
public final class KeysMapHolder {
    public final SessionMetadata metadata;
    /** Whether these are the internal keys, kept apart from the app's own. */
    public final boolean internal;
    /** The keys; marked while they hold a change not written yet. */
    public final AtomicMarkableReference<KeysMap> keysReference;
    /** The queued write, if any. */
    public final AtomicReference<Runnable> pendingTask = new AtomicReference<>();
    private final Executor executor;

    public KeysMapHolder(SessionMetadata metadata, boolean internal, int maxEntries, Executor executor) {
        this.metadata = metadata;
        this.internal = internal;
        // Keys and values are capped at 1024 characters; the number of entries comes from the
        // caller.
        this.keysReference = new AtomicMarkableReference<>(new KeysMap(maxEntries, 1024), false);
        this.executor = executor;
    }

    /** Sets a key; a change is written soon after. False when nothing changed. */
    public final boolean setKey(String key, String value) {
        synchronized (this) {
            if (!keysReference.getReference().setKey(key, value)) {
                return false;
            }
            // The mark is raised under the same lock as the change, so a successful change is
            // never left unmarked.
            keysReference.set(keysReference.getReference(), true);
        }
        Runnable write = new TaskRunnable5(this, 22);
        // A task that loses the compare-and-set is dropped without running.
        if (pendingTask.compareAndSet(null, write)) {
            executor.execute(write);
        }
        return true;
    }
}
