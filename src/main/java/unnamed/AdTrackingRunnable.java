/*
 * Runs one ad-measurement call on a shared session, and kind picks the call: 0 records an
 * impression, 1 records a click through the session's media events, and any other value passes the
 * session's ad events to onAdEventsReady. Each branch logs its event name only after that call
 * returns. Each branch also catches any Throwable and hands it to AdsLogger, so a missing or
 * failed measurement stays inside this task and does not reach the thread running it.
 */
package unnamed;

import com.iab.omid.library.appodeal.adsession.AdEvents;
import com.iab.omid.library.appodeal.adsession.media.InteractionType;
import com.iab.omid.library.appodeal.adsession.media.MediaEvents;

public final class AdTrackingRunnable implements Runnable
{
    /**
     * Selects the branch in run; every value other than 0 and 1 takes the loaded path.
     */
    public final int kind;

    public final OmidAdSessionBase adSession;


    public AdTrackingRunnable(OmidAdSessionBase session, int kind)
    {
        this.kind = kind;
        adSession = session;
    }


    @Override
    public final void run()
    {
        OmidAdSessionBase session;

        switch (kind)
        {
            case 0:
                session = adSession;

                try
                {
                    // An impression needs both the session and its ad events to exist; if either
                    // is null, nothing is recorded or logged.
                    if (session.adSession != null)
                    {
                        AdEvents adEvents = session.adEvents;
                        if (adEvents != null)
                        {
                            adEvents.impressionOccurred();
                            session.logEvent("onAdShown");
                        }
                    }
                }
                catch (Throwable e)
                {
                    AdsLogger.logThrowable(e);
                }
                break;

            case 1:
                session = adSession;

                try
                {
                    // A click only needs media events; the session field itself is not checked
                    // here.
                    MediaEvents mediaEvents = session.mediaEvents;
                    if (mediaEvents != null)
                    {
                        mediaEvents.adUserInteraction(InteractionType.CLICK);
                        session.logEvent("onAdClicked");
                    }
                }
                catch (Throwable e)
                {
                    AdsLogger.logThrowable(e);
                }
                break;

            default:
                session = adSession;

                try
                {
                    if (session.adSession != null)
                    {
                        AdEvents adEvents = session.adEvents;
                        if (adEvents != null)
                        {
                            session.onAdEventsReady(adEvents);
                            session.logEvent("onAdLoaded");
                        }
                    }
                }
                catch (Throwable e)
                {
                    AdsLogger.logThrowable(e);
                }
                break;
        }
    }
}
