/*
 * Turns a "calendar" scheme deeplink into an Android calendar-insert intent. processUrl decodes
 * the eventJson query parameter and parses it with the parser held by mraidNativeFeatureUrlParser.
 * It copies each field that is set onto an ACTION_INSERT intent and launches it through a chooser.
 * Success or failure is reported once to the callback through Checks.notifyResult.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import android.provider.CalendarContract.Events

class CalendarDeeplinkProcessor(
    @JvmField val mraidNativeFeatureUrlParser: RemindPasswordCallback,
    intentLauncher: VastPresenter
) : DeeplinkProcessor {

    override fun isCalendarUri(uri: Uri): Boolean {
        // Matches the scheme exactly and case-sensitively; a URI with no scheme gives false.
        return "calendar" == uri.scheme
    }

    override fun processUrl(context: Context, uri: Uri, callback: ResultCallback?) {
        val mraidCalendarEvent = try {
            // A failure while decoding, casting the parser or parsing is caught below and treated
            // as no event.
            val eventJson = Uri.decode(uri.getQueryParameter("eventJson"))
            (mraidNativeFeatureUrlParser.calendarEventParser as CalendarEventJsonParser).parse(eventJson)
        } catch (e: Exception) {
            ExceptionLogger.log("MraidNativeFeatureUrlParser", e)
            null
        }

        // Without an event nothing is launched, and the callback gets false.
        if (mraidCalendarEvent == null) {
            DebugLog.instance.log("MraidCalendarDeeplinkProcessor", "processUrl (mraidCalendarEvent is null)", 4)
            Checks.notifyResult(false, callback)
            return
        }

        val applicationContext = context.getApplicationContext()
        // Only the title and start time are always set; end, description, location, status,
        // availability and rrule are added only when non-null.
        val intent = Intent(Intent.ACTION_INSERT)
                .setData(Events.CONTENT_URI)
                .putExtra(Events.TITLE, mraidCalendarEvent.title)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, mraidCalendarEvent.start.time)
        val end = mraidCalendarEvent.end
        if (end != null) {
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end.time)
        }
        val description = mraidCalendarEvent.description
        if (description != null) {
            intent.putExtra(Events.DESCRIPTION, description)
        }
        val location = mraidCalendarEvent.location
        if (location != null) {
            intent.putExtra(Events.EVENT_LOCATION, location)
        }
        // "confirmed" and "cancelled" map to their statuses; any other string, including
        // "tentative", becomes STATUS_TENTATIVE.
        val status = mraidCalendarEvent.status
        if (status != null) {
            intent.putExtra(
                Events.STATUS,
                when (status) {
                    "confirmed" -> Events.STATUS_CONFIRMED
                    "cancelled" -> Events.STATUS_CANCELED
                    else -> Events.STATUS_TENTATIVE
                }
            )
        }
        // "transparent" means free and "opaque" means busy; any other value falls back to
        // AVAILABILITY_TENTATIVE.
        val availability = mraidCalendarEvent.availability
        if (availability != null) {
            intent.putExtra(
                Events.AVAILABILITY,
                when (availability) {
                    "transparent" -> Events.AVAILABILITY_FREE
                    "opaque" -> Events.AVAILABILITY_BUSY
                    else -> Events.AVAILABILITY_TENTATIVE
                }
            )
        }
        val rrule = mraidCalendarEvent.rrule
        if (rrule != null) {
            intent.putExtra(Events.RRULE, rrule)
        }
        // NEW_TASK is needed because the activity is started from the application context, which
        // is not an activity.
        val chooser = Intent.createChooser(intent, "").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            applicationContext.startActivity(chooser)
            Checks.notifyResult(true, callback)
        } catch (throwable: Exception) {
            ErrorLogger.logThrowable(throwable)
            Checks.notifyResult(false, callback)
        }
    }
}
