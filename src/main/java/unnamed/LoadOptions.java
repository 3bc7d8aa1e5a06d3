package unnamed;

/**
 * How a loaded image is decoded; DEFAULT: as the source gives it.
 */
public enum LoadOptions {
    DEFAULT
}
