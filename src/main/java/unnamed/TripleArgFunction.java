/*
 * Callback taking three untyped arguments and returning an untyped result, also typed as a
 * BaseListener.
 */
package unnamed;

public interface TripleArgFunction extends BaseListener {
    Object invoke(Object arg1, Object arg2, Object arg3);
}
