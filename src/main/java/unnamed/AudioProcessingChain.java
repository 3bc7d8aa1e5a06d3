/*
 * Runs audio through an ordered chain of processors, where each active stage reads the output
 * buffer of the stage before it and the first stage reads the caller's input. flush must run
 * before queueInput does any work, because it rebuilds the active subset and the matching
 * output-buffer array that the other methods index in parallel. queueInput repeats passes over the
 * stages until a whole pass neither consumes input nor produces output. isEnded reports completion
 * only while pending is set, the last stage has ended and its output is drained.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class AudioProcessingChain {
   /**
    * Full configured list in chain order; equals and hashCode are based on it, not on the active
    * subset.
    */
   public final ImmutableList processors;
   /**
    * Active processors in the same relative order as the configured list; rebuilt by every flush.
    */
   public final ArrayList activeProcessors;
   /**
    * Entry i is the latest output of active processor i. Before the first flush it is empty, so
    * getLastIndex is -1 and queueInput does nothing.
    */
   public ByteBuffer[] outputBuffers;
   public boolean pending;

   public AudioProcessingChain(ImmutableList processors) {
      this.processors = processors;
      this.activeProcessors = new ArrayList();
      this.outputBuffers = new ByteBuffer[0];
      this.pending = false;
   }

   public final void flush() {
      this.activeProcessors.clear();
      this.pending = false;

      int index;
      AudioProcessor processor;
      for(index = 0; index < this.processors.size(); ++index) {
         processor = (AudioProcessor)this.processors.get(index);
         // Each processor is flushed before isActive is asked, so activity is judged on its state
         // after the flush.
         processor.flush();
         if(processor.isActive()) {
            this.activeProcessors.add(processor);
         }
      }

      // Sized to the active count: with three processors of which two are active, the array has
      // length 2 and getLastIndex returns 1.
      this.outputBuffers = new ByteBuffer[this.activeProcessors.size()];

      for(index = 0; index <= this.getLastIndex(); ++index) {
         processor = (AudioProcessor)this.activeProcessors.get(index);
         this.outputBuffers[index] = processor.getOutput();
      }

   }

   public final int getLastIndex() {
      // Returns -1 when no processor is active.
      return this.outputBuffers.length - 1;
   }

   public final boolean hasActiveProcessors() {
      // XOR with true negates, so this is true exactly when at least one processor is active.
      return this.activeProcessors.isEmpty() ^ true;
   }

   public final boolean isEnded() {
      boolean ended = this.pending;
      boolean result = false;
      if(ended) {
         // Both conditions are needed: the last stage must have reported its end and all of its
         // output must have been read.
         if(((AudioProcessor)this.activeProcessors.get(this.getLastIndex())).isEnded() && !this.outputBuffers[this.getLastIndex()].hasRemaining()) {
            return true;
         }

         result = false;
      }

      return result;
   }

   // Feeds the input through the chain until no processor makes any more progress.
   public final void queueInput(ByteBuffer input) {
      // Starts non-zero so the loop body runs at least once.
      int progressed = 1;
      while(progressed != 0) {
         progressed = 0;
         for(int index = 0; index <= this.getLastIndex(); ++index) {
            // A stage is only fed once its previous output has been fully read; stages with unread
            // output are skipped on this pass.
            if(!this.outputBuffers[index].hasRemaining()) {
               AudioProcessor processor = (AudioProcessor)this.activeProcessors.get(index);
               if(processor.isEnded()) {
                  // An ended, drained stage passes end-of-stream on to its successor; the last
                  // stage has no successor, so nothing is queued after it.
                  if(!this.outputBuffers[index].hasRemaining() && index < this.getLastIndex()) {
                     ((AudioProcessor)this.activeProcessors.get(index + 1)).queueEndOfStream();
                  }
               } else {
                  ByteBuffer processorInput;
                  // Stages after the first read their predecessor's output buffer directly, which
                  // advances that buffer's position.
                  if(index > 0) {
                     processorInput = this.outputBuffers[index - 1];
                  } else if(input.hasRemaining()) {
                     processorInput = input;
                  } else {
                     // With the caller's input used up, the first stage still gets called with an
                     // empty buffer instead of being skipped.
                     processorInput = AudioProcessor.EMPTY_BUFFER;
                  }

                  long remaining = (long)processorInput.remaining();
                  processor.queueInput(processorInput);
                  this.outputBuffers[index] = processor.getOutput();
                  // Progress means bytes were consumed or output is waiting: if remaining drops
                  // from 1024 to 0, the difference of 1024 is above zero and progress becomes 1;
                  // the outer loop ends after a pass where every fed stage shows neither.
                  progressed |= remaining - (long)processorInput.remaining() <= 0L && !this.outputBuffers[index].hasRemaining() ? 0 : 1;
               }
            }
         }
      }

   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this == other) {
         return result;
      } else if(!(other instanceof AudioProcessingChain)) {
         return false;
      } else {
         ImmutableList otherProcessors = ((AudioProcessingChain)other).processors;
         ImmutableList ownProcessors = this.processors;
         if(ownProcessors.size() != otherProcessors.size()) {
            return false;
         } else {
            for(int index = 0; index < ownProcessors.size(); ++index) {
               // Elements are compared by reference, so two chains are equal only if they hold the
               // same processor instances in the same order.
               if(ownProcessors.get(index) != otherProcessors.get(index)) {
                  result = false;
                  break;
               }
            }

            return result;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.processors.hashCode();
   }
}
