package unnamed;

/**
 * Where an image load may take its picture from; DEFAULT: the caches first, then the network.
 */
public enum LoadPolicy {
    DEFAULT
}
