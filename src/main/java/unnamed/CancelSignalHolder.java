/*
 * Keeps a single CancelListener; setListener blocks on this object's monitor while isBusy is set,
 * swallowing interrupts and waiting again. If cancellation is already flagged, it fires a newly
 * installed non-null listener immediately.
 */
package unnamed;

public final class CancelSignalHolder {
    public CancelListener listener;
    public boolean isBusy;
    public boolean isCancellable;

    public final void setListener(CancelListener listener) {
        synchronized (this) {
            while (this.isBusy) {
                try {
                    wait();
                } catch (InterruptedException unused) {
                }
            }

            if (this.listener != listener) {
                this.listener = listener;
                if (!isCancellable || listener == null) {
                    return;
                }
            } else {
                return;
            }
        }

        // Runs outside the synchronized block, so the listener does not hold this monitor.
        listener.onCancel();
    }
}
