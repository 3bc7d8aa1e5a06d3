/*
 * Runs one of five actions chosen by an integer code, each taking a target and three arguments
 * that are cast to the types its branch expects. Code 0 opens a link. It unwraps the URI and reads
 * underscore-separated flags from its bmcp parameter. It then does one of three things: launches a
 * VIEW intent, hands http links to a background worker, or checks whether the link can be opened
 * and posts that answer to the main thread. The other codes forward their four values to static
 * helpers on other classes.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.sdk.AppLovinAd
import com.yandex.div.core.images.DivImageDownloadCallback
import java.util.concurrent.Executors

/**
 * type picks the branch, and target and first to third are cast per branch, so a wrong combination
 * fails only when run executes.
 */
class DispatchTask2(val target: Any?, val first: Any?, val second: Any?, val third: Any?, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                // The presenter is only cast, not used.
                target as VastPresenter
                val context = first as Context
                val uri = second as Uri
                val callback = third as ResultCallback
                var url = uri.toString()
                // An empty URI string reports false at once.
                if (url.isNotEmpty()) {
                    val appContext = context.applicationContext
                    val unwrappedUrl = JsonValues.unwrap(url)
                    // An unwrapped value that is null or empty also reports false.
                    if (!unwrappedUrl.isNullOrEmpty()) {
                        val parsedUrl = MessageDumper.parseUri(unwrappedUrl)
                        val flags = if (parsedUrl == null) {
                            emptySet()
                        } else {
                            // A missing parameter gives an empty string, whose split yields one
                            // blank part and so an empty set. Example: bmcp=lraw_rcp gives {lraw,
                            // rcp}; bmcp=lraw__ gives {lraw}.
                            val action = parsedUrl.getQueryParameter("bmcp") ?: ""
                            action.split("_").filter { !it.isBlank() }.toSet()
                        }
                        // With lraw, the original url is opened as a VIEW intent rather than the
                        // unwrapped one; rcp also strips bmcp from it first.
                        if (flags.contains("lraw")) {
                            if (flags.contains("rcp")) {
                                val parsedUrl2 = MessageDumper.parseUri(url)
                                // If the url can't be parsed, it keeps its bmcp parameter.
                                if (parsedUrl2 != null) {
                                    // Drop the custom "bmcp" parameter and keep every other one.
                                    val removedNames = arrayOf("bmcp").toSet()
                                    // Rebuilds the query name by name, so repeated values are kept
                                    // but grouped: ?a=1&bmcp=x&b=2&a=3 becomes ?a=1&a=3&b=2.
                                    val clear = parsedUrl2.buildUpon().clearQuery()
                                    for (name in parsedUrl2.queryParameterNames) {
                                        if (!removedNames.contains(name)) {
                                            for (value in parsedUrl2.getQueryParameters(name)) {
                                                clear.appendQueryParameter(name, value)
                                            }
                                        }
                                    }
                                    val newParsedUrl = clear.build()
                                    url = newParsedUrl.toString()
                                }
                            }
                            val viewUri = MessageDumper.parseUri(url)
                            if (viewUri == null) {
                                callback.execute(false)
                            } else {
                                // Any Throwable from starting the activity, such as no app to
                                // handle the link, reports false instead of propagating.
                                val safe: Result<Unit> = try {
                                    val req = Intent("android.intent.action.VIEW", viewUri)
                                    req.setFlags(0x10000000)
                                    context.startActivity(req)
                                    callback.execute(true)
                                    Result.success(Unit)
                                } catch (e: Throwable) {
                                    Result.failure(e)
                                }
                                if (safe.exceptionOrNull() != null) {
                                    callback.execute(false)
                                }
                            }
                        } else {
                            // http links are passed to DispatchRunnable4 with code 21 on a new
                            // single-thread executor, off the calling thread.
                            if (BundleUtil.isHttpUrl(unwrappedUrl)) {
                                val singleThreadExecutor = Executors.newSingleThreadExecutor()
                                val runnable = DispatchRunnable4(appContext, unwrappedUrl, callback, 21)
                                singleThreadExecutor.execute(runnable)
                            } else {
                                // Other links are checked here, and the answer is posted to the
                                // main thread through ResultTask code 3.
                                val canOpen = UrlLauncher.canOpenUrl(appContext, unwrappedUrl)
                                MainDispatcher.post(ResultTask(3, callback, canOpen))
                            }
                        }
                    } else {
                        callback.execute(false)
                    }
                } else {
                    callback.execute(false)
                }
            }
            1 -> yads.oh0.a(target as DataSource3?, first as yads.oh0?, second as String?, third as DivImageDownloadCallback?)
            2 -> {
                val p = target as com.applovin.impl.p2?
                val group = first as ViewGroup?
                com.applovin.impl.p2.d(p, second as Activity?, third as AppLovinFullscreenAdViewObserver?, group)
            }
            3 -> com.applovin.impl.s1.e(target as com.applovin.impl.s1?, first as String?, second as String?, third as Throwable?)
            else -> com.applovin.impl.v2.y(
                target as AppLovinAdViewEventListener?,
                first as AppLovinAd?,
                second as AppLovinAdView?,
                third as AppLovinAdViewDisplayErrorCode?
            )
        }
    }
}
