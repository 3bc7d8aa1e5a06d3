/*
 * Extension and helper functions over Android views, windows, contexts, surfaces, editor info and
 * accessibility nodes. Most functions marked for API level R pass straight through to the platform
 * call. The inset helpers copy window insets into view padding. awaitLayout suspends a coroutine
 * until the view has a finished layout. replaceChild relies on removeFromParent so the view can be
 * re-added elsewhere. The functions share no state.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Icon
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.Display
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowInsets
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import androidx.annotation.RequiresApi
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Walks up the View ancestors looking for the content view. If none is found, it returns the
 * topmost View ancestor, or null when the parent is not a View.
 */
fun View.findContentView(): View? {
    if (id == android.R.id.content) return this

    var curView: View? = null
    var parent: ViewParent? = this.parent

    while (parent is View) {
        curView = parent

        if (parent.id == android.R.id.content) {
            return parent
        }

        parent = curView.parent
    }

    return curView
}

@RequiresApi(Build.VERSION_CODES.R)
fun Context.createAttributionContextCompat(attributionTag: String?): Context {
    return createAttributionContext(attributionTag)
}

@RequiresApi(Build.VERSION_CODES.R)
fun Context.getDisplayCompat(): Display? {
    // Context.getDisplay throws UnsupportedOperationException for contexts not tied to a display.
    // In that case it falls back to the default display, or null if there is no DisplayManager.
    return try {
        display
    } catch (ex: UnsupportedOperationException) {
        Log.w(
            "ContextCompat",
            "The context:$this is not associated with any display. Return a fallback display instead."
        )
        getSystemService(DisplayManager::class.java)?.getDisplay(Display.DEFAULT_DISPLAY)
    }
}

private inline fun ViewTreeObserver.addPreDrawListenerIfAlive(
    listener: ViewTreeObserver.OnPreDrawListener
) {
    // Adding to an observer that is no longer alive throws, so dead observers are skipped.
    if (isAlive) addOnPreDrawListener(listener)
}

private inline fun ViewTreeObserver.removePreDrawListenerIfAlive(
    listener: ViewTreeObserver.OnPreDrawListener
) {
    // Same guard as the add helper: removal from a dead observer is skipped.
    if (isAlive) removeOnPreDrawListener(listener)
}

@RequiresApi(Build.VERSION_CODES.R)
fun EditorInfo.setInitialSurroundingSubTextCompat(text: CharSequence) {
    setInitialSurroundingSubText(text, 0)
}

// A zero frame rate resets to the default compatibility, any other value marks a fixed source rate.
@RequiresApi(Build.VERSION_CODES.R)
fun Surface.setFrameRateCompat(frameRate: Float) {
    val compatibility = if (frameRate == 0f) {
        Surface.FRAME_RATE_COMPATIBILITY_DEFAULT
    } else {
        Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE
    }
    // An IllegalStateException from the surface is logged, not rethrown.
    try {
        setFrameRate(frameRate, compatibility)
    } catch (e: IllegalStateException) {
        DescriptorKind.logWarning("VideoFrameReleaseHelper", "Failed to call Surface.setFrameRate", e)
    }
}

fun Window.setLayoutStableFlag(isStable: Boolean) {
    decorView.apply {
        systemUiVisibility = if (isStable) {
            systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_STABLE.inv()
        } else {
            systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    setDecorFitsSystemWindowsCompat(isStable)
}

@RequiresApi(Build.VERSION_CODES.R)
fun Window.setDecorFitsSystemWindowsCompat(decorFitsSystemWindows: Boolean) {
    setDecorFitsSystemWindows(decorFitsSystemWindows)
}

/**
 * Resumes at once when layout is complete and none is pending. Otherwise it registers a listener
 * that is detached if the coroutine is cancelled.
 */
suspend fun View.awaitLayout(): View = suspendCancellableCoroutine { continuation ->
    val isLaidOutAndNotRequested = isLaidOut && !isLayoutRequested

    if (isLaidOutAndNotRequested) {
        continuation.resume(this)
    } else {
        val listener = LayoutChangeResumer(this, continuation)
        continuation.invokeOnCancellation { removeOnLayoutChangeListener(listener) }
        addOnLayoutChangeListener(listener)

        // It asks for layout only when none is pending, because a pending request will already
        // trigger a layout pass.
        if (!isLaidOut && !isLayoutRequested) requestLayout()
    }
}

@RequiresApi(Build.VERSION_CODES.R)
fun applyInsetsPadding(typeInsets: Int, selfView: View, windowInsets: WindowInsets) {
    // The insets replace all four existing padding values of the view.
    val insets = windowInsets.getInsets(typeInsets)
    selfView.setPadding(insets.left, insets.top, insets.right, insets.bottom)
}

fun View.addOnPreDrawListenerSafely(onPreDrawListener: ViewTreeObserver.OnPreDrawListener) {
    viewTreeObserver?.addPreDrawListenerIfAlive(onPreDrawListener)
}

fun View.removeOnPreDrawListenerSafely(onPreDrawListener: ViewTreeObserver.OnPreDrawListener) {
    viewTreeObserver?.removePreDrawListenerIfAlive(onPreDrawListener)
}

// Replaces the container's children with the given view; failures are ignored.
fun replaceChild(container: ViewGroup, view: View, params: RelativeLayout.LayoutParams?) {
    // Each step is caught on its own, so a failure in removeAllViews does not stop the new view
    // from being added.
    runCatching { container.removeAllViews() }
    runCatching {
        // addView throws if the view still has a parent, so it is detached first. Index -1 appends
        // the view at the end.
        view.removeFromParent()
        if (params != null) {
            container.addView(view, -1, params)
        } else {
            container.addView(view, -1)
        }
    }
}

fun matchParentLayoutParams(): ViewGroup.LayoutParams {
    return ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
}

@RequiresApi(Build.VERSION_CODES.R)
fun createAdaptiveIcon(uri: Uri): Icon {
    return Icon.createWithAdaptiveBitmapContentUri(uri)
}

@RequiresApi(Build.VERSION_CODES.R)
fun Context.getAttributionTagCompat(): String? {
    return attributionTag
}

/**
 * Example: a window location of (10, 20) with size 100x50 gives Rect(10, 20, 110, 70).
 */
fun View.getWindowRect(): Rect {
    val location = IntArray(2)
    getLocationInWindow(location)
    return Rect(location[0], location[1], width + location[0], height + location[1])
}

@RequiresApi(Build.VERSION_CODES.R)
fun AccessibilityNodeInfo.getStateDescriptionCompat(): CharSequence? {
    return stateDescription
}

@RequiresApi(Build.VERSION_CODES.R)
fun AccessibilityNodeInfo.setStateDescriptionCompat(description: CharSequence?) {
    stateDescription = description
}

fun postViewAction(view: View?) {
    // A null view is dropped without posting anything.
    if (view == null) return
    UiThread.post(ViewAction(0, view))
}

/**
 * Returns null when the parent is not a ViewGroup, otherwise Unit after the removal.
 */
fun View.removeFromParent(): Unit? {
    return (parent as? ViewGroup)?.removeView(this)
}

@RequiresApi(Build.VERSION_CODES.R)
fun applySystemBarsInsetsPadding(view: View) {
    // Combining the types gives, on each side, the larger of the system bar and display cutout
    // insets.
    val typeInsets = WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout()
    view.setOnApplyWindowInsetsListener { v, insets ->
        val bars = insets.getInsets(typeInsets)
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        // The insets are returned unconsumed, so child views still receive them.
        insets
    }
}
