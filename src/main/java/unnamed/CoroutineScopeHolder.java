/*
 * Builds one shared static value at class load by combining the provided dispatcher with the IO
 * dispatcher.
 */
package unnamed;

public abstract class CoroutineScopeHolder {

    public static final LogTag scope = Preconditions2.create(DispatcherProvider.get().plus(IoDispatcher.INSTANCE));

}
