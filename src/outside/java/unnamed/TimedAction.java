/*
 * Function0 whose invoke uses the stored start time in one of two ways. Mode 0 records the elapsed
 * realtime since start on a LoadTracker, once. Any other mode returns text naming the target
 * string and the wall-clock milliseconds since start.
 */
package unnamed;

import android.os.SystemClock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TimedAction extends LambdaBase implements Function0 {
    public final int mode;
    public final long startTime;
    public final Object target;
    public TimedAction(Object target, long startTime, int mode) {
        super(0);
        this.mode = mode;
        this.startTime = startTime;
        this.target = target;
    }
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {

            case 0:
                LoadTracker tracker = (LoadTracker) this.target;
                // Only the first call sets elapsed; later calls keep that first value.
                if (tracker.elapsed == null) {
                    TimeSpanCompanion companion = TimeSpan.Companion;
                    long j = this.startTime;
                    TimeUnitKind unit = TimeUnitKind.MILLISECONDS;
                    // Mode 0 expects startTime from SystemClock.elapsedRealtime(), while the other
                    // mode measures against System.currentTimeMillis(), so each needs a start from
                    // its own clock.
                    tracker.elapsed = new TimeSpan(FileChecks.toDuration(SystemClock.elapsedRealtime() - j, unit));
                }
                return Unit.INSTANCE;

            default:
                // e.g. target "load" started 120 ms ago gives "load took 120 ms".
                return new StringBuilder().append((String) this.target)
                        .append(" took ")
                        .append(System.currentTimeMillis() - this.startTime)
                        .append(" ms").toString();


        }
    }
}
