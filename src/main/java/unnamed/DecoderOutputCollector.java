/*
 * Adapts a list builder to a Consumer, so decoder output can be gathered through one callback.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * Collects what a subtitle decoder hands out into a list builder, in order; kind tells which
 * decoder it serves (0 records, 1 entries).
 */
public final class DecoderOutputCollector implements Consumer<Object> {
    public final ReadOnlyListBuilder<Object> builder;
    public final int kind;

    public DecoderOutputCollector(ReadOnlyListBuilder<Object> builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public final void accept(Object result) {
        // Each result is appended in the order the decoder hands it out, with no filtering.
        builder.add(result);
    }
}
