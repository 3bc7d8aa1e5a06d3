/*
 * Runs one of several small suspend bodies, picked by the integer kind, as a two-argument
 * coroutine lambda. invoke casts its arguments and calls create to build a fresh instance with the
 * same kind, then runs invokeSuspend on it at once with Unit as the result. create either copies
 * this instance's owner or, for kinds 1, 5, 6 and 7, puts invoke's first argument in its place.
 * invokeSuspend then casts owner and input to the types its kind expects and hands them to
 * callbacks, preferences, a lifecycle or bitmap decoding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Suspend block whose work is selected by [kind]; [owner] and [input] carry the captured values.
 */
class TaskCoroutine : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Fixed at construction. Any value outside 0 to 13 falls to the last branch of both create and
     * invokeSuspend, and create rebuilds such an instance as kind 14.
     */
    @JvmField
    val kind: Int

    /**
     * Captured argument whose type depends on kind, for example a Uri for kinds 3 and 4 or
     * BitmapFactory.Options for kind 13.
     */
    @JvmField
    val input: Any?

    @JvmField
    var owner: Any? = null

    /**
     * Leaves owner null, so create can set it afterwards for kinds whose owner comes from invoke's
     * first argument. The 2 passed to super is the lambda's arity.
     */
    constructor(input: Any?, completion: TaskContinuation?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.input = input
    }

    constructor(owner: Any?, input: Any?, completion: TaskContinuation?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.owner = owner
        this.input = input
    }

    /**
     * Casts owner and input to the types expected for kind, so a mismatched capture fails here
     * with a ClassCastException. Kinds that copy owner ignore value.
     */
    override fun create(value: Any?, completion: TaskContinuation): TaskContinuation {
        when (kind) {
            0 -> return TaskCoroutine(owner as CollectionTask, input as Map<*, *>, completion, 0)
            1 -> {
                val task = TaskCoroutine(input as VersionedState, completion, 1)
                task.owner = value
                return task
            }
            2 -> return TaskCoroutine(owner as Context, input as File, completion, 2)
            3 -> return TaskCoroutine(owner as ImageTask, input as Uri, completion, 3)
            4 -> return TaskCoroutine(owner as ImageTask, input as Uri, completion, 4)
            5 -> {
                val task = TaskCoroutine(input as LifecycleCoroutineScopeImpl, completion, 5)
                task.owner = value
                return task
            }
            6 -> {
                val task = TaskCoroutine(input as FlowSource, completion, 6)
                task.owner = value
                return task
            }
            7 -> {
                val task = TaskCoroutine(input as String, completion, 7)
                task.owner = value
                return task
            }
            8 -> return TaskCoroutine(owner as DebugState, input, completion, 8)
            9 -> return TaskCoroutine(owner as PaymentParams, input as ErrorInfo, completion, 9)
            10 -> return TaskCoroutine(owner as PaymentParams, input, completion, 10)
            11 -> return TaskCoroutine(owner as ErrorCallback, input as ErrorInfo, completion, 11)
            12 -> return TaskCoroutine(owner as ErrorCallback, input, completion, 12)
            13 -> return TaskCoroutine(owner as File?, input as BitmapFactory.Options, completion, 13)
            else -> return TaskCoroutine(owner, input as ValueCallbacks, completion, 14)
        }
    }

    /**
     * Builds a new instance through create rather than running on this one, so the captured fields
     * of this instance are not changed.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        when (kind) {
            1 -> return (create(value as VersionedState, completion as TaskContinuation) as TaskCoroutine).invokeSuspend(Unit)
            6 -> {
                (create(value as TaskScope, completion as TaskContinuation) as TaskCoroutine).invokeSuspend(Unit)
                throw NullPointerException()
            }
            7 -> return (create(value as MutablePrefs, completion as TaskContinuation) as TaskCoroutine).invokeSuspend(Unit)
            else -> return (create(value as TaskScope, completion as TaskContinuation) as TaskCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var output: Any? = null
        when (kind) {
            0 -> {
                (owner as CollectionTask).callback.onCollected(input as Map<*, *>)
                return Unit
            }
            1 -> {
                val state = owner as CacheState
                // Example: owner at version 3 and input at version 5 gives true, while a
                // non-DataState owner always gives false.
                return state is DataState && state.version <= (input as CacheState).version
            }
            2 -> {
                input as File
                try {
                    // A missing setting returns without touching the file, so any existing file is
                    // left as it is.
                    val string: String? = Settings.Global.getString((owner as Context).contentResolver, "bmsdk_dfp")
                    if (string == null) return Unit
                    // Parent directories are created before writing. Any failure in reading or
                    // writing is only logged under the Debugger tag.
                    input.getParentFile()?.mkdirs()
                    FileUtils.writeText(input, string)
                } catch (t: Throwable) {
                    Log.w("Debugger", t)
                }
                return Unit
            }
            3 -> {
                val task = owner as ImageTask
                val listener = task.listener as ImageTaskCallback
                val uri = input as Uri
                (listener.onImageReady as Function1<Any?, Any?>).invoke(uri)
                // The listener's callback receives the Uri first. The task is then removed from
                // the pending list before processNext is called on the same queue.
                val queue = listener.queue as ImageTaskQueue
                (queue.pendingTasks as CopyOnWriteArrayList<Any?>).remove(task)
                queue.processNext()
                return Unit
            }
            4 -> {
                val task = owner as ImageTask
                (task.listener as ImageTaskListener).onTaskCompleted(task, input as Uri)
                return Unit
            }
            5 -> {
                val scope = owner as TaskScope
                val impl = input as LifecycleCoroutineScopeImpl
                val lifecycle = impl.lifecycle
                // Lifecycle.State orders DESTROYED below INITIALIZED, so only a destroyed
                // lifecycle takes the cancel branch, which does nothing if the context holds no
                // job.
                if (lifecycle.currentState.compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                    lifecycle.addObserver(impl)
                } else {
                    (scope.getCoroutineContext().get(JobKey.KEY) as JobHandle?)?.cancel(null)
                }
                return Unit
            }
            6 -> {
                owner as TaskScope
                // This block never completes normally.
                throw NullPointerException()
            }
            7 -> {
                (owner as MutablePrefs).set(PreferenceKeys.KEY, input as String)
                return Unit
            }
            8 -> {
                ((owner as DebugState).valueHolder.value as DebugValue?)?.accept(input)
                return Unit
            }
            9 -> {
                ((owner as PaymentParams).callback as MessagingTopic).onError(input as ErrorInfo)
                return Unit
            }
            10 -> {
                ((owner as PaymentParams).callback as MessagingTopic).onSuccess(input)
                return Unit
            }
            11 -> {
                (owner as ErrorCallback).onError(input as ErrorInfo)
                return Unit
            }
            12 -> {
                (owner as ErrorCallback).onSuccess(input)
                return Unit
            }
            13 -> {
                val file = owner as File?
                if (file != null) {
                    val options = input as BitmapFactory.Options
                    // An unusable or zero-length file is skipped, and a throwing decode is
                    // swallowed.
                    if (FileChecks.isUsable(file) && file.length() > 0L) {
                        try {
                            output = BitmapFactory.decodeFile(file.path, options)
                        } catch (t: Throwable) {
                        }
                    }
                }
                // null when the file is null, unusable or empty, or when decoding failed;
                // otherwise the decoded bitmap.
                return output
            }
            else -> {
                val callbacks = input as ValueCallbacks
                val value = owner
                if (value != null) {
                    (callbacks.onValue as Function1<Any?, Any?>).invoke(value)
                    output = Unit
                }
                // output is still null only when owner was null, so exactly one of onValue and
                // onEmpty runs.
                if (output == null) {
                    (callbacks.onEmpty as Function0<Any?>).invoke()
                }
                return Unit
            }
        }
    }
}
