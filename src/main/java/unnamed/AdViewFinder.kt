/*
 * Returns the child of the "ads"-tagged container with the largest measured area, or the view
 * itself when no such container exists.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object AdViewFinder {
    @JvmStatic
    fun findLargestAdView(view: View): View {
        var bestAdView: View? = null
        var maxArea = 0

        val adContainer = view.findViewWithTag<ViewGroup>("ads")
        adContainer ?: return view

        for (i in 0 until adContainer.childCount) {
            val child = adContainer.getChildAt(i)

            val area = child.getMeasuredWidth() * child.getMeasuredHeight()
            // Strict > keeps the first of equal children; with no positive area the container is
            // returned.
            if (area > maxArea) {
                maxArea = area
                bestAdView = child
            }
        }

        return bestAdView ?: adContainer
    }
}
