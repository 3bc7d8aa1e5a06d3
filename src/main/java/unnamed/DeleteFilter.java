/*
 * Acts as the file predicate of a sweep. Each call accepts the file offered and adds one to the
 * shared counter, so the counter ends as the number of files chosen. Any kind other than 4 throws
 * instead.
 */
package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function1;

/**
 * Chooses the files a sweep deletes, counting each one chosen in counter. Kind 4 sweeps a
 * downloader's temp directory at start: everything in it is left over from an earlier run.
 */
public final class DeleteFilter implements Function1<File, Object> {
    public final CounterRef counter;
    public final int kind;

    public DeleteFilter(CounterRef counter, int kind) {
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public Object invoke(File file) {
        if (kind != 4) {
            throw new IllegalStateException("Unknown delete filter kind " + kind);
        }
        counter.value++;
        return Boolean.TRUE;
    }
}
