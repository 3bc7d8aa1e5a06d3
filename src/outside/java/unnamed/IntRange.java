/*
 * Immutable pair of int bounds with value equality and a "[start, end]" text form.
 */
package unnamed;

public final class IntRange {
    public final int start;
    public final int end;

    public IntRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public final int length() {
        // No ordering is enforced: (3, 7) gives 4, and (7, 3) gives -4.
        return this.end - this.start;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || IntRange.class != object.getClass()) {
            return false;
        }
        IntRange range = (IntRange) object;
        if (this.end != range.end) {
            return false;
        }
        return this.start == range.start;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares both bounds; (1, 2) hashes to 33.
        return this.start * 31 + this.end;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[").append(this.start).append(", ");
        return StringConcat.appendAndBuild(this.end, "]", builder);
    }

}
