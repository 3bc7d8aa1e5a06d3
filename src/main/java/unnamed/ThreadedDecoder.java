package unnamed;

import java.util.ArrayDeque;

/**
 * A decoder backed by a thread, running an internal loop that reads decoder input and writes
 * to decoder output.
 * <p>
 * An instance works in one of two modes, each with its own input and output buffer types.
 */
public abstract class ThreadedDecoder implements BufferDecoder, SecondBufferDecoder {

  /** Mode using {@link InputBuffer} and {@link OutputBuffer}. */
  private static final int MODE_SINGLE_BUFFER = 0;
  /** Mode using {@link SecondInputBuffer} and {@link SecondOutputBuffer}. */
  private static final int MODE_SECOND_BUFFER = 1;

  /** Marks that no output start time is set. */
  private static final long TIME_UNSET = -9223372036854775807L;
  private static final int FLAG_END_OF_STREAM = 4;
  private static final int FLAG_FIRST_SAMPLE = 134217728;

  public final int mode;

  public final Object lock = new Object();

  public final Thread decoderThread;

  /** The decoder's input buffers. */
  public final Object[] inputBuffers;
  /** The decoder's output buffers. */
  public final Object[] outputBuffers;

  public int availableInputCount;
  public int availableOutputCount;

  public Object pendingInput;

  public Exception pendingError;

  public boolean flushing;

  public boolean released;

  public long outputStartTimeUs = TIME_UNSET;
  public final ArrayDeque<Object> queuedInputs = new ArrayDeque<>();
  public final ArrayDeque<Object> queuedOutputs = new ArrayDeque<>();

  /**
   * Creates a new decoder with a background thread.
   * <p>
   * The decoder's internal {@link #decode(InputBuffer, OutputBuffer, boolean)} operation is called
   * repeatedly on the background thread.
   *
   * @param inputBuffers   The decoder's input buffers.
   * @param outputBuffers  The decoder's output buffers.
   */
  public ThreadedDecoder(InputBuffer[] inputBuffers, OutputBuffer[] outputBuffers) {
    mode = MODE_SINGLE_BUFFER;
    this.inputBuffers = inputBuffers;
    availableInputCount = inputBuffers.length;
    for (int i = 0; i < availableInputCount; i++) {
      this.inputBuffers[i] = createInputBuffer();
    }
    this.outputBuffers = outputBuffers;
    availableOutputCount = outputBuffers.length;
    for (int i = 0; i < availableOutputCount; i++) {
      this.outputBuffers[i] = createOutputBuffer();
    }
    decoderThread = new WorkerThread(this, 2);
    decoderThread.start();
  }

  private boolean decodeInputLoop() throws InterruptedException {
    InputBuffer dequeuedInputBuffer;
    OutputBuffer dequeuedOutputBuffer;
    boolean resetDecoder;
    synchronized (lock) {
      // Waits until a queued input and a free output buffer both exist, or until release; the loop
      // re-checks after every wake, so a spurious or early notify does no harm.
      while (!released && !(!queuedInputs.isEmpty() && availableOutputCount > 0)) {
        lock.wait();
      }
      if (released) {
        return false;
      }
      dequeuedInputBuffer = (InputBuffer) queuedInputs.removeFirst();
      dequeuedOutputBuffer = ((OutputBuffer[]) outputBuffers)[--availableOutputCount];
      // A flush since the last step is handed to the decoder once as a reset, then cleared so only
      // the first input after a flush resets.
      resetDecoder = flushing;
      flushing = false;
    }
    // End-of-stream inputs are not decoded; the output only carries the end-of-stream flag on to
    // the consumer.
    if (dequeuedInputBuffer.hasFlag(FLAG_END_OF_STREAM)) {
      dequeuedOutputBuffer.addFlag(FLAG_END_OF_STREAM);
    } else {
      dequeuedOutputBuffer.timeUs = dequeuedInputBuffer.timeUs;
      if (dequeuedInputBuffer.hasFlag(FLAG_FIRST_SAMPLE)) {
        dequeuedOutputBuffer.addFlag(FLAG_FIRST_SAMPLE);
      }
      // Outputs before the start time are still decoded, so decoder state stays in step, but are
      // marked to be dropped rather than queued.
      if (!isReadyToRender(dequeuedInputBuffer.timeUs)) {
        dequeuedOutputBuffer.shouldBeSkipped = true;
      }
      DecodeException e;
      try {
        e = decode(dequeuedInputBuffer, dequeuedOutputBuffer, resetDecoder);
      } catch (RuntimeException ex) {
        e = createUnexpectedDecodeException(ex);
      } catch (OutOfMemoryError ex) {
        e = createUnexpectedDecodeException(ex);
      }
      if (e != null) {
        synchronized (lock) {
          pendingError = e;
        }
        // Returning false stops the loop; after an error the decoder no longer takes inputs.
        return false;
      }
    }
    synchronized (lock) {
      // A flush that happened while decoding ran outside the lock makes this output stale, so it
      // is released, not queued.
      if (flushing) {
        dequeuedOutputBuffer.release();
      } else if (dequeuedOutputBuffer.shouldBeSkipped) {
        dequeuedOutputBuffer.release();
      } else {
        queuedOutputs.addLast(dequeuedOutputBuffer);
      }
      dequeuedInputBuffer.clear();
      // The input buffer goes back to the free stack only here, after decoding is done with its
      // data.
      inputBuffers[availableInputCount++] = dequeuedInputBuffer;
    }
    return true;
  }

  private InputBuffer dequeueInputBufferSingle() {
    InputBuffer inputBuffer;
    synchronized (lock) {
      if (pendingError != null) {
        throw sneakyThrow(pendingError);
      }
      // Only one input buffer may be held by the caller at a time; it must be queued or flushed
      // before the next dequeue.
      Assertions.checkState(pendingInput == null);
      // Free buffers are a stack in the array's first availableInputCount slots; zero free returns
      // null instead of blocking.
      inputBuffer = (availableInputCount == 0)
          ? null : ((InputBuffer[]) inputBuffers)[--availableInputCount];
      pendingInput = inputBuffer;
    }
    return inputBuffer;
  }

  private void flushBuffers() {
    synchronized (lock) {
      // The flag is read by the decode thread both to reset the decoder and to drop an output
      // decoded across this flush.
      flushing = true;
      InputBuffer pending = (InputBuffer) pendingInput;
      // A buffer the caller dequeued but never queued is reclaimed, so the caller must not queue
      // it after the flush.
      if (pending != null) {
        pending.clear();
        inputBuffers[availableInputCount++] = pending;
        pendingInput = null;
      }
      while (!queuedInputs.isEmpty()) {
        InputBuffer inputBuffer = (InputBuffer) queuedInputs.removeFirst();
        inputBuffer.clear();
        inputBuffers[availableInputCount++] = inputBuffer;
      }
      // Released output buffers are expected to come back to the free stack through the release
      // path, not here.
      while (!queuedOutputs.isEmpty()) {
        ((OutputBuffer) queuedOutputs.removeFirst()).release();
      }
    }
  }

  /** Returns whether an output buffer with the given timestamp should be rendered. */
  private boolean isAtOrAfterStart(long bufferTimeUs) {
    synchronized (lock) {
      // With no start time set every buffer renders; otherwise only timestamps at or after it,
      // e.g. start 1000 passes 1000 and drops 999.
      return outputStartTimeUs == TIME_UNSET || bufferTimeUs >= outputStartTimeUs;
    }
  }

  private void releaseDecoder() {
    synchronized (lock) {
      released = true;
      // Wakes the decode thread so its wait loop sees released and returns false.
      lock.notify();
    }
    try {
      // Blocks until the decode thread has finished, so no decode call runs after release returns.
      decoderThread.join();
    } catch (InterruptedException e) {
      // Restores the interrupted status.
      Thread.currentThread().interrupt();
    }
  }

  private void setOutputStartTime(long outputStartTimeUs) {
    synchronized (lock) {
      // The start time may only change while every input buffer is free or a flush is pending, so
      // no input already queued gets judged by the new value.
      Assertions.checkState(availableInputCount == inputBuffers.length || flushing);
      this.outputStartTimeUs = outputStartTimeUs;
    }
  }

  /** Sets the time before which decoded outputs are skipped. */
  @Override
  public final void setOutputStartTimeUs(long outputStartTimeUs) {
    // Both modes share the same fields; mode only selects which buffer types the arrays hold.
    if (mode == MODE_SINGLE_BUFFER) {
      setOutputStartTime(outputStartTimeUs);
    } else {
      synchronized (lock) {
        Preconditions2.checkState(availableInputCount == inputBuffers.length || flushing);
        this.outputStartTimeUs = outputStartTimeUs;
      }
    }
  }

  /** Queues an input buffer for decoding. */
  @Override
  public void queueSecondSampleBuffer(SecondSampleBuffer inputBuffer) {
    queueOutputBuffer(inputBuffer);
  }

  @Override
  public void queueSampleBuffer(SampleBuffer inputBuffer) {
    queueInputBuffer(inputBuffer);
  }

  /** Returns the next input buffer if the decoder is ready. */
  @Override
  public final Object dequeueInputBuffer() {
    if (mode == MODE_SINGLE_BUFFER) {
      return dequeueInputBufferSingle();
    } else {
      SecondInputBuffer inputBuffer;
      synchronized (lock) {
        if (pendingError != null) {
          throw sneakyThrow(pendingError);
        }
        Preconditions2.checkState(pendingInput == null);
        // Same free-stack and single-pending rules as the first mode, with the second buffer
        // types.
        inputBuffer = (availableInputCount == 0)
            ? null : ((SecondInputBuffer[]) inputBuffers)[--availableInputCount];
        pendingInput = inputBuffer;
      }
      return inputBuffer;
    }
  }

  /** Returns the next output buffer. Returns null if no buffers have been decoded. */
  @Override
  public final Object dequeueOutputBuffer() {
    if (mode == MODE_SINGLE_BUFFER) {
      return dequeueOutputBufferSingle();
    } else {
      return dequeueOutputBufferSecond();
    }
  }

  /** Flushes the decoder. */
  @Override
  public final void flush() {
    if (mode == MODE_SINGLE_BUFFER) {
      flushBuffers();
    } else {
      synchronized (lock) {
        flushing = true;
        SecondInputBuffer pending = (SecondInputBuffer) pendingInput;
        if (pending != null) {
          pending.clear();
          inputBuffers[availableInputCount++] = pending;
          pendingInput = null;
        }
        while (!queuedInputs.isEmpty()) {
          SecondInputBuffer inputBuffer = (SecondInputBuffer) queuedInputs.removeFirst();
          inputBuffer.clear();
          inputBuffers[availableInputCount++] = inputBuffer;
        }
        while (!queuedOutputs.isEmpty()) {
          ((SecondOutputBuffer) queuedOutputs.removeFirst()).release();
        }
      }
    }
  }

  /** Runs one decode step; returns false once the decoder is released or has failed. */
  public final boolean decodeOnce() throws InterruptedException {
    if (mode == MODE_SINGLE_BUFFER) {
      return decodeInputLoop();
    } else {
      SecondInputBuffer inputBuffer;
      SecondOutputBuffer outputBuffer;
      boolean resetDecoder;
      synchronized (lock) {
        // Same wait rule as the first mode: needs a queued input and a free output, or release.
        while (!released && !(!queuedInputs.isEmpty() && availableOutputCount > 0)) {
          lock.wait();
        }
        if (released) {
          return false;
        }
        inputBuffer = (SecondInputBuffer) queuedInputs.removeFirst();
        outputBuffer = ((SecondOutputBuffer[]) outputBuffers)[--availableOutputCount];
        resetDecoder = flushing;
        flushing = false;
      }
      if (inputBuffer.hasFlag(FLAG_END_OF_STREAM)) {
        outputBuffer.addFlag(FLAG_END_OF_STREAM);
      } else {
        outputBuffer.timeUs = inputBuffer.timeUs;
        if (inputBuffer.hasFlag(FLAG_FIRST_SAMPLE)) {
          outputBuffer.addFlag(FLAG_FIRST_SAMPLE);
        }
        if (!isReadyToRender(inputBuffer.timeUs)) {
          outputBuffer.shouldBeSkipped = true;
        }
        DecodeException decodeError;
        try {
          decodeError = decodeSecond(inputBuffer, outputBuffer, resetDecoder);
        } catch (RuntimeException e) {
          decodeError = createSecondUnexpectedDecodeException(e);
        } catch (OutOfMemoryError e) {
          decodeError = createSecondUnexpectedDecodeException(e);
        }
        if (decodeError != null) {
          synchronized (lock) {
            pendingError = decodeError;
            // The error is raised to the caller on its next call; the decode thread stops here.
            return false;
          }
        }
      }
      // Same stale-output and buffer-return rules as the first mode.
      synchronized (lock) {
        if (flushing) {
          outputBuffer.release();
        } else if (outputBuffer.shouldBeSkipped) {
          outputBuffer.release();
        } else {
          queuedOutputs.addLast(outputBuffer);
        }
        inputBuffer.clear();
        inputBuffers[availableInputCount++] = inputBuffer;
        return true;
      }
    }
  }

  /**
   * Dequeues the decoder's next output buffer.
   *
   * @return The dequeued output buffer, or null if no such buffer exists.
   */
  public OutputBuffer dequeueOutputBufferSingle() {
    synchronized (lock) {
      // A decode error is rethrown on every later call until the decoder is released.
      if (pendingError != null) {
        throw sneakyThrow(pendingError);
      }
      if (!queuedOutputs.isEmpty()) {
        return (OutputBuffer) queuedOutputs.removeFirst();
      }
    }
    // Null means nothing is decoded yet; this never waits.
    return null;
  }

  public SecondOutputBuffer dequeueOutputBufferSecond() {
    synchronized (lock) {
      if (pendingError != null) {
        throw sneakyThrow(pendingError);
      }
      if (!queuedOutputs.isEmpty()) {
        return (SecondOutputBuffer) queuedOutputs.removeFirst();
      }
    }
    return null;
  }

  /** Returns whether an output buffer with the given timestamp should be rendered. */
  public final boolean isReadyToRender(long bufferTimeUs) {
    if (mode == MODE_SINGLE_BUFFER) {
      return isAtOrAfterStart(bufferTimeUs);
    } else {
      synchronized (lock) {
        return outputStartTimeUs == TIME_UNSET || bufferTimeUs >= outputStartTimeUs;
      }
    }
  }

  /** Releases the decoder. Must be called when the decoder will no longer be used. */
  @Override
  public final void release() {
    if (mode == MODE_SINGLE_BUFFER) {
      releaseDecoder();
    } else {
      synchronized (lock) {
        released = true;
        lock.notify();
      }
      try {
        decoderThread.join();
      } catch (InterruptedException e) {
        // Restores the interrupted status.
        Thread.currentThread().interrupt();
      }
    }
  }

  /**
   * Queues an input buffer to decode.
   */
  public void queueInputBuffer(InputBuffer inputBuffer) {
    synchronized (lock) {
      if (pendingError != null) {
        throw sneakyThrow(pendingError);
      }
      // Only the buffer most recently handed out by dequeueInputBuffer may be queued.
      Assertions.checkArgument(inputBuffer == pendingInput);
      queuedInputs.addLast(inputBuffer);
      // Notify only when the decode thread's wait condition can now hold.
      if (!queuedInputs.isEmpty() && availableOutputCount > 0) {
        lock.notify();
      }
      pendingInput = null;
    }
  }

  /** Queues an input buffer of the second mode to decode. */
  public void queueOutputBuffer(SecondInputBuffer outputBuffer) {
    synchronized (lock) {
      if (pendingError != null) {
        throw sneakyThrow(pendingError);
      }
      Preconditions2.checkArgument(outputBuffer == pendingInput);
      queuedInputs.addLast(outputBuffer);
      if (!queuedInputs.isEmpty() && availableOutputCount > 0) {
        lock.notify();
      }
      pendingInput = null;
    }
  }

  /**
   * Releases an output buffer.
   */
  public void releaseOutputBuffer(OutputBuffer outputBuffer) {
    synchronized (lock) {
      outputBuffer.clear();
      // Returning a buffer may unblock a decode step that was waiting only for free output.
      outputBuffers[availableOutputCount++] = outputBuffer;
      if (!queuedInputs.isEmpty() && availableOutputCount > 0) {
        lock.notify();
      }
    }
  }

  /** Releases an output buffer of the second mode. */
  public void releaseSecondOutputBuffer(SecondOutputBuffer outputBuffer) {
    synchronized (lock) {
      outputBuffer.clear();
      outputBuffers[availableOutputCount++] = outputBuffer;
      if (!queuedInputs.isEmpty() && availableOutputCount > 0) {
        lock.notify();
      }
    }
  }

  /**
   * Creates a new decoder with a background thread.
   *
   * <p>The decoder's internal
   * {@link #decodeSecond(SecondInputBuffer, SecondOutputBuffer, boolean)} operation is called
   * repeatedly on the background thread.
   */
  public ThreadedDecoder(
      SecondInputBuffer[] inputs, SecondOutputBuffer[] outputs) {
    mode = MODE_SECOND_BUFFER;
    this.inputBuffers = inputs;
    availableInputCount = inputs.length;
    for (int i = 0; i < availableInputCount; i++) {
      this.inputBuffers[i] = createSecondInputBuffer();
    }
    this.outputBuffers = outputs;
    availableOutputCount = outputs.length;
    for (int i = 0; i < availableOutputCount; i++) {
      this.outputBuffers[i] = createSecondOutputBuffer();
    }
    // The second argument to the worker thread differs per mode: 2 here, 3 in the first
    // constructor.
    decoderThread = new WorkerThread(this, 3);
    decoderThread.start();
  }

  /** Creates the extended {@link InputBuffer} subclass. */
  public abstract InputBuffer createInputBuffer();

  /** Creates the extended {@link SecondInputBuffer} subclass. */
  public abstract SecondInputBuffer createSecondInputBuffer();

  /** Creates the extended {@link OutputBuffer} subclass. */
  public abstract OutputBuffer createOutputBuffer();

  /** Creates the extended {@link SecondOutputBuffer} subclass. */
  public abstract SecondOutputBuffer createSecondOutputBuffer();

  /** Creates an exception corresponding to a decoder error. */
  public abstract DecodeException createUnexpectedDecodeException(Throwable error);

  /** Creates an exception corresponding to a decoder error in the second mode. */
  public abstract DecodeException createSecondUnexpectedDecodeException(Throwable error);

  /** Decodes the data in the input buffer, optionally resetting the decoder. */
  public abstract DecodeException decode(
      InputBuffer inputBuffer, OutputBuffer outputBuffer, boolean reset);

  /** Decodes the data in the input buffer, optionally resetting the decoder. */
  public abstract DecodeException decodeSecond(
      SecondInputBuffer inputBuffer,
      SecondOutputBuffer outputBuffer,
      boolean reset);

  /** Throws the given error without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
    // The cast is unchecked and erased, so any Throwable, including checked ones, leaves without
    // being declared.
    throw (T) error;
  }
}
