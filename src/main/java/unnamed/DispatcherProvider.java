/*
 * Puts static coroutine helpers and a list validator beside one abstract method; the statics need
 * no instance, and renderText is all a subclass must supply. get and rootContext give a new
 * supervisor job on every call, so two scopes never share a root. newJob gives a plain job
 * instead, which a failing child cancels along with its siblings.
 */
package unnamed;

import com.yandex.div.internal.parser.ListValidator;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Shared coroutine parts and constants, and the base of text writers. Subclasses draw a run of
 * text and advance past it in renderText.
 *
 * The byte tables are the versions of the ART profile format, by the release that reads them:
 * V001_N for Android 7 (N), V005_O for 8.0 (O), V009_O_MR1 for 8.1 (O MR1), V010_P for 9 to 11
 * (P) and V015_S from 12 (S).
 */
public abstract class DispatcherProvider {
    public static final byte[] V015_S = {'0', '1', '5', '\0'};
    public static final byte[] V010_P = {'0', '1', '0', '\0'};
    public static final byte[] V009_O_MR1 = {'0', '0', '9', '\0'};
    public static final byte[] V005_O = {'0', '0', '5', '\0'};
    public static final byte[] V001_N = {'0', '0', '1', '\0'};

    /** The pool for CPU-bound work, also where work goes that another executor rejected. */
    public static final CoroutineDispatcher Default = Dispatchers.getDefault();

    /** A list of items must hold at least one. */
    public static final ListValidator itemsValidator = new RangeValidator(2);

    /** A new root job whose children fail on their own, for a scope that outlives its tasks. */
    public static CoroutineContext get() {
        // A new parentless SupervisorJob on each call, so cancelling one scope's root leaves the
        // others running.
        return SupervisorKt.SupervisorJob(null);
    }

    /** The same kind of root as get(), for scopes built from a context of their own. */
    public static CoroutineContext rootContext() {
        // Delegates to get, so every call gives a separate root.
        return get();
    }

    /** A new job that fails with its first failing child. */
    public static CompletableJob newJob() {
        return JobKt.Job(null);
    }

    public abstract void renderText(String text);
}
