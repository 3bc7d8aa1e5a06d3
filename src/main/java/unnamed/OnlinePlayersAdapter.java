/*
 * Binds player rows and reacts to taps. The roster observer, a ServiceListener created in the
 * constructor and held in the inherited rosterStore, is registered with whichever
 * FriendshipService setFriendshipService receives, so roster changes reach the adapter. bindView
 * fills each row's name, avatar and menu button from a PlayerRow, and onItemClick opens the
 * profile screen for RosterContact rows. bindView reads profileService and contextMenuListener at
 * bind time, so rows bound before these are set receive null.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.views.AvatarView;

/**
 * The list of random online players: each row shows a player's name and avatar and a button for
 * the player's context menu; tapping a row opens the player's profile. The roster of the user is
 * followed, so the rows redraw when a friendship changes.
 */
public final class OnlinePlayersAdapter extends RosterManager implements AdapterView.OnItemClickListener {

    public final long userId;
    public final ContextMenuCallback callback;
    public UserProfileService profileService;
    public FriendshipService chatService;
    /** The players service; kept for the context menu's commands. */
    public Object playerService;
    public FriendshipService friendshipService;
    /** Click listener of the rows' context-menu buttons. */
    public View.OnClickListener contextMenuListener;

    public OnlinePlayersAdapter(Activity activity, long userId, ContextMenuCallback callback, int rowLayout) {
        super(activity, rowLayout);
        this.userId = userId;
        this.callback = callback;
        // The observer is only created here; it is registered when setFriendshipService is called.
        this.rosterStore = new ServiceListener(this, 1);
    }

    public final void setPlayerService(Object playerService) {
        this.playerService = playerService;
    }

    /** Moves the roster observer from the previous messaging service to the new one. */
    public final void setFriendshipService(FriendshipService service) {
        FriendshipService old = this.friendshipService;
        // Passing the same service again is a no-op, so the observer is never added twice to one
        // service.
        if (old == service) {
            return;
        }
        // The field is updated before the remote calls, so it holds the new service even if those
        // calls fail.
        this.friendshipService = service;
        try {
            if (old != null) {
                old.removeRosterListener(rosterStore);
            }
            if (service != null) {
                service.addRosterListener(rosterStore);
            }
        } catch (RemoteException e) {
            // A RemoteException from either call is logged and ignored; if removal from the old
            // service fails, registration with the new one is skipped too, because both calls
            // share one try block.
            Log.w("OnlinePlayersAdapter", "Can't move the roster observer", e);
        }
    }

    @Override
    public void bindView(View view, int index, Object item) {
        // The cast throws for any item that is not a PlayerRow.
        PlayerRow player = (PlayerRow) item;
        ViewUtilities.setTextViewText(view, R.id.name, player.getDisplayName());
        AvatarView avatar = (AvatarView) view.findViewById(R.id.avatar);
        if (avatar != null) {
            avatar.setUserProfileService(profileService);
            // Only roster contacts set a user id; for other rows the avatar's id is left
            // unchanged.
            if (player instanceof RosterContact) {
                avatar.setUserId(((RosterContact) player).playerInfo.message.userId);
            }
        }
        View menuButton = view.findViewById(R.id.btn_context_menu);
        if (menuButton != null) {
            // The button finds its row through its tag.
            menuButton.setTag(index);
            menuButton.setOnClickListener(contextMenuListener);
        }
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        // Taps on rows that are not roster contacts are ignored.
        if (!(item instanceof RosterContact)) {
            return;
        }
        long playerId = ((RosterContact) item).playerInfo.message.userId;
        Intent intent = ApiCompatKt.createPackageIntent("ACTION_USER_PROFILE");
        // The "userId" extra carries a long, so the profile screen has to read it as a long.
        intent.putExtra("userId", playerId);
        context.startActivity(intent);
    }
}
