/*
 * Immutable value holding a thread's name, importance and list of frames, with value-based
 * equality, hashing and a readable string form.
 */
package unnamed;

import java.util.List;

public final class ThreadSnapshot extends EncodableEntity {
    public final String name;
    public final int importance;
    public final List frames;

    public ThreadSnapshot(String str, int i, List list) {
        this.name = str;
        this.importance = i;
        this.frames = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EncodableEntity) {
            ThreadSnapshot threadSnapshot = (ThreadSnapshot) ((EncodableEntity) obj);
            if (this.name.equals(threadSnapshot.name) && this.importance == threadSnapshot.importance && this.frames.equals(threadSnapshot.frames)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes name, importance and frames with XOR and the 1000003 multiplier, so snapshots that
        // are equal under equals hash equally.
        return ((((this.name.hashCode() ^ 1000003) * 1000003) ^ this.importance) * 1000003) ^ this.frames.hashCode();
    }

    @Override
    public final String toString() {
        return "Thread{name=" + this.name + ", importance=" + this.importance + ", frames=" + this.frames + "}";
    }
}
