/*
 * Immutable record of a start time, a duration and a finished flag. Value equality covers all
 * three fields, and toString prints each field by name.
 */
package unnamed;

public final class StartupMetrics {
    public final long startTime;
    public final boolean isFinished;
    public final long duration;
	

    public StartupMetrics(long startTime, long duration, boolean isFinished) {
        this.startTime = startTime;
        this.duration = duration;
        this.isFinished = isFinished;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof StartupMetrics)) {
            return false;
        } else {
            StartupMetrics other = (StartupMetrics)o;
            // Fields are compared in the same order that hashCode folds them in, so equal objects
            // always give equal hashes.
            if (this.startTime != other.startTime) {
                return false;
            } else if (this.duration != other.duration) {
                return false;
            } else {
                return this.isFinished == other.isFinished;
            }
        }
    }

    @Override
    public final int hashCode() {
        long startTime = this.startTime;
        // Folds the high 32 bits of the long into the low 32 bits, as Long.hashCode does, so both
        // halves affect the hash.
        int startHash = (int)(startTime ^ startTime >>> 32);
        long duration = this.duration;
        int finishedHash = this.isFinished ? 1 : 0;

        // Expands to (startHash * 31 + durationHash) * 31 + finishedHash. For example,
        // startTime=1, duration=2 and isFinished=true give (1*31 + 2)*31 + 1 = 1024.
        return finishedHash + (startHash * 31 + (int) (duration ^ duration >>> 32)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("StartupMetrics(startTime=");
        builder.append(this.startTime);
        builder.append(", duration=");
        builder.append(this.duration);
        builder.append(", isFinished=");
        builder.append(this.isFinished);
        builder.append(')');
        return builder.toString();
    }

}
