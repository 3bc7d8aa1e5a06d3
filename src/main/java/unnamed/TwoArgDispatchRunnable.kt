/*
 * Holds a kind and two untyped arguments. When run, it casts the arguments to the types that kind
 * expects and performs one action, so a mismatched kind and argument pair fails with a
 * ClassCastException only at run time. The cases cover thread setup, posting audio events,
 * playlist loading, completing futures and tasks, reconciling player state once operations are
 * acknowledged, remote game-table and friend calls, invite dialogs and purchase handling. Any kind
 * not listed, such as 29 or -1, falls to the else branch.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.os.RemoteException
import android.os.StrictMode
import android.util.Log

import com.android.billingclient.api.Purchase
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper
import com.google.android.gms.tasks.TaskCompletionSource
import com.inmobi.ads.InMobiBanner
import com.inmobi.media.D1
import com.inmobi.media.Fc
import com.inmobi.media.J2
import com.renlano.client.android.app.activities.DurakGameFragment
import com.renlano.client.android.app.activities.FriendsInviteActivity
import com.renlano.client.android.app.activities.PendingInvitationDialogFragment
import com.renlano.client.android.app.base.R
import com.renlano.client.android.fragments.GameFragment
import com.renlano.client.android.services.gameservice.IParameter
import com.renlano.client.android.services.gameservice.ITableInfo
import com.renlano.client.android.services.gameservice.entities.GameTable
import com.vungle.ads.internal.load.DefaultAdLoader
import com.vungle.ads.internal.load.`DefaultAdLoader$fetchAdMetadata$1`
import com.vungle.ads.internal.persistence.FilePreferences
import com.vungle.ads.internal.util.ImageLoader

import io.appmetrica.analytics.impl.Eb
import io.appmetrica.analytics.impl.V

import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.Callable

import org.json.JSONException
import org.json.JSONObject

/** Runnable that performs one of several deferred actions, selected by [kind], on two captured arguments. */
class TwoArgDispatchRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Runnable {
    /**
     * Takes second first and kind last, so ("x", obj, 0) builds kind 0 with first = obj and second
     * = "x".
     */
    constructor(second: String, first: Any?, kind: Int) : this(kind, first, second)

    override fun run() {
        when (kind) {
            // Kind 0 clears the named flag: second is the flag name, and false is the value.
            0 -> (first as FlagHolder).setFlag(second as String, false)
            1 -> {
                val threadFactory = first as PriorityThreadFactory
                val runnable = second as Runnable
                // Priority and the optional strict-mode policy are applied on the executing thread
                // before the task runs, so the task inherits both.
                Process.setThreadPriority(threadFactory.threadPriority)
                // A null policy leaves the thread's StrictMode policy as it was. Neither setting
                // is restored afterwards, so both stay on the thread once the task ends.
                threadFactory.threadPolicy?.let { StrictMode.setThreadPolicy(it) }
                // The task runs on the current thread, not on a new one.
                runnable.run()
            }
            2 -> D1.a(first as Context, second as D1)
            3 -> `DefaultAdLoader$fetchAdMetadata$1`.a(first as DefaultAdLoader, second as Throwable)
            4 -> {
                val listener = first as AudioRendererListener
                val config = second as AudioTrackConfig
                val dispatcher = (listener.renderer as AudioRenderer).eventDispatcher
                // Posted rather than called, so the event runs on the dispatcher's handler thread;
                // with no handler the event is dropped.
                dispatcher.handler?.post(AudioEventRunnable(dispatcher, config, 2))
            }
            // Same as kind 4, with a PlayerClock in place of the config and the same last
            // argument, 2.
            5 -> {
                val listener = first as AudioRendererListener
                val config = second as PlayerClock
                val dispatcher = (listener.renderer as AudioRenderer).eventDispatcher
                dispatcher.handler?.post(AudioEventRunnable(dispatcher, config, 2))
            }
            6 -> {
                val bundle = first as PlaylistBundle
                val uri = second as Uri
                // The pending flag is cleared first so the load below is not treated as still
                // deferred.
                bundle.loadPending = false
                bundle.loadPlaylistImmediately(uri)
            }
            7 -> {
                // Only verifies that the clock is set.
                Objects.requireNonNull(((first as FormatHolder).target as MediaPlaybackHolder).clock)
            }
            8 -> {
                val task = first as Callable<*>
                val future = (second as CacheKeyHolder).future as ScheduledTaskFuture

                // Only Exception is caught, so an Error from the callable escapes this runnable
                // and leaves the future incomplete.
                try {
                    // Any exception from the callable completes the future exceptionally instead
                    // of escaping the runnable.
                    future.set(task.call())
                } catch (t: Exception) {
                    future.setException(t)
                }
            }
            9 -> {
                val fragment = first as DurakGameFragment
                val amount = second as Long?
                try {
                    // The call waits for the service's reply on the running thread. A null amount
                    // throws at !!, and, like anything other than a RemoteException, that escapes
                    // the catch.
                    val response = fragment.tableService.buyIn(fragment.tableId, amount!!)
                    // The reply wraps the buy-in event's result payload (see Table, event 4).
                    val resultCode = response?.message?.code
                    // The not-enough-cash handler runs only while the fragment is active; a null
                    // response is ignored.
                    if (resultCode == TableResultCode.NOT_ENOUGH_CASH && fragment.isActivityAlive()) {
                        fragment.requestBuyIn(null)
                    }
                } catch (e: RemoteException) {
                }
            }
            10 -> Eb.a(first as Eb, second as V)
            11 -> {
                val extractor = first as PlaybackController
                val msg = second as StateUpdate
                // The ack count drops by however many operations this update confirms, so several
                // updates can be folded into one before any state is applied.
                extractor.pendingOperationAcks -= msg.operationAcks

                // Read after the subtraction, e.g. 3 pending minus 2 acks leaves 1, so this update
                // only records its discontinuity and the rest is skipped.
                val count = extractor.pendingOperationAcks
                // Only the latest reason is kept: a later discontinuity in the same batch
                // overwrites an earlier one's reason.
                if (msg.positionDiscontinuity) {
                    extractor.pendingDiscontinuityReason = msg.discontinuityReason
                    extractor.pendingDiscontinuity = true
                }

                // Reconciliation runs only once every pending operation has been acknowledged;
                // while acks are outstanding, discontinuity flags just accumulate from each
                // update.
                if (count == 0) {
                    // Starts with the reset on and the position unset; the branches below may turn
                    // either off.
                    var resetSeekState = true
                    // Unset time value.
                    var seekPositionMs = -9223372036854775807L
                    val payload = msg.playbackInfo as PlayerState
                    val timeline = payload.timeline as Payload

                    // When the timeline goes from non-empty to empty, the masking window resets to
                    // index -1 at position 0 so stale masking positions are not reused.
                    if (!(extractor.playbackInfo.timeline as Payload).isEmpty() && timeline.isEmpty()) {
                        extractor.maskingWindowIndex = -1
                        extractor.maskingWindowPositionMs = 0L
                    }

                    // An empty new timeline skips the holder update, so each holder keeps its last
                    // timeline.
                    if (!timeline.isEmpty()) {
                        val timelines = Arrays.asList(*((timeline as PlaylistTimeline).timelines))
                        // Each child timeline must match a media source holder one for one; a size
                        // mismatch fails the state check before any holder is updated.
                        Preconditions.checkState(timelines.size == extractor.mediaSourceHolders.size)
                        // Holder i gets child timeline i, so both lists must share one order.
                        for (i in timelines.indices) {
                            (extractor.mediaSourceHolders[i] as MediaSourceHolder).timeline = timelines[i] as Payload
                        }
                    }

                    // A discontinuity that lands on the same period at the current position needs
                    // no seek-state reset.
                    if (extractor.pendingDiscontinuity) {
                        // The same period, with a start equal to the current positionUs, means
                        // playback did not move, e.g. a start at 1,000,000 with position 1,000,000
                        // keeps the seek state.
                        if ((payload.periodId as MediaPeriodId).equals(extractor.playbackInfo.periodId as MediaPeriodId) &&
                            payload.discontinuityStartPositionUs == extractor.playbackInfo.positionUs
                        ) {
                            resetSeekState = false
                        }
                        if (resetSeekState) {
                            val periodId = payload.periodId as MediaPeriodId
                            // For a content period the window position is the period start
                            // position plus the period's offset in the window, e.g. 2,000,000 +
                            // 500,000 = 2,500,000; for ads or an empty timeline the raw start
                            // position is used.
                            seekPositionMs = if (!timeline.isEmpty() && !periodId.isAd()) {
                                val currentPosMs = payload.discontinuityStartPositionUs
                                val period = extractor.period
                                // getPeriodByUid fills the shared extractor.period in place; its
                                // return value is not used, so positionInWindowUs is read from
                                // that reused object.
                                timeline.getPeriodByUid(periodId.periodUid, period)
                                currentPosMs + period.positionInWindowUs
                            } else {
                                // Ads and empty timelines skip the window offset, e.g. an ad
                                // starting at 300,000 gives 300,000.
                                payload.discontinuityStartPositionUs
                            }
                        }
                    } else {
                        // No discontinuity in the batch: the position stays unset and nothing is
                        // reset.
                        seekPositionMs = -9223372036854775807L
                        resetSeekState = false
                    }

                    // The flag is cleared before the update is applied, so the next batch starts
                    // clean.
                    extractor.pendingDiscontinuity = false
                    // The reason is passed but not cleared, so a later batch without a
                    // discontinuity still passes the last recorded reason.
                    extractor.updatePlaybackInfo(payload, 1, resetSeekState, extractor.pendingDiscontinuityReason, seekPositionMs, -1)
                }
            }
            // Kind 12 repeats kind 11 step for step, so a change to the reconciliation has to be
            // made in both.
            12 -> {
                val extractor = first as ServiceSession
                val msg = second as StateUpdate
                extractor.pendingOperationAcks -= msg.operationAcks

                val count = extractor.pendingOperationAcks
                if (msg.positionDiscontinuity) {
                    extractor.pendingDiscontinuityReason = msg.discontinuityReason
                    extractor.pendingDiscontinuity = true
                }

                // Same reconciliation as the previous case, for the second controller type; the
                // extra false argument is the only difference in the final call.
                if (count == 0) {
                    var resetSeekState = true
                    // Unset time value.
                    var seekPositionMs = -9223372036854775807L
                    val payload = msg.playbackInfo as PlayerState
                    val timeline = payload.timeline as Payload

                    if (!(extractor.playbackInfo.timeline as Payload).isEmpty() && timeline.isEmpty()) {
                        extractor.maskingWindowIndex = -1
                        extractor.maskingWindowPositionMs = 0L
                    }

                    if (!timeline.isEmpty()) {
                        val timelines = Arrays.asList(*((timeline as PlaylistTimeline).timelines))
                        Assertions.checkState(timelines.size == extractor.mediaSourceHolders.size)
                        for (i in timelines.indices) {
                            (extractor.mediaSourceHolders[i] as MediaSourceHolder).timeline = timelines[i] as Payload
                        }
                    }

                    if (extractor.pendingDiscontinuity) {
                        // Period ids are compared as ClientHandleAlt here rather than as
                        // MediaPeriodId; otherwise the test is the same as in kind 11.
                        if ((payload.periodId as ClientHandleAlt).equals(extractor.playbackInfo.periodId as ClientHandleAlt) &&
                            payload.discontinuityStartPositionUs == extractor.playbackInfo.positionUs
                        ) {
                            resetSeekState = false
                        }
                        if (resetSeekState) {
                            val periodId = payload.periodId as ClientHandleAlt
                            seekPositionMs = if (!timeline.isEmpty() && !periodId.isAd()) {
                                val currentPosMs = payload.discontinuityStartPositionUs
                                val period = extractor.period
                                timeline.getPeriodByUid(periodId.periodUid, period)
                                currentPosMs + period.positionInWindowUs
                            } else {
                                payload.discontinuityStartPositionUs
                            }
                        }
                    } else {
                        seekPositionMs = -9223372036854775807L
                        resetSeekState = false
                    }

                    extractor.pendingDiscontinuity = false
                    extractor.updatePlaybackInfo(payload, 1, resetSeekState, extractor.pendingDiscontinuityReason, seekPositionMs, -1, false)
                }
            }
            13 -> Fc.a(first as J2, second as Fc)
            // The Intent is handed to the handler directly, on the thread running this runnable.
            14 -> (first as IntentHandler).handleIntent(second as Intent)
            15 -> FilePreferences.a(first as FilePreferences, second as HashMap<String, Any>)
            16 -> {
                val name = second as String
                val violation = first as FragmentArgsBase
                // Logged at error level with the violation as the throwable, so its stack trace is
                // recorded even if nothing catches the throw.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $name", violation)
                // Logs and then rethrows the violation, ending the current thread with it.
                throw violation
            }
            17 -> {
                val activity = first as FriendsInviteActivity
                val service = second as FriendshipService

                with(activity) {
                    // searchResult and its profile are read from the activity when this runs, not
                    // when the runnable was built; a RemoteException is dropped.
                    try {
                        // Adding to friends subscribes to the found user under the profile's nick.
                        service.setRosterName(searchResult.userId, searchResult.profile.message.name_)
                    } catch (e: RemoteException) {
                    }
                }
            }
            18 -> {
                val fragment = first as GameFragment
                val service = second as GameModule
                with(fragment) {
                    try {
                        // tableId is read from the fragment at run time; a RemoteException is
                        // dropped.
                        service.leaveTable(tableId)
                    } catch (e: RemoteException) {
                    }
                }
            }
            19 -> {
                val connector = first as TableListConnector
                val event = second as GameEvent
                val serviceApp = connector.appService
                // The privacy properties and the policy are read when the event is handled, so a
                // change made after the event was queued still applies.
                val privacy = serviceApp.userProfileService.privacyProperties
                if (privacy != null) {
                    val policy = privacy.getValue(NotificationType.INVITE_TO_TABLES)
                    // ACCEPT_ALL shows every invite; ACCEPT_FRIEND shows it only when the inviter
                    // is a mutual roster contact with BOTH subscription; any other policy drops
                    // it. Without privacy properties nothing is shown.
                    if (policy != FriendRequestPolicy.ACCEPT_ALL) {
                        if (policy != FriendRequestPolicy.ACCEPT_FRIEND) {
                            // This return leaves run itself, so no dialog is shown.
                            return
                        }
                        val messagingService = serviceApp.messagingService
                        // The jid is built from event.gameId_, the same value stored below under
                        // inviterUserIdKey.
                        val rosterEntry = messagingService.getRosterEntry(
                            messagingService.buildJid(event.gameId_)
                        )
                        if (rosterEntry == null || rosterEntry.subscription != RosterItemType.BOTH) {
                            return
                        }
                    }

                    // The label is used as the inviter's nick, both in the bundle and as an
                    // argument of showDialog.
                    val inviterNick = event.label_
                    val bundle = Bundle()
                    // The table is wrapped in ITableInfo so the bundle can hold it as a
                    // Parcelable.
                    bundle.putParcelable("tableInfo", ITableInfo(event.table_))
                    bundle.putLong("inviterUserIdKey", event.gameId_)
                    bundle.putString("inviterNick", inviterNick)
                    val notificationHelper = serviceApp.notificationHelper
                    val resources = serviceApp.resources
                    // getDialogClass receives PendingInvitationDialogFragment, so the connector's
                    // config decides which class is shown.
                    notificationHelper.showDialog(
                        connector.getConfig().getDialogClass(PendingInvitationDialogFragment::class.java),
                        bundle,
                        inviterNick,
                        resources.getString(R.string.notification_text_invitation_to_table),
                        0,
                        0L
                    )
                }
            }
            20 -> {
                val table = first as GameTable
                val parameter = second as IParameter
                with(table) {
                    try {
                        (appService.getGameService().getBinder() as GameModule).setTableParameter(tableId, parameter)
                    } catch (e: RemoteException) {
                    }
                }
            }
            21 -> {
                val manager = first as GooglePlayBillingSystem
                val purchase = second as Purchase
                // Inside with(manager), paymentService, showMessage and onPurchaseResult resolve
                // on the billing system.
                with(manager) {
                    // Becomes true only for an ORDER_CREATED_SUCCESSFUL status.
                    var success = false
                    val service = paymentService
                    if (service != null) {
                        try {
                            val payload = purchase.developerPayload
                            var name: String? = null
                            // -1 marks a missing price id, which the check below rejects.
                            var priceId = -1

                            // The developer payload is preferred; account identifiers are the
                            // fallback, with the profile id holding the numeric price id.
                            if (!payload.isEmpty()) {
                                // A non-empty payload must be JSON with contentName and priceId;
                                // bad JSON or a missing key throws JSONException, whose stack
                                // trace is printed, and success stays false.
                                val data = JSONObject(payload)
                                name = data.getString("contentName")
                                priceId = data.getInt("priceId")
                            } else if (purchase.accountIdentifiers != null) {
                                val ids = purchase.accountIdentifiers
                                name = ids?.obfuscatedAccountId
                                ids?.obfuscatedProfileId?.let {
                                    try {
                                        // A non-numeric profile id is logged and priceId stays -1,
                                        // so the server call below is skipped.
                                        priceId = it.toInt()
                                    } catch (e: NumberFormatException) {
                                        Log.e(
                                            "ug3",
                                            "buyContentOnServer: can't parse priceId: $it"
                                        )
                                    }
                                }
                            }

                            // The server purchase is attempted only with a content name and a
                            // non-negative price id.
                            if (name != null && priceId >= 0) {
                                // Sent with a fixed store name and with parameters built from the
                                // purchase; a null response or a null nested message leaves
                                // success false and shows nothing.
                                service.buyContent(
                                    name,
                                    "googleplay",
                                    priceId,
                                    GooglePlayBillingSystem.createPurchaseParameters(purchase)
                                )?.let { response ->
                                    (response.message as StatusMessage).nested?.let {
                                        success =
                                            it.status == OrderStatus.ORDER_CREATED_SUCCESSFUL

                                        if (!success) {
                                            // A server error message is shown only when a result
                                            // exists but is not a successful order.
                                            showMessage((response.message as StatusMessage).nested.message)
                                        }
                                    }
                                }
                            } else {
                                Log.e(
                                    "ug3",
                                    "buyContentOnServer: can't determine contentName or priceId for purchase: ${purchase.orderId}"
                                )
                            }
                        } catch (exception: JSONException) {
                            exception.printStackTrace()
                        } catch (e: RemoteException) {
                        }
                    }

                    // Reports the result on every path, including a missing service, parse
                    // failures and remote errors, where it stays false.
                    onPurchaseResult(success)
                }
            }
            22 -> (first as GooglePlayBillingSystem).fetchProductDetailsForPurchases(second as ArrayList<Purchase>)
            23 -> {
                val manager = first as GooglePlayBillingSystem
                val paymentInfo = second as PaymentInfo
                with(manager) {
                    Checks.checkNotNull(paymentInfo)
                    val status = paymentInfo.status
                    // Only declined or processed payments are handed on; other statuses are
                    // ignored.
                    if (status == PaymentStatus.DECLINED || status == PaymentStatus.PROCESSED) {
                        var dataParams: PaymentDataParameters? = null

                        // If several entries carry purchase data, the last one wins.
                        for (params in paymentInfo.parameters as List<PaymentDataParameters>) {
                            if ("INAPP_PURCHASE_DATA" == params.key) {
                                dataParams = params
                            }
                        }

                        dataParams?.let {
                            try {
                                // The purchase is built from the entry's value with a null
                                // signature; a parse error is logged, and nothing is fetched.
                                Purchase(it.value, null).also { purchase ->
                                    Objects.toString(purchase.products)
                                    Objects.toString(status)
                                    // Handed on as a one-element list, through the same call that
                                    // kind 22 makes with a full list.
                                    fetchProductDetailsForPurchases(Collections.singletonList(purchase))
                                }
                            } catch (exception: JSONException) {
                                Log.e("ug3", "onPurchaseEvent", exception)
                            }
                        }
                    }
                }
            }
            24 -> (first as ContinuationCallback<Any?>).resumeUndispatched(second as ContinuationDispatcher, Unit)
            25 -> {
                val holder = first as FragmentHolder
                val event = second as PlaylistUrl
                val callbackHolder = holder.owner
                // A uri with no entry in playlistBundles yields null, which fails the cast to
                // PlaylistBundle.
                val uri = event.uri
                ((callbackHolder as PlaylistCallback).tracker.playlistBundles[uri] as PlaylistBundle).loadPlaylist(true)
            }
            26 -> {
                val task = first as ResultProvider
                val source = second as TaskCompletionSource<Any?>
                try {
                    // Any exception from the provider fails the task rather than being thrown.
                    source.setResult(task.getResult())
                } catch (exception: Exception) {
                    source.setException(exception)
                }
            }
            // The arguments are passed in reverse order: second goes first in this call.
            27 -> ImageLoader.a(second as String, first as (Bitmap) -> Unit)
            28 -> InAppPurchaseBillingClientWrapper.a(first as InAppPurchaseBillingClientWrapper, second as Runnable)
            else -> InMobiBanner.a(first as InMobiBanner, second as () -> Unit)
        }
    }
}
