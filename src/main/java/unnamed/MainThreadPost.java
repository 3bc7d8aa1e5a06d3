/*
 * Packs a deferred call into a Runnable: the caller builds it with a kind code, a target, an
 * argument and an optional flag, then hands it to a handler or executor. When it runs, run()
 * switches on the kind, casts target and argument to the types that kind expects and makes the
 * call. Kinds 0, 6 and 5 hand their longer work to the static chat and gift helpers below.
 * Instances share nothing, and any locking is done on the target's own objects, such as the ads
 * service's listener list or the session's future list.
 */
package unnamed;

import android.view.View;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.fragments.DurakGameResultsDialogFragment;
import com.renlano.client.android.app.fragments.DurakTournamentResultsDialogFragment;
import com.renlano.client.android.services.action.ActionService;
import com.renlano.client.android.services.action.IGiftInfo;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.statistics.IAwardInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One Runnable shape for many calls that must happen later or on another thread (mostly the main
 * thread); kind picks the call and fixes how target and argument are cast, so they must match the
 * kind used at construction.
 */
public final class MainThreadPost implements Runnable {

    /**
     * target and argument hold whatever the chosen kind casts them to; a mismatch is not caught at
     * construction and only shows up as a ClassCastException when run() executes.
     */
    public final Object target;
    public final Object argument;
    /**
     * flag is read only by kind 0, where it decides whether the opened chat is also selected.
     */
    public final boolean flag;
    public final int kind;

    public MainThreadPost(Object target, Object argument, boolean flag, int kind) {
        this.target = target;
        this.argument = argument;
        this.flag = flag;
        this.kind = kind;
    }

    /** The form the Kotlin callers use: kind first, no flag. */
    public MainThreadPost(int kind, Object target, Object argument) {
        this(target, argument, false, kind);
    }

    @Override
    public final void run() {
        // Every known kind returns from its own case, and an unlisted kind falls to default and
        // throws, so each new kind needs a case here.
        switch (kind) {
            case 0:
                openChat((ChatListFragment) target, (JidUser) argument, flag);
                return;
            case 1:
                // Hands a loader's result to its callback on the main thread.
                ((CallableContinuation) target).invoke(argument);
                return;
            case 5:
                applyGiftPush((ActionService) target, (OneofMessage) argument);
                return;
            case 6:
                removeChat((ChatListFragment) target, (String) argument);
                return;
            case 10: {
                // An active banner is shown for its own time only; then it is dropped from the
                // service's banners.
                AdsService service = (AdsService) target;
                // The removal holds the monitor of listeners, not of banners, so any other code
                // that changes banners must take that same monitor to stay in step with it.
                synchronized (service.listeners) {
                    service.banners.remove(argument);
                }
                return;
            }
            case 11: {
                // The session's work has been scheduled: its future joins the futures that a
                // cancel must stop, then the session's completion step runs.
                SharedElementSwap session = (SharedElementSwap) target;
                List futures = session.fromViews;
                // A session with no future list skips the add but still runs its completion step.
                if (futures != null) {
                    // The add is made under the list's own monitor, which is the lock any reader
                    // of the list must share.
                    synchronized (futures) {
                        futures.add(argument);
                    }
                }
                // toViews runs only when it is a Runnable; any other value, null included, is
                // skipped.
                if (session.toViews instanceof Runnable) {
                    ((Runnable) session.toViews).run();
                }
                return;
            }
            case 14:
                ((AwardNameListener) target).setAwardInfo((IAwardInfo) argument);
                return;
            case 16: {
                // The dealt card's flight is over: the card in the hand is shown face up.
                CardViewHolder card = (CardViewHolder) argument;
                // The card is marked open before its image is updated, so updateImage draws the
                // face-up state just set, and the view is made visible last.
                card.cardView.setOpened(true);
                card.cardView.updateImage();
                card.cardView.setVisibility(View.VISIBLE);
                return;
            }
            case 20: {
                // A changed table replaces the cached entry of the same id.
                TableEventsListenerStub stub = (TableEventsListenerStub) target;
                DetailsMessage details = ((ITableInfo) argument).message;
                // A table info whose message is null leaves the cache unchanged; otherwise the
                // entry is keyed by the details' timestamp.
                if (details != null) {
                    AppUtils.addUnique(stub.eventDispatcher, stub.createEntry(details.timestamp, details));
                }
                return;
            }
            case 21: {
                ConstraintStateTracker tracker = (ConstraintStateTracker) target;
                // The state is read once before the loop, so every listener gets the same value;
                // the argument must be an ArrayList of ConstraintStateListener.
                Object state = tracker.currentState;
                for (Object listener : (ArrayList) argument) {
                    ((ConstraintStateListener) listener).onConstraintChanged(state);
                }
                return;
            }
            case 27: {
                // A settings change may bring new career progress, which the dialog animates.
                DurakGameResultsDialogFragment dialog = (DurakGameResultsDialogFragment) target;
                // The dialog may have been detached by the time the post runs, and isAdded keeps
                // the animation from starting on a detached fragment.
                if (dialog.isAdded()) {
                    dialog.animateCareerProgress();
                }
                return;
            }
            case 28: {
                // The table-clearing animation has ended: the table and the discard pile are
                // emptied as in the cancelled case, then the action's next step runs.
                CardViewProvider table = (CardViewProvider) target;
                // The table is cleared before its views are recycled, and the next step runs only
                // after both are done.
                table.clearTable();
                table.recycleTableViews();
                ((Runnable) argument).run();
                return;
            }
            case 29: {
                DurakTournamentResultsDialogFragment dialog = (DurakTournamentResultsDialogFragment) target;
                if (dialog.isAdded()) {
                    dialog.animateCareerProgress();
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown MainThreadPost kind " + kind);
        }
    }

    /**
     * Opens the chat with the user: the chat is created when the list has none yet, and it is
     * selected when select is set.
     */
    public static void openChat(ChatListFragment chats, JidUser user, boolean select) {
        // A null user or an empty jid opens nothing.
        if (user == null || StringHelper.isEmpty(user.jid)) {
            return;
        }
        // Chats are keyed by the normalized, lower-cased jid, so a mixed-case jid and its
        // lower-case form find the same chat; removeChat builds its key the same way.
        String key = StringHelper.normalize(user.jid).toLowerCase();
        ChatController chat = chats.chatsByKey.get(key);
        if (chat == null) {
            // addChat gets the raw jid and name, and the chat is then fetched again by key; it can
            // still be null if addChat stored nothing under that key.
            chats.addChat(user.jid, user.displayName);
            chat = chats.chatsByKey.get(key);
        }
        if (select) {
            // The key is recorded as selected even when no chat was found, but selectChat is
            // called only for an existing chat.
            chats.selectedChatKey = key;
            if (chat != null) {
                chats.selectChat(chat);
            }
        }
    }

    /** Forgets the chat with the jid: its listener is unregistered and its row removed. */
    public static void removeChat(ChatListFragment chats, String jid) {
        if (StringHelper.isEmpty(jid)) {
            return;
        }
        String key = StringHelper.normalize(jid).toLowerCase();
        // The chat is taken out of the map first, and a jid with no chat stops here without
        // touching the selection or the rows.
        ChatController chat = chats.chatsByKey.remove(key);
        if (chat == null) {
            return;
        }
        // The selection is cleared before the chat is detached, so the list does not keep pointing
        // at a removed chat.
        if (chats.selectedChat == chat) {
            chats.selectChat(null);
        }
        chat.setService(null);
        // The shared lookupItem serves as a probe: its jid is set to the removed one and the
        // adapter finds the row equal to it, and the probe keeps this jid afterwards.
        JidUser probe = chats.lookupItem;
        probe.setJid(jid);
        int position = chats.adapter.indexOfItem(probe);
        // A negative position means no row matched, and nothing is removed.
        if (position >= 0) {
            chats.adapter.removeItem(chats.adapter.getItemAt(position));
        }
    }

    /**
     * A gift pushed by the server: the stored gift info is replaced and the listeners are told,
     * with ready set when the push says the gift can be taken now.
     */
    public static void applyGiftPush(ActionService service, OneofMessage push) {
        // A null push changes nothing and notifies nobody.
        if (push == null) {
            return;
        }
        // giftInfo is written under giftInfoLock; a push whose hasDetail is unset, or whose detail
        // is null, clears the stored gift to null.
        synchronized (service.giftInfoLock) {
            service.giftInfo = push.hasDetail && push.detail != null
                    ? new IGiftInfo((MessageMicro) push.detail) : null;
        }
        // Listeners are told outside the lock, after the new value is in place; ready is false
        // unless hasValue is set and value is READY.
        service.notifyGiftInfoListeners(push.hasValue && push.value == ReadinessState.READY);
    }
}
