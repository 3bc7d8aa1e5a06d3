/*
 * Declares one callback, onLoaderReleased, taking no arguments and returning nothing.
 */
package unnamed;

public interface LoaderReleaseListener2 {
    void onLoaderReleased();
}
