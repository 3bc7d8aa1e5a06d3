/*
 * Base of an audio processor that stages its formats. configure records the input format and the
 * subclass's chosen output format as pending, and flush makes them current, so a new configuration
 * takes effect only at the next flush. Subclasses write output through replaceOutputBuffer, which
 * reuses one direct buffer. getOutput hands that buffer out once and then returns EMPTY_BUFFER.
 * The processor counts as ended once end of stream is queued and all output has been taken; reset
 * returns everything to NOT_SET.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Common state of an audio processor: the configured formats (pending until the next flush), one
 * reusable output buffer and the end-of-stream flag. A subclass decides the output format in
 * onConfigure and fills replaceOutputBuffer in queueInput.
 */
public abstract class BaseAudioProcessor implements AudioProcessor {
    public InputFormat pendingInputFormat = InputFormat.NOT_SET;
    public InputFormat pendingOutputFormat = InputFormat.NOT_SET;
    public InputFormat inputFormat = InputFormat.NOT_SET;
    public InputFormat outputFormat = InputFormat.NOT_SET;
    private ByteBuffer buffer = EMPTY_BUFFER;
    private ByteBuffer outputBuffer = EMPTY_BUFFER;
    private boolean inputEnded;

    @Override
    public final InputFormat configure(InputFormat inputFormat) throws UnsupportedInputFormatException {
        pendingInputFormat = inputFormat;
        pendingOutputFormat = onConfigure(inputFormat);
        // Example: if onConfigure returns NOT_SET, the processor is inactive and configure itself
        // reports NOT_SET.
        return isActive() ? pendingOutputFormat : InputFormat.NOT_SET;
    }

    @Override
    public boolean isActive() {
        // Reads the pending output format, not the current one, so activity changes as soon as
        // configure runs, before any flush.
        return pendingOutputFormat != InputFormat.NOT_SET;
    }

    @Override
    public final void queueEndOfStream() {
        inputEnded = true;
        onQueueEndOfStream();
    }

    @Override
    public ByteBuffer getOutput() {
        ByteBuffer output = outputBuffer;
        // Handing the buffer out clears the pending output; a second call before new output
        // returns EMPTY_BUFFER.
        outputBuffer = EMPTY_BUFFER;
        return output;
    }

    @Override
    public boolean isEnded() {
        // Compares by reference, so this holds only after getOutput or flush has released the
        // pending buffer.
        return inputEnded && outputBuffer == EMPTY_BUFFER;
    }

    @Override
    public final void flush() {
        // Drops any output that getOutput has not yet taken.
        outputBuffer = EMPTY_BUFFER;
        inputEnded = false;
        inputFormat = pendingInputFormat;
        outputFormat = pendingOutputFormat;
        onFlush();
    }

    @Override
    public final void reset() {
        // flush runs first, so onFlush sees the pending formats applied before everything is
        // cleared.
        flush();
        // Releasing the reused buffer makes the next replaceOutputBuffer allocate a fresh one.
        buffer = EMPTY_BUFFER;
        pendingInputFormat = InputFormat.NOT_SET;
        pendingOutputFormat = InputFormat.NOT_SET;
        inputFormat = InputFormat.NOT_SET;
        outputFormat = InputFormat.NOT_SET;
        onReset();
    }

    /**
     * The buffer to write size bytes of output into; it becomes the pending output. The buffer is
     * reused while it is large enough.
     */
    public final ByteBuffer replaceOutputBuffer(int size) {
        // Example: with a 4096-byte buffer, a request for 8192 allocates a new direct buffer in
        // native byte order, while a request for 1024 clears and reuses the old one, which keeps
        // capacity 4096 and a limit equal to that capacity.
        if (buffer.capacity() < size) {
            buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            buffer.clear();
        }
        outputBuffer = buffer;
        return buffer;
    }

    /** The output format for this input, NOT_SET when nothing is to be done for it. */
    public abstract InputFormat onConfigure(InputFormat inputFormat) throws UnsupportedInputFormatException;

    /** Called when the end of the stream is queued; a processor holding data writes it out here. */
    public void onQueueEndOfStream() {
    }

    /** Called after a flush applied the pending formats. */
    public void onFlush() {
    }

    /** Called after a reset. */
    public void onReset() {
    }
}
