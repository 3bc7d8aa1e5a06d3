/*
 * Dispatches on actionId to one of five steps against an AdController: animate an element out,
 * drop it from activeElements, report a preparation failure, attach a debug value produced by a
 * function, or, for any other id, apply action 0 across target.elements before animating the given
 * element in. The input passed to execute must have the type its branch casts to, or the cast
 * throws.
 */
package unnamed

import io.bidmachine.rendering.ad.view.AdView
import java.lang.ref.WeakReference

class AdViewTaskAction(
    val target: AdController,
    val actionId: Int
) : Action {

    constructor(target: AdController, element: AdViewElement) : this(target, 2)

    override fun execute(input: Any) {
        when (actionId) {
            0 -> {
                val element = input as AdViewElement
                val event = ElementAnimationCallback(target, element, 1)
                element.setDisappearing(true)
                target.animator.animate(element.contentView(), VisibilityEvent.Disappear, event)
            }
            1 -> {
                target.activeElements.remove(input as AdViewElement)
            }
            2 -> {
                val errors = input as ErrorInfo
                // Only a weak reference to the view is kept; once it has been cleared, the failure
                // is dropped without logging.
                val adView = (target.viewHolder.reference as WeakReference<*>).get() as AdView?
                if (adView != null) {
                    AdaptiveRenderingCallback.log(adView.b, "onPreparingForShowFail - %s", true, errors)
                    adView.d(ErrorInfo("No phase loaded"))
                }
            }
            3 -> {
                val configLoaderState = input as Function0<*>
                (configLoaderState.invoke() as DebugValue).attach(target.adContext)
            }
            else -> {
                val element = input as AdViewElement
                ActionUtils.applyToAll(target.elements, AdViewTaskAction(target, 0))
                val event = ElementAnimationCallback(target, element, 0)
                target.animator.animate(element.contentView(), VisibilityEvent.Appear, event)
            }
        }
    }
}
