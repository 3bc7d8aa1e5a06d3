/*
 * Suspends until a view's next layout. Once registered, the listener removes itself on the first
 * layout change and resumes the coroutine with the view.
 */
package unnamed

import android.view.View
import kotlin.Result

class LayoutChangeResumer(
    val view: View,
    val continuation: kotlinx.coroutines.CancellableContinuation<View>
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        this.view.removeOnLayoutChangeListener(this)
        continuation.resumeWith(Result.success(view))
    }
}
