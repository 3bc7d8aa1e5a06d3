/*
 * An immutable value pair compared by both points, so results for different times are equal when
 * they hold the same points.
 */
package unnamed;

/**
 * The one or two seek points for a requested time: first at or before it and second after it;
 * both are the same point when the time falls exactly on one.
 */
public final class SeekPoints {
    public final SeekPoint first;
    public final SeekPoint second;

    public SeekPoints(SeekPoint first, SeekPoint second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SeekPoints other = (SeekPoints) obj;
        return first.equals(other.first) && second.equals(other.second);
    }

    @Override
    public int hashCode() {
        // Combines both hashes, consistent with equals comparing both points.
        return first.hashCode() * 31 + second.hashCode();
    }

    @Override
    public String toString() {
        // Prints one point alone when both are equal, else both: [p] or [p, q].
        return "[" + first + (first.equals(second) ? "" : ", " + second) + "]";
    }
}
