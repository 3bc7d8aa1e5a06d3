/*
 * Single-method interface; the view owner is passed as an untyped Object and may be null.
 */
package unnamed;

/**
 * Observes the view of a dialog fragment: called with the new view owner when the fragment's view
 * is created (or null when it goes), so the dialog can take the view as its content.
 */
public interface ValueObserver {
    void setDialogView(Object viewOwner);
}
