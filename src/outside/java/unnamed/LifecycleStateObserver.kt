package unnamed

import com.yandex.div.core.view2.ReleaseManager

/** Lifecycle observer that forwards events to a [ReleaseManager] or tracks whether a holder is started. */
class LifecycleStateObserver(val owner: Any?, val kind: Int) : LifecycleObserver {
    override fun onStateChanged(source: LifecycleOwner, event: LifecycleEvent) {
        when (kind) {
            0 -> ReleaseManager.a(owner as ReleaseManager, source, event)
            else -> {
                val holder = owner as StartStateHolder
                // Only start and stop change the flag; all other events leave it as it is.
                if (event == LifecycleEvent.ON_START) {
                    holder.isStarted = true
                } else if (event == LifecycleEvent.ON_STOP) {
                    holder.isStarted = false
                }
            }
        }
    }
}
