package unnamed;

/**
 * What picture a view is to show: the address it is loaded from.
 */
public interface ImageSpec {
}
