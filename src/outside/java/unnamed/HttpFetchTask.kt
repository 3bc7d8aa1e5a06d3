/*
 * Runs one queued job chosen by the constructor: mode 0 performs an HTTP request and mode 1
 * performs an AdElement. For the request, a 200 reply is parsed and delivered and 204 delivers
 * null. Every other code, thrown error or parse failure becomes an ErrorInfo launched on the error
 * listener's scope and callback dispatcher. The connection is handed to disconnectQuietly whether
 * or not the request succeeds.
 */
package unnamed

import java.net.HttpURLConnection

internal class HttpFetchTask : QueuedTask {
    private val mode: Int
    private val target: Any

    constructor(request: HttpRequest) : super(1) {
        mode = 0
        target = request
    }

    constructor(adElement: AdElement) : super(1) {
        mode = 1
        target = adElement
    }

    /**
     * Dispatches on mode, which is fixed at construction, so one instance always runs the same
     * branch.
     */
    override fun execute() {
        when (mode) {
            0 -> {
                val request = target as HttpRequest
                val errorListener = request.errorListener
                val fallbackMessage = "Unknown error"
                // Stays null until openConnection returns, so the finally step gets null when
                // opening the connection throws.
                var httpURLConnection: HttpURLConnection? = null
                try {
                    try {
                        httpURLConnection = request.openConnection(HttpRequest.buildUrl(request.endpoint, request.params))
                        val responseCode = httpURLConnection.responseCode
                        when (responseCode) {
                            HttpURLConnection.HTTP_OK -> {
                                val parser = request.responseParser
                                // With no parser the body is not read and null is delivered, as
                                // for 204.
                                if (parser == null) {
                                    request.deliverResult(null)
                                } else {
                                    // This inner try catches failures from parsing and from
                                    // delivering the parsed value; the deliverResult(null) calls
                                    // fall through to the outer catch instead.
                                    try {
                                        request.deliverResult(parser.parse(httpURLConnection))
                                    } catch (error: Throwable) {
                                        var message = error.message
                                        if (message == null) {
                                            message = "Unknown error"
                                        }

                                        val es = ErrorInfo(message)

                                        // Without an error listener the failure is dropped:
                                        // nothing is rethrown or logged.
                                        if (errorListener != null) {
                                            CoroutineLauncher.launchIn(
                                                errorListener.scope as CoroutineScope,
                                                (errorListener.dispatchers as CoroutineDispatchers).callbackDispatcher(),
                                                null,
                                                TaskCoroutine(errorListener, es, null, 9),
                                                2
                                            )
                                        }
                                    }
                                }
                            }

                            // 204 has no body, so null is delivered without consulting the parser.
                            HttpURLConnection.HTTP_NO_CONTENT -> {
                                request.deliverResult(null)
                            }

                            else -> {
                                // For example, a 404 with message Not Found yields "Server
                                // response code - 404 Not Found".
                                val es = ErrorInfo("Server response code - $responseCode ${httpURLConnection.responseMessage}")

                                if (errorListener != null) {
                                    CoroutineLauncher.launchIn(
                                        errorListener.scope as CoroutineScope,
                                        (errorListener.dispatchers as CoroutineDispatchers).callbackDispatcher(),
                                        null,
                                        TaskCoroutine(errorListener, es, null, 9),
                                        2
                                    )
                                }
                            }
                        }
                    } catch (failure: Throwable) {
                        // Covers openConnection, URL building, reading the response code and the
                        // deliveries outside the inner try; a null message becomes "Unknown
                        // error".
                        val failureMessage = failure.message
                        if (failureMessage != null) {
                            val es = ErrorInfo(failureMessage)

                            if (errorListener != null) {
                                CoroutineLauncher.launchIn(
                                    errorListener.scope as CoroutineScope,
                                    (errorListener.dispatchers as CoroutineDispatchers).callbackDispatcher(),
                                    null,
                                    TaskCoroutine(errorListener, es, null, 9),
                                    2
                                )
                            }
                        } else {
                            val es = ErrorInfo(fallbackMessage)

                            if (errorListener != null) {
                                CoroutineLauncher.launchIn(
                                    errorListener.scope as CoroutineScope,
                                    (errorListener.dispatchers as CoroutineDispatchers).callbackDispatcher(),
                                    null,
                                    TaskCoroutine(errorListener, es, null, 9),
                                    2
                                )
                            }
                        }
                    }
                } finally {
                    // Runs on every exit from the request branch, after any error coroutine has
                    // been launched but not necessarily finished.
                    BonusAnimator.disconnectQuietly(httpURLConnection)
                }
            }

            else -> {
                // Errors from perform go to ErrorReporter and are not rethrown, so the task ends
                // normally.
                try {
                    (target as AdElement).perform()
                } catch (error: Throwable) {
                    ErrorReporter.report(error)
                }
            }
        }
    }
}
