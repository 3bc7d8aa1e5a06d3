/*
 * Applies a single spectator join or leave to the member list of a SpectatorsListListenerStub when
 * run.
 */
package unnamed;

import com.renlano.client.android.services.gameservice.IPlayerInfo;

/**
 * One spectator change moved to the spectators listener's thread: kind 1 the player started
 * watching the table, kind 0 the player left. A listener without a member list ignores it.
 */
public final class SpectatorRunnable implements Runnable {
    public final SpectatorsListListenerStub listener;
    public final IPlayerInfo player;
    public final int kind;

    public SpectatorRunnable(SpectatorsListListenerStub listener, IPlayerInfo player, int kind) {
        this.listener = listener;
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The list is read when the task runs, not when it was made, so a listener that dropped
        // its list in between makes this a no-op; a null player is ignored too.
        MemberListHolder members = listener.callback;
        if (members == null || player == null) {
            return;
        }
        if (kind == 1) {
            members.addItem(player);
        } else {
            // Any kind other than 1 removes the player.
            members.removeItem(player);
        }
    }
}
