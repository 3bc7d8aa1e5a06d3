/*
 * A multi-role holder whose behaviour is chosen by kind. The chat callbacks ignore every event,
 * and isReady and submit act only for kind 3. tryComplete and release each hand at most one
 * outcome to the listener field, and both are synchronized on the holder, so a result and a
 * release cannot both reach the same listener.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.FriendsInviteActivity;
import com.renlano.client.android.services.gameservice.IOperationResult;

/**
 * Holder of a pending answer for a screen or a service, chosen by kind. Kind 4 is the table chat
 * listener of a game screen. Kind 3 takes the result
 * of the friend invite screen's user search and shows it. Kind 5 is the game service's quick game
 * join handler: listener waits for the answer to a quick game request, and release tells it that
 * no answer will come. owner is the screen or view the holder works for.
 */
public final class FragmentHolder implements ReadyConsumer, PlaybackEventListener {
    public final int kind;
    public final Object owner;
    /**
     * Set only by the (kind, flag) constructor, and nothing here reads it.
     */
    public final boolean flag;
    /**
     * The listener waiting for the answer; cleared once it has been told.
     */
    public Object listener;

    public FragmentHolder(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.flag = false;
    }

    public FragmentHolder(int kind, boolean flag) {
        this.kind = kind;
        // This form has no owner, so it cannot serve kind 3, whose methods cast owner.
        this.owner = null;
        this.flag = flag;
    }

    // Kind 4 hears the table chat of a game screen. That screen shows only the messages: it has
    // no unread counter, last-read time, typing mark or chat name, so these events change nothing.
    @Override
    public final void onIntEvent(ChatController chatController, int value) {
    }

    @Override
    public final void onLongEvent(ChatController chatController, long value) {
    }

    @Override
    public final void onStringEvent(ChatController chatController, String value) {
    }

    @Override
    public final void onBooleanEvent(boolean value) {
    }

    /**
     * The task ended without a result (kind 3): the search found nobody.
     */
    @Override
    public final boolean isReady() {
        // Kind 3 is shown an empty search result, and every kind returns false.
        if (this.kind == 3) {
            ((FriendsInviteActivity) this.owner).showSearchResult(null);
        }
        return false;
    }

    @Override
    public final void submit(Object result) {
        // Other kinds ignore the result.
        if (this.kind == 3) {
            FriendsInviteActivity activity = (FriendsInviteActivity) this.owner;
            // The screen may be gone by the time the search ends.
            if (!activity.isFinishing()) {
                // result must be a UserSearchResult or null, or the cast throws.
                activity.showSearchResult((UserSearchResult) result);
            }
        }
    }

    /**
     * Kind 5: hands the result of a quick game join to the waiting listener and clears it, so a
     * new join may start. Returns false when no listener was waiting.
     */
    public final synchronized boolean tryComplete(IOperationResult result) {
        Object waiting = this.listener;
        if (waiting == null) {
            return false;
        }
        // Cleared before the call, so a later result or release finds no listener and each
        // listener is told at most once.
        this.listener = null;
        try {
            ((QuickGameJoinResultListener) waiting).onOperationResult(result);
        } catch (RemoteException e) {
            // A listener in a dead process throws RemoteException. The exception is logged, and
            // the result still counts as delivered, so true is returned.
            Log.w("FragmentHolder", "Can't tell the quick game listener its result", e);
        }
        return true;
    }

    /**
     * Drops the waiting listener, telling it the connection is gone so it stops waiting. The
     * argument is the reason, which may be null.
     */
    public final synchronized void release(Object reason) {
        Object waiting = this.listener;
        this.listener = null;
        // Only a quick game listener is told; any other object in the field is dropped without
        // notice.
        if (waiting instanceof QuickGameJoinResultListener) {
            try {
                ((QuickGameJoinResultListener) waiting).onConnectionChanged(false);
            } catch (RemoteException e) {
                // reason is used only in this log message.
                Log.w("FragmentHolder", "Can't tell the quick game listener: " + reason, e);
            }
        }
    }
}
