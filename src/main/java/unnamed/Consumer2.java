/*
 * A single-method callback that receives one untyped value.
 */
package unnamed;

/**
 * Takes one value; event dispatchers hand each of their listeners to one of these.
 */
public interface Consumer2 {
    void accept(Object value);
}
