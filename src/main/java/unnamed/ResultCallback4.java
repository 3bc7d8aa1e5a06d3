package unnamed;

import java.util.function.Consumer;

/**
 * Collects what a subtitle decoder hands out into a list builder, in order; kind tells which
 * decoder it serves (0 records, 1 entries).
 */
public final class ResultCallback4 implements Consumer<Object> {
    public final ReadOnlyListBuilder<Object> builder;
    public final int kind;

    public ResultCallback4(ReadOnlyListBuilder<Object> builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public final void accept(Object result) {
        builder.add(result);
    }
}
