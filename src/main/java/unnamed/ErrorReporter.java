/*
 * Static report methods write caught SDK failures to the Android log at warning level under one
 * tag; subclasses supply attachWebView.
 */
package unnamed;

import android.util.Log;
import android.webkit.WebView;

/**
 * Reports failures caught inside the ad SDKs. Reports stay on the device: they go to the log
 * only, nothing is sent. An instance reports the failures of one ad's web view.
 */
public abstract class ErrorReporter {
    public static final String TAG = "AdErrorReporter";

    /** Starts watching the ad's web view, whose failures this reporter then logs. */
    public abstract void attachWebView(WebView view);

    public static void report(Throwable error) {
        Log.w(TAG, "Caught SDK error", error);
    }

    public static void report(IgniteErrorType type, ErrorDetails details) {
        // The message joins the error type with the reason from details, and Log.w appends the
        // throwable's stack trace.
        Log.w(TAG, type + " (" + details.reason + ")", details.error);
    }
}
