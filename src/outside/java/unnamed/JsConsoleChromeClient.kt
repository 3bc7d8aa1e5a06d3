/*
 * Handles WebView console messages and JavaScript dialogs with one of two behaviors picked by
 * mode. Mode 0 logs console output through AppLog and accepts every dialog. Any other mode logs
 * dialogs verbosely, cancels them and leaves console messages to the default handling. Dialog
 * handlers always return true, so the WebView shows no native dialog.
 */
package unnamed

import android.webkit.ConsoleMessage
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

class JsConsoleChromeClient(private val mode: Int) : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        when (mode) {
            0 -> {
                // Returning false leaves messages with no text to the WebView's default handling.
                if (consoleMessage == null || consoleMessage.message() == null) {
                    return false
                }

                val filter = AppLog.filter
                // 3 and 6 are the debug and error log levels
                if (filter.isLoggable(3)) {
                    // Uncaught ReferenceError messages are not debug-logged; every other message
                    // is logged with its source id appended.
                    if (!consoleMessage.message().contains(
                            "Uncaught ReferenceError",
                            ignoreCase = false
                        )
                    ) {
                        val sourceId = consoleMessage.sourceId()
                        AppLog.debug("JS console") { consoleMessage.message() + ", " + sourceId }
                    }
                }

                // This check is separate from the debug one, so a matching message can be logged
                // at both levels.
                if (filter.isLoggable(6)) {
                    if (consoleMessage.message().contains("AppodealAlert", ignoreCase = false)) {
                        AppLog.error("Appodeal") { consoleMessage.message() }
                    }
                }

                return true
            }

            else -> {
                return super.onConsoleMessage(consoleMessage)
            }
        }
    }

    /**
     * Leaves the callback uncalled, so the WebView receives no visited history.
     */
    override fun getVisitedHistory(callback: ValueCallback<Array<String?>?>?) {}

    override fun onJsAlert(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult
    ): Boolean {
        when (mode) {
            0 -> {
                AppLog.debug("JS alert") { message }
                // Confirming lets the page continue as if the alert were dismissed with OK.
                result.confirm()
            }

            else -> {
                VastLogger.logVerbose("JS alert", message)
                result.cancel()
            }
        }

        return true
    }

    override fun onJsConfirm(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult
    ): Boolean {
        when (mode) {
            0 -> {
                AppLog.debug("JS confirm") { message }
                // confirm() makes the page's confirm() call return true; cancel() below makes it
                // return false.
                result.confirm()
            }

            else -> {
                VastLogger.logVerbose("JS confirm", message)
                result.cancel()
            }
        }

        return true
    }

    override fun onJsPrompt(
        view: WebView?,
        url: String?,
        message: String?,
        defaultValue: String?,
        result: JsPromptResult
    ): Boolean {
        when (mode) {
            0 -> {
                AppLog.debug("JS prompt") { message }
                result.confirm()
            }
            else -> {
                VastLogger.logVerbose("JS prompt", message)
                result.cancel()
            }
        }

        return true
    }
}
