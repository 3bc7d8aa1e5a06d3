/*
 * One Thread class runs two kinds of loop, chosen by the kind fixed when it is built. Kind 4 casts
 * owner to TableManager and drains its queue. Any other kind casts owner to ThreadedDecoder and
 * calls decodeOnce until it returns false. The worker loop reads its queue, stop marker and
 * listener from the TableManager's target, tables and manager fields, so those must hold a
 * BlockingQueue, the marker object and a WorkListener before the thread starts.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.BlockingQueue;

/**
 * The thread of a background loop, by kind. Kind 4 is a named worker (TableManager): it takes
 * the queued items and hands each to the worker's listener until the worker is stopped and its
 * stop marker comes through. Kinds 2 and 3 drive a ThreadedDecoder in its first or second mode,
 * one decode step after another, until the decoder is released or fails.
 */
public final class WorkerThread extends Thread {

    public final Object owner;
    public final int kind;

    public WorkerThread(TableManager worker, String name) {
        super(name);
        this.owner = worker;
        this.kind = 4;
    }

    public WorkerThread(ThreadedDecoder decoder, int kind) {
        super("ExoPlayer:SimpleDecoder");
        this.owner = decoder;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 4) {
            runWorker((TableManager) owner);
            return;
        }
        ThreadedDecoder decoder = (ThreadedDecoder) owner;
        try {
            while (decoder.decodeOnce()) {
                // each call decodes one buffer; false means released or failed
            }
        } catch (InterruptedException e) {
            // Not expected: release wakes the loop through its lock instead.
            throw new IllegalStateException(e);
        }
    }

    private static void runWorker(TableManager worker) {
        BlockingQueue<Object> queue = (BlockingQueue<Object>) worker.target;
        Object stopMarker = worker.tables;
        WorkListener listener = (WorkListener) worker.manager;
        while (true) {
            Object item;
            try {
                // take blocks until an item arrives; an interrupt ends the loop after a warning,
                // and any items still queued are left unhandled.
                item = queue.take();
            } catch (InterruptedException e) {
                Log.w("sm0", "worker interrupted " + worker.source);
                return;
            }
            // The check is by identity, so only the exact marker object can end the loop, never an
            // equal one.
            if (item == stopMarker) {
                // The marker is put in by shutdownThread, after the flag dropped; an old marker is skipped.
                if (!worker.initialized) {
                    return;
                }
                continue;
            }
            try {
                listener.onWorkItem(item);
            } catch (RuntimeException e) {
                // One bad item must not end the worker.
                Log.e("sm0", "work item failed in " + worker.source, e);
            }
        }
    }
}
