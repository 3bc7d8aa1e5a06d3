/*
 * Holds the mutable client state of one table place and flattens it into a Bundle under fixed
 * string keys. Timers are kept one per type and are created lazily by getTimer. writeTo writes the
 * plain fields first, then the hand when a player is set, then the score when it is known, and
 * finally lets each timer save itself into the same bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Client state of one place at a table: who sits there, his buy-in, flags and timers, and in a
 * running Durak game the player's cards (player). writeTo puts it into the bundle that the table
 * screens read back (see PlaceView.applyState).
 */
public final class PlaceState {
    public final int placeNumber;
    public String nick = "";
    /** -1 for a seat without a player, 0 for a place that was emptied. */
    public long userId = -1;
    /** 1 while a user takes part at the place, 0 while it is free or the user stands. */
    public int gameState;
    /** Set to 1 when a game is reset for places that held a player. */
    public int state;
    public long buyIn;
    public boolean sitOut;
    public boolean sitOutRequested;
    public boolean ready;
    /** The player's status at the place, as the server reports it. */
    public int status;
    /** Extra data the server gave about the player; its presence keeps a standing player's nick. */
    public Object playerData;
    /** The player in the running card game, null between games. */
    public CardGroup player;
    /** Sum of the scores of the games played at this table, null before the first result. */
    public Integer score;
    /**
     * Holds at most one timer per type, because getTimer creates a timer only when none is stored
     * for that type.
     */
    public final HashMap<TimerType, TimerState> timers = new HashMap<>();

    public PlaceState(int placeNumber) {
        this.placeNumber = placeNumber;
    }

    /** The timer of the given type, created on first use. */
    public TimerState getTimer(TimerType type) {
        TimerState timer = timers.get(type);
        if (timer == null) {
            timer = new TimerState(type);
            timers.put(type, timer);
        }
        return timer;
    }

    public void writeTo(Bundle bundle) {
        bundle.putInt("placeNumber", placeNumber);
        bundle.putString("playerName", nick);
        bundle.putLong("userId", userId);
        bundle.putInt("gameState", gameState);
        bundle.putLong("buyIn", buyIn);
        bundle.putBoolean("isSitOut", sitOut);
        bundle.putBoolean("sitOutFlag", sitOutRequested);
        bundle.putBoolean("isReady", ready);
        bundle.putInt("status", status);
        // hasPlayer false and playerState -1 tell the reader there is no hand, since the cards key
        // is then left out of the bundle.
        bundle.putBoolean("hasPlayer", player != null);
        bundle.putInt("playerState", player != null ? player.state : -1);
        // The table screens rebuild the hand from these cards (DurakGameFragment.onItemsLoaded).
        if (player != null) {
            BundleUtil.putCards(bundle, "KEY_CARDS_LIST", player.cards);
        }
        // The score key is written only once a result exists, so readers must treat a missing key
        // as no result yet. putInt unboxes the Integer here.
        if (score != null) {
            bundle.putInt("score", score);
        }
        // HashMap iteration order is not specified, so each timer must write keys that differ from
        // the other timers' keys for the bundle to come out the same every time.
        for (TimerState timer : timers.values()) {
            timer.saveState(bundle);
        }
    }
}
