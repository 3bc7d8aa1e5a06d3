// Stand-in for the layout engine's internal gradient type: the shape of a gradient background.
package unnamed;

public enum GradientType {
    Linear,
    Radial,
    Sweep
}
