package unnamed;

/**
 * The screen that listens to a checkable view of the app (a checkable cell, a toggle button, the
 * mini games' radio group). The views know their screens and hand them the change directly.
 */
public interface CheckedChangeListener {
}
