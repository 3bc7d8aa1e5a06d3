/*
 * Holds a PlayerState inside a final nested State, plus a mutable elapsedMs that starts at 0;
 * nothing here advances it, so its owner updates elapsedMs.
 */
package unnamed;

/**
 * A playing session and how long it has run since its player was last refreshed; after five
 * minutes the player's state is flagged for refresh.
 */
public final class PlaybackSession {
    /** What the session plays. */
    public static final class State {
        public final PlayerState player;

        public State(PlayerState player) {
            this.player = player;
        }
    }

    public final State state;
    public long elapsedMs;

    public PlaybackSession(PlayerState player) {
        this.state = new State(player);
    }
}
