/*
 * Holds the state for one of four unrelated roles, picked by kind when the holder is built, and
 * each method only makes sense for its own kind. For kind 0, start, stop, cancel and removeTimer
 * keep a map of Countdown runnables keyed by timer id. Every tick is posted on one main-looper
 * Handler, so timer state changes and listener calls happen on the main thread. Kind 1 sends
 * analytics bundles to one of two listeners, and kind 3 turns a gift claim result into one of two
 * dialogs. createDataSource works for any kind.
 */
package unnamed;

import android.app.FragmentManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.fragments.GiftInfoDialog;
import com.renlano.client.android.fragments.GiftTakenCongratulationsDialog;
import com.renlano.client.android.fragments.InviteFriendsMotivationDialogFragment;
import com.renlano.client.android.services.action.IGiftInfo;

import java.util.ArrayList;

/**
 * One class serving several roles chosen by kind:
 * 0 a set of countdown timers by id (a seat's move and party timers, the table's quorum timer)
 *   that reports to its listeners; the same holder also carries the format a sample read hands
 *   back (format, cleared by clear());
 * 1 the analytics receiver that Crashlytics registers: measurement events go to its breadcrumb or
 *   crash-origin listener;
 * 2 the link from a video frame queue back to its MediaPlaybackHolder (target, consumer) with the
 *   format of the frames last released;
 * 3 the result of taking a gift from the gift info dialog: congratulations, or the invite dialog
 *   when no gift came.
 * Any kind also makes plain local-file data sources (createDataSource).
 */
public final class FormatHolder implements ReadyConsumer, ClassResolver {
    /**
     * These are the values stored in kind. The no-argument constructor fixes 0, the
     * MediaPlaybackHolder constructor fixes 2 and the gift constructor fixes 3, while the int
     * constructor stores any value as given.
     */
    public static final int KIND_TIMERS = 0;
    public static final int KIND_ANALYTICS = 1;
    public static final int KIND_PLAYBACK = 2;
    public static final int KIND_GIFT = 3;

    /**
     * Decides which fields are filled and which methods apply. Only submit checks it, and it
     * throws for every kind but 3. The timer methods cast timers without a check, so they need the
     * map made by the no-argument constructor.
     */
    public final int kind;

    /** Kind 0: the running countdowns by timer id (a ListMap of Countdown). */
    public Object timers;
    /** Kind 0: who hears of the timers (DeckListener or BaseSeatView), an ArrayList. */
    public Object listeners;
    /** Kinds 0 and 2: the format of the last sample or frame, null when none. */
    public Object format;

    /** Kind 1: the listener of events that Crashlytics itself logged ("clx" origin). */
    public Object configListener;
    /** Kind 1: the listener that keeps every other event as a breadcrumb. */
    public Object creator;

    /** Kind 2: the playback holder that owns the frame queue. */
    public Object target;
    public Object consumer;

    /** Kind 3: the gift dialog, and where the result dialogs are shown. */
    public GiftInfoDialog giftDialog;
    /**
     * submit shows nothing while this is null or destroyed.
     */
    public FragmentManager fragmentManager;
    /** Kind 3: the application (a Context). */
    public Object context;

    /**
     * Created on first use by mainHandler and then reused, so removeCallbacks in a later call
     * finds the runnables that an earlier call posted.
     */
    private Handler handler;

    /** A timer set (kind 0), empty until start is called. */
    public FormatHolder() {
        this.kind = KIND_TIMERS;
        this.timers = new ListMap();
        this.listeners = new ArrayList();
    }

    /** A holder of the given kind with no owner; kind 1 is the analytics receiver. */
    public FormatHolder(int kind) {
        // Leaves every field null, timers and listeners included, so a holder built this way
        // cannot run the timer methods even with kind 0.
        this.kind = kind;
    }

    /** The frame queue's link back to its playback holder (kind 2). */
    public FormatHolder(MediaPlaybackHolder holder) {
        this.kind = KIND_PLAYBACK;
        this.target = holder;
        this.consumer = holder;
    }

    /** Takes the result of claiming the gift shown in dialog (kind 3). */
    public FormatHolder(GiftInfoDialog dialog, BaseApplication application, FragmentManager fragmentManager) {
        this.kind = KIND_GIFT;
        this.giftDialog = dialog;
        this.context = application;
        this.fragmentManager = fragmentManager;
    }

    // ---- kind 0: sample reads ----

    /** Forgets the format of the last read, before the next one fills it. */
    public void clear() {
        format = null;
    }

    // ---- kind 0: timers ----

    /**
     * Starts (or restarts) timer id at elapsedMs of durationMs, reporting progress every
     * intervalMs. A timer with nothing left (e.g. a zero duration) ends at once.
     */
    public void start(int id, int elapsedMs, int durationMs, long intervalMs) {
        ListMap running = (ListMap) timers;
        // Restarting an id first cancels the old countdown's pending tick. The stale check in
        // Countdown.run would also ignore that tick once the map entry is replaced.
        Countdown old = (Countdown) running.get(id);
        if (old != null) {
            mainHandler().removeCallbacks(old);
        }
        // The interval is raised to at least 1 ms, so a tick is never posted with zero delay.
        Countdown countdown = new Countdown(this, id, elapsedMs, durationMs, Math.max(1L, intervalMs));
        // Example: elapsedMs 4000 of durationMs 10000 puts startedAt 4000 ms in the past, so
        // remaining comes out near 6000.
        long remaining = countdown.remaining();
        // With nothing left, listeners only get hidden (what 2) with no shown event first, and any
        // old entry for the id is dropped.
        if (remaining <= 0) {
            running.remove(id);
            notifyTimer(2, id, 0, durationMs);
            return;
        }
        running.put(id, countdown);
        // Listeners first get shown with the remaining time. The first tick then fires after one
        // interval, or after what is left if that is shorter: with interval 1000 and 600 left, the
        // tick after about 600 ms finds nothing left and hides the timer.
        notifyTimer(0, id, remaining, durationMs);
        mainHandler().postDelayed(countdown, Math.min(countdown.interval, remaining));
    }

    /** Stops timer id and hides it; nothing happens when it is not running. */
    public void stop(int id) {
        removeTimer(id);
    }

    public void cancel(int id) {
        removeTimer(id);
    }

    /** Drops timer id from the set, so that a loop over the set ends, and hides it. */
    public void removeTimer(int id) {
        ListMap running = (ListMap) timers;
        Countdown countdown = (Countdown) running.get(id);
        // An unknown id returns before any notification, so hideTimer is only sent for timers that
        // were running.
        if (countdown == null) {
            return;
        }
        // Removing the map entry makes any tick already queued see itself as stale, and
        // removeCallbacks drops ticks that have not run yet.
        running.remove(id);
        mainHandler().removeCallbacks(countdown);
        notifyTimer(2, id, 0, countdown.duration);
    }

    private Handler mainHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    /** what: 0 shown, 1 progress, 2 hidden. A copy is walked so a listener may remove itself. */
    private void notifyTimer(int what, int id, long millisUntilFinished, long duration) {
        // Listeners of any other type are skipped.
        for (Object listener : new ArrayList<Object>((ArrayList) listeners)) {
            if (listener instanceof DeckListener) {
                DeckListener deck = (DeckListener) listener;
                if (what == 0) {
                    deck.showTimer(id, millisUntilFinished, duration);
                } else if (what == 1) {
                    deck.setTimerProgress(id, millisUntilFinished, duration);
                } else {
                    deck.hideTimer(id);
                }
            } else if (listener instanceof BaseSeatView) {
                BaseSeatView seat = (BaseSeatView) listener;
                if (what == 0) {
                    seat.showTimer(id, millisUntilFinished, duration);
                } else if (what == 1) {
                    seat.setTimerProgress(id, millisUntilFinished, duration);
                } else {
                    seat.hideTimer(id);
                }
            }
        }
    }

    /** One running timer of the set; each run is a tick on the main thread. */
    static final class Countdown implements Runnable {
        final FormatHolder owner;
        final int id;
        final long duration;
        final long interval;
        /** The elapsed-realtime moment at which the timer would have been at 0 ms. */
        final long startedAt;

        Countdown(FormatHolder owner, int id, long elapsedMs, long durationMs, long interval) {
            this.owner = owner;
            this.id = id;
            this.duration = durationMs;
            this.interval = interval;
            // Backdating by elapsedMs lets a timer resume partway through. elapsedRealtime keeps
            // counting in deep sleep and is not moved by wall-clock changes.
            this.startedAt = SystemClock.elapsedRealtime() - elapsedMs;
        }

        long remaining() {
            // Goes negative once the duration has passed, and callers treat any value at or below
            // 0 as finished.
            return duration - (SystemClock.elapsedRealtime() - startedAt);
        }

        @Override
        public void run() {
            ListMap running = (ListMap) owner.timers;
            // A tick of a timer that was removed or restarted meanwhile is stale.
            if (running.get(id) != this) {
                return;
            }
            long remaining = remaining();
            // The last tick reports hidden instead of a progress of 0.
            if (remaining <= 0) {
                running.remove(id);
                owner.notifyTimer(2, id, 0, duration);
                return;
            }
            owner.notifyTimer(1, id, remaining, duration);
            // Reposts itself with the delay cut to what is left, so the final tick lands near the
            // end and not up to a whole interval late.
            owner.mainHandler().postDelayed(this, Math.min(interval, remaining));
        }
    }

    // ---- kind 1: analytics ----

    /**
     * A measurement event (id 3) packed as "name", "params" and "timestampInMillis". Events
     * whose params name Crashlytics as their origin ("_o" is "clx") go to configListener, all
     * others to creator as breadcrumbs. Events that come before the listeners are set are dropped.
     */
    public void dispatch(int id, Bundle extras) {
        Log.d("FirebaseCrashlytics", "Analytics listener received message. ID: " + id + ", Extras: " + extras);
        if (extras == null) {
            return;
        }
        Bundle params = extras.getBundle("params");
        if (params == null) {
            return;
        }
        String name = extras.getString("name");
        // Only the origin param chooses the listener, and id appears only in the log line.
        Object receiver = "clx".equals(params.getString("_o")) ? configListener : creator;
        // A null listener, or one that is not an AnalyticsEventSink, gets nothing; this is how
        // events that arrive before setup are dropped.
        if (receiver instanceof AnalyticsEventSink) {
            ((AnalyticsEventSink) receiver).logAnalyticsBreadcrumb(params, name);
        }
    }

    /** The event-name listener's way in (its id 2 carries only "events", no params). */
    public void sendMessage(int id, Bundle extras) {
        dispatch(id, extras);
    }

    // ---- any kind: data sources ----

    /** A new source over a local file each time; sources are not shared. */
    @Override
    public DataSource createDataSource() {
        return new StreamByteSource(false);
    }

    // ---- kind 3: gift result ----

    /** The progress dialog may close as soon as the result is in. */
    @Override
    public boolean isReady() {
        return true;
    }

    /**
     * result is the taken gift (IGiftInfo), null when none was given: then the invite dialog
     * tells how to earn more. Nothing is shown once the screen's fragments are gone.
     */
    @Override
    public void submit(Object result) {
        // Only gift holders accept results, and any other kind throws before the fragment manager
        // is touched.
        if (kind != KIND_GIFT) {
            throw new IllegalStateException("FormatHolder of kind " + kind + " takes no result");
        }
        FragmentManager manager = fragmentManager;
        // A dialog cannot be shown through a destroyed manager, so the result is dropped.
        if (manager == null || manager.isDestroyed()) {
            return;
        }
        // The cast requires result to be an IGiftInfo or null; any other type throws
        // ClassCastException.
        IGiftInfo takenGift = (IGiftInfo) result;
        if (takenGift != null) {
            GiftTakenCongratulationsDialog dialog = new GiftTakenCongratulationsDialog();
            Bundle arguments = new Bundle();
            // Passing the gift through arguments keeps it when the framework re-creates the
            // dialog.
            arguments.putParcelable("takenGiftInfo", takenGift);
            dialog.setArguments(arguments);
            dialog.show(manager, "gift_taken_congratulations_dialog");
        } else {
            new InviteFriendsMotivationDialogFragment().show(manager, "invite_friends_motivation_dialog");
        }
    }
}
