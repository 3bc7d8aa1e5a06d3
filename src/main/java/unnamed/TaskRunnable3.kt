/*
 * Packs a deferred call into a Runnable: kind picks one of seventeen branches in run, target is
 * cast to the type that branch expects, and arg is handed to it as an index, code or status value.
 * Branches select a player row, react to audio focus changes, forward arg to ad and media objects,
 * send seat or spectator requests to a table service, and read the install referrer into
 * preferences. Each runnable carries its own fixed kind, target and arg. A target whose type does
 * not match its kind fails with a ClassCastException when run.
 */
package unnamed

import android.content.Context
import android.media.AudioManager
import android.os.RemoteException

import com.android.installreferrer.api.InstallReferrerClient
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.inmobi.media.Ca
import com.renlano.client.android.app.activities.GameActivitiesOverflowActivity
import com.renlano.client.android.app.activities.PendingDialogDismissTask
import com.renlano.client.android.app.activities.SuperJackpotActivity
import com.renlano.client.android.fragments.GameFragment
import com.renlano.client.android.services.gameservice.IOperationResult

import io.bidmachine.InstallInfoProvider

class TaskRunnable3 : Runnable {
    /**
     * Fixed at construction; 0 to 15 select a named branch in run, and any other value reaches the
     * final else branch.
     */
    @JvmField val kind: Int
    @JvmField val target: Any
    @JvmField val arg: Int

    /**
     * Parameters arrive as arg, kind, target, which is not the order of the field declarations, so
     * callers must pass the selector second.
     */
    constructor(arg: Int, kind: Int, target: Any) {
        this.kind = kind
        this.target = target
        this.arg = arg
    }

    /**
     * Builds a kind 4 runnable, so run looks up rendererHolders[arg] on the engine and then sends
     * an event through its dispatcher.
     */
    constructor(target: PlaybackEngine, arg: Int, flag: Boolean) {
        this.kind = 4
        this.target = target
        this.arg = arg
    }

    /**
     * Reads the referrer details, keeps them on the provider and in preferences, then closes the
     * connection. arg carries the client's response code: only 0, InstallReferrerResponse.OK,
     * reads anything, and every other code goes straight to endConnection.
     */
    fun storeInstallReferrer() {
        // The provider holds the client it asked and the context whose preferences keep the result.
        val serializer = this.target as InstallInfoProvider
        val referrerClient = serializer.referrerClient as InstallReferrerClient
        val infoProvider = serializer
        runCatching {
            when (arg) {
                0 -> {
                    val installReferrer = referrerClient.installReferrer
                    val info = infoProvider.toInstallInfo(installReferrer)
                    // The result is kept only when it holds something: a non-null referrer,
                    // version or instant flag, or a timestamp that is both non-null and non-zero.
                    // For example, a response with null text fields, a null instant flag and all
                    // timestamps 0 is dropped, and neither the provider nor the preferences
                    // change.
                    if (info.referrer != null || info.installVersion != null || info.clickTimestamp != null && info.clickTimestamp != 0.toLong() || (info.installBeginTimestamp != null && info.installBeginTimestamp != 0.toLong()) || (info.serverClickTimestamp != null && info.serverClickTimestamp != 0.toLong()) || (info.serverInstallBeginTimestamp != null && info.serverInstallBeginTimestamp != 0.toLong() || info.instantParam != null)) {
                        infoProvider.installInfo = info
                        val preferences = NetworkUtils.getPreferences(serializer.context as Context)
                        val editAction = EditAction(info, 2)
                        // Failures while writing the preferences are ignored
                        runCatching {
                            val editor = preferences.edit()
                            editAction.invoke(editor)
                            editor.apply()
                        }
                        Unit
                    }
                    Unit
                }
                else -> Unit
            }
        }.onFailure {
            // Errors from querying the client or converting its answer are logged here instead of
            // thrown, so endConnection below still runs.
            AdsLogger.logThrowable(it)
        }
        referrerClient.endConnection()
    }

    override fun run() {
        when (this.kind) {
            0 -> {
                val connection = target as PlayerRow
                val adapter = connection.adapter
                // Reselecting the row that is already selected does nothing, so listeners are
                // notified only on a real change.
                if (connection.selected != arg) {
                    connection.selected = arg
                    adapter.notifyDataSetChanged()
                    adapter.notifyListener()
                }
            }

            1 -> {
                val focusController = (target as AudioFocusListenerHolder).holder as AudioFocusController
                // arg is an AudioManager focus change value: 1 is a gain, -1 a loss, -2 a
                // transient loss, and -3 a transient loss that allows ducking.
                when (arg) {
                    -3, -2 -> if (arg != -2) {
                        focusController.setFocusState(4)
                    } else {
                        focusController.playerControl?.let {
                            val player = it.player
                            player.updatePlayWhenReady(0, 1, player.getPlayWhenReady())
                        }
                        focusController.setFocusState(3)
                    }

                    -1 -> {
                        // A permanent loss updates the player, gives up focus and sets state 1, in
                        // that order.
                        focusController.playerControl?.let {
                            val player = it.player
                            player.updatePlayWhenReady(-1, 2, player.getPlayWhenReady())
                        }
                        focusController.abandonFocus()
                        focusController.setFocusState(1)
                    }

                    1 -> {
                        // On gain the state is set before the player is updated, the reverse of
                        // the loss branches.
                        focusController.setFocusState(2)
                        focusController.playerControl?.let {
                            val player = it.player
                            player.updatePlayWhenReady(1, 1, player.getPlayWhenReady())
                        }
                    }

                    else -> StringConcatenator.warn(arg, "Unknown focus change type: ", "AudioFocusManager")
                }
            }

            2 -> {
                ((target as AudioFocusListenerHolder).holder as AudioManager.OnAudioFocusChangeListener).onAudioFocusChange(
                    arg
                )
            }

            3 -> Ca.a(target as Ca, arg)
            4 -> {
                val engine = (target as PlaybackEngine)
                val dispatcher = engine.eventDispatcher
                val trackType = (engine.rendererHolders[arg].renderer as BaseRenderer).trackType
                dispatcher.sendEvent(
                    dispatcher.createEventTime(),
                    1033,
                    ListenerEventAction(26),
                )
            }

            5 -> {
                val fragment = target as GameActivitiesOverflowActivity.PendingDialogFragment
                try {
                    // With a null tablesService no seat change is sent, but the dismiss is still
                    // posted.
                    fragment.tablesService?.changeSeat(arg)
                    // The dismiss is posted only after changeSeat returns; a RemoteException
                    // skips it.
                    fragment.postOnUiThread(PendingDialogDismissTask(fragment))
                } catch (e: RemoteException) {
                }
            }

            6 -> {
                val fragment = target as GameFragment
                try {
                    var result: IOperationResult? =
                        fragment.tableService.sitDownSpectator(arg, fragment.tableId)
                    // A flagged, unsuccessful sit-down is retried through the password prompt; if
                    // that returns null, the runnable stops without reporting anything.
                    if (result != null && result.flag && !TableListConnector.isResultSuccess(result)) {
                        result = TableListConnector.requestTablePassword(
                            fragment.tableId, fragment.activity, fragment.tableService
                        )
                        if (result == null) return
                    }

                    // A null result gives a null code, which differs from OK, so the failure task
                    // is still posted, with a null code and a null message.
                    val code = result?.let { (it.message as ActionPayload).code }
                    if (code != TableResultCode.OK) {
                        val message = result?.let { (it.message as ActionPayload).message }
                        fragment.runOnUiThread(MinigameEventTask(fragment, code, message))
                    }
                } catch (e: RemoteException) {
                }
            }

            // Failures, including one raised while logging, are caught here, so this branch does
            // not throw.
            7 -> runCatching {
                storeInstallReferrer()
            }.onFailure {
                runCatching { AdsLogger.logThrowable(it) }
            }

            8 -> {
                MaxAdPlacer.a(target as MaxAdPlacer, arg)
            }

            9 -> {
                val callback = target as StreamCallback
                try {
                    // Only a RemoteException from the callback is dropped; other exceptions
                    // propagate out of run.
                    callback.onStatus(arg)
                } catch (e: RemoteException) {
                }
            }

            10 -> {
                val activity = target as SuperJackpotActivity
                // itemViews is indexed from zero while arg starts at 1: arg 3 reads itemViews[2],
                // and findItem and findPrice receive arg unchanged.
                val item = activity.itemViews[arg - 1]
                activity.updateItemButton(
                    arg, item, activity.findItem(arg), activity.findPrice(
                        arg
                    )
                )
            }

            11 -> com.applovin.impl.adview.a.q(target as com.applovin.impl.adview.a, arg)
            12 -> com.inmobi.media.e2.a(target as com.inmobi.media.e2, arg)
            13 -> com.applovin.impl.sdk.j.b(target as com.applovin.impl.sdk.j.a, arg)

            14 -> com.applovin.impl.p2.c(target as com.applovin.impl.p2, arg)
            // Kind 15 and the final else both call a on their target; the else takes every kind
            // outside 0 to 15.
            15 -> (target as yads.rq2).a(arg)
            else -> (target as yads.wk).a(arg)
        }
    }
}
