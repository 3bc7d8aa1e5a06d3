/*
 * Routes messages posted to a handler onto the target object held by the base class. The type
 * fixed at construction picks the target's class and how the message is handled. Most branches
 * check message.what and ignore codes they do not know, but the countdown, config and default
 * branches act on every message. The countdown and situation branches post follow-up messages to
 * keep their cycles going, and the task-queue branch drains and advances a serial queue.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.badlogic.gdx.backends.android.LibGdxTextureViewApplication;
import com.calsatix.client.android.app.durak.R;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.utils.StableSizeLayout;
import com.renlano.client.android.utils.taskloader.AbstractTaskProgressDialogFragment;
import com.renlano.client.android.views.TimerView;

import it.sephiroth.android.library.widget.HListView;

import java.util.Collections;
import java.util.List;

// Dispatches handler messages to the target object according to the handler type.
public final class TypedMessageHandler extends WeakTargetHandler {

    public final int type;

    public TypedMessageHandler(Object theObject, int flavor) {
        super(theObject);
        this.type = flavor;
    }

    /**
     * Keeps a countdown ticking: it fires onTick once the deadline has passed, and otherwise
     * records the time left and reposts itself so the next tick lands on an interval boundary or
     * at the deadline, whichever comes first. The state's monitor is held while reading and
     * rescheduling.
     */
    private final void handleTimerTick(Object target, Message msg) {
        CountdownState timerState = (CountdownState) target;
        synchronized (timerState) {
            long remaining = timerState.deadline - SystemClock.elapsedRealtime();
            if (remaining <= 0) {
                timerState.onTick();
            } else {
                long nextTick;
                // Less than one interval is left, so the next message is timed for the deadline
                // itself, where remaining is zero or below and onTick fires.
                if (remaining < timerState.interval) {
                    sendMessageDelayed(obtainMessage(1), remaining);
                    timerState.setRemaining(remaining);
                } else {
                    long now = SystemClock.elapsedRealtime();
                    timerState.setRemaining(remaining);
                    // The delay is one interval minus the time setRemaining took; for example, an
                    // interval of 1000 ms and 30 ms spent gives 970 ms.
                    remaining = (now + timerState.interval) - SystemClock.elapsedRealtime();
                    while (true) {
                        // If setRemaining took longer than an interval, whole intervals are added
                        // until the delay is non-negative (for example, -200 with interval 1000
                        // becomes 800), so missed ticks are skipped; interval must be positive or
                        // this loop never ends.
                        if (remaining < 0) {
                            remaining += timerState.interval;
                        } else {
                            nextTick = remaining;
                            break;
                        }
                    }
                    sendMessageDelayed(obtainMessage(1), nextTick);
                }
            }
        }
    }

    /**
     * Handles overlay messages: 0 and 1 clear the last-word and message displays, and 2 queues
     * work for the texture-view application and hides the spine view; other codes are ignored.
     */
    private final void handleOverlayMessage(Object target, Message msg) {
        PlaceView place = (PlaceView) target;

        int what = msg.what;
        if (what == 0) {
            place.showLastWord(null);
            return;
        }
        if (what == 1) {
            place.showMessage(null);
            return;
        }
        if (what != 2) {
            return;
        }

        // Drops any further queued 2 messages so the hide runs once even if several were posted.
        place.handler.removeMessages(2);
        GdxHost textureHolder = place.textureHolder;
        // Throws NullPointerException here if textureHolder is null, before anything is queued.
        textureHolder.getClass();
        MultiTaskRunnable r = new MultiTaskRunnable(textureHolder, null, false, 12);
        LibGdxTextureViewApplication app = textureHolder.application;
        synchronized (app.f) {
            app.f.b(r);
        }
        place.spineView.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void handleTargetMessage(Object target, Message message) {
        // The type given at construction decides which class target is cast to; a mismatch
        // throws ClassCastException.
        switch (type) {
            case 0: {
                AbstractTaskProgressDialogFragment fragment = (AbstractTaskProgressDialogFragment) target;

                int i = message.what;

                // Only code 2 updates the dialog text, and only when the bundle has a non-null
                // "message" entry; any other message leaves the view as it is.
                if (i == 2) {
                    BaseBundle m = message.getData();
                    String messageString = m.containsKey("message") ? m.getString("message") : null;
                    if (messageString != null) {
                        ViewUtilities.setTextOrHide(fragment.messageView, messageString);
                    }
                }

                return;
            }

            case 1: {
                ChatListFragment holder = (ChatListFragment) target;

                ContactListAdapter adapter = holder.adapter;
                if (message.what != 0) {
                    return;
                }

                adapter.notifyDataSetChanged();
                // The selected chat is found by setting its jid on a reused lookup item and asking
                // the adapter for that item's index; -1 (no selection, or not found) skips
                // scrolling.
                ChatController item = holder.selectedChat;
                int position = -1;
                if (item != null) {
                    holder.lookupItem.setJid(item.jid);
                    position = adapter.indexOfItem(holder.lookupItem);
                }

                if (position != -1) {
                    HListView listView = holder.horizontalListView;
                    // While a layout is pending, item positions are not final yet, so the scroll
                    // is deferred to the next global layout; otherwise it scrolls at once.
                    if (listView.isLayoutRequested()) {
                        listView.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollAfterLayoutListener(listView, position, 0));
                    } else {
                        if (listView.l0 == null) {
                            listView.l0 = new HListPositionScroller(listView);
                        }
                        listView.l0.scrollTo(position);
                    }
                }

                return;
            }

            case 2: {
                NotificationController controller = (NotificationController) target;

                if (message.what != 0) {
                    return;
                }

                // Code 0 carries the notification kind to cancel in obj; any other obj type throws
                // ClassCastException.
                NotificationKind channel = (NotificationKind) message.obj;
                controller.cancelNotification(channel);

                return;
            }

            case 3: {
                BaseApplication baseApplication = (BaseApplication) target;

                if (message.what != 1) {
                    return;
                }

                baseApplication.updateState(false);
                return;
            }

            case 4:
                handleTimerTick(target, message);
                return;

            case 5: {
                SituationMessageController situationMessageController = (SituationMessageController) target;

                int i = message.what;

                // Code 1 ends a display cycle: if the situation is unchanged the controller is
                // only marked animating; otherwise its animations are reset and the messages are
                // reapplied for the new situation.
                if (i == 1) {
                    if (situationMessageController.lastShownSituation == situationMessageController.situation) {
                        situationMessageController.animating = true;
                    } else {
                        situationMessageController.resetAnimations();
                        situationMessageController.setMessages(situationMessageController.messages);
                    }
                } else if (i == 0) {
                    // Code 0 starts a display cycle, but only for the situation the messages were
                    // prepared for; if the situation has changed, the messages are reapplied
                    // instead.
                    if (situationMessageController.lastShownSituation == situationMessageController.situation) {
                        Handler handler = situationMessageController.handler;
                        List list = situationMessageController.messageViews;
                        if (list != null) {
                            situationMessageController.visible = true;
                            // Shuffling picks a random subset for the views, so messages must have
                            // at least as many entries as there are views.
                            Collections.shuffle(situationMessageController.messages);

                            for (int j = 0; j < situationMessageController.messageViews.size(); j++) {
                                String message0 = (String) situationMessageController.messages.get(j);
                                // Each message has the form "tag:text" and is split at the first
                                // colon only, so "7:See: here" gives tag "7" and text "See: here";
                                // a message without a colon throws ArrayIndexOutOfBoundsException
                                // at parts[1].
                                String[] parts = message0.split(":", 2);
                                TextView messageView = (TextView) situationMessageController.messageViews.get(j);
                                messageView.setTag(R.id.tag_value, parts[0]);
                                messageView.setText(parts[1]);
                                messageView.setOnClickListener(situationMessageController);
                                messageView.animate().alpha(1.0F);
                            }

                            // Schedules the code-1 end of cycle three seconds later, and only
                            // once, even if code 0 arrives again in the meantime.
                            if (!handler.hasMessages(1)) {
                                handler.sendEmptyMessageDelayed(1, 3000L);
                            }
                        }
                    } else {
                        situationMessageController.setMessages(situationMessageController.messages);
                    }
                }

                return;
            }

            case 6: {
                SerialTaskQueue taskQueue = (SerialTaskQueue) target;

                // A paused queue ignores both codes, and nothing here reposts them, so they are
                // dropped rather than deferred.
                if (taskQueue.paused) {
                    return;
                }

                int i = message.what;
                if (i == 1) {
                    // Code 1 calls runNext until it returns false, running everything that can run
                    // now.
                    if (taskQueue.runNext()) {
                        while (taskQueue.runNext()) {
                        }
                    }

                    return;
                }

                if (i != 2) {
                    return;
                }

                BaseTask m = (BaseTask) message.obj;
                // Finishing the current task clears it and, once its completion is no longer pending,
                // schedules one processing pass; a task that is not current is just removed from the
                // queue.
                if (taskQueue.current == m) {
                    m.complete();
                    taskQueue.current = null;
                    if (!m.pending) {
                        Handler handler = taskQueue.handler;
                        if (!handler.hasMessages(1)) {
                            handler.sendEmptyMessage(1);
                        }
                    }
                } else {
                    taskQueue.queue.remove(m);
                }

                return;
            }

            case 7: {
                ConfigReceiver receiver = (ConfigReceiver) target;

                // Any failure, including a ClassCastException from obj, is printed and swallowed
                // so it never reaches the looper; the code in what is not checked.
                try {
                    MiniGameServiceMessage config = (MiniGameServiceMessage) message.obj;
                    receiver.applyConfig(config);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return;
            }

            case 8:
                handleOverlayMessage(target, message);
                return;

            case 9: {
                StableSizeLayout stableSizeLayout = (StableSizeLayout) target;

                if (message.what != 0) {
                    return;
                }

                stableSizeLayout.updateSize();

                return;
            }

            // Any type outside 0 to 9 is treated as a TimerView, which ticks on every message
            // while its monitor is held.
            default: {
                TimerView timerView = (TimerView) target;

                synchronized (timerView) {
                    timerView.tick();
                }
            }
        }
    }
}
