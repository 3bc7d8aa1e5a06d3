package unnamed;

/**
 * A change made to a loaded picture before it is shown (a crop, a rounding).
 */
public interface ImageTransform {
}
