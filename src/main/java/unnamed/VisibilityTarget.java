/*
 * The two references a visibility rule can measure against.
 */
package unnamed;

/**
 * What a visibility rule of the ad view measures against: the screen or the view's parent.
 */
public enum VisibilityTarget {
    SCREEN,
    PARENT_VIEW
}
