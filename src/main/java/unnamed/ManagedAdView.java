/*
 * Declares the single destroy call that releases an ad view's resources.
 */
package unnamed;

/**
 * An ad view that holds resources of its network and must be destroyed when its ad is released.
 */
public interface ManagedAdView {
    void destroy();
}
