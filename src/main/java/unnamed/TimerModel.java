/*
 * Holds a time as milliseconds and can mirror it into a Date and a Calendar, and advance pushes
 * each new value down that chain.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

/**
 * The time a TimerView shows: millis, mirrored into date and calendar (kept in GMT by the view),
 * so a duration can be read as calendar fields.
 */
public final class TimerModel {
    public Calendar calendar;
    public Date date;
    public long millis;

    /** Moves the time by delta milliseconds (negative for a countdown step). */
    public void advance(long delta) {
        millis += delta;
        if (date != null) {
            date.setTime(millis);
            if (calendar != null) {
                calendar.setTime(date);
            }
        }
    }
}
