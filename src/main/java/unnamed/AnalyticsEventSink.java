/*
 * Implementations get each event's name together with its parameters in a Bundle, with one call
 * per logged event.
 */
package unnamed;

import android.os.Bundle;

/**
 * Receives the analytics events the app logs, to keep them as breadcrumbs of the crash log.
 */
public interface AnalyticsEventSink {
    void logAnalyticsBreadcrumb(Bundle params, String eventName);
}
