/*
 * A Runnable that finishes or restarts the session an AdMeasurementSession holds; when there is no
 * session it does nothing.
 */
package unnamed;

import com.iab.omid.library.appodeal.adsession.AdSession;

/**
 * Work on the measurement session of an AdMeasurementSession, run on the UI thread: kind 1 finishes
 * the session and drops it; any other kind starts it again if it exists.
 */
public final class AdSessionTask implements Runnable {
    public final AdMeasurementSession holder;
    public final int kind;

    public AdSessionTask(AdMeasurementSession holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any Throwable from the session calls is caught and passed to AdsLogger.logThrowable, so
        // a failure never escapes run.
        try {
            AdSession session = holder.session;
            if (session == null) {
                return;
            }
            if (kind == 1) {
                session.finish();
                // Clearing the field after finish keeps a later task from finishing or starting
                // the same session again.
                holder.session = null;
                OmidAdSessionBase.logEvent("finish");
            } else {
                session.start();
                OmidAdSessionBase.logEvent("start");
            }
        } catch (Throwable t) {
            AdsLogger.logThrowable(t);
        }
    }
}
