/*
 * Counts down only when tick() is called, subtracting the wall-clock time that has passed since
 * the last tick. saveState ticks first, so the stored remaining time is current, and then files
 * the state under a key built from the timer type.
 */
package unnamed;

import android.os.Bundle;

public final class TimerState
{
    public final TimerType key;
    public long durationMs;
    public long lastTickMillis;
    public boolean isStarted = false;
    public long millisUntilFinished;

    public TimerState(TimerType key) {
        this.key = key;
    }

    public final void saveState(Bundle targetBundle)
    {
        tick();
        Bundle stateBundle = new Bundle();
        stateBundle.putBoolean("timerIsStarted", isStarted);
        stateBundle.putLong("timerMillisUntilFinished", millisUntilFinished);
        stateBundle.putLong("timerDuration", durationMs);
        targetBundle.putBundle("timerType" + key, stateBundle);
    }

    public final void tick()
    {
        if (isStarted)
        {
            long now = System.currentTimeMillis();
            // Example: with 5000 ms left and 1200 ms since the last tick, 3800 remains. Reaching
            // zero or below clamps the value to 0 and stops the timer.
            millisUntilFinished -= now - lastTickMillis;
            if (millisUntilFinished <= 0L)
            {
                millisUntilFinished = 0L;
                isStarted = false;
            }
            else {
                lastTickMillis = now;
            }
        }
    }
}
