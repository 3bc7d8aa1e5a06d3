package unnamed;

/**
 * The dialogs a game table shows in its own dialog pane (GameFragment.showDialog).
 */
public enum TableDialogs {
    /** The quorum is reached: the seated players are asked to get ready, with a countdown. */
    QUORUM_READY,
    /** A pair game waits until the opponents have taken their seats. */
    PAIR_GAME_WAITING_OPPONENTS
}
