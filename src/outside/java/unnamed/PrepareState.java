/*
 * Collector slot for a SharedFlowState. prepare claims the slot at the flow's current replay
 * index, and drain frees it and returns the continuations that updateCollectorIndex yields for the
 * index it held.
 */
package unnamed;

public final class PrepareState extends CollectorSlot {
    public ContinuationCallback buffer;
    /**
     * -1 marks the slot as free; a non-negative value is the index this collector reads from next.
     */
    public long pendingOffset = -1L;

    @Override
    public final boolean prepare(SlotOwner context) {
        SharedFlowState transport = (SharedFlowState) context;
        // A slot that already holds an index is in use, so prepare refuses it.
        if (this.pendingOffset >= 0) {
            return false;
        }
        long bytesRead = transport.replayIndex;
        // Keeps minCollectorIndex no larger than any claimed index; for example, replayIndex 5
        // with a minimum of 8 lowers the minimum to 5.
        if (bytesRead < transport.minCollectorIndex) {
            transport.minCollectorIndex = bytesRead;
        }
        this.pendingOffset = bytesRead;
        return true;
    }

    @Override
    public final Continuation[] drain(SlotOwner context) {
        SharedFlowState stream = (SharedFlowState) context;
        long offset = this.pendingOffset;
        this.pendingOffset = -1;
        this.buffer = null;
        return stream.updateCollectorIndex(offset);
    }
}
