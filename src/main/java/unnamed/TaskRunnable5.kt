/*
 * Runs one of many actions chosen by an integer code on a single target object, packaged as a
 * plain Runnable. Each code casts the target to the type its branch expects, so a mismatched pair
 * throws ClassCastException only when run executes. Most codes forward to a static helper on
 * another class. The rest do their work inline: failing a request on timeout, resetting a
 * bandwidth meter after a network change, sending pause and stop lifecycle events, releasing a
 * spherical view's surfaces, saving a queue or key map, and syncing push notification state.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.RemoteException
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import com.facebook.appevents.suggestedevents.ViewObserver
import com.facebook.login.widget.ToolTipPopup
import com.inmobi.media.R8
import com.inmobi.media.U5
import com.inmobi.media.W1
import com.mbridge.msdk.config.component.style.StyleCpt
import com.renlano.client.android.app.activities.RewardedVideoBonusDialog
import com.renlano.client.android.app.activities.RewardedVideoDialog
import com.renlano.client.android.app.base.R
import com.unity3d.ads.InitializationListener
import com.unity3d.ads.core.domain.InternalLoadListener
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.banners.view.ScarBannerContainer
import com.unity3d.services.core.properties.SdkProperties
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.omsdk.OMInjector
import com.vungle.ads.internal.session.UnclosedAdDetector
import com.yandex.div.core.view2.errors.VariableMonitorView
import io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import io.bidmachine.media3.ui.PlayerControlView
import io.bidmachine.media3.ui.PlayerView
import java.util.ArrayDeque
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

/**
 * type selects the branch in run and target is the object it works on; nothing is checked when the
 * task is built.
 */
class TaskRunnable5(val target: Any?, val type: Int) : Runnable {

    // Writes every queued entry, each followed by the separator, under one preferences key.
    private fun writeQueue() {
        val persistedQueue = target as PersistedQueue
        // Iterating while holding the deque's monitor keeps the saved text consistent with code
        // that changes the deque under the same lock.
        synchronized(persistedQueue.items as ArrayDeque<*>) {
            val editor = (persistedQueue.preferences as SharedPreferences).edit()
            val key = persistedQueue.key as String
            val builder = StringBuilder()
            @Suppress("UNCHECKED_CAST")
            for (item in persistedQueue.items) {
                builder.append(item)
                // The separator follows every item, the last included: items a and b with
                // separator ; are stored as a;b; and an empty queue stores an empty string.
                builder.append(persistedQueue.separator as String)
            }
            // commit writes synchronously on the running thread, and its boolean result is
            // ignored.
            editor.putString(key, builder.toString()).commit()
        }
    }

    /**
     * Writes the key map only if it was marked as changed. The mark is cleared under the holder's
     * lock, and the store write happens after that lock is released.
     */
    private fun persist() {
        val holder = target as KeysMapHolder
        val pendingTask = holder.pendingTask as AtomicReference<Any?>
        var map: Map<*, *>? = null
        // Cleared first, so from this point the holder shows no pending task, even while the write
        // below runs.
        pendingTask.set(null)
        synchronized(holder) {
            if ((holder.keysReference as AtomicMarkableReference<*>).isMarked) {
                map = ((holder.keysReference as AtomicMarkableReference<*>).reference as KeysMap).getKeys()
                @Suppress("UNCHECKED_CAST")
                val reference = holder.keysReference as AtomicMarkableReference<KeysMap>
                // Keeps the same map but clears the mark, so a second run with no change in
                // between writes nothing.
                reference.set(reference.reference as KeysMap, false)
            }
        }
        val keys = map
        // map stays null when the mark was not set, and then nothing is written.
        if (keys != null) {
            val metadata = holder.metadata as SessionMetadata
            (metadata.store as MetadataStore).writeKeys(metadata.sessionId as String, keys, holder.internal)
        }
    }

    override fun run() {
        when (type) {
            // Code 0 ends the request as failed by a timeout.
            0 -> (target as NetworkRequestTask).finish(true, RequestFailure(TimeoutException("NetworkRequest timeout reached")))
            1 -> {
                val update = target as NetworkTypeUpdate
                val listener = update.listenerRef.get()
                // When the listener reference yields null, the update is dropped.
                if (listener != null) {
                    val networkType = update.observer.getNetworkType()
                    val meter = listener.meter
                    synchronized(meter) {
                        val previousType = meter.networkType
                        // Acts only when the stored type is 0 or the meter resets on change, and
                        // also the type differs or no country code is known. Example: previous 0
                        // and new 4 proceeds; previous 3 with resetOnNetworkChange false is
                        // skipped; the same type with a country code already set is skipped.
                        if ((previousType == 0 || meter.resetOnNetworkChange) && (previousType != networkType || meter.countryCode == null)) {
                            meter.networkType = networkType
                            // For types 0, 1 and 8 only the stored type changes; any other type
                            // also resets the estimate and counters below.
                            if (networkType != 1 && networkType != 0 && networkType != 8) {
                                if (meter.countryCode == null) {
                                    val context = meter.context
                                    val telephonyManager = context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                                    val networkCountryIso = telephonyManager?.networkCountryIso
                                    // The network's country ISO is preferred. When it is null or
                                    // empty, which includes a missing context or telephony
                                    // service, the default locale's country is used. Either value
                                    // is upper-cased.
                                    meter.countryCode = if (!TextUtils.isEmpty(networkCountryIso)) {
                                        TextCase.toUpperCase(networkCountryIso)
                                    } else {
                                        TextCase.toUpperCase(Locale.getDefault().country)
                                    }
                                }
                                meter.bitrateEstimate = meter.initialBitrateEstimate(networkType)
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                // Reports the sample gathered so far before the counters reset.
                                // Elapsed time is counted only while streamCount is above 0,
                                // otherwise 0 is reported, and it is cut to Int.
                                meter.notifySample(
                                    if (meter.streamCount > 0) (elapsedRealtime - meter.sampleStartTime).toInt() else 0,
                                    meter.sampleBytes,
                                    meter.bitrateEstimate
                                )
                                meter.sampleStartTime = elapsedRealtime
                                // With the byte and time totals and the percentile samples reset,
                                // later samples build on the new initial estimate alone.
                                meter.sampleBytes = 0L
                                meter.totalBytes = 0L
                                meter.totalElapsedTime = 0L
                                val percentile = meter.percentile
                                percentile.samples.clear()
                                percentile.sortOrder = -1
                                percentile.nextSampleIndex = 0
                                percentile.totalWeight = 0
                            }
                        }
                    }
                }
            }
            2 -> OMInjector.a(target as OMInjector?)
            3 -> (target as PlayerControlView).n()
            4 -> (target as PlayerView).invalidate()
            5 -> {
                val tracker = target as LifecycleDispatchState
                val registry = tracker.registry
                // ON_PAUSE goes out only when no resumed count is left. ON_STOP goes out only when
                // no started count is left and a pause was sent, so stop never precedes pause
                // here.
                if (tracker.resumedCount == 0) {
                    tracker.pauseSent = true
                    registry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE)
                }
                if (tracker.startedCount == 0 && tracker.pauseSent) {
                    registry.handleLifecycleEvent(LifecycleEvent.ON_STOP)
                    tracker.stopSent = true
                }
            }
            6 -> R8.a(target as U5?)
            // Only checks the type; there is nothing else to do.
            7 -> target as RoundsRequest
            8 -> (target as RewardedVideoBonusDialog).dismiss()
            9 -> {
                val dialog = target as RewardedVideoDialog
                val label = dialog.bonusLabel
                if (label != null) {
                    // The label hides when the bonus is 0 or less, but its text is set in either
                    // case.
                    ViewUtilities.setVisibleOrGone(label, dialog.videoBonus > 0)
                    val activity = dialog.activity
                    dialog.bonusLabel.text = TextFormatter.format(
                        activity,
                        R.string.rewarded_video_dialog_bonus_label,
                        StringUtils.formatAmount(activity, 3, dialog.videoBonus.toLong())
                    )
                }
            }
            10 -> ScarBannerContainer.a(target as ScarBannerContainer?)
            11 -> SdkProperties.e(target as InitializationListener?)
            12 -> writeQueue()
            13 -> ShowOperationState.a(target as ShowOperationState?)
            14 -> {
                val view = target as SphericalGLSurfaceView
                val surface = view.i
                // Players drop the surface before it is released, so none keeps drawing into a
                // released Surface.
                if (surface != null) {
                    @Suppress("UNCHECKED_CAST")
                    for (listener in view.b as CopyOnWriteArrayList<SurfaceViewListener>) {
                        listener.player.setVideoSurface(null)
                    }
                }
                // The texture is released before the surface, and both fields are then nulled, so
                // running again finds nothing and does nothing.
                val texture = view.h
                if (texture != null) {
                    texture.release()
                }
                if (surface != null) {
                    surface.release()
                }
                view.h = null
                view.i = null
            }
            15 -> {
                // Same release order as code 14, for the androidx version of the view.
                val view = target as androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
                val surface = view.i
                if (surface != null) {
                    @Suppress("UNCHECKED_CAST")
                    for (listener in view.b as CopyOnWriteArrayList<GlSurfaceListener>) {
                        val player = listener.player
                        player.setVideoSurface(null)
                    }
                }
                val texture = view.h
                if (texture != null) {
                    texture.release()
                }
                if (surface != null) {
                    surface.release()
                }
                view.h = null
                view.i = null
            }
            16 -> StyleCpt.g(target as StyleCpt?)
            17 -> {
                val view = (target as DetachableView).view
                val parent = view.parent
                // A view with no parent, or with a parent that is not a ViewGroup, is left in
                // place.
                if (parent is ViewGroup) {
                    parent.removeView(view)
                }
            }
            18 -> ToolTipPopup.b(target as ToolTipPopup?)
            19 -> {
                val client = target as RemoteItemClient
                val category = client.getSettings().getCategory()
                // Only the first kind is queried. getKinds must return at least one element,
                // because indexing runs before the try block.
                val kind = client.getSettings().getKinds()[0]
                try {
                    val ids = (client.getService() as RemoteItemService).fetchIds(category, kind)
                    if (ids != null) {
                        // Each returned id is updated with true; a null result updates nothing.
                        for (id in ids) {
                            client.updateItem(id, true)
                        }
                    }
                } catch (e: RemoteException) {
                    // The remote service is gone; nothing to update.
                }
            }
            20 -> UnclosedAdDetector.c(target as UnclosedAdDetector?)
            21 -> UnityAdsImplementation.b(target as InternalLoadListener?)
            22 -> persist()
            23 -> {
                val updater = target as UserProfileStub
                // allowed is 1 only when the cached value for push messages is ACCEPT_ALL; a
                // missing map or any other value gives 0.
                val allowed = if (updater.cachedPrivacyProperties?.getValue(NotificationType.PUSH_MESSAGES) == FriendRequestPolicy.ACCEPT_ALL) 1 else 0
                val applicationContext = updater.impl.app.applicationContext
                var state = 3
                // From API 33, a missing POST_NOTIFICATIONS grant forces 0, so state becomes 2
                // only when both allowed and permitted, and otherwise stays 3. Example: API 31
                // with ACCEPT_ALL gives 2; API 34 with ACCEPT_ALL but no grant gives 3.
                if ((if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        && PermissionCompat.checkSelfPermission(applicationContext, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED
                    ) 0 else allowed) != 0
                ) {
                    state = 2
                }
                // The new state is stored whenever it changes, but the subscription call is
                // skipped while suspended.
                if (PushNotificationState.status != state) {
                    PushNotificationState.status = state
                    if (!PushNotificationState.suspended) {
                        PushNotificationState.updateSubscription(applicationContext, updater, state == 2)
                    }
                }
            }
            24 -> VariableMonitorView.a(target as VariableMonitorView?)
            25 -> {
                val holder = target as VastViewHolder
                val vastView = holder.view
                // The view's q runs before the reference is cleared; with no view, only the null
                // is stored.
                if (vastView != null) {
                    vastView.q()
                }
                holder.view = null
            }
            26 -> ViewObserver.a(target as ViewObserver?)
            27 -> VungleInitializer.b(target as VungleInitializer?)
            28 -> W1.a(target as W1?)
            else -> {
                // Any code not listed above, negative ones included, lands here and expects an
                // IntentProcessingTask. It logs a warning and completes the result with null.
                val task = target as IntentProcessingTask
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + task.intent.action + " finishing.")
                task.resultSource.trySetResult(null)
            }
        }
    }
}
