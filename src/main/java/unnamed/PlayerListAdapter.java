/*
 * Adapter for a list of PlayerRow items that also handles row clicks and roster changes. bindView
 * fills in a row's name and avatar, onItemClick passes the tapped row to the RowClickListener, and
 * setFriendshipService moves one listener, created in the constructor, from one FriendshipService
 * to the next. The services are set after construction, so rows bound before then get a null image
 * service.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.views.AvatarView;

/**
 * The list of online players to pick one from: each row shows a player's name and avatar, and a
 * tapped row goes to the RowClickListener. The roster of the user is followed, so the rows redraw
 * when a friendship changes.
 */
public final class PlayerListAdapter extends RosterManager implements AdapterView.OnItemClickListener {

    public final long userId;
    public final RowClickListener callback;
    public IImageService imageService;
    /** The players info service; kept for the rows' details. */
    public Object infoService;
    public GameModule gameService;
    public FriendshipService friendshipService;

    public PlayerListAdapter(Activity activity, long userId, RowClickListener callback, int rowLayout) {
        super(activity, rowLayout);
        this.userId = userId;
        this.callback = callback;
        // Created once, so the listener removed from the old service is the same object that was
        // added to it.
        this.rosterStore = new ServiceListener(this, 1);
    }

    public final void setGameService(GameModule gameService) {
        this.gameService = gameService;
    }

    /** Moves the roster observer from the previous messaging service to the new one. */
    public final void setFriendshipService(FriendshipService service) {
        FriendshipService old = this.friendshipService;
        // Setting the same service again does nothing, so the listener is never added twice to one
        // service.
        if (old == service) {
            return;
        }
        // The field changes before the remote calls; if the removal throws, the new service is
        // kept but the listener is never added to it.
        this.friendshipService = service;
        try {
            if (old != null) {
                old.removeRosterListener(rosterStore);
            }
            if (service != null) {
                service.addRosterListener(rosterStore);
            }
        } catch (RemoteException e) {
            Log.w("PlayerListAdapter", "Can't move the roster observer", e);
        }
    }

    @Override
    public void bindView(View view, int index, Object item) {
        // Every item must be a PlayerRow, or this cast throws.
        PlayerRow player = (PlayerRow) item;
        ViewUtilities.setTextViewText(view, R.id.name, player.getDisplayName());
        AvatarView avatar = (AvatarView) view.findViewById(R.id.avatar);
        if (avatar != null) {
            avatar.setImageService(imageService);
            // Only RosterContact rows get a user id on the avatar; other rows just receive the
            // image service.
            if (player instanceof RosterContact) {
                avatar.setUserId(((RosterContact) player).playerInfo.message.userId);
            }
        }
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        // Items that are not PlayerRow are ignored, and so is every click while callback is null.
        if (item instanceof PlayerRow && callback != null) {
            callback.onRowClick(view, (PlayerRow) item);
        }
    }
}
