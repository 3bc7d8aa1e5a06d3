/*
 * Builds one of two objects for an EventBuilder, chosen by kind. Kind 1 gets a new ScopeImpl over
 * a coroutine context; any other kind gets the owner's temp directory, created if it is missing.
 */
package unnamed;

import java.io.File;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

/**
 * The lazily made parts of a downloader (an EventBuilder of kind 1). Kind 1 is the scope its
 * downloads run in: a job whose children fail on their own, on the holder's background
 * dispatcher. Kind 0 is its temp directory, created on first use.
 */
public final class LazyInit implements Function0<Object> {
    public final EventBuilder owner;
    public final int kind;

    public LazyInit(EventBuilder owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            ScopeHolder dispatchers = (ScopeHolder) owner.getEventCode();
            // In a Kotlin context sum the right side wins for each key, so the background
            // dispatcher replaces any dispatcher already in DispatcherProvider.get().
            CoroutineContext context = DispatcherProvider.get().plus(dispatchers.background());
            return new ScopeImpl(context);
        }
        File tempDir = (File) owner.getTransportName();
        // mkdirs also returns false when the directory already exists. The last isDirectory
        // therefore accepts a directory made by someone else between the checks instead of
        // failing.
        if (!tempDir.isDirectory() && !tempDir.mkdirs() && !tempDir.isDirectory()) {
            throw new IllegalStateException("Can't create the temp directory " + tempDir);
        }
        return tempDir;
    }
}
