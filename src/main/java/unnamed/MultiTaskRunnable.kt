/*
 * Packs many small deferred tasks into one Runnable. The integer type picks a branch of run(), and
 * argument and target carry whatever that branch casts them to, so each caller must pair a type
 * code with objects of the matching classes. Most branches hand a service or network result to a
 * screen, dialog, adapter or ad callback, or send a request whose reply comes back through a
 * MediaRequest. Type 4 works differently: it is a worker for a SequentialExecutor that claims the
 * executor's queue under the queue's lock, runs queued tasks one at a time and keeps the current
 * one in argument. toString reads that same shared state to describe the worker.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.ScrollingTabContainerView
import com.renlano.client.android.app.AppService
import com.renlano.client.android.app.BaseApplication
import com.renlano.client.android.app.activities.RoundsViewPagerAdapter.RoundInfoFragment
import com.renlano.client.android.app.activities.TournamentInfoActivity
import com.renlano.client.android.app.activities.TournamentResultDialog
import com.renlano.client.android.app.base.R
import com.renlano.client.android.fragments.cashier.BuyContentFragment
import com.renlano.client.android.services.action.IEverydayBonusInfo
import com.renlano.client.android.services.gameservice.IOperationResult
import com.renlano.client.android.services.money.ISendChipsData
import com.renlano.client.android.services.tournaments.ICompositeTournamentRoundInfo
import com.renlano.client.android.services.tournaments.IMemberInfo
import com.renlano.client.android.services.tournaments.IMemberRebuyInfo
import com.renlano.client.android.services.tournaments.ITournamentInfo
import com.renlano.client.android.services.usercareer.ICareerTournamentData
import com.renlano.client.android.services.usercareer.IUserCareerResponse
import com.renlano.client.android.utils.taskloader.TaskProgressDialogFragment
import io.bidmachine.AdProcessCallback
import io.bidmachine.iab.vast.activity.VastView
import io.bidmachine.iab.vast.processor.VastAd
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import org.json.JSONObject

/**
 * type is fixed at construction and selects the branch of run(). argument is a var because the
 * worker branch overwrites it with each task it polls, while target never changes after
 * construction.
 */
class MultiTaskRunnable(
    @JvmField val type: Int,
    @JvmField var argument: Any?,
    @JvmField val target: Any?
) : Runnable {
    /**
     * Builds a type 26 task with holderData as argument and iabError as target. The request
     * parameter is accepted but not kept.
     */
    constructor(request: VastRequest?, holderData: VastHolderData?, iabError: IabError?) : this(26, holderData, iabError)

    /**
     * Worker loop for type 4. Under the queue's lock it claims the executor once, then polls one
     * task per pass. Each task runs outside the lock, so producers can keep enqueuing while it
     * runs. The loop ends when another worker already holds the executor or when the queue is
     * empty. A RuntimeException from a task is logged and draining continues. Any other throwable
     * leaves the loop, and the caller in run() resets the state.
     */
    fun drainQueue() {
        // Makes the RUNNING check and the sequence bump happen only on the first pass of this
        // call, not once per task.
        var hasStarted = false
        var interrupted = false
        try {
            while (true) {
                val executor = target as SequentialExecutor
                var done = false
                synchronized(executor.queue) {
                    if (!hasStarted) {
                        // 4 = RUNNING: another worker is already draining the queue
                        if (executor.runState == 4) {
                            done = true
                        } else {
                            // Counts each time a worker claims the executor. For example, a
                            // sequence of 5 becomes 6 when this worker starts draining.
                            executor.sequence += 1L
                            executor.runState = 4
                            hasStarted = true
                        }
                    }
                    if (!done) {
                        // Keeping the polled task in argument lets toString report it as running
                        // while it executes.
                        argument = executor.queue.poll() as Runnable?
                        if (argument == null) {
                            // 1 = IDLE
                            executor.runState = 1
                            done = true
                        }
                    }
                }
                // Breaking after the synchronized block means the lock is already released when
                // the loop exits.
                if (done) {
                    break
                }
                // Thread.interrupted() clears the flag, so each task starts without a pending
                // interrupt. The OR remembers that an interrupt was seen so it can be restored
                // later.
                interrupted = interrupted or Thread.interrupted()
                try {
                    (argument as Runnable).run()
                } catch (e: RuntimeException) {
                    // Only RuntimeException is handled here. Errors and checked throwables escape
                    // to the outer catch, which stops the drain.
                    SequentialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + (argument as Runnable?), e)
                } finally {
                    // Cleared in finally so toString stops naming the task, and the worker holds
                    // no reference to it between tasks.
                    argument = null
                }
            }
        } catch (throwable: Throwable) {
            // Restores an interrupt swallowed by Thread.interrupted() before the throwable
            // propagates, so the caller still sees it.
            if (interrupted)
                Thread.currentThread().interrupt()
            throw throwable
        }
        // On a normal exit, any interrupt observed while draining is put back on the thread.
        if (interrupted) {
            Thread.currentThread().interrupt()
        }
    }

    /**
     * Note the order: target comes first and argument second, the reverse of the primary
     * constructor. The flag is not kept.
     */
    constructor(target: Any?, argument: Any?, flag: Boolean, type: Int) : this(type, argument, target)

    /**
     * Creates the queue worker. argument starts as null and is set only while drainQueue is
     * running a polled task.
     */
    constructor(executor: SequentialExecutor) : this(4, null, executor)

    @SuppressLint("RestrictedApi")
    override fun run() {
        when (type) {
            // Type 14 hands target to the dialog fragment's callbacks through submit.
            14 -> {
                (argument as TaskProgressDialogFragment).callbacks.submit(target)
                return
            }
            // Type 22 asks the server for the rounds of a composite tournament. position, limit
            // and the sequence id string fill the first value, second value and text of a
            // VariantMessage, which is wrapped in a ProtoEnvelope.
            22 -> {
                run {
                    val sequenceId = argument as String?
                    val requestWrap = target as RoundsRequest
                    try {
                        val n = VariantMessage(2)
                        val te = requestWrap.position // the game's tournament type id (AppService)
                        // Each field's presence flag is set next to its value, so the receiving
                        // side treats the field as present.
                        n.hasFirstValue = true
                        n.firstValue = te
                        val sn = requestWrap.limit // the page size (AppService)
                        n.hasSecondValue = true
                        n.secondValue = sn
                        n.hasText = true
                        n.text = sequenceId
                        val helper = requestWrap.owner as RoundsRepository
                        val req = ProtoEnvelope()
                        req.hasCompositeRoundsRequest = true
                        req.compositeRoundsRequest = n
                        // The reply is routed to a MediaRequest of type 15 that wraps this
                        // runnable, with TableStateMessage as the expected response class.
                        helper.sendRequest(req, TableStateMessage::class.java, MediaRequest(this, 15))
                        // The MediaRequest already carries the key (this runnable's argument), so
                        // nothing more is recorded here.
                    } catch (e: AuthException) {
                        // On AuthException the request is dropped with only a warning, and no
                        // callback runs.
                        Log.w("ys6", "Can't request the list of Composite tournament rounds")
                    }
                }
                return
            }
            23 -> {
                run {
                    // Type 23 applies a career response only if the view's userId still matches
                    // the presenter's requestId. For example, with requestId 42, a view now
                    // showing user 7 leaves the label untouched.
                    val presenter = target as CareerLevelPresenter
                    val view = presenter.view
                    val response = argument as IUserCareerResponse?
                    val finalLevel = presenter.requestId
                    if (view.userId == finalLevel) {
                        view.updateLabel(response)
                    }
                }
                return
            }
            // Type 21 fills the result dialog once. It does nothing when the dialog is not added,
            // when career data is already set, or when the argument is null.
            21 -> {
                run {
                    val compositetrdCallback = target as ResultPresenter
                    val dialog = compositetrdCallback.context as TournamentResultDialog
                    if (!dialog.isAdded) {
                        return
                    }
                    val compositeTournamentRoundInfos = argument as ICareerTournamentData?
                    if (dialog.careerTournamentData == null) {
                        if (compositeTournamentRoundInfos != null) {
                            val careerTournamentData = compositeTournamentRoundInfos
                            dialog.careerTournamentData = careerTournamentData
                            // The result message names the tournament by its title.
                            dialog.tournamentTitle = careerTournamentData.getTournament().title
                            val contentView = dialog.contentView
                            // If the content view has not been created yet, initContentView is not
                            // called from here.
                            if (contentView != null && dialog.careerTournamentData != null) {
                                dialog.initContentView(contentView)
                            }
                        }
                    }
                }
                return
            }
            // Type 18 loads the composite tournament rounds into the pager of a running activity.
            // It creates round fragments on the first delivery, updates them in place on later
            // ones, picks the current page and may attach the purchase fragment.
            18 -> {
                run {
                    val presenter = target as RoundsPresenter
                    if (!presenter.activity.isFinishing) {
                        val finalResultVsPresenter =
                            presenter.activity
                        val finalAdapter = finalResultVsPresenter.roundsPagerAdapter
                        val compositeTournamentRoundInfos = argument as List<ICompositeTournamentRoundInfo>?
                        val finalCareerTournamentData = finalResultVsPresenter.careerTournamentData
                        val finalFinalFragments = finalAdapter.roundFragments
                        var finalFinalRoundInfo: ICompositeTournamentRoundInfo? = null
                        if (compositeTournamentRoundInfos != null) {
                            if (!compositeTournamentRoundInfos.isEmpty()) {
                                // The element that StringBuilderUtils.getFromEnd(1, …) returns
                                // becomes the finalRoundInfo shared by every round fragment. It
                                // stays null for an empty or null list.
                                finalFinalRoundInfo =
                                    StringBuilderUtils.getFromEnd(1, compositeTournamentRoundInfos) as ICompositeTournamentRoundInfo
                            }
                            // An empty fragment list means this is the first delivery. Otherwise
                            // the existing fragments are reused by index, which requires at least
                            // as many fragments as rounds.
                            if (finalAdapter.roundFragments.size == 0) {
                                var i =
                                    0
                                while (i < compositeTournamentRoundInfos.size) {
                                    val finalRoundInfo =
                                        compositeTournamentRoundInfos[i]
                                    // i is incremented before the comparison, so only the last
                                    // item is flagged. With 3 rounds, index 2 gives 3 == 3, which
                                    // is true.
                                    val isFinalRound =
                                        ++i == compositeTournamentRoundInfos.size
                                    val bundle = Bundle()
                                    bundle.putParcelable("roundInfo", finalRoundInfo)
                                    bundle.putParcelable("finalRoundInfo", finalFinalRoundInfo)
                                    bundle.putBoolean("isFinalRound", isFinalRound)
                                    bundle.putParcelable("careerTournamentData", finalCareerTournamentData)
                                    val instance = RoundInfoFragment()
                                    instance.arguments = bundle
                                    instance.price = finalAdapter.paymentSystemPrice
                                    instance.updateViews()
                                    finalFinalFragments.add(instance)
                                }
                            } else {
                                for (i in 0 until compositeTournamentRoundInfos.size) {
                                    val finalFragment = finalFinalFragments[i] as RoundInfoFragment
                                    finalFragment.roundInfo = compositeTournamentRoundInfos[i]
                                    finalFragment.careerTournamentData = finalCareerTournamentData
                                    finalFragment.finalRoundInfo = finalFinalRoundInfo
                                    // updateViews runs both before and after price is assigned.
                                    finalFragment.updateViews()
                                    finalFragment.price = finalAdapter.paymentSystemPrice
                                    finalFragment.updateViews()
                                }
                            }
                        }
                        // The adapter is notified even when the list is null, so the pager still
                        // refreshes.
                        finalAdapter.notifyDataSetChanged()
                        if (compositeTournamentRoundInfos != null) {
                            // the last round that is in progress, won or playable
                            var lastIncompleteRoundNumber = 0
                            // The loop keeps the rank of the last round in list order whose state
                            // is PROCESS, WIN or CAN_PLAY. For example, with WIN at rank 1,
                            // PROCESS at rank 2 and any other state at rank 3, the result is 2.
                            for (roundInfoItem in compositeTournamentRoundInfos) {
                                val roundInfo = roundInfoItem.message as CompositeTournamentRoundMessage
                                val roundState = roundInfo.roundState
                                if (roundState != RoundState.PROCESS &&
                                    roundState != RoundState.WIN &&
                                    roundState != RoundState.CAN_PLAY
                                ) {
                                    continue
                                }
                                lastIncompleteRoundNumber = roundInfo.rank
                            }
                            // A value of 0 means no round matched, and the page stays where it is.
                            // Otherwise the page index is rank minus 1, so rank 2 selects page 1
                            // without animation.
                            if (lastIncompleteRoundNumber > 0) {
                                presenter.activity.roundsViewPager.setCurrentItem(lastIncompleteRoundNumber - 1, false)
                            }
                            // The purchase fragment is added at most once per activity. That
                            // happens only when none exists yet, the list has rounds, the activity
                            // is active and the selected round's note is non-empty.
                            if (presenter.activity.buyContentFragment == null) {
                                if (!compositeTournamentRoundInfos.isEmpty()) {
                                    if (presenter.activity.isActive()) {
                                        val finalFinalRoundContentId =
                                            ((StringBuilderUtils.getFromEnd(1, compositeTournamentRoundInfos) as ICompositeTournamentRoundInfo)
                                                .message as CompositeTournamentRoundMessage).note
                                        if (!StringUtils.isEmpty(finalFinalRoundContentId)) {
                                            presenter.activity.buyContentFragment =
                                                BuyContentFragment.newInstance(finalFinalRoundContentId, false)
                                            val fragmentManager =
                                                presenter.activity.fragmentManager
                                            val fragmentTransaction =
                                                fragmentManager.beginTransaction()
                                            fragmentTransaction.add(
                                                presenter.activity.buyContentFragment,
                                                "buyFinalRoundContentFragment"
                                            )
                                            fragmentTransaction.commit()
                                        }
                                    }
                                }
                            }
                        }
                        // The progress indicator is hidden whenever the activity is not finishing,
                        // whatever the argument was.
                        presenter.activity.showProgress(false, true)
                    }
                }
                return
            }
            // Type 27 forwards a loaded VastAd to the session's VastView, passing the session's
            // showImmediately flag.
            27 -> {
                val interstitialRequest = target as VastRequest
                // showSession is the VastRequest field read here. If it is null, the branch does nothing.
                val manager = interstitialRequest.showSession
                if (manager != null) {
                    val vastAd = argument as VastAd?
                    val vastView = manager.vastView as VastView
                    val showImmediately = manager.showImmediately
                    vastView.c(interstitialRequest, vastAd, showImmediately)
                }
                return
            }
            // Type 28 reports a video load failure that happened after showing. It runs only when
            // the request still has a show session.
            28 -> {
                val interstitialRequest = target as VastRequest
                val manager = interstitialRequest.showSession
                if (manager != null) {
                    val iabError = argument as IabError?
                    val vastView = manager.vastView as VastView
                    val vastShowListener = vastView.w
                    // The message combines the session's cacheMode and the original error, for
                    // example "Error loading video after showing with <cacheMode> - <error>". It
                    // is wrapped in a new IabError.
                    val errorMessage = "Error loading video after showing with " + manager.cacheMode + " - " + iabError
                    vastView.k(vastShowListener, interstitialRequest, IabError(5, errorMessage, 0))
                }
                return
            }

            // Type 25 reports a successful load to the AdProcessCallback held as the target of the
            // presenter's payload.
            25 -> {
                val presenter = argument as VastPresenter
                ((presenter.payload as VastHolder).target as AdProcessCallback).processLoadSuccess()
                return
            }
            // Type 26 converts the IabError target with IabErrorMapper and passes it to the
            // listener's notifyLoadFailed. It does nothing when the holder data is null.
            26 -> {
                val called = argument as VastHolderData?
                if (called != null) {
                    val errorMessage = target as IabError
                    (called.listener as CallbackHolder).notifyLoadFailed(IabErrorMapper.toAdError(errorMessage))
                }
                return
            }

            // Type 19 shows a registration-failed toast formatted with the argument string, then
            // closes the activity. The !! throws if target is null.
            19 -> {
                run {
                    val paramString = argument as String?
                    val currentBluetoothEventQueueSize =
                        target as RoundRegistrationResultStub?
                    if (!currentBluetoothEventQueueSize!!.activity.isFinishing) {
                        val context: Context = currentBluetoothEventQueueSize.activity
                        AppUtils.makeToast(
                            context,
                            context.getString(
                                R.string.tournament_registration_progress_registration_failed_toast,
                                paramString
                            ),
                            1
                        ).show()
                        currentBluetoothEventQueueSize.activity.finish()
                    }
                }
                return
            }
            // Type 0 passes target to the consumer held in argument.
            0 -> {
                (argument as ValueConsumer).accept(target)
                return
            }
            // Type 1 resumes the continuation with the ProfileData, passing Unit as the second
            // argument of resumeUndispatched.
            1 -> {
                (target as ContinuationCallback<Any?>).resumeUndispatched(argument as ProfileData, Unit)
                return
            }
            // Type 2 asks the holder's DialogHost to show its dialog over the activity in
            // argument, which may be null.
            2 -> {
                ((target as DialogHostHolder).host as DialogHost).show(argument as Activity?)
                return
            }
            // Type 3 scrolls so the selected tab sits centred in the container.
            3 -> {
                run {
                    val tabView = argument as View
                    val tabContainer = target as ScrollingTabContainerView
                    // centre the selected tab in the container
                    val scrollX = tabView.left - (tabContainer.width - tabView.width) / 2
                    tabContainer.smoothScrollTo(scrollX, 0)
                    // The container's mTabSelector reference is cleared once the scroll has been
                    // requested.
                    tabContainer.mTabSelector = null
                }
                return
            }
            // Type 4 runs the queue worker. If an Error escapes the drain, the state is reset to
            // IDLE under the lock so a later worker can claim the queue, and then the error is
            // rethrown.
            4 -> {
                try {
                    drainQueue()
                    return
                } catch (error: Error) {
                    synchronized((target as SequentialExecutor).queue) {
                        // 1 = IDLE
                        target.runState = 1
                    }
                    throw error
                }
            }
            // Type 5 runs target, then counts down the latch in finally. A waiting thread is
            // released even if target throws.
            5 -> {
                val latch = argument as java.util.concurrent.CountDownLatch
                try {
                    (target as Runnable).run()
                } finally {
                    latch.countDown()
                }
                return
            }
            // Type 6 stores the bonus info, marks it pending once its countdown has elapsed, and
            // reschedules itself for the remaining time.
            6 -> {
                run {
                    val paramBonusTimerState = target as BonusTimerState
                    val bonusTimerStatePlugin = paramBonusTimerState.activity
                    val paramBonusCollector = argument as IEverydayBonusInfo?
                    paramBonusTimerState.bonusInfo = paramBonusCollector
                    // remaining = counter second - time since receipt. For example, 60000 with
                    // info received 15000 ms ago gives 45000. Null info gives 1, so pending stays
                    // false.
                    val deadlineWorkRunnable = if (paramBonusCollector != null) {
                        (paramBonusCollector.message as CounterMessage).second - (System.currentTimeMillis() - paramBonusCollector.receivedTime)
                    } else {
                        1L
                    }
                    paramBonusTimerState.pending = deadlineWorkRunnable <= 0
                    // Removing this runnable first keeps at most one posting of it queued on the
                    // handler.
                    bonusTimerStatePlugin.handler.removeCallbacks(this)
                    // The task reposts itself only while bonus info exists and time remains. For
                    // example, with 45000 remaining it runs again after 45000 ms.
                    if (paramBonusTimerState.bonusInfo != null && deadlineWorkRunnable > 0)
                        bonusTimerStatePlugin.handler.postDelayed(this, deadlineWorkRunnable)
                    bonusTimerStatePlugin.updateBonusHint()
                }
                return
            }
            7 -> {
                run {
                    // Type 7 stores the chips data, then reports how many chip items the
                    // activity's listener holds. The count falls back to 0 when there is no
                    // listener or its data is invalid.
                    val sendChipsState = target as SendChipsState
                    sendChipsState.sendChipsData = argument as ISendChipsData?
                    val sendChips = sendChipsState.activity
                    var count = 0
                    val currentState = sendChips.chipsListener
                    if (currentState != null) {
                        val data = currentState.sendChipsData
                        if (data != null && data.isValid()) {
                            var list: List<*>? = null
                            if (data.isValid()) {
                                list = data.chips.items
                            }
                            count = list!!.size
                        }
                    }
                    sendChips.onTournamentsCountChanged(count)
                }
                return
            }
            // Type 8 reports collected signals. A non-empty map is sent as a JSON object string.
            // An empty map with no error message is sent as an empty string. An empty map with an
            // error message goes to onSignalsCollectionFailed. The !! throws if the listener is
            // null.
            8 -> {
                run {
                    val streamListener = argument as SignalCallback?
                    val activityHolder = target as ActivityHolder
                    val signalsMap = activityHolder.signals as HashMap<String, String>
                    if (signalsMap.isNotEmpty()) {
                        streamListener!!.onSignalsCollected(JSONObject(signalsMap).toString())
                    } else {
                        val message = activityHolder.errorMessage as String?
                        if (message == null) {
                            streamListener!!.onSignalsCollected("")
                        } else {
                            streamListener!!.onSignalsCollectionFailed(message)
                        }
                    }
                }
                return
            }
            // Type 9 handles the result of joining a quick game. It ignores a null result and does
            // nothing when the activity is no longer active.
            9 -> {
                run {
                    val plugin =
                        target as QuickGameJoinResultStub
                    val activity = plugin.activity
                    val result = argument as IOperationResult?

                    // Проверяем результат и то, что активити еще активна
                    if (result != null && activity.isActive()) {
                        val innerResult = result.message as ActionPayload
                        // The code is compared by identity with the enum constant NOT_ENOUGH_CASH.
                        // Any other code goes to showResultAndFinish.
                        if (innerResult.code === TableResultCode.NOT_ENOUGH_CASH) {
                            val dialogBuilder = AlertBuilder(activity, R.style.Theme_Dialog_Alert)
                            dialogBuilder.setTitle(R.string.quick_game_join_nem_dialog_title)
                            dialogBuilder.setMessage(R.string.quick_game_join_nem_dialog_msg)
                            dialogBuilder.messageGravity = Gravity.CENTER
                            dialogBuilder.messageTextAppearance = R.style.TextAppearance_Large
                            dialogBuilder.setPositiveButton(
                                R.string.quick_game_join_nem_dialog_btn_refill,
                                DialogButtonClickListener(plugin, 13)
                            )
                            dialogBuilder.dismissListener = DismissListener(plugin, 4)
                            val dialog = dialogBuilder.create()
                            dialog.show()
                            // Background music is resumed only if a progress sound was set. The
                            // sound is then passed to release and the field is cleared.
                            if (activity.progressSound != null) {
                                activity.application.resumeBackgroundMusic(false)
                            }
                            AnalyticsLogger.release(activity.progressSound)
                            activity.progressSound = null
                        } else {
                            QuickGameJoinResultStub.showResultAndFinish(plugin, result)
                        }
                    }
                }
                return
            }
            10 -> {
                run {
                    val controller = target as androidx.fragment.app.f
                    val operation = argument as androidx.fragment.app.w
                    controller.b.remove(operation)
                    controller.c.remove(operation)
                }
                return
            }
            // Type 11 replaces the member list adapter's items with the argument list, which may
            // be null.
            11 -> {
                ((target as SpectatorsListListenerStub).callback as MemberListAdapter).setItems(argument as List<*>?)
                return
            }
            // Type 12 stores the argument string, possibly null, as the entity's pendingSmile.
            12 -> {
                (target as NamedEntity).pendingSmile = argument as String?
                return
            }
            // Type 13 hands a table event to its TableManager. If handling throws an Exception,
            // the event is logged, sent to analytics with the stack trace, and the client
            // connection reconnects.
            13 -> {
                run {
                    val tableEvent = argument as TableEvent?
                    val mediaRequest = target as MediaRequest?
                    val manager = mediaRequest!!.handler as TableManager
                    try {
                        manager.handleEvent(tableEvent!!)
                    } catch (e: Exception) {
                        val builder = StringBuilder()
                        builder.append("Error during handling table event (")
                            .append(tableEvent!!.type)
                            .append(") for table #")
                        val exceptionMessage =
                            BuilderUtil.appendAndBuild(tableEvent.tableId, ", starting reconnect", builder)
                        Log.e("sm0", exceptionMessage, e)
                        val appService = manager.target as AppService
                        val app = appService.application as BaseApplication
                        val labelBuilder = JsonUtils.builderOf(exceptionMessage)
                        labelBuilder.append(Log.getStackTraceString(e))
                        val stringBuilder = labelBuilder.toString()
                        // The analytics label is the log message followed by the stack trace text.
                        app.trackEvent("table", "event", "exception", "error", stringBuilder)
                        val appServiceInstance = manager.target as AppService
                        appServiceInstance.clientConnection.reconnect(true)
                    }
                }
                return
            }
            // Type 15 attaches member rebuy data as meta on the listener's current tournament data
            // and re-applies that state. tournamentInfo must already be set, as branch 16 does.
            15 -> {
                run {
                    val rebuyData = target as TournamentInfoListener
                    val targetTournamentData =
                        rebuyData.tournamentInfo.message as TournamentData
                    val paramBulkResponse = argument as IMemberRebuyInfo
                    val targetMemberRebuyData =
                        paramBulkResponse.message as MemberRebuyData
                    targetTournamentData.hasMeta = true
                    targetTournamentData.meta = targetMemberRebuyData
                    rebuyData.setTournamentState(targetTournamentData)
                }
                return
            }
            // Type 16 applies a full tournament info refresh: stored info, state, the tables and
            // members lists, prizes, header views and the registration button.
            16 -> {
                run {
                    val infoListener = target as TournamentInfoListener
                    val tournamentData = infoListener.taskScheduler
                    val activity = infoListener.activity
                    val paramBulkResponse = argument as ITournamentInfo?
                    infoListener.tournamentInfo = paramBulkResponse
                    infoListener.setTournamentState(paramBulkResponse!!.message as TournamentData)
                    run {
                        val listAdapter = infoListener.viewTaskQueue
                        listAdapter.clearItems()
                        // The tables list is rebuilt from scratch, with one MemberItem per entry
                        // in the tables map.
                        for (activeMember in paramBulkResponse.tables.values) {
                            listAdapter.addItem(
                                MemberItem(
                                    activeMember as ConfigInfo
                                )
                            )
                        }
                        TournamentInfoActivity.unwrapAdapter(activity.tablesList).notifyDataSetChanged()
                        tournamentData.clearItems()
                        // The member list is also rebuilt from scratch, with each row built from
                        // the member entry and the whole info.
                        for (abandonedMember in paramBulkResponse.members.values) {
                            val abandondMemberInfo2 =
                                abandonedMember as RoundResultMessage
                            val memberItem = MemberRowItem(
                                abandondMemberInfo2,
                                paramBulkResponse
                            )
                            tournamentData.addItem(memberItem)
                        }
                        val rule = (paramBulkResponse.message as TournamentData).source
                        val membersListAdapter =
                            TournamentInfoActivity.unwrapAdapter(activity.membersList) as MembersAdapter
                        // The members adapter is notified here only when the rule type changes.
                        if (membersListAdapter.ruleType != rule) {
                            membersListAdapter.ruleType = rule
                            membersListAdapter.notifyDataSetChanged()
                        }
                        activity.updateRatingVisibility()
                        // Message 2 is sent only if none is already queued, so repeated refreshes
                        // do not pile up duplicates.
                        if (!activity.tabHandler.hasMessages(2))
                            activity.tabHandler.sendEmptyMessage(2)
                        infoListener.updatePrizes(paramBulkResponse.prizePlaces)
                        activity.tournamentInfoView.setTournamentInfo(paramBulkResponse)
                        activity.updateRegistrationButton(paramBulkResponse)
                        run {
                            val infoContainer =
                                activity.findViewById<ViewGroup>(R.id.tournamentProfileInfo)
                            // Each call replaces the profile info view in the container.
                            infoContainer?.removeAllViews()
                            infoContainer?.addView(activity.createCustomView())
                            val paramTournamentData =
                                paramBulkResponse.message as TournamentData
                            val dateStartTime = paramTournamentData.startMs
                            val date = StringUtils.formatDateTime(dateStartTime)
                            // The layout has no start-time view of its own: the line under the info shows it.
                            val dateLabel = activity.tournamentDescriptionView
                            ViewUtilities.setObjectText(dateLabel, date)
                            val contentIdLabel = activity.tournamentIdLabel
                            val tournamentGameId = paramBulkResponse.getTournamentId()
                            // The id label is filled by formatting tournament_id_label with the
                            // tournament id.
                            ViewUtilities.setFormattedText(contentIdLabel, R.string.tournament_id_label, tournamentGameId)
                            val textView = activity.findViewById<TextView>(R.id.tournamentName)
                            val name = (paramBulkResponse.message as TournamentData).title
                            ViewUtilities.setObjectText(textView, name)
                            // Android TextView runs a marquee only while the view is selected, so
                            // this applies to a marquee-ellipsized name.
                            textView?.isSelected = true
                            activity.tabHandler.update()
                        }
                    }
                }
                return
            }
            // Type 17 shows a toast with the target string in the argument context.
            17 -> {
                AppUtils.makeToast(argument as Context, target as String, 1).show()
                return
            }
            // Type 20 adds a member to the list. It fills the first entry whose id is 0, or
            // appends when there is none. For example, with ids [5, 0, 0] the second entry is
            // replaced. The !! throws on a null entry.
            20 -> {
                run {
                    val memberInfo =
                        argument as IMemberInfo?
                    val memberUpdater = target as MemberUpdater
                    val memberListAdapter =
                        memberUpdater.adapter
                    // an entry with no user yet is filled in place
                    var placeholder: RoundResultMessage? = null
                    for (element in memberListAdapter.items) {
                        val placeholderCandidate = element as RoundResultMessage?
                        if (placeholderCandidate!!.id == 0L) {
                            placeholder = placeholderCandidate
                            break
                        }
                    }
                    val memberInfoData =
                        memberInfo!!.message as RoundResultMessage
                    if (placeholder != null) {
                        memberListAdapter.replaceItem(placeholder, memberInfoData)
                    } else {
                        memberListAdapter.addItem(memberInfoData)
                    }
                }
                return
            }
            // Type 24 sends the device's standard time zone offset in minutes when the settings
            // have none or it differs. TimeZone.getRawOffset excludes daylight saving, so 10800000
            // ms gives 180.
            24 -> {
                run {
                    val client = target as UserSettingsClient
                    val settings = argument as UserSettingsData
                    if (!settings.hasTimeZoneOffset ||
                        settings.timeZoneOffset != TimeUnit.MILLISECONDS.toMinutes(TimeZone.getDefault().rawOffset.toLong()).toInt()
                    ) {
                        try {
                            val offsetMinutes =
                                TimeUnit.MILLISECONDS.toMinutes(TimeZone.getDefault().rawOffset.toLong()).toInt()
                            (client.getService() as IUserSettingsService).setTimeZoneOffset(offsetMinutes)
                        } catch (e: RemoteException) {
                            // ignored
                        }
                    }
                }
                return
            }
            else -> {
                (target as ViewHandler).handleView(argument as View?)
                return
            }
        }
    }

    /**
     * Only the worker type gets a custom description. It names the running task if there is one,
     * or otherwise the executor's state name, and any unlisted state prints as "null".
     */
    override fun toString(): String {
        return if (type != 4) super.toString() else {
            val running = argument as Runnable?
            if (running != null) "SequentialExecutorWorker{running=${running}}" else "SequentialExecutorWorker{state=${
            when ((target as SequentialExecutor).runState) {
                2 -> "QUEUING"
                3 -> "QUEUED"
                4 -> "RUNNING"
                1 -> {"IDLE"}
                else -> "null"
            }
        }}"
        }
    }
}
