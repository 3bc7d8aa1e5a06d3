/*
 * Holds a timestamp, an enabled flag and a count, with equality over all three fields.
 */
package unnamed;

public final class ProgressState extends ListHolder {
    public long timestampMillis;
    public boolean enabled;
    public int count;

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ProgressState) {
            ProgressState progressState = (ProgressState) obj;
            return this.timestampMillis == progressState.timestampMillis && this.enabled == progressState.enabled && this.count == progressState.count;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        long j = this.timestampMillis;
        // Folds the 64-bit timestamp into 32 bits by XOR-ing its high half into the low half, then
        // mixes in 1 or -1 for the flag and the negated count.
        int i = (int) (j ^ (j >> 32));
        return ((this.enabled ? 1 : -1) ^ i) ^ (-this.count);
    }
}
