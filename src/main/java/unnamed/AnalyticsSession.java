/*
 * Every channel ends in logEvent, which forwards to the activity's application. Named events pass
 * through unchanged, and parameter-only events get the fixed name game_event. An event logged
 * before the activity's application is set is dropped without trace.
 */
package unnamed;

import com.renlano.client.android.app.activities.BaseActivity;

/**
 * A screen's analytics channels: the event log, the named events and the parameter-only game
 * events. Analytics sends nothing here; every event goes to the application's event log (see
 * BaseApplication.logEvent). Parameters are name, value pairs.
 */
public final class AnalyticsSession {
    public final BaseActivity activity;

    public AnalyticsSession(BaseActivity activity) {
        this.activity = activity;
    }

    public final void logEvent(String event, Object[] params) {
        // The application is set in onCreate; an event before that has nowhere to go.
        if (activity.application != null) {
            activity.application.logEvent(event, params);
        }
    }

    public final void logNamedEvent(String event, Object[] params) {
        logEvent(event, params);
    }

    /** A game event known by its parameters alone, such as the level reached. */
    public final void logEventWithParams(Object[] params) {
        // For example, params {"level", 3} is logged as game_event with those two entries.
        logEvent("game_event", params);
    }
}
