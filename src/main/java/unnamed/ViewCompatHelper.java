/*
 * Static shortcuts that forward window insets calls straight to the given View: dispatching,
 * applying and requesting insets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewCompatHelper {

	public static WindowInsets dispatchInsets(View target, WindowInsets insets) {
		// reading the field makes sure InitHolder is initialised first
		int version = InitHolder.NONE;
		// Returns the insets that remain after the view and its children have handled them.
		return target.dispatchApplyWindowInsets(insets);
	}

	public static WindowInsets onApplyInsets(View view, WindowInsets insets) {
		return view.onApplyWindowInsets(insets);
	}

	public static void requestInsets(View view) {
		view.requestApplyInsets();
	}
}
