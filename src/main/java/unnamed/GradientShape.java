package unnamed;

/**
 * Gradient forms, either linear or radial.
 */
public enum GradientShape {
    LINEAR,
    RADIAL;

    GradientShape() {
    }
}
