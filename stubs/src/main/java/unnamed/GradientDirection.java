// Stand-in for the layout engine's internal gradient direction: where a linear gradient starts and ends.
package unnamed;

public enum GradientDirection {
    LeftToRight,
    TopToBottom,
    RightToLeft,
    BottomToTop
}
