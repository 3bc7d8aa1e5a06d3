/*
 * The shared state of one table seat is held in public fields that the table screen writes and the
 * game's subclass reads. The subclass lays out, redraws and times the seat from those fields.
 * Positioning goes through updateLayout and state display through refreshView. The seat's timers
 * report through showTimer, setTimerProgress and hideTimer, keyed by timer id.
 */
package unnamed;

import android.os.Handler;

import com.renlano.client.android.app.activities.DurakGameFragment;

/**
 * One seat at a game table as the table screen shows it: which place of the server's table it is
 * (placeNumber, from 1), where on the screen it sits (seatIndex, 0 being the human's own spot),
 * who sits there and in what state. The game's own seat view draws it.
 */
public abstract class BaseSeatView {
    /**
     * The table screen this seat is shown on.
     */
    public DurakGameFragment fragment;
    /** The server's number of the place, from 1. */
    public int placeNumber;
    /** The screen position the seat is laid out at; 0 is the bottom, the human's spot. */
    public int seatIndex;
    /** The place number as the server's seat requests name it. */
    public int seatId;
    /** The place number of the human's own seat, or -1 while the human has none. */
    public int humanPlace = -1;
    /** Which way the seat's speech bubble points: 0 up, otherwise down. */
    public int direction;
    /** The player on the seat as last reported; 0 or less when it is empty. */
    public long userId;
    /** The player whose avatar and awards the seat shows now. */
    public long currentUserId;
    /**
     * Starts at -1, like humanPlace.
     */
    public int activeSeat = -1;
    public boolean occupied;
    public boolean ready;
    public boolean waiting;
    public boolean sitOut;
    public OnlineStatus onlineStatus;
    /** Clears the seat's last word and message bubble after their show time. */
    public Handler handler;
    /** The seat's running timers (move, party) by timer id. */
    public FormatHolder timers;
    /** The seat's views by id, for laying them out around the seat. */
    public IntMap seatViews;

    /** Places the seat at a screen position with the cell layout given for it. */
    public abstract void updateLayout(int seatIndex, PendingItem layout);

    /** The app service is bound: the seat's views may ask its services for pictures and profiles. */
    public abstract void setServices(IAppService service);

    /** Shows the seat's state again after humanPlace or the seat's own state changed. */
    public abstract void refreshView();

    // The seat's timers (timers) report to it through these: 0, 1 and 4 are move timers, 2 the
    // party timer.

    public abstract void showTimer(int timerId, long millisUntilFinished, long duration);

    /**
     * Same arguments as showTimer, for a timer that is already shown.
     */
    public abstract void setTimerProgress(int timerId, long millisUntilFinished, long duration);

    /**
     * Only the id is needed, since nothing remains to display.
     */
    public abstract void hideTimer(int timerId);
}
