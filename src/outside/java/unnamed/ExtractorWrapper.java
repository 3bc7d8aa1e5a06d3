/*
 * Delegates extraction to a wrapped ContainerExtractor but puts an InsetsCallback between it and
 * the real output. init builds that callback from the output and the payload reader factory and
 * gives it to the wrapped extractor, so the extractor writes through the callback. seek first
 * resets the parser of each track output in that callback, then seeks the wrapped extractor. read,
 * sniff and release pass straight through. sniffers reports an empty list.
 */
package unnamed;

import android.util.SparseArray;

import java.io.IOException;
import java.util.List;

/**
 * Wraps a {@link ContainerExtractor} and routes its output through an {@link InsetsCallback}.
 */
public final class ExtractorWrapper implements ContainerExtractor {

    public final ContainerExtractor extractor;
    public final PayloadReaderFactory payloadReaderFactory;
    /**
     * Stays null until init runs. While it is null, seek skips the parser reset.
     */
    public InsetsCallback serializer;

    /** Creates an instance. */
    public ExtractorWrapper(ContainerExtractor extractor, DefaultPayloadReaderFactory factory) {
        this.extractor = extractor;
        this.payloadReaderFactory = factory;
    }

    // Delegating extractor implementation.

    @Override
    public ContainerExtractor getUnderlyingImplementation() {
        return this.extractor;
    }

    @Override
    public List sniffers() {
        ListIteratorBase emptyIterator = ImmutableSequence.EMPTY_ITERATOR;
        return ArrayBackedSequence.EMPTY;
    }

    @Override
    public int read(ExtractorInputSource input, SeekPositionHolder seekRequest) throws IOException {
        return this.extractor.read(input, seekRequest);
    }

    @Override
    public void init(ExtractorOutputSink output) {
        InsetsCallback insetsCallback = new InsetsCallback(output, this.payloadReaderFactory);
        this.serializer = insetsCallback;
        // The wrapped extractor receives only the callback, never the original output.
        this.extractor.init(insetsCallback);
    }

    @Override
    public boolean sniff(ExtractorInputSource input) {
        return this.extractor.sniff(input);
    }

    @Override
    public void release() {
        this.extractor.release();
    }

    @Override
    public void seek(long position, long timeUs) {
        InsetsCallback output = this.serializer;
        if (output != null) {
            // Parsers are reset before the wrapped seek, so state from the old position is not
            // carried into data from the new one.
            SparseArray trackOutputs = (SparseArray) output.trackOutputs;
            for (int i = 0; i < trackOutputs.size(); i++) {
                ProtoDeserializer parser = ((TranscodingTrackOutput) trackOutputs.valueAt(i)).parser;
                // Track outputs without a parser are skipped.
                if (parser != null) {
                    parser.reset();
                }
            }
        }
        this.extractor.seek(position, timeUs);
    }
}
