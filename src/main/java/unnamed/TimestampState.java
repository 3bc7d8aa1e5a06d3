package unnamed;

public final class TimestampState {

    public long lastTimestamp;
    public float peakEma;
    public long pendingX0;

    public TimestampState() {
        lastTimestamp = -9223372036854775807L;
        peakEma = -3.4028235E38f;
        pendingX0 = -9223372036854775807L;
    }

    // Leaves every field at its zero value.
    public TimestampState(int i) {}

}
