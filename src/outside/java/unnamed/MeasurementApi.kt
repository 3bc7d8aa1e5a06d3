/*
 * Exposes measurement operations as ListenableTask results by launching a coroutine task on an
 * io-dispatcher scope for each call and wrapping the launch. Each call builds a new scope and a
 * new task, so calls run independently and share nothing except this object, which is passed into
 * the task. Which operation runs is set by the task class and its trailing kind number.
 */
package unnamed

import android.net.Uri
import android.view.InputEvent

class MeasurementApi(
    @JvmField val measurementManager: LoaderUtils
) : MeasurementApiBase() {

    /**
     * The getter launches a fresh task on every read, so reading it twice starts two runs.
     */
    override val measurementApiStatus: ListenableTask
        get() {
            return CoroutineLauncher.toListenableTask(
                CoroutineLauncher.launchAsync(
                    CoroutineScopeFactory.create(CoroutineDispatchers.io), null, null,
                    MeasurementTask(this, null, 1), 3
                )
            )
        }

    /**
     * The attribution source and input event are captured in SourceTask, which runs with kind 8.
     */
    override fun registerSource(attributionSource: Uri, event: InputEvent?): ListenableTask {
        return CoroutineLauncher.toListenableTask(
            CoroutineLauncher.launchAsync(
                CoroutineScopeFactory.create(CoroutineDispatchers.io), null, null,
                SourceTask(this, attributionSource, event, null, 8), 3
            )
        )
    }

    override fun registerTrigger(trigger: Uri): ListenableTask =
        CoroutineLauncher.toListenableTask(
            CoroutineLauncher.launchAsync(
                CoroutineScopeFactory.create(CoroutineDispatchers.io), null, null,
                SuspendTaskLambda(this, trigger, null, 6), 3
            )
        )

    /**
     * Deletion, web source, web trigger and attribution all use MeasurementTask, with kinds 0, 2,
     * 3 and 4; the status getter uses kind 1.
     */
    fun deleteRegistrations(deletionRequest: DeletionRequest): ListenableTask {
        return CoroutineLauncher.toListenableTask(
            CoroutineLauncher.launchAsync(
                CoroutineScopeFactory.create(CoroutineDispatchers.io), null, null,
                MeasurementTask(this, null, 0), 3
            )
        )
    }

    fun registerWebSource(request: WebSourceRequest): ListenableTask {
        return CoroutineLauncher.toListenableTask(
            CoroutineLauncher.launchAsync(
                CoroutineScopeFactory.create(CoroutineDispatchers.io), null, null,
                MeasurementTask(this, null, 2), 3
            )
        )
    }

    fun registerWebTrigger(request: WebTriggerRequest): ListenableTask {
        return CoroutineLauncher.toListenableTask(
            CoroutineLauncher.launchAsync(
                CoroutineScopeFactory.create(CoroutineDispatchers.io), null, null,
                MeasurementTask(this, null, 3), 3
            )
        )
    }

    fun reportAttribution(request: AttributionRequest): ListenableTask {
        return CoroutineLauncher.toListenableTask(
            CoroutineLauncher.launchAsync(
                CoroutineScopeFactory.create(CoroutineDispatchers.io), null, null,
                MeasurementTask(this, null, 4), 3
            )
        )
    }
}
