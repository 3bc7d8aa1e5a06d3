/*
 * Contract of one audio processing stage. Calls come in a fixed order: configure, then flush so
 * the new configuration takes effect, then repeated queueInput and getOutput, and finally
 * queueEndOfStream, with output drained until isEnded is true. reset returns the stage to the
 * unconfigured state.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A step of the audio processing chain. configure decides from the input format whether the step
 * is active and what it outputs; flush applies that. Input is queued buffer by buffer, output is
 * taken with getOutput, and the end of the stream is passed on with queueEndOfStream.
 */
public interface AudioProcessor {
    /** An empty buffer, given when there is no input or output. */
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    /** The output format for this input, or NOT_SET when the step does nothing for it. */
    InputFormat configure(InputFormat inputFormat) throws UnsupportedInputFormatException;

    boolean isActive();

    /**
     * Input arrives one buffer at a time, between a flush and queueEndOfStream.
     */
    void queueInput(ByteBuffer input);

    /**
     * No input is queued after this; remaining output is drained through getOutput until isEnded
     * is true.
     */
    void queueEndOfStream();

    /** The output produced so far; later calls return EMPTY_BUFFER until more is produced. */
    ByteBuffer getOutput();

    /** True once the end of the stream was queued and all output was taken. */
    boolean isEnded();

    /** Drops buffered data and applies the format of the last configure. */
    void flush();

    /** Back to the state before the first configure. */
    void reset();
}
