/*
 * Binds player actions to one screen: the constructor registers with the screen, so the service
 * callbacks fill or clear the friendship service and game module, and the actions read those
 * fields. A menu is built from command strings, each mapped to a label, and the chosen one goes
 * through perform, which turns it into a screen start, a chat, a table search or a friendship
 * change.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;

/**
 * The actions a screen offers on another player (profile, chat, tables, friendship), with the
 * services they need: made with its screen, it registers with the screen's service binding and
 * keeps the messaging (friendship) service and the game module while the service is bound.
 * The context menu of a player row shows the commands the caller lists, in that order.
 */
public final class ExecutionContext implements InfocenterCallbacks {
    public final Object activity;
    /** The FriendshipService while the service is bound, else null. */
    public Object friendshipService;
    /** The GameModule while the service is bound, else null. */
    public Object gameModule;
    /** The latest table join started from here (a JoinTableTask). */
    public Object joinTask;
    /** Whether the tables being loaded are for inviting the player (else to see where it plays). */
    public boolean inviteToTable;
    /** The player whose tables are being loaded, for the dialog that lists them. */
    public long tablesUserId;
    public String tablesUserNick;

    public ExecutionContext(Context activity) {
        this.activity = activity;
        // Only a BaseAppServiceActivity delivers service callbacks; from any other context both
        // services stay null, so openChat and add_to_friends do nothing.
        if (activity instanceof BaseAppServiceActivity) {
            ((BaseAppServiceActivity) activity).addListener(this);
        }
    }

    @Override
    public void onServiceConnected(IAppService appService) {
        try {
            friendshipService = appService.getMessagingService();
            gameModule = appService.getGameService();
        } catch (RemoteException e) {
            // Both are cleared together, so a failure part way never leaves one service set and
            // the other stale.
            friendshipService = null;
            gameModule = null;
        }
    }

    @Override
    public void onServiceDisconnected() {
        friendshipService = null;
        gameModule = null;
    }

    /** Whether the picked command is the action. */
    public static boolean matchesAction(Object request, String action) {
        // Compares the request's toString with the action; a null on either side gives false
        // rather than an exception.
        return request != null && action != null && action.equals(request.toString());
    }

    /** Runs the menu builder of a row: the caller's runnable lists the commands for the item. */
    public void addMenuItems(Object item, Runnable menuBuilder) {
        menuBuilder.run();
    }

    public void showMenu(Object item, Runnable menuBuilder) {
        menuBuilder.run();
    }

    /** Shows the context menu of the player with the commands, in the given order. */
    public void showMenu(final Object item, final String[] commands) {
        final Context context = (Context) activity;
        // labels[i] keeps the same index as commands[i], which is how the clicked row index maps
        // back to its command.
        CharSequence[] labels = new CharSequence[commands.length];
        for (int i = 0; i < commands.length; i++) {
            labels[i] = context.getString(labelOf(commands[i]));
        }
        // The title is the item's nick, null for an item that is neither a UserItem nor a
        // PlayerRow.
        new AlertDialog.Builder(context)
                .setTitle(nickOf(item))
                .setItems(labels, (dialog, which) -> perform(item, commands[which]))
                .show();
    }

    /** Carries out a command of the menu; the picked command stands in for the request. */
    public void dispatch(Object request, String action) {
        perform(request, action);
    }

    public void perform(Object item, String command) {
        // Example: a RosterContact gives its user id but a null nick, since nickOf knows no
        // RosterContact; an item of any other type gives user id 0 and a null nick.
        long userId = userIdOf(item);
        String nick = nickOf(item);
        // Commands are matched by exact string; an unknown one does nothing.
        if ("profile".equals(command)) {
            Intent intent = ApiCompatKt.createPackageIntent("ACTION_USER_PROFILE");
            intent.putExtra("userId", userId);
            ((Context) activity).startActivity(intent);
        } else if ("open_chat".equals(command)) {
            openChat(userId, nick);
        } else if ("invite_to_table".equals(command)) {
            showTables(userId, true, nick);
        } else if ("where_is_playing".equals(command)) {
            showTables(userId, false, nick);
        } else if ("add_to_friends".equals(command)) {
            FriendshipService friendship = (FriendshipService) friendshipService;
            if (friendship != null) {
                friendship.setRosterName(userId, nick);
            }
        } else if ("remove_from_friends".equals(command)) {
            // Calls the listener's onClick directly, with no dialog and button index 0.
            new RemoveFriendListener(this, userId).onClick(null, 0);
        }
    }

    /** Opens the chat with the player: the messaging service makes the chat session first. */
    public void openChat(long userId, String nick) {
        FriendshipService friendship = (FriendshipService) friendshipService;
        // Without a bound messaging service no chat is opened and nothing is shown.
        if (friendship == null) {
            return;
        }
        try {
            // The session must exist first because its jid is what the chat screen receives; if
            // the remote call fails, nothing is started.
            String jid = friendship.createChatSession(userId);
            Intent intent = ApiCompatKt.createPackageIntent("ACTION_OPEN_CHAT");
            intent.putExtra("contactJid", jid);
            intent.putExtra("contactName", nick);
            ((Context) activity).startActivity(intent);
        } catch (RemoteException e) {
        }
    }

    /**
     * Loads the tables the player sits at, behind a progress dialog: to invite the player to one
     * (invite) or to see where the player plays.
     */
    public void showTables(long userId, boolean invite, String nick) {
        // Cast before anything else, so this needs the screen to be a BaseAppServiceActivity.
        BaseAppServiceActivity screen = (BaseAppServiceActivity) activity;
        if (gameModule == null) {
            return;
        }
        int applicationId = screen.application.getApplicationId();
        GameTableLoader loader = new GameTableLoader(screen, (GameModule) gameModule, applicationId, userId);
        ProgressTask progressTask = new ProgressTask(screen.getFragmentManager(), loader,
                screen.getString(R.string.loading_tables));
        progressTask.dismissOnCancel = Boolean.TRUE;
        // These three fields are set before execute, so they are in place when the task's callback
        // runs; a second call overwrites them, so they describe only the latest load.
        inviteToTable = invite;
        tablesUserId = userId;
        tablesUserNick = nick;
        progressTask.callback = new SwitchingCallback(this, 12);
        progressTask.execute();
    }

    private static int labelOf(String command) {
        // Any string other than the five listed falls to the remove-from-friends label.
        switch (command) {
            case "profile":
                return R.string.buddies_ctx_menu_profile;
            case "open_chat":
                return R.string.buddies_ctx_menu_open_chat;
            case "invite_to_table":
                return R.string.buddies_ctx_menu_invite_to_table;
            case "where_is_playing":
                return R.string.buddies_ctx_menu_where_is_playing;
            case "add_to_friends":
                return R.string.buddies_ctx_menu_add_to_friends;
            default:
                return R.string.buddies_ctx_menu_remove_from_friends;
        }
    }

    private static long userIdOf(Object item) {
        // Only UserItem and RosterContact carry an id; anything else, null included, gives 0.
        if (item instanceof UserItem) {
            return ((UserItem) item).userId;
        }
        if (item instanceof RosterContact) {
            return ((RosterContact) item).playerInfo.message.userId;
        }
        return 0L;
    }

    private static String nickOf(Object item) {
        // Reads UserItem and PlayerRow, a different pair from userIdOf; a null or other item gives
        // null.
        if (item instanceof UserItem) {
            return ((UserItem) item).getNick();
        }
        if (item instanceof PlayerRow) {
            return ((PlayerRow) item).getDisplayName();
        }
        return null;
    }
}
