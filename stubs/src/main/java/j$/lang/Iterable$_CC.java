// Stand-in for the desugaring library (j$): the default forEach of java.lang.Iterable, for classes that route it here.
package j$.lang;

import java.util.function.Consumer;

public final class Iterable$_CC {
    private Iterable$_CC() {
    }

    /** Gives each element, in iteration order, to the action. */
    public static <T> void $default$forEach(Iterable<T> iterable, Consumer<? super T> action) {
        java.util.Objects.requireNonNull(action);
        for (T element : iterable) {
            action.accept(element);
        }
    }
}
