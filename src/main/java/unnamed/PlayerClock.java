/*
 * Supplies wall-clock and elapsed-realtime readings through methods a subclass can override to
 * fake time; DEFAULT is one shared stateless instance, and toString reports "SystemClock" unless
 * overridden.
 */
package unnamed;

import android.os.SystemClock;

/**
 * The clock a media player times its work by; DEFAULT reads the system clocks. Tests may give a
 * player another one.
 */
public class PlayerClock {
    public static final PlayerClock DEFAULT = new PlayerClock();

    /** Milliseconds since boot, sleep included. */
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    /** Milliseconds since the epoch. */
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return "SystemClock";
    }
}
