/*
 * Holds the settings for one ad load: cache type, a queue of phase parameters, tracking and
 * visibility settings, an optional phase listener and a retry limit.
 */
package unnamed

import java.util.HashMap
import java.util.LinkedList

class AdLoadParams2(
    val cacheType: LoadType,
    val adPhaseParamsQueue: LinkedList<*>,
    val viewabilityTrackerParams: MessagingTopic,
    val visibilityParams: VisibilityParams,
    val phaseListener: AdPhaseListener?,
    val maxRetries: Int,
    val trackingConfig: TrackingConfig?,
    val renderConfig: RenderConfig?,
    customParams: HashMap<*, *>
)
