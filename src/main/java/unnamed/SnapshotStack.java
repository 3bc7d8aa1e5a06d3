/*
 * Array-backed list that lets snapshots share its item array and copies the items off that array
 * before any change. Each overridden mutator first calls unshareArray, so a caller still holding
 * shared sees the old contents. The move reuses the spare array when it is big enough, and
 * otherwise goes through resize.
 */
package unnamed;

public final class SnapshotStack extends ObjectArrayHolder {
    /**
     * When this is the same array as items, the next change must first move the items elsewhere.
     */
    public Object[] shared;
    public Object[] spare;
    public int snapshots;

    public SnapshotStack(boolean ordered, int capacity, ViewCallback type) {
        super(ordered, capacity, type);
    }

    @Override // unnamed.ObjectArrayHolder
    public final void clear() {
        unshareArray();
        super.clear();
    }

    @Override // unnamed.ObjectArrayHolder
    public final Object removeIndex(int index) {
        unshareArray();
        return super.removeIndex(index);
    }

    @Override // unnamed.ObjectArrayHolder
    public final boolean removeValue(Object value) {
        unshareArray();
        return super.removeValue(value);
    }

    @Override // unnamed.ObjectArrayHolder
    public final void set(int index, Object value) {
        unshareArray();
        super.set(index, value);
    }

    @Override // unnamed.ObjectArrayHolder
    public final void removeAll(ObjectArrayHolder newArray) {
        unshareArray();
        super.removeAll(newArray);
    }

    @Override // unnamed.ObjectArrayHolder
    public final void truncate(int index) {
        unshareArray();
        super.truncate(index);
    }

    // Before a change, moves the items off the array that a snapshot still shares.
    public final void unshareArray() {
        Object[] shared = this.shared;
        if (shared == null) {
            return;
        }
        Object[] items = this.items;
        // Once items has been replaced, changes are made on the new array and the shared one stays
        // as it was.
        if (shared != items) {
            return;
        }
        Object[] spare = this.spare;
        // Only the first size slots are copied, so a spare whose length is at least size is
        // enough; it is consumed and cleared so it is not reused.
        if (spare != null && spare.length >= this.size) {
            System.arraycopy(items, 0, spare, 0, this.size);
            this.items = this.spare;
            this.spare = null;
            return;
        }
        // Without a usable spare, resize is called at the current capacity so the items leave the
        // shared array.
        resize(this.items.length);
    }

    @Override // unnamed.ObjectArrayHolder
    public final Object pop() {
        unshareArray();
        return super.pop();
    }
}
