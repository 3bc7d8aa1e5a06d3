/*
 * Video source contract with prepare and release calls, plus queries for size, format, type,
 * readiness, end of stream and output.
 */
package unnamed;

public interface VideoSource2 {
    SourceOutput getOutput();

    void release();

    boolean isEnabled();

    boolean isReady();

    void prepare();

    int getHeight();

    int getType();

    int getWidth();

    boolean isEndOfStream();

    int getFormat();
}
