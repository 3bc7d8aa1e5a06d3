/*
 * Snapshots a view's alpha and X/Y translation into one comparable value object.
 */
package unnamed

import android.view.View

data class AdAnimationValues(
	val alpha: Float,
	val translationX: Float,
	val translationY: Float
) {
	constructor(view: View) : this(
		alpha = view.alpha,
		translationX = view.translationX,
		translationY = view.translationY
	)
}
