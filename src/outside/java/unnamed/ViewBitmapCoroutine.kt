/*
 * Builds suspend lambdas for ad loading and capture steps, to be invoked later. loadStateTask
 * turns any load failure into a FailedLoadState instead of throwing, and pairs either result with
 * true. The bitmap tasks pass the bitmap to the owner's execution context; the view tasks find the
 * largest ad view under the given view and launch a follow-up lambda in the scope's context.
 */
package unnamed

import android.graphics.Bitmap
import android.view.View

fun loadStateTask(loader: StateLoader): suspend () -> Pair<LoadState, Boolean> = {
    val state = try {
        StateLoader.load(loader, true)
    } catch (e: Throwable) {
        // Report the failure together with the code the provider hands back
        FailedLoadState(e, loader.codeProvider().readCode())
    }
    state to true
}

fun screenshotBitmapTask(owner: AdScreenshotTask, bitmap: Bitmap): suspend () -> Any? = {
    ExecutionContext.handleBitmap(owner.executionContext, bitmap)
}

fun screenshotViewTask(owner: AdScreenshotTask, view: View): suspend () -> Any? = {
    val scope = owner.scope
    val adView = AdViewFinder.findLargestAdView(view)
    CoroutineLauncher.runIn(scope.contextProvider.context(), SuspendTaskLambda(scope, adView, null, 21))
}

fun snapshotBitmapTask(owner: AdSnapshotTask, bitmap: Bitmap): suspend () -> Any? = {
    ExecutionContext.handleBitmap(owner.executionContext, bitmap)
}

fun snapshotViewTask(owner: AdSnapshotTask, view: View): suspend () -> Any? = {
    val scope = owner.scope
    val adView = AdViewFinder.findLargestAdView(view)
    CoroutineLauncher.runIn(scope.contextProvider.context(), SuspendTaskLambda(scope, adView, null, 21))
}
