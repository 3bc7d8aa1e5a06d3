/*
 * Untyped single-method function; callers cast the Object result to the type they expect.
 */
package unnamed;

/**
 * A one-argument function; a fragment's result registration calls it to get the registry it
 * registers with when it registers, not when it is built.
 */
public interface UnaryFunction {
    Object apply(Object input);
}
