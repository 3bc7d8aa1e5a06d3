/*
 * Runnable that pushes a stored progress, max and animate flag into a vertical progress bar. Each
 * run also registers this instance as the bar's refreshProgressRunnable, and the fields stay
 * mutable so the same object can carry new values.
 */
package unnamed;

import com.renlano.client.android.views.verticalslidebar.VerticalProgressBar;

public final class ProgressUpdater implements Runnable {
    public boolean animate;
    public final VerticalProgressBar progressBar;
    public int max;
    public int progress;

    public ProgressUpdater(VerticalProgressBar progressBar, int i, int i2, boolean z) {
        this.progressBar = progressBar;
        this.progress = i;
        this.max = i2;
        this.animate = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.progressBar.refreshProgress(this.progress, this.max, this.animate);
        // Set after the refresh so the bar keeps a reference to this updater once it has run.
        this.progressBar.refreshProgressRunnable = this;
    }
}
