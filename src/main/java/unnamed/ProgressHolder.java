/*
 * Single-method interface, so a lambda can stand for any progress view.
 */
package unnamed;

/**
 * Something showing progress (a dialog or spinner) while a request runs; dismiss hides it, even
 * after the screen's state was saved when allowStateLoss is set.
 */
public interface ProgressHolder {
    void dismiss(boolean allowStateLoss);
}
