/*
 * A Runnable that dispatches itself through CoreUtils; on completion it hides its view when mode
 * is 0 and shows it otherwise, and it ignores errors.
 */
package unnamed

import android.view.View

class ViewVisibilityAction @JvmOverloads constructor(
    val mode: Int,
    val view: View
) : Marker {
    override fun onError(throwable: Throwable) {
        when (mode) {
            0 -> Unit
            else -> Unit
        }
    }

    override fun run() {
        CoreUtils.dispatch(this)
    }

    override fun onComplete() {
        when (mode) {
            0 -> view.visibility = View.GONE
            else -> view.visibility = View.VISIBLE
        }
    }
}
