/*
 * A callback that receives the changed view and its new checked value.
 */
package unnamed;

import android.view.View;

/**
 * Told when a checkable layout changes its checked state.
 */
public interface OnCheckedChangeListener {
    void onCheckedChanged(View view, boolean isChecked);
}
