package unnamed;

/**
 * Single-method callback; each BufferingLoader arrives through dispatch.
 */
public interface Receiver {
    void dispatch(BufferingLoader result);
}
