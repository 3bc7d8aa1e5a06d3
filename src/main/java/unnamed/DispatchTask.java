/*
 * Runs one of thirty deferred actions in run(), chosen by taskId, against a target whose runtime
 * type must match that branch. Any taskId outside 0 to 28 falls to the default branch. Most
 * branches do one UI or state update and return. Case 12 reposts itself every 16 ms until a
 * visibility threshold is reached, and case 28 posts a new DispatchTask with id 27 that reaches
 * the notifier through the outer task. Case 15 uses queryInvalidatedTableIds under a read lock and
 * then notifies observers, and case 18 delegates to dispatchPendingData.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.drawable.BitmapDrawable;
import android.os.Messenger;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.ListPopupWindow;

import com.renlano.client.android.app.activities.DurakCashierActivity;
import com.renlano.client.android.app.activities.DurakGameFragment;
import com.renlano.client.android.app.activities.HighLowMiniGameFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.fragments.HomeAdsFragment;

import io.bidmachine.TrackEventType;
import io.bidmachine.iab.mraid.MraidView;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Runnable that performs one of several deferred actions on its target, selected by taskId.
 */
public final class DispatchTask implements Runnable {
    /**
     * Fixed at construction and read only by run(). An id outside 0 to 28 reaches the default
     * branch, which casts the target to ViewGroup.
     */
    public final int taskId;
    /**
     * Its class must match taskId's branch, or run() throws ClassCastException. For id 14 it is a
     * WeakReference and for id 27 another DispatchTask.
     */
    public final Object target;

    public DispatchTask(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * Holds the ad load task weakly, so a queued task does not keep it reachable; if it is
     * collected first, case 14 does nothing.
     */
    public DispatchTask(AdLoadTask adLoadTask) {
        this.taskId = 14;
        this.target = new WeakReference<>(adLoadTask);
    }

    /**
     * Each branch returns after one action; only case 12 schedules itself again.
     */
    @Override public final void run() {
        switch (this.taskId) {
            case 0:
                ((DurakCashierActivity) this.target).updateBuyJmFragments();
                return;
            case 1:
                ((DurakGameFragment) ((DismissHandler) this.target).target).pickSmileButton.setEnabled(true);
                return;
            case 2: {
                ShowDelayListener showDelayListener = (ShowDelayListener) this.target;
                // The results dialog closes by itself once the delay is over.
                android.app.Dialog popup = showDelayListener.fragment.getDialog();
                // getDialog() may return null, and the showing check makes a run after the user
                // closed the dialog a no-op.
                if (popup != null && popup.isShowing()) {
                    popup.dismiss();
                }
                return;
            }
            case 3:
                ((View) this.target).setVisibility(View.VISIBLE);
                return;
            case 4: {
                // Fade out: cancel a running show animation, then animate from the current value to zero.
                FastScrollerItemDecoration scroller = (FastScrollerItemDecoration) this.target;
                ValueAnimator valueAnimator2 = scroller.showHideAnimator;
                // State 1 cancels the running animator before fading; state 2 fades without
                // cancelling; every other state, including 3 (already fading out), returns
                // unchanged.
                int i = scroller.animationState;
                if (i != 1) {
                    if (i != 2) {
                        return;
                    }
                } else {
                    valueAnimator2.cancel();
                }
                // Set before start so that a second run during the fade returns early. Example: an
                // animated value of 0.6 animates from 0.6 to 0 over 500 ms.
                scroller.animationState = 3;
                // The cast to Float requires the animator to have been configured with float
                // values.
                valueAnimator2.setFloatValues((Float) valueAnimator2.getAnimatedValue(), 0.0f);
                valueAnimator2.setDuration(500);
                valueAnimator2.start();
                return;
            }
            case 5:
                ((androidx.fragment.app.f) this.target).d();
                return;
            case 6:
                ((androidx.fragment.app.r) this.target).x(true);
                return;
            case 7:
                ((PlayingFriendsBonusFragment) this.target).requestBonusInfo();
                return;
            case 8: {
                GameFragment gameFragment = (GameFragment) this.target;
                // Attaches the controller before scrolling, so the scroll acts on the list with
                // the controller attached.
                gameFragment.chatController.attachList(gameFragment.chatList);
                ViewUtilities.scrollToBottom(gameFragment.chatList);
                return;
            }
            case 9: {
                HighLowMiniGameFragment highLowMiniGameFragment = (HighLowMiniGameFragment) this.target;
                // Example: opponent rolls of 3 and 4 show 7, while a sum of zero or less passes
                // null and the label is cleared.
                int points = HighLowMiniGameFragment.sumOf(highLowMiniGameFragment.state.opponentRolls);
                ViewUtilities.setObjectText(highLowMiniGameFragment.opponentPoints, points > 0 ? Integer.valueOf(points) : null);
                return;
            }
            case 10: {
                HomeAdsFragment homeAdsFragment = (HomeAdsFragment) this.target;
                // Scheduled before the count check, so rotation keeps being scheduled even with a
                // single page.
                homeAdsFragment.scheduleNextBanner();
                int count = homeAdsFragment.viewPager.getAdapter().getCount();
                if (count > 1) {
                    // Example: with 3 pages and page 2 showing, (2 + 1) % 3 = 0 wraps back to the
                    // first page.
                    int next = (homeAdsFragment.viewPager.getCurrentItem() + 1) % count;
                    homeAdsFragment.viewPager.setCurrentItem(next, true);
                }
                return;
            }
            case 11: {
                ViewHolder viewHolder = (ViewHolder) this.target;
                // Cleared before the null checks, so the holder reads as hidden even when there is
                // no view to fade.
                viewHolder.visible = false;
                View view = viewHolder.view;
                if (view != null && viewHolder.container != null) {
                    view.animate().alpha(0.0f).setDuration(400L).setListener(viewHolder.hideListener).withLayer();
                }
                return;
            }
            case 12: {
                // Advances the visible-time counter every 16 ms while the view is shown.
                MraidVisibilityTracker mraidVisibilityTracker = (MraidVisibilityTracker) this.target;
                FragmentHolder fragmentHolder = mraidVisibilityTracker.listener;
                long elapsedMs = mraidVisibilityTracker.elapsed;
                View trackedView = mraidVisibilityTracker.view;
                if (trackedView.isShown()) {
                    // Time advances only while the view is shown, capped at threshold. Example:
                    // threshold 5000 and elapsed 4990 gives min(5000, 5006) = 5000, progress 100,
                    // and 5 of 5 seconds.
                    elapsedMs = Math.min(mraidVisibilityTracker.threshold, elapsedMs + 16L);
                    mraidVisibilityTracker.elapsed = elapsedMs;
                    long thresholdMs = mraidVisibilityTracker.threshold;
                    float progress = elapsedMs * 100.0f / thresholdMs;
                    int totalSeconds = (int) (thresholdMs / 1000L);
                    int elapsedSeconds = (int) (elapsedMs / 1000L);
                    ProgressIndicator progressIndicator = ((MraidView) fragmentHolder.owner).G;
                    if (progressIndicator != null) {
                        progressIndicator.updateProgress(progress, elapsedSeconds, totalSeconds);
                    }
                }
                // A hidden view keeps the same elapsed value and keeps reposting, so the countdown
                // pauses rather than resets.
                if (elapsedMs >= mraidVisibilityTracker.threshold) {
                    MraidView mraidView = (MraidView) fragmentHolder.owner;
                    // Only a ViewHolder in G receives the countdown-finished call; other types are
                    // skipped.
                    ViewHolder closeControl = mraidView.G instanceof ViewHolder ? (ViewHolder) mraidView.G : null;
                    if (closeControl != null) {
                        closeControl.onCountdownFinished();
                    }
                    if (!mraidView.j.i.get() && mraidView.w && mraidView.t > 0.0f) {
                        mraidView.k();
                    }
                } else {
                    // Posting this same task through the view's queue repeats the check roughly
                    // once per 16 ms frame.
                    trackedView.postDelayed(this, 16L);
                }
                return;
            }
            case 13: {
                ImageSetTask imageSetTask = (ImageSetTask) this.target;
                ImageLoadRequest request = (ImageLoadRequest) imageSetTask.request;
                // The ImageView is held weakly; if it was collected or the drawable is null, a
                // warning is logged instead.
                ImageView imageView = (ImageView) ((WeakReference) imageSetTask.imageViewRef).get();
                if (imageView != null) {
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) imageSetTask.drawable;
                    if (bitmapDrawable != null) {
                        // getClass() on request throws NullPointerException when request is null,
                        // before the view is touched.
                        request.getClass();
                        imageView.setImageDrawable(bitmapDrawable);
                        return;
                    }
                }
                request.getClass();
                Logger.warn("Target ImageView or Bitmap is invalid");
                return;
            }
            case 14: {
                AdLoadTask adLoadTask = (AdLoadTask) ((WeakReference) this.target).get();
                if (adLoadTask != null) {
                    // The InitLoading event is recorded before load() starts.
                    adLoadTask.eventTracker.eventStart(TrackEventType.InitLoading, null);
                    adLoadTask.load();
                }
                return;
            }
            case 15: {
                // The read lock is held across all checks and queries, and the finally block
                // releases it even on the early returns.
                Lock lock = ((TableInvalidationTracker) this.target).database.closeLock.readLock();
                Set set = null;
                try {
                    lock.lock();
                    if (!((TableInvalidationTracker) this.target).isReady()) {
                        return;
                    }
                    // compareAndSet consumes the pending flag, so only one run per request gets
                    // past here; concurrent runs see false and return.
                    if (!((TableInvalidationTracker) this.target).pendingRefresh.compareAndSet(true, false)) {
                        return;
                    }
                    // Nothing is read while the writable database is inside a transaction; because
                    // the flag was already cleared, this request is dropped.
                    if (((SQLiteDatabase) ((TableInvalidationTracker) this.target).database.openHelper.getWritableDatabase().database).inTransaction()) {
                        return;
                    }
                    TrackedDatabase database = ((TableInvalidationTracker) this.target).database;
                    // With write-ahead logging, the query and cleanup share one transaction,
                    // committed only because setTransactionSuccessful precedes endTransaction.
                    if (database.writeAheadLogging) {
                        DatabaseWrapper writableDatabase = database.openHelper.getWritableDatabase();
                        writableDatabase.beginTransaction();
                        try {
                            set = queryInvalidatedTableIds();
                            writableDatabase.setTransactionSuccessful();
                        } finally {
                            writableDatabase.endTransaction();
                        }
                    } else {
                        set = queryInvalidatedTableIds();
                    }
                } catch (IllegalStateException | SQLiteException e) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                } finally {
                    lock.unlock();
                }
                // Observers are called after the database lock is released, each with the same
                // set, while holding the observers monitor.
                if (set != null && !set.isEmpty()) {
                    synchronized (((TableInvalidationTracker) this.target).observers) {
                        Iterator iterator = ((TableInvalidationTracker) this.target).observers.iterator();
                        while (iterator.hasNext()) {
                            ((TrackerObserver) ((Map.Entry) iterator.next()).getValue()).onTablesInvalidated(set);
                        }
                    }
                }
                return;
            }
            case 16: {
                RenderThread renderController = (RenderThread) this.target;
                // A null renderer fails fast before any event is requested.
                if (renderController.renderer == null) {
                    throw new IllegalArgumentException("Renderer is null!");
                }
                renderController.requestEvent(1, false);
                return;
            }
            case 17: {
                ListPopupWindow listPopupWindow = (ListPopupWindow) this.target;
                View anchorView = listPopupWindow.getAnchorView();
                // A popup is shown only while its anchor is attached to a window; otherwise this
                // run skips it.
                if (anchorView != null && anchorView.getWindowToken() != null) {
                    listPopupWindow.show();
                }
                return;
            }
            case 18:
                dispatchPendingData();
                return;
            case 19:
                ((LoaderReleaseListener) this.target).onLoaderReleased();
                return;
            case 20:
                ((LoaderReleaseListener2) this.target).onLoaderReleased();
                return;
            case 21: {
                ServiceAlertDialog dialog = ((AlertBuilder) this.target).create();
                // The dismiss listener wraps this task with id 2.
                dialog.setOnDismissListener(new DismissListener(this, 2));
                dialog.show();
                return;
            }
            case 22: {
                ConnectionDeathRecipient unregisterTask = (ConnectionDeathRecipient) this.target;
                // Removes the binder of the callback's Messenger from the service's c collection.
                unregisterTask.service.c.remove(((Messenger) unregisterTask.callback.messenger).getBinder());
                return;
            }
            case 23:
                ((MegaBonusClickListener) this.target).activity.setSpinInProgress(false);
                return;
            case 24: {
                TaggedViewBinding binding = (TaggedViewBinding) this.target;
                binding.view.setTag(R.id.tag_value, binding);
                Runnable callback = binding.onTagged;
                if (callback != null) {
                    callback.run();
                }
                return;
            }
            case 25: {
                MiniGamesState state = ((MiniGamesService) this.target).state;
                RequestBus requestBus = state.requestBus;
                ReentrantLock lock = state.lock;
                // The lock is held for the whole block, including the blocking request, so
                // concurrent runs wait and then see loaded.
                lock.lock();
                try {
                    // Once loaded, listeners are notified again rather than re-requesting the
                    // list.
                    if (state.loaded) {
                        state.notifyListeners();
                    } else {
                        try {
                            CachedMessage settings = new CachedMessage(16);
                            MiniGameServiceMessage request = new MiniGameServiceMessage();
                            request.hasSettings = true;
                            request.settings = settings;
                            ListMessage response = (ListMessage) requestBus.request(request, ListMessage.class);
                            // Example: items [3, 7] with only game 3 known marks entry 3 available
                            // and posts CountDownCallback(3, 4, state); 7 is ignored.
                            if (response != null && MiniGamesService.isSuccess(response.first)) {
                                for (Integer num : (List<Integer>) response.items) {
                                    int intValue = num;
                                    MiniGameEntry entry = (MiniGameEntry) state.games.get(intValue);
                                    if (entry != null) {
                                        entry.available = true;
                                        requestBus.post(new CountDownCallback(intValue, 4, state));
                                    }
                                }
                            }
                            // Set even when the response is null or unsuccessful, so only a thrown
                            // exception leaves loaded false for the next run to retry.
                            state.loaded = true;
                        } catch (Exception e) {
                            Log.w("zs4", "Can't request the list of available mini-games");
                        }
                    }
                } finally {
                    lock.unlock();
                }
                return;
            }
            case 26:
                ((SendChipsNotifier) this.target).refreshChips();
                return;
            case 27:
                ((SendChipsNotifier) ((DispatchTask) this.target).target).refreshChips();
                return;
            case 28:
                ((SendChipsNotifier) this.target).proxy.post(new DispatchTask(this, 27));
                return;
            default:
                ((ViewGroup) this.target).setNestedScrollingEnabled(true);
                return;
        }
    }

    /**
     * Reads f and resets it to k under the monitor of a, so no write can fall between the read and
     * the reset; i is called after the monitor is released.
     */
    private void dispatchPendingData() {
        Object newValue;
        synchronized (((androidx.lifecycle.b) this.target).a) {
            newValue = ((androidx.lifecycle.b) this.target).f;
            ((androidx.lifecycle.b) this.target).f = androidx.lifecycle.b.k;
        }
        ((androidx.lifecycle.b) this.target).i(newValue);
    }

    /**
     * Collects the first-column integer of every row flagged invalidated and runs cleanupStatement
     * only when at least one is found. An empty result leaves the log untouched and makes run()
     * skip notification. Called from case 15 while the close read lock is held.
     */
    public HashSet queryInvalidatedTableIds() {
        HashSet hashSet = new HashSet();
        Cursor cursor = ((TableInvalidationTracker) this.target).database.query(new SqlQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"));
        try {
            while (cursor.moveToNext()) {
                hashSet.add(Integer.valueOf(cursor.getInt(0)));
            }
        } finally {
            // Closed in finally, so a failure while reading rows does not leak the cursor.
            cursor.close();
        }
        if (!hashSet.isEmpty()) {
            ((TableInvalidationTracker) this.target).cleanupStatement.execute();
        }
        return hashSet;
    }
}
