/*
 * Contract for reacting to a tap and for setting a checked state.
 */
package unnamed;

public interface ToggleListener {
    void onTapped();
    void setChecked(boolean checked);
}
