package unnamed;

/**
 * Marks the settings screen as the listener of its checkable cells: a CheckableCellLayout hands
 * each change to the screen, which stores the setting.
 */
public interface SettingsCallback extends CheckedChangeListener {
}
