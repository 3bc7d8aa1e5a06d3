/*
 * Lets the delegate hand a finished mode back to its activity, passing the mode itself.
 */
package unnamed;

/**
 * The activity side of the compat delegate, told when an action mode it started has ended.
 */
public interface SupportCallback {
    void onSupportActionModeFinished(SupportActionMode mode);
}
