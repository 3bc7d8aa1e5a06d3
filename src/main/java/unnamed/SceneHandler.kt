/*
 * Runs one deferred action per instance: a target object and an integer taskId are fixed at
 * construction, and run() uses taskId to cast the target and pick one private run overload. As a
 * Runnable, an instance can be posted to a Handler, and its overload then works on whatever thread
 * calls run(). Many overloads only forward a single call to the target. The larger ones do other
 * work: they deliver a message, load emoji font metadata, rebuild chat message maps, reconcile
 * table slots with the active tables, set up the bonus wheel, or release ad views.
 */
package unnamed

import android.os.Handler
import android.os.RemoteException
import android.os.Trace

import antistatic.spinnerwheel.WheelVerticalView

import com.applovin.impl.communicator.CommunicatorMessageImpl
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.inmobi.ads.InMobiAudio
import com.inmobi.media.Do
import com.inmobi.media.H4
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView
import com.renlano.client.android.app.activities.MegaBonusActivity
import com.renlano.client.android.app.base.R
import com.renlano.client.android.app.fragments.DurakCareerNewLevelReceivedDialog
import com.yandex.div.core.view2.Div2View
import com.yandex.div.core.view2.DivVisibilityActionTracker
import com.yandex.div.core.view2.animations.DivTransitionHandler

import io.bidmachine.NetworkRegistry
import io.bidmachine.NetworkRegistryCallback
import io.bidmachine.media3.ui.DefaultTimeBar

import java.util.concurrent.ConcurrentHashMap

import java.util.ArrayList
import java.util.Arrays

/**
 * target and taskId must agree, because taskId names the type run() casts target to. A mismatched
 * pair fails with ClassCastException only when run() executes, not at construction.
 */
class SceneHandler(
    @JvmField val target: Any,
    @JvmField val taskId: Int,
) : Runnable {

    constructor(callback: Handler.Callback, target: Any, taskId: Int) : this(target, taskId)

    override fun run() {
        // Ids 0 through 28 each map to one type, and every other id, negatives included, falls to
        // the NetworkRegistryCallback branch. For example, taskId 7 needs an AudioPlayer target
        // and taskId 29 needs a NetworkRegistryCallback.
        when (taskId) {
            0 -> run((target as IdleTimer))
            1 -> run((target as DefaultTimeBar))
            2 -> run((target as Div2View))
            3 -> run((target as DivTransitionHandler))
            4 -> run((target as DivVisibilityActionTracker))
            5 -> run((target as Do))
            6 -> run((target as DurakCareerNewLevelReceivedDialog))
            7 -> run((target as AudioPlayer))
            8 -> run((target as MessageEnvelope))
            9 -> run((target as MediaMessageEnvelope))
            10 -> run((target as FontMetadataLoader))
            11 -> run((target as ArrayChangeTracker))
            12 -> run((target as TableListConnector))
            13 -> run((target as BaseTask))
            14 -> run((target as H4))
            15 -> run((target as FragmentHolder))
            16 -> run((target as SyncService))
            17 -> run((target as InMobiAudio))
            18 -> run((target as AdInstance))
            19 -> run((target as ExpirableAd))
            20 -> run((target as MaxAdPlacer))
            21 -> run((target as MaxNativeAdView))
            22 -> run((target as MegaBonusActivity))
            23 -> run((target as MessagingService))
            24 -> run((target as CommunicatorMessageImpl))
            25 -> run((target as ScreenPresenter))
            26 -> run((target as MoreOfferContainerView))
            27 -> run((target as MraidAdHolder))
            28 -> run((target as AdViewHolder))
            else -> run((target as NetworkRegistryCallback))
        }
    }

    private fun run(a: NetworkRegistryCallback) {
        NetworkRegistry.b(a)
    }

    private fun run(a: IdleTimer) {
        // Once idleTime reaches 300_000, the owner's state, which must be an IdleState, is marked
        // expired and the count restarts at zero. At 299_999 the run changes nothing.
        if (a.idleTime >= 300_000) {
            (a.owner.state as IdleState).expired = true
            a.idleTime = 0
        }
    }

    private fun run(a: DefaultTimeBar) {
        a.g(false)
    }

    private fun run(a: Div2View) {
        Div2View.a(a)
    }

    private fun run(a: DivTransitionHandler) {
        DivTransitionHandler.a(a)
    }

    private fun run(a: DivVisibilityActionTracker) {
        DivVisibilityActionTracker.a(a)
    }

    private fun run(a: Do) {
        Do.a(a)
    }

    private fun run(a: DurakCareerNewLevelReceivedDialog) {
        // dismissAllowingStateLoss lets the dialog close even after its host has saved instance
        // state, where a plain dismiss would throw.
        a.dismissAllowingStateLoss()
    }

    private fun run(a: AudioPlayer) {
        val session = a.audioSession
        // Each run asks the AudioManager for a new session id and stores it on the calling thread
        // before the handler copy below.
        val audioSessionId: Int = AudioServices.getAudioManager(a.context).generateAudioSessionId()
        session.audioSessionId = audioSessionId
        // The session's own thread takes the new id (the player's renderers read it there).
        (session.handler as TaskHandler).post { session.audioSessionId = audioSessionId }
    }

    private fun run(a: MessageEnvelope) {
        try {
            // Entering and leaving a's monitor with an empty block makes delivery wait until no
            // other thread holds that lock.
            synchronized(a) {}
            try {
                a.target.handleMessage(a.type, a.payload)
            } finally {
                // This sits in finally, so the envelope is marked processed even when
                // handleMessage throws.
                a.markAsProcessed(true)
            }
        } catch (e: PlaybackFailure) {
            // Only PlaybackFailure is caught here. It is logged, then rethrown inside a
            // RuntimeException on the thread running this task, and other exceptions propagate
            // unchanged.
            PlayerLog.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
            throw RuntimeException(e)
        }
    }

    /**
     * Uses the same delivery pattern as the MessageEnvelope overload, but catches
     * MediaPlaybackFailure and logs through MediaLog.
     */
    private fun run(a: MediaMessageEnvelope) {
        try {
            synchronized(a) {}
            try {
                a.target.handleMessage(a.type, a.payload)
            } finally {
                a.markAsProcessed(true)
            }
        } catch (e: MediaPlaybackFailure) {
            MediaLog.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
            throw RuntimeException(e)
        }
    }

    private fun run(a: FontMetadataLoader) {
        synchronized(a.lock) {
            // With no callback registered nothing is fetched. The check takes the same lock that
            // every later callback read takes.
            if (a.callback == null) {
                return
            }
        }
        try {
            val font = a.fetchFont()
            val resultCode = font.resultCode
            // Result code 2 first passes through a's lock and then, like every nonzero code, ends
            // in the exception below, which is thrown inside the try and so reaches onFailed.
            if (resultCode == 2) {
                synchronized(a.lock) {}
            }
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }
            val metadata = try {
                // The three Trace.endSection calls sit in finally blocks, so they run even when
                // typeface creation, file mapping or metadata reading throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                TraceHelper.beginSection("TypefaceCompat.createFromFontInfo")
                val typeface = try {
                    TypefaceCompatHolder.impl.createFromFontInfo(a.context, arrayOf(TypefaceCompatHolder.FontFile { font.uri }), 0)
                } finally {
                    Trace.endSection()
                }
                val buffer = EmojiFiles.mapFile(a.context, font.uri)
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                Trace.beginSection("EmojiCompat.MetadataRepo.create")
                try {
                    MetadataRepository(typeface, EmojiFiles.readMetadata(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            synchronized(a.lock) {
                // The callback is read under the lock. If it was cleared meanwhile, no result is
                // delivered, but cleanUp still runs.
                a.callback?.onLoaded(metadata)
            }
            a.cleanUp()
        } catch (e: Throwable) {
            // Any Throwable, including the result-code and file errors above, goes to the callback
            // if one is still set, and then cleanUp runs just as on success.
            synchronized(a.lock) {
                a.callback?.onFailed(e)
            }
            a.cleanUp()
        }
    }

    private fun run(a: ArrayChangeTracker) {
        // entries and lists are rebuilt together. entries is a flat map keyed "@query/key", and
        // lists groups the same messages by query name, then by messageClass.
        val messages = (a.entries as ConcurrentHashMap<String, SituationMessage>)
        val messagesByQuery = (a.lists as ConcurrentHashMap<String, ListMap>)
        try {
            val serverMessages = (a.values as MessagingService).getGameChatMessages()
            // A null response leaves both maps and dirty untouched. Any other response, even one
            // with no queries, clears both maps and sets dirty.
            if (serverMessages != null) {
                a.dirty = true

                messagesByQuery.clear()
                messages.clear()

                // Example: query "chat" holding messages with keys "a" and "b", both of class c,
                // gives lists["chat"][c] = [a, b] plus entries "@chat/a" and "@chat/b". A query
                // with no messages gets no lists entry.
                for (messageQuery in serverMessages.queries as List<MessageQuery>) {
                    val messagesPerQuery = (messageQuery.messages as List<SituationMessage>)
                    for (message in messagesPerQuery) {
                        val messageClass = message.messageClass
                        var messagesPerClass = messagesByQuery[messageQuery.name]
                        if (messagesPerClass == null) {
                            messagesPerClass = ListMap()
                            messagesByQuery[messageQuery.name] = messagesPerClass
                        }
                        var clearableMessages = messagesPerClass.get(messageClass) as MutableList<SituationMessage>?
                        if (clearableMessages == null) {
                            clearableMessages = ArrayList()
                            messagesPerClass.put(messageClass, clearableMessages)
                        }
                        clearableMessages.add(message)
                        // A repeated key under one query overwrites the earlier entry here, while
                        // both messages stay in the class list.
                        messages["@" + messageQuery.name + "/" + message.key] = message
                    }
                }
            }
        } finally {
            // posted is cleared even when the fetch throws, and the exception itself still
            // propagates because there is no catch.
            a.posted = false
        }
    }

    private fun run(a: TableListConnector) {
        val acknowledgedTables = a.tableManager

        val userId = a.getAccount().userId

        // A RemoteException at any point is swallowed, and the removals and joins already done
        // stay in place.
        try {
            val activeTables = (a.getBinder() as GameModule).getPlayerTableIds(a.getConfig().gameType, userId)
            val tables = Arrays.asList(*(acknowledgedTables.handler as ActiveTableManager).slots)
            val rejoinedIndices = HashSet<Int>()
            // Each occupied slot is matched to the first equal id in activeTables by linear
            // search. Unmatched slots are removed, and matched ones are rejoined with their active
            // index recorded. Example: slots [t5, null, t7] and active ids [7, 9] remove t5,
            // rejoin t7 with index 0 recorded, and join 9 as a spectator below.
            for (index in tables.indices) {
                val table = tables[index]
                if (table != null) {
                    val tableId = table.tableId
                    var foundActiveTableIndex = -1
                    if (activeTables != null) {
                        for (tableIndex in activeTables.indices) {
                            if (activeTables[tableIndex] == tableId) {
                                foundActiveTableIndex = tableIndex
                                break
                            }
                        }
                    }
                    // A null activeTables leaves foundActiveTableIndex at -1, so every occupied
                    // slot is removed.
                    if (foundActiveTableIndex == -1) {
                        acknowledgedTables.removeTable(tableId)
                    } else {
                        // A mismatch is only logged, and the table is rejoined anyway.
                        if (table.activeTableIndex != index) {
                            a.trackEvent(
                                "gameservice",
                                "rejoin_table",
                                "Active table index is wrong: " + table.activeTableIndex + " != " + index
                            )
                        }
                        a.rejoinTable(table)
                        rejoinedIndices.add(foundActiveTableIndex)
                    }
                }
            }
            if (activeTables != null) {
                // Active ids that no slot matched are joined as spectators. A duplicate id in
                // activeTables is joined here too, since the search above records only its first
                // match.
                for ((activeIndex, activeTable) in activeTables.withIndex()) {
                    if (activeIndex in rejoinedIndices) {
                        continue
                    }
                    a.joinTableAsSpectator(-1, true, activeTable, false)
                }
            }
        } catch (e: RemoteException) {
        }
    }

    private fun run(a: BaseTask) {
        a.finish(true)
    }

    private fun run(a: H4) {
        H4.a(a)
    }

    private fun run(a: FragmentHolder) {
        // Nothing posts this kind yet: it lets the waiting quick-game listener go (no answer comes).
        a.release(null)
    }

    private fun run(a: SyncService) {
        a.clearCaches()
    }

    private fun run(a: InMobiAudio) {
        InMobiAudio.a(a)
    }

    private fun run(a: AdInstance) {
        try {
            a.release()
        } catch (exception: Throwable) {
            // Any Throwable from release is reported rather than rethrown, so it does not escape
            // to the thread running this task.
            ErrorReporter.report(exception)
        }
    }

    private fun run(a: ExpirableAd) {
        try {
            // Posted by release(true): the expired ad ends on the main thread.
            a.dispose()
        } catch (exception: Throwable) {
            ErrorReporter.report(exception)
        }
    }

    private fun run(a: MaxAdPlacer) {
        MaxAdPlacer.c(a)
    }

    private fun run(a: MaxNativeAdView) {
        MaxNativeAdView.c(a)
    }

    private fun run(a: MegaBonusActivity) {
        a.megaBonusScene.let {
            // Every run starts two new light animators, one on mainLight and one on auxLight, both
            // driven by the activity's shared random.
            val fadeInOutController = ViewUtilities.createLightAnimator(
                it.root.findViewById(R.id.mainLight), true, 2f, 2.5f, 0.3f, 0.5f, 15000, 1500, 1111, a.random
            )
            fadeInOutController.start()
        }

        a.megaBonusScene.let {
            val fadeInOutController = ViewUtilities.createLightAnimator(
                it.root.findViewById(R.id.auxLight), false, 1.5f, 1.9f, 0.2f, 0.3f, 18000, 2000, 1000, a.random
            )
            fadeInOutController.start()
        }

        // The wheel and its adapter are built only while wheelView is null, which means the first
        // run. Later runs start fresh light animators and set the click listeners again, but keep
        // the existing wheel.
        if (a.wheelView == null) {
            a.wheelView = a.megaBonusScene.let {
                it.root.findViewById<WheelVerticalView>(R.id.fortuneWheel)
            }
            a.wheelView.also {
                it.p.add(a)
                it.setCyclic(true)
                it.setVisibleItems(3)
                it.setEnabled(false)

                it.setInterpolator(SpinInterpolator())
            }
            // The adapter is stored on the activity first, because setViewAdapter below reads it
            // back from a.wheelAdapter.
            WheelAdapter(a, 1.8f).also {
                a.wheelAdapter = it
                it.items = (a.giftInfoListenerStub.curGiftInfo.message as MetricsRecord).codes // the wheel's chip prizes
                it.reset()
            }
            a.wheelView.setViewAdapter(a.wheelAdapter)
        }

        a.megaBonusScene.let {
            ViewUtilities.setClickListenerById(it.root, R.id.btn_consume, a)
            ViewUtilities.setClickListenerById(it.root, R.id.btn_buy_spins, a)
        }
    }

    private fun run(a: MessagingService) {
        a.notifier.let {
            it.dirty = false
            it.scheduleCollect()
        }
    }

    private fun run(a: CommunicatorMessageImpl) {
        MessagingServiceImpl.d(a)
    }

    private fun run(a: ScreenPresenter) {
        a.updateScreen()
    }

    private fun run(a: MoreOfferContainerView) {
        MoreOfferContainerView.b(a)
    }

    private fun run(a: MraidAdHolder) {
        try {
            // Any Throwable from this call is reported, not rethrown. mraidView is cleared
            // afterwards either way, so a repeated run skips the call.
            a.mraidView?.i()
        } catch (exception: Throwable) {
            ErrorReporter.report(exception)
        }
        a.mraidView = null
    }

    private fun run(a: AdViewHolder) {
        // If adView is not a ManagedAdView, the cast throws inside the try and is reported like a
        // destroy failure. adView is cleared in every case.
        try {
            (a.adView as ManagedAdView?)?.destroy()
        } catch (exception: Throwable) {
            ErrorReporter.report(exception)
        }
        a.adView = null
    }
}
