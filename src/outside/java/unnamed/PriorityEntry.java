/*
 * Pairs a job with an integer priority and orders entries by priority alone, so a priority queue
 * yields the lowest number first.
 */
package unnamed;

public final class PriorityEntry implements Comparable {
    public final int priority;
    public final ScheduledJob task;

    public PriorityEntry(int priority, ScheduledJob task) {
        this.priority = priority;
        this.task = task;
    }

    @Override
    public final int compareTo(Object obj) {
        PriorityEntry other = (PriorityEntry)obj;
        // Integer.compare avoids the overflow that subtracting priorities could cause.
        return Integer.compare(this.priority, other.priority);
    }
}
