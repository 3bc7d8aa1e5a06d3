/*
 * Runs one of many small jobs, chosen by taskType, so one Runnable class can be posted for chips
 * gifts, friend presence, info-center events, ad measurement, dialogs, coroutine dispatch and an
 * API login check. Each case casts target and payload to the types it expects, so the constructor
 * arguments must match the taskType or run throws ClassCastException. Cases 16 and 17 hand off to
 * the two private helpers, which hold the notifier's lock while they edit shared chips data. Only
 * case 10 writes back to payload, replacing it with each next queued task.
 */
package unnamed

import android.app.Activity
import android.app.DialogFragment
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import com.iab.omid.library.appodeal.adsession.AdSessionConfiguration
import com.iab.omid.library.appodeal.adsession.AdSessionContext
import com.iab.omid.library.appodeal.adsession.CreativeType
import com.iab.omid.library.appodeal.adsession.ImpressionType
import com.iab.omid.library.appodeal.adsession.Owner
import com.renlano.client.android.app.activities.HighLowMiniGameFragment
import com.renlano.client.android.app.activities.PendingDialogActivity
import com.renlano.client.android.app.activities.PremiumAccountActivity
import com.renlano.client.android.app.base.R
import com.renlano.client.android.services.action.IGiftInfo
import com.renlano.client.android.services.gameservice.entities.Table
import com.renlano.client.android.services.messaging.IPresence
import com.renlano.client.android.services.messaging.IRosterEntry
import com.renlano.client.android.services.statistics.IAwardInfo
import com.renlano.client.android.services.usercareer.IUserCareerResponse
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import org.json.JSONException
import org.json.JSONObject

/**
 * taskType picks the branch in run, and target and payload carry that branch's receiver and
 * argument. In cases 25 and 26 the roles swap, so payload holds the callback and target the value.
 */
class TablesListedTask(
    val taskType: Int,
    val target: Any?,
    var payload: Any?,
) : Runnable {

    /**
     * Reorders its arguments into the primary constructor.
     */
    constructor(payload: Any?, target: Any?, flag: Boolean, taskType: Int) : this(taskType, target, payload)

    /**
     * Appends the gift carried in the ConfigRequest payload to the chips items under the
     * notifier's lock, then notifies observers. When the data is missing or not valid, nothing
     * changes and no observer is notified.
     */
    private fun addEntry() {
        val notifier = target as SendChipsNotifier
        synchronized(notifier.lock) {
            val dataHandler = notifier.data
            if (dataHandler != null && dataHandler.isValid) {
                val chipsData = dataHandler.chips
                val entry = (payload as ConfigRequest).value as ChipsGift
                val items = chipsData.items
                // An empty items list is swapped for a new ArrayList before the add.
                if (items.isEmpty()) chipsData.items = ArrayList<ChipsGift?>()
                chipsData.items.add(entry)
                notifier.notifyObservers()
            }
        }
    }

    /**
     * Builds a new gift stamped with the event's timestamp and adds that same instance to both the
     * entries and the extras lists. Observers are notified once, under the same lock and validity
     * check as addEntry.
     */
    private fun addNewEntry() {
        val notifier = target as SendChipsNotifier
        synchronized(notifier.lock) {
            val dataHandler = notifier.data
            if (dataHandler != null && dataHandler.isValid) {
                val entry = ChipsGift()
                val timestamp = (payload as TimestampedEvent).timestamp
                entry.hasTimestamp = true
                entry.timestamp = timestamp
                
                val chipsData = dataHandler.chips
                if (chipsData.entries.isEmpty()) chipsData.entries = ArrayList<ChipsGift?>()
                chipsData.entries.add(entry)
                
                val chipsDataExtras = dataHandler.chips
                if (chipsDataExtras.extras.isEmpty()) chipsDataExtras.extras = ArrayList<ChipsGift?>()
                chipsDataExtras.extras.add(entry)
                
                notifier.notifyObservers()
            }
        }
    }

    override fun run() {
        when (taskType) {
            0 -> {
                // Stores the career response on the view holder and redraws the whole list.
                val binding = target as CareerDataHolder
                val holder = binding.viewHolder
                val response = payload as IUserCareerResponse
                holder.response = response
                holder.adapter.notifyDataSetChanged()
            }
            1 -> {
                // Full roster reload: the three maps are cleared first so contacts missing from
                // the new list do not survive. Each entry is re-added through updateRosterEntry,
                // and the online counter is recomputed once at the end rather than per entry.
                val tracker = target as FriendsPresenceTracker
                tracker.rosterEntries.clear()
                tracker.bothEntries.clear()
                tracker.availableEntries.clear()
                for (entry in payload as MutableList<IRosterEntry?>) {
                    tracker.updateRosterEntry(entry)
                }
                tracker.updateOnlineCounter()
            }
            2 -> {
                val tracker = target as FriendsPresenceTracker
                val from = payload as String
                // Removing one contact touches the later maps and recomputes the counter only if
                // the contact was in the roster and also in bothEntries. A contact absent from
                // either map leaves the counter unchanged.
                val removedFromRoster = tracker.rosterEntries.remove(from)
                if (removedFromRoster != null) {
                    val removedFromBoth = tracker.bothEntries.remove(from)
                    if (removedFromBoth != null) {
                        tracker.availableEntries.remove(from)
                        tracker.updateOnlineCounter()
                    }
                }
            }
            3 -> {
                val tracker = target as FriendsPresenceTracker
                val presence = payload as IPresence
                // Presence updates apply only to contacts already in bothEntries; a presence from
                // anyone else is dropped.
                val entry = tracker.bothEntries[presence.from] as IRosterEntry?
                if (entry != null) {
                    entry.presence = presence
                    tracker.updateRosterEntry(entry)
                    tracker.updateOnlineCounter()
                }
            }
            4 -> {
                // Builds the password dialog inside a throwaway FrameLayout. The OK listener
                // receives the EditText, Cancel has no listener, and the dismiss listener is
                // created with 1.
                val activity = payload as Activity
                val container = FrameLayout(activity)
                val dialogView = ViewUtilities.inflateLayout(
                    activity,
                    R.layout.enter_password_dialog,
                    container
                )
                val passwordInput = dialogView.findViewById<EditText>(R.id.passwordEditor)
                val builder = AlertBuilder(activity, R.style.Theme_Dialog)
                builder.setTitle(R.string.enter_password_dialog_title)
                builder.view = dialogView
                builder.setPositiveButton(R.string.btn_ok, DialogButtonListener(this, passwordInput))
                builder.setNegativeButton(R.string.btn_cancel, null)
                builder.dismissListener = DismissListener(this, 1)
                builder.create().show()
            }
            5 -> {
                val stub = target as ActiveTablesListListenerStub
                val activity = stub.activity
                // Loaded tables are delivered only while the activity is not destroyed; a null
                // array is passed through unchanged.
                if (!activity.destroyed) {
                    activity.onTablesLoaded(payload as Array<Table>?)
                }
            }
            6 -> {
                // The optional callback runs before the points label is refreshed. The label gets
                // the sum of the rolls, or null when the sum is zero or less; for example, rolls
                // summing to 0 pass null rather than 0.
                val callback = payload as Runnable?
                callback?.run()
                val miniGame = target as HighLowMiniGameFragment
                val sum = HighLowMiniGameFragment.sumOf(miniGame.state.rolls)
                ViewUtilities.setObjectText(
                    miniGame.humanPoints,
                    if (sum > 0) sum.toInt() else null
                )
                miniGame.updateWinLabels()
            }
            7 -> {
                val handler = target as InfocenterListenerStub
                // The event id set is rebuilt from the list. Only bundles that addEventId accepts
                // are counted, and the difference from the current notificationCount is added. For
                // example, 5 bundles with 4 accepted and 1 notification already counted add 3.
                handler.eventIds.clear()
                var count = 0
                for (bundle in payload as MutableList<Bundle>) {
                    if (handler.addEventId(bundle)) {
                        count++
                    }
                }
                handler.addNotifications(count - handler.notificationCount)
            }
            8 -> {
                val handler = target as InfocenterListenerStub
                // A single new event always adds one notification, whatever addEventId returns.
                handler.addEventId(payload as Bundle)
                handler.addNotifications(1)
            }
            9 -> {
                val handler = target as LastUserAwardsHandlerStub
                val view = handler.view
                val entry = payload as IAwardInfo?
                val userId = handler.userId
                // The award is applied only while the view still shows the same user as the
                // handler, so a late result for another user is ignored. With an award, the image
                // id is its message timestamp. Without one, it resets to 0, except in edit mode.
                if (view.userId == userId) {
                    MessageDumper.dump(entry)
                    if (entry != null) {
                        val message = entry.message as CacheEntryMessage
                        view.setImageId(message.timestamp)
                    } else if (!view.isInEditMode) {
                        view.setImageId(0L)
                    }
                }
            }
            10 -> {
                // Runs the given task, then keeps pulling queued tasks from the dispatcher on this
                // same worker. A throwing task goes to the coroutine exception handler, so one
                // failure does not stop the loop.
                val dispatcher = target as LimitedParallelismDispatcher
                var count = 0
                while (true) {
                    try {
                        val runnable = payload as Runnable
                        runnable.run()
                    } catch (t: Throwable) {
                        CoroutineExceptionUtils.handleCoroutineException(
                            EmptyCoroutineContext,
                            t
                        )
                    }
                    // A null from takeNextTask ends the loop and frees the worker.
                    val nextTask = dispatcher.takeNextTask() ?: return
                    payload = nextTask
                    // After 16 tasks in a row, hand this worker back to the base dispatcher if it wants it
                    if (++count >= 16 && StreamUtils.isDispatchNeeded(dispatcher.baseDispatcher, dispatcher)) {
                        StreamUtils.dispatch(dispatcher.baseDispatcher, dispatcher, this)
                        return
                    }
                }
            }
            11 -> {
                // Bridges a future-like task to a continuation, resuming it with the result of
                // get(). A CancellationException cancels it, and any other throwable resumes it
                // with failure. Both use the wrapped cause when there is one; for example, an
                // exception wrapping an IOException fails with the IOException.
                val callback = payload as ContinuationCallback<Any?>
                try {
                    val task = target as ListenableTask
                    callback.resumeWith(Result.success(task.get()))
                } catch (e: Throwable) {
                    val cause = e.cause ?: e
                    if (e is CancellationException) {
                        callback.cancel(cause)
                    } else {
                        callback.resumeWith(Result.failure<Any?>(cause))
                    }
                }
            }
            12 -> {
                try {
                    // The message goes to the service held by the handler. Any Exception during
                    // processing is logged and swallowed, so the caller keeps running.
                    val service = (target as RangeChangeHandler).target as MessagingService
                    service.processMessage(payload as ServiceMessage)
                } catch (e: Exception) {
                    Log.e("tr4", "Error during handling messaging service message", e)
                }
            }
            13 -> {
                val dispatcher = payload as Dispatcher
                val task = target as RosterUpdate
                // The throw listener has done its work once the throw completed; it leaves the
                // dispatcher's listeners here, on the render thread, outside the event loop that
                // walks them.
                dispatcher.listeners.removeValue(task)
            }
            14 -> {
                val asyncTask = target as AsyncLoaderTask
                val data = payload
                // Reports cancellation if the task was cancelled, otherwise completion, each with
                // the result. State becomes 3 only after the listener call returns.
                if (asyncTask.cancelled.get()) {
                    asyncTask.listener.dispatchOnCancelled(asyncTask, data)
                } else {
                    asyncTask.listener.dispatchOnLoadComplete(asyncTask, data)
                }
                asyncTask.state = 3
            }
            15 -> {
                val notifier = target as SendChipsNotifier
                // The observer notification and the ready check both run under the notifier lock.
                // A RemoteException from the service is ignored, which skips the refresh.
                synchronized(notifier.lock) {
                    SendChipsNotifier.notifyObserver(notifier, payload as SendChipsService?)
                    try {
                        val chips = payload as SendChipsService
                        if (chips.isReady) {
                            notifier.refreshChips()
                        }
                    } catch (ignored: RemoteException) {
                    }
                }
            }
            16 -> addEntry()
            17 -> addNewEntry()
            18 -> {
                val holder = target as AdMeasurementSession
                try {
                    val partner = AdPartnerHolder.partner
                    // A measurement session is started only when a partner is registered and the
                    // holder has none yet, so running the task again never opens a second session.
                    // It is configured for HTML display with begin-to-render impressions, the
                    // native owner passed for both owner arguments, and the payload WebView as
                    // context. Any throwable is logged instead of propagating.
                    if (partner != null && holder.session == null) {
                        val creativeType = CreativeType.HTML_DISPLAY
                        val impressionType = ImpressionType.BEGIN_TO_RENDER
                        val owner = Owner.NATIVE
                        holder.startSession(
                            AdSessionConfiguration.createAdSessionConfiguration(
                                creativeType,
                                impressionType,
                                owner,
                                owner,
                                false
                            ),
                            AdSessionContext.createHtmlAdSessionContext(
                                partner,
                                payload as WebView,
                                "",
                                ""
                            )
                        )
                    }
                } catch (t: Throwable) {
                    AdsLogger.logThrowable(t)
                }
            }
            19 -> {
                for (line in payload as MutableList<String?>) {
                    if (!StreamUtils.isEmpty(line)) {
                        (target as StringSink).write(line)
                    }
                }
            }
            20 -> {
                val line = payload as String
                if (!StreamUtils.isEmpty(line)) {
                    (target as StringSink).write(line)
                }
            }
            21 -> {
                val holder = target as WebViewMuteTracker
                try {
                    val partner = AdPartnerHolder.partner
                    // Same guarded session start as case 18, on a WebViewMuteTracker and through
                    // createSession.
                    if (partner != null && holder.session == null) {
                        val creativeType = CreativeType.HTML_DISPLAY
                        val impressionType = ImpressionType.BEGIN_TO_RENDER
                        val owner = Owner.NATIVE
                        holder.createSession(
                            AdSessionConfiguration.createAdSessionConfiguration(
                                creativeType,
                                impressionType,
                                owner,
                                owner,
                                false
                            ),
                            AdSessionContext.createHtmlAdSessionContext(
                                partner,
                                payload as WebView,
                                "",
                                ""
                            )
                        )
                    }
                } catch (t: Throwable) {
                    AdsLogger.logThrowable(t)
                }
            }
            22 -> {
                val holder = target as MuteTracker
                try {
                    val session = holder.session
                    // The view is registered and the registerView event tracked only when a
                    // session exists; without one, the call does nothing.
                    if (session != null) {
                        session.registerAdView(payload as ViewGroup)
                        holder.trackEvent("registerView")
                    }
                } catch (t: Throwable) {
                    AdsLogger.logThrowable(t)
                }
            }
            23 -> {
                val container = payload as ViewGroup
                try {
                    val wrapper = target as OmidAdSessionBase
                    val session = wrapper.adSession
                    // With a session, the container is registered now. Without one, it is kept as
                    // pendingView through a WeakReference, which does not keep the view alive.
                    if (session != null) {
                        session.registerAdView(container)
                        OmidAdSessionBase.logEvent("registerAdView")
                    } else {
                        wrapper.pendingView = WeakReference<ViewGroup?>(container)
                    }
                } catch (t: Throwable) {
                    AdsLogger.logThrowable(t)
                }
            }
            24 -> {
                val callback = target as JsonCallback
                val request = payload as VkApiRequest
                try {
                    // Fetches the logged-in user. A response longer than 2 characters has its
                    // first and last characters stripped, and if the rest is all digits the call
                    // counts as a success. For example, a 7-character response leaves a
                    // 5-character middle that must contain only digits.
                    val resp = request.execute("users.getLoggedInUser", null, VkApiConstants.DEFAULT_FIELDS)
                    if (resp != null && resp.length > 2) {
                        val raw = resp.substring(1, resp.length - 1)
                        if (TextUtils.isDigitsOnly(raw)) {
                            val result = JSONObject()
                            try {
                                // The success object carries the token, the secret key and the
                                // full unstripped response. A JSONException while filling it is
                                // ignored, and success is still reported after the request is
                                // reset.
                                result.put("access_token", request.accessToken as String?)
                                result.put("session_secret_key", request.sessionSecretKey as String?)
                                result.put("logged_in_user", resp)
                            } catch (ignored: JSONException) {}
                            request.reset()
                            VkApiRequest.notifySuccess(callback, result)
                            return
                        }
                    }
                    // Any other response is parsed as JSON and its error_msg reported. If there is
                    // no such field or parsing fails, the raw response becomes the error text; an
                    // IOException reports its message instead.
                    try {
                        val json = JSONObject(resp ?: "")
                        if (json.has("error_msg")) {
                            VkApiRequest.notifyError(callback, json.getString("error_msg"))
                            return
                        }
                    } catch (ignored: JSONException) {}
                    VkApiRequest.notifyError(callback, resp)
                } catch (e: IOException) {
                    VkApiRequest.notifyError(callback, e.message)
                }
            }
            25 -> {
                // Here target holds the error text and payload the callback.
                val err = target as String
                (payload as JsonCallback).onError(err)
            }
            26 -> {
                // Here target holds the result object and payload the callback.
                val result = target as JSONObject
                (payload as JsonCallback).onSuccess(result)
            }
            27 -> {
                val activity = target as PendingDialogActivity
                // Nothing happens once the activity is finishing. Otherwise the dialog is
                // dismissed when the activity allows it, and the activity finishes when it does
                // not. An IllegalStateException during either step also finishes the activity.
                if (!activity.isFinishing) {
                    try {
                        if (activity.canDismissDialog()) {
                            val dialog = payload as DialogFragment
                            dialog.dismiss()
                        } else {
                            activity.finish()
                        }
                    } catch (ignored: IllegalStateException) {
                        activity.finish()
                    }
                }
            }
            28 -> {
                val key = payload as String
                // Only a change to the premiumAccountInfo key refreshes the premium info; other
                // keys are ignored.
                if ("premiumAccountInfo".equals(key)) {
                    (target as PremiumAccountActivity).updatePremiumInfo()
                }
            }
            else -> {
                val activity = target as PremiumAccountActivity
                // Gift info is applied only when the account service is set and the info is
                // non-null.
                if (activity.accountService != null) {
                    val giftInfo = payload as IGiftInfo?
                    if (giftInfo != null) {
                        val owner = target
                        owner.giftInfo = giftInfo
                        val account = (owner.getApplication() as com.renlano.client.android.app.BaseApplication).appSettings
                        val messageHolder = owner.giftInfo
                        if (messageHolder != null) {
                            val message = messageHolder.message as MetricsRecord
                            var cash = message.count
                            // With premium active, the shown cash is halved and the bonus label
                            // shows double that. For example, a count of 1000 shows 500 and 1000;
                            // without premium it shows 1000 and 2000.
                            if (account.premiumActive) {
                                cash /= 2
                            }
                            ViewUtilities.setTextOrHide(
                                owner.cashAmountLabel,
                                StringUtils.numberFormat.format(cash)
                            )
                            ViewUtilities.setTextOrHide(
                                owner.cashAmountWithBonusLabel,
                                StringUtils.numberFormat.format(cash * 2)
                            )
                        }
                    }
                }
            }
        }
    }
}
