/*
 * One Runnable class serves many small posted tasks: type selects the branch in run, and the three
 * Object slots carry that branch's arguments, cast to whatever the branch needs. The branches
 * cover finishing a list click, filling and selecting chats, card animation, and toggling
 * WorkManager constraint proxy receivers. They also refresh screens after a setting changes, send
 * ad measurement and VAST error events, chain futures for background work, throttle report sending
 * and forward a service connection.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.ConstraintProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.iab.omid.library.appodeal.adsession.AdSession;
import com.iab.omid.library.appodeal.adsession.ErrorType;
import com.renlano.client.android.app.activities.DurakGameFragment;
import com.renlano.client.android.app.activities.MiniGamesActivity;
import com.renlano.client.android.app.activities.SendChipsActivity;
import com.renlano.client.android.app.activities.ShellActivity;
import com.renlano.client.android.app.views.CardsLayout;
import com.renlano.client.android.fragments.UserProfileInfoFragment;
import com.renlano.client.android.views.UserCareerLevelView;

import it.sephiroth.android.library.widget.AbsHListView;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

public final class PostWordRunnable implements Runnable {
    public final int type;
    public Object first;
    public Object second;
    public Object third;

    /**
     * Leaves all three slots null, so the caller must set the public fields before run, since
     * every branch reads at least one slot.
     */
    public PostWordRunnable(int n) {
        this.type = n;
    }

    public PostWordRunnable(Object object, Object object2, Object object3, int n) {
        this.type = n;
        this.first = object;
        this.second = object2;
        this.third = object3;
    }

    /**
     * The boolean only selects this overload and is not stored. The order is rotated: the first
     * argument goes into second, the second into third and the third into first.
     */
    public PostWordRunnable(Object object, Object object2, Object object3, boolean bl, int n) {
        this.type = n;
        this.second = object;
        this.third = object2;
        this.first = object3;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object callResult = null;
        // Stays true unless the future in type 11 yields a value, so a failed or interrupted wait
        // asks for a reschedule.
        boolean needsReschedule = true;
        switch (type) {
            case 0:
                {
                    // Resets g0 to -1 and clears the pressed state of both the child view and the
                    // list, then runs the pending click only while l is false.
                    AbsHListView listView = (AbsHListView) this.first;
                    listView.g0 = -1;
                    ((View) this.second).setPressed(false);
                    listView.setPressed(false);
                    if (!listView.l) {
                        ((PendingClick) this.third).run();
                    }
                    return;
                }
            case 1:
                {
                    ChatListFragment controller = (ChatListFragment) this.first;
                    Activity activity = controller.activity;
                    ContactListAdapter adapter = controller.adapter;
                    // second and third are parallel lists of names and their matching values,
                    // indexed together, so third must be at least as long as second.
                    List names = (List) this.second;
                    int size = names.size();
                    for (int i = 0; i < size; i++) {
                        controller.addChat((String) names.get(i), (String) ((List) this.third).get(i));
                    }
                    adapter.changeListener = new TabSelectionListener(this, 4);
                    ChatController selected = controller.selectedChat;
                    // The default position is the current chat's index, or -1 when no chat is
                    // selected or it is not in the list; indexOf matches through JidUser equality
                    // built from the jid.
                    int position = selected == null ? -1 : adapter.items.indexOf(new JidUser(selected.jid, null));
                    String action = activity.getIntent().getAction();
                    if (action != null && action.endsWith("ACTION_OPEN_CHATS")) {
                        String lastChat = PreferenceManager.getDefaultSharedPreferences(activity)
                                .getString("lastSelectedChat", null);
                        // a chat with unread messages wins over the last selected one
                        for (int i = 0; i < adapter.items.size(); i++) {
                            // With flags 0, 2, 0 the loop stops at index 1. Clearing lastChat
                            // keeps the saved chat from overriding that choice.
                            if (((JidUser) adapter.items.get(i)).flags > 0) {
                                lastChat = null;
                                position = i;
                                break;
                            }
                        }
                        if (lastChat != null) {
                            // The saved name is normalized and lower-cased to match the keys of
                            // chatsByKey. A chat that is not found, or not in the adapter, leaves
                            // the earlier position in place.
                            ChatController chat = controller.chatsByKey.get(StringUtils.normalize(lastChat).toLowerCase());
                            if (chat != null) {
                                JidUser item = new JidUser(chat.jid, null);
                                int indexOf = adapter.items.indexOf(item);
                                if (indexOf != -1) {
                                    position = indexOf;
                                }
                            }
                        }
                    }
                    controller.selectChatAt(position);
                    Handler handler = controller.handler;
                    // Message 0 is queued only when none is pending, so several runs close
                    // together lead to a single handling.
                    if (!handler.hasMessages(0)) {
                        handler.sendEmptyMessage(0);
                    }
                    return;
                }
            case 2:
                ((ChatListFragment) this.first).addChat((String) this.second, (String) this.third);
                return;
            case 3:
                ((CardsLayout) this.second).updateCardAnimation(((CardViewHolder) this.third).cardView, (ValueAnimator) this.first);
                return;
            case 4:
                {
                    BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.first;
                    Context context = (Context) this.third;
                    Intent intent = (Intent) this.second;
                    try {
                        // A missing extra reads as false, which disables the matching proxy
                        // receiver.
                        boolean batteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                        boolean batteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                        boolean storageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                        boolean networkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                        LogManager logger = LogManager.get();
                        logger.debug();
                        // enable or disable each constraint proxy receiver as requested
                        ComponentToggler.setEnabled(context, ConstraintProxy.BatteryNotLowProxy.class, batteryNotLow);
                        ComponentToggler.setEnabled(context, ConstraintProxy.BatteryChargingProxy.class, batteryCharging);
                        ComponentToggler.setEnabled(context, ConstraintProxy.StorageNotLowProxy.class, storageNotLow);
                        ComponentToggler.setEnabled(context, ConstraintProxy.NetworkStateProxy.class, networkState);
                    } finally {
                        // finish runs in finally, so the broadcast's pending result is released
                        // even if a toggle throws.
                        pendingResult.finish();
                    }
                    return;
                }
            case 5:
                {
                    String key = (String) this.second;
                    PlaceView place = (PlaceView) this.first;
                    DurakGameFragment fragment = place.fragment;
                    // Updates apply only while the fragment's service is set and the place belongs
                    // to the current user. second names the setting that changed, and third
                    // carries the new value for nick.
                    if (fragment.service != null) {
                        long userId = fragment.getUserId();
                        if (place.userId == userId) {
                            if ("careerInfo".equals(key)) {
                                AppSettings appSettings = fragment.getBaseApplication().getAppSettings();
                                // The career view is reloaded only when the win count differs from
                                // the previous one.
                                if (appSettings.careerWins != appSettings.prevCareerWins) {
                                    UserCareerLevelView view = place.careerView;
                                    long viewUserId = view.userId;
                                    // needsRefresh is set before the id is reset so that the reload
                                    // is not skipped.
                                    view.needsRefresh = true;
                                    // resetting the user id makes the view reload its data
                                    view.setUserId(0L);
                                    view.setUserId(viewUserId);
                                }
                            } else if ("nick".equals(key)) {
                                place.setName((String) this.third);
                            } else if ("premiumAccountInfo".equals(key) && fragment.selectedPlace == place.placeNumber) {
                                // Premium state is applied only when this place is the one
                                // selected in the fragment.
                                AppSettings appSettings = fragment.getBaseApplication().getAppSettings();
                                place.avatar.setIsPremium(appSettings.premiumActive);
                            }
                        }
                    }
                    return;
                }
            case 6:
                {
                    MiniGamesActivity miniGamesActivity = (MiniGamesActivity) this.first;
                    String key = (String) this.second;
                    Object value = this.third;
                    // totalchips carries a Long; other keys are ignored.
                    if ("totalchips".equals(key)) {
                        miniGamesActivity.setCashChips((Long) value);
                    }
                    return;
                }
            case 7:
                {
                    AdMeasurementSession holder = (AdMeasurementSession) this.first;
                    // The session task goes to the UI thread, and next is posted on the given
                    // handler one second later.
                    AndroidUtils.runOnUiThread(new AdSessionTask(holder, 1));
                    Runnable next = (Runnable) this.second;
                    ((Handler) this.third).postDelayed(next, 1000L);
                    return;
                }
            case 8:
                {
                    OmidAdSessionBase omidAdSessionBase = (OmidAdSessionBase) this.first;
                    try {
                        // The listener and view references are dropped first, so they are cleared
                        // even if finishing the session throws.
                        omidAdSessionBase.listener = null;
                        omidAdSessionBase.adView = null;
                        AdSession adSession = omidAdSessionBase.adSession;
                        if (adSession != null) {
                            adSession.finish();
                        }
                        omidAdSessionBase.logEvent("destroy");
                        // When next is given, it runs after the delay the session reports for
                        // destroying.
                        Runnable next = (Runnable) this.second;
                        if (next != null) {
                            ((Handler) this.third).postDelayed(next, omidAdSessionBase.getDestroyDelay());
                        }
                    } catch (Throwable throwable) {
                        // Any Throwable is reported here instead of escaping to the thread that
                        // runs this task.
                        ErrorReporter.report(throwable);
                    }
                    return;
                }
            case 9:
                {
                    OmidAdSessionBase omidAdSessionBase = (OmidAdSessionBase) this.first;
                    try {
                        AdSession adSession = omidAdSessionBase.adSession;
                        // The error is sent and logged only when a session exists. Type 10 does
                        // the same for AdSessionWrapper through its static logEvent.
                        if (adSession != null) {
                            adSession.error((ErrorType) this.second, (String) this.third);
                            omidAdSessionBase.logEvent("error");
                        }
                    } catch (Throwable throwable) {
                        ErrorReporter.report(throwable);
                    }
                    return;
                }
            case 10:
                {
                    AdSessionWrapper adSessionWrapper = (AdSessionWrapper) this.first;
                    try {
                        AdSession adSession = adSessionWrapper.adSession;
                        if (adSession != null) {
                            adSession.error((ErrorType) this.second, (String) this.third);
                            AdSessionWrapper.logEvent("error");
                        }
                    } catch (Throwable throwable) {
                        ErrorReporter.report(throwable);
                    }
                    return;
                }
            case 11:
                try {
                    // The future's Boolean is passed on as is, so a false result tells the
                    // processor not to reschedule the work named by third.
                    needsReschedule = (Boolean) ((SettableResultFuture) this.first).get();
                } catch (InterruptedException | ExecutionException exception) {}
                ((WorkProcessor) this.second).onExecuted((String) this.third, needsReschedule);
                return;
            case 12:
                {
                    ReportSendQueue queue = (ReportSendQueue) this.first;
                    ReportWithSessionId report = (ReportWithSessionId) this.second;
                    queue.sendReport(report, (TaskCompletionSource) this.third);
                    // The dropped count is reset once a report has been handed on.
                    queue.onDemandCounter.droppedCount.set(0);
                    // back off exponentially before the next report, at most one hour
                    double delayPerReport = 60000.0 / queue.ratePerMinute;
                    double delay = Math.min(3.6E06, Math.pow(queue.base, queue.attemptCount()) * delayPerReport);
                    String.format(Locale.US, "%.2f", Double.valueOf(delay / 1000.0));
                    long sleepMillis = (long) delay;
                    try {
                        // Sleeping on the running thread spaces out the next report; an interrupt
                        // ends the wait early.
                        Thread.sleep(sleepMillis);
                    } catch (InterruptedException interruptedException) {}
                    return;
                }
            case 13:
                {
                    try {
                        // A failing call leaves callResult null, and the listener still receives
                        // that null through the handler.
                        callResult = ((java.util.concurrent.Callable) this.second).call();
                    } catch (Exception exception) {}
                    CallResultListener resultListener = (CallResultListener) this.third;
                    ((Handler) this.first).post(new ResultDelivery(0, resultListener, callResult));
                    return;
                }
            // Types 14 to 17 attach a callback wrapping this runnable to the future in second,
            // with CallingThreadExecutor.INSTANCE as executor. Nothing else happens here until
            // that future completes.
            case 14:
                ((SettableResultFuture) this.second).addListener(new RunnableCallback(this, 2), CallingThreadExecutor.INSTANCE);
                return;
            case 15:
                ((ListenableTask) this.second).addListener(new ForwardingCallback(this, 28), CallingThreadExecutor.INSTANCE);
                return;
            case 16:
                ((SettableResultFuture) this.second).addListener(new RunnableCallback(this, 3), CallingThreadExecutor.INSTANCE);
                return;
            case 17:
                ((ListenableTask) this.second).addListener(new RunnableCallback(this, 3), CallingThreadExecutor.INSTANCE);
                return;
            case 18:
                {
                    SendChipsActivity sendChipsActivity = (SendChipsActivity) this.first;
                    String key = (String) this.second;
                    Object value = this.third;
                    // Same as type 6, for the chip count on the send chips screen.
                    if ("totalchips".equals(key)) {
                        sendChipsActivity.updateChips((Long) value);
                    }
                    return;
                }
            case 19:
                {
                    ShellActivity shellActivity = (ShellActivity) this.first;
                    String key = (String) this.second;
                    Object value = this.third;
                    // Each key refreshes its own part of the shell screen. nick is skipped when
                    // nickView is null and shown through String.valueOf, so a null value appears
                    // as "null".
                    if ("nick".equals(key)) {
                        TextView nickView = shellActivity.nickView;
                        if (nickView != null) {
                            nickView.setText(String.valueOf(value));
                        }
                    } else if ("totalchips".equals(key)) {
                        shellActivity.setCashChips((Long) value);
                    } else if ("careerInfo".equals(key)) {
                        shellActivity.updateCareerProgress();
                    } else if ("leagueInfo".equals(key)) {
                        shellActivity.updateLeagueInfo();
                    } else if ("premiumAccountInfo".equals(key)) {
                        shellActivity.avatarView.setIsPremium(shellActivity.application.getAppSettings().premiumActive);
                    }
                    return;
                }
            case 20:
                {
                    WorkProcessor processor = ((WorkManagerImpl) this.second).processor;
                    String string = (String) this.third;
                    // Starts the work identified by third on the WorkManager's processor, passing
                    // first along with it.
                    processor.startWork((InsetsCallback) this.first, string);
                    return;
                }
            case 21:
                {
                    WorkSpecEntry workSpec = ((WorkDatabase) this.second).getWorkSpec((String) this.third);
                    // Only specs with constraints are tracked. Under the tracker's lock the spec
                    // is stored by id and added to trackedSpecs, and then the whole set is handed
                    // to constraintsTracker, so it watches every tracked spec and not only the new
                    // one.
                    if (workSpec != null && workSpec.hasConstraints()) {
                        Object lock;
                        lock = ((ConstrainedWorkTracker) this.first).lock;
                        synchronized (lock) {
                            ((ConstrainedWorkTracker) this.first).specsById.put((String) this.third, workSpec);
                            ((ConstrainedWorkTracker) this.first).trackedSpecs.add(workSpec);
                            ConstrainedWorkTracker tracker = (ConstrainedWorkTracker) this.first;
                            tracker.constraintsTracker.replace(tracker.trackedSpecs);
                        }
                    }
                    return;
                }
            case 22:
                {
                    UserProfileInfoFragment userProfileInfoFragment = (UserProfileInfoFragment) this.first;
                    // Only the user's own profile reacts, and only while the service is set.
                    if (userProfileInfoFragment.service != null) {
                        String key = (String) this.second;
                        Object value = this.third;
                        if ("totalchips".equals(key) && userProfileInfoFragment.isOwnProfile()) {
                            userProfileInfoFragment.updateChips((Long) value);
                        } else if ("premiumAccountInfo".equals(key) && userProfileInfoFragment.isOwnProfile()) {
                            userProfileInfoFragment.updatePremiumState();
                            boolean premium = userProfileInfoFragment.getBaseApplication().getAppSettings().premiumActive;
                            userProfileInfoFragment.avatarView.setIsPremium(premium);
                        }
                    }
                    return;
                }
            case 23:
                {
                    VastPresenter presenter = (VastPresenter) this.third;
                    IabError error = (IabError) this.second;
                    VastRequest request = (VastRequest) this.first;
                    VastAdListener adListener = request.adListener;
                    // The load listener is told first, then the presenter, when there is one.
                    if (adListener != null) {
                        ((AdSessionWrapper) adListener).onLoadFailed(error);
                    }
                    if (presenter != null) {
                        // A partial load that has started displaying but never completed reaches
                        // the presenter as a new error with code 6, whose message names the mode
                        // and the original error. Every other failure passes the original error
                        // through.
                        if (request.loadMode == LoadMode.PartialLoad && request.displayStarted.get() && !request.loadCompleted.get()) {
                            String message = request.loadMode + " load failed after display - " + error;
                            presenter.onVastError(request, new IabError(6, message, 0));
                        } else {
                            presenter.onVastError(request, error);
                        }
                    }
                    return;
                }
            case 24:
                {
                    SettableResultFuture future = (SettableResultFuture) this.third;
                    WorkerRunner runner = (WorkerRunner) this.first;
                    try {
                        ((ListenableTask) this.second).get();
                        LogManager logger = LogManager.get();
                        logger.debug();
                        // The worker's own future is kept in innerFuture and chained into the
                        // settable one, so the settable future completes when the worker's does.
                        future.setFuture(runner.innerFuture = runner.worker.startWork());
                    } catch (Throwable throwable) {
                        future.setException(throwable);
                    }
                    return;
                }
            case 25:
                {
                    String workDescription = (String) this.third;
                    WorkerRunner runner = (WorkerRunner) this.first;
                    try {
                        Exception failure;
                        try {
                            WorkResult result = (WorkResult) ((SettableResultFuture) this.second).get();
                            // A null result is logged as a failure, and runner.result stays unset.
                            if (result == null) {
                                LogManager.get().error(WorkerRunner.TAG, runner.workSpec.workerClassName + " returned a null result. Treating it as a failure.");
                                return;
                            }
                            LogManager logger = LogManager.get();
                            String.format("%s returned a %s result.", runner.workSpec.workerClassName, result);
                            logger.debug();
                            runner.result = result;
                            return;
                        } catch (CancellationException cancellationException) {
                            LogManager logger = LogManager.get();
                            logger.info(cancellationException);
                            return;
                        } catch (InterruptedException interruptedException) {
                            failure = interruptedException;
                        } catch (ExecutionException executionException) {
                            failure = executionException;
                        }
                        LogManager.get().error(WorkerRunner.TAG, workDescription + " failed because it threw an exception/error", failure);
                    } finally {
                        // onWorkFinished runs on every path, including the early returns above.
                        runner.onWorkFinished();
                    }
                    return;
                }
            default:
                ((android.content.ServiceConnection) this.first).onServiceConnected((ComponentName) this.second, (IBinder) this.third);
                return;
        }
    }
}
