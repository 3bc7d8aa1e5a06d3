/*
 * Single-method interface whose implementers provide release, which takes no arguments.
 */
package unnamed;

public interface Refreshable2 {
    void release();

}
