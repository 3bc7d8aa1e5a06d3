/*
 * Keeps timing state for seeks in two single-capacity TimedQueues, a ring of longs and a pending
 * SeekState. reset clears the ring and the base time and trims the offset queue to its newest
 * entry, which it re-adds under 0L. It also moves the newest queued SeekState into pendingSeek
 * unless a seek is already pending.
 */
package unnamed;

public final class SeekTimeline {
   public final EnumSetFactory clock;
   public final FrameReleaseController sampleQueue;
   public final TimePair timestamps;
   public final TimedQueue sizeQueue;
   public final TimedQueue offsetQueue;
   public final LongRingBuffer ring;
   public SeekState pendingSeek;
   public SeekState startSeek;
   public long lastSeekTime;
   public long baseTime;

   public SeekTimeline(EnumSetFactory clock, FrameReleaseController sampleQueue) {
      this.clock = clock;
      this.sampleQueue = sampleQueue;
      this.timestamps = new TimePair();
      this.sizeQueue = new TimedQueue(1);
      this.offsetQueue = new TimedQueue(1);
      LongRingBuffer buffer = new LongRingBuffer(1);
      // capacity is rounded up to a power of two so that the mask works
      int capacity = 16;
      if (Integer.bitCount(16) != 1) {
         capacity = Integer.highestOneBit(15) << 1;
      }

      buffer.head = 0;
      buffer.size = 0;
      buffer.data = new long[capacity];
      // With 16 slots the mask is 15, so indexes can wrap with a bitwise and instead of a modulo.
      buffer.mask = capacity - 1;
      this.ring = buffer;
      this.startSeek = SeekState.INITIAL;
      this.baseTime = -9223372036854775807L;
   }

   public final void reset() {
      LongRingBuffer buffer = this.ring;
      boolean sizeNotEmpty = false;
      // Only the counters are cleared; data keeps its array and its old values.
      buffer.head = 0;
      buffer.size = 0;
      this.baseTime = -9223372036854775807L;
      TimedQueue queue = this.offsetQueue;
      if (queue.size() > 0) {
         boolean offsetNotEmpty;
         if (queue.size() > 0) {
            offsetNotEmpty = true;
         } else {
            offsetNotEmpty = false;
         }

         Preconditions2.checkState(offsetNotEmpty);

         // Older offsets are discarded so that only the latest one survives the reset.
         while(queue.size() > 1) {
            queue.poll();
         }

         Object lastOffset = queue.poll();
         lastOffset.getClass();
         queue.add(0L, (Long)lastOffset);
      }

      // An existing pendingSeek takes priority and queued states are dropped; otherwise the newest
      // queued state becomes pending and the queue ends up empty.
      if (this.pendingSeek == null) {
         queue = this.sizeQueue;
         if (queue.size() > 0) {
            if (queue.size() > 0) {
               sizeNotEmpty = true;
            }

            Preconditions2.checkState(sizeNotEmpty);

            while(queue.size() > 1) {
               queue.poll();
            }

            Object lastSize = queue.poll();
            lastSize.getClass();
            this.pendingSeek = (SeekState)lastSize;
         }
      } else {
         this.sizeQueue.clear();
      }
   }
}
