/*
 * Single-method supplier: callers pull an untyped value through getValue whenever they need it.
 */
package unnamed;

public interface ValueProvider {
    Object getValue();
}
