/*
 * Single-method function from one untyped value to another.
 */
package unnamed;

/**
 * Maps one value to another.
 */
public interface ValueTransformer {
    Object apply(Object value);
}
