/*
 * Base for binding one editor view to a ParameterHolder. bind derives one visibility from the
 * parameter's hidden and read-only flags and applies it to the view, its label and its dependent
 * views. It enables the view only when the parameter is editable and not read-only, and fills the
 * label from the description. unbind only clears the bound flag, and subclasses extend both
 * methods.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Ties an editor view of a parameters screen to one game parameter. bind shows the view as the
 * parameter allows (a hidden parameter hides it, a read-only one disables it or takes
 * hideWhenReadonly) together with its label and dependent views; subclasses then show the value
 * and listen for the user's changes, and stop listening in unbind.
 */
public abstract class BaseBinding {
    public ParameterHolder parameter;
    public final View view;
    /** Shows the parameter's description; may be null. */
    public TextView labelView;
    /** Views shown and hidden together with the editor, e.g. its caption. */
    public View[] dependentViews;
    /** Visibility of a read-only parameter's editor; VISIBLE keeps it shown but disabled. */
    public int hideWhenReadonly = View.VISIBLE;
    public boolean bound;

    protected BaseBinding(ParameterHolder parameter, View view) {
        this.parameter = parameter;
        this.view = view;
    }

    public void bind() {
        // Set before the null check, so binding with a missing parameter or view still counts as
        // bound and only skips the view updates.
        bound = true;
        if (parameter == null || view == null) {
            return;
        }
        int visibility = View.VISIBLE;
        // Hidden wins over read-only. Example: a hidden read-only parameter gets GONE, while a
        // visible read-only one gets hideWhenReadonly.
        if (parameter.definition.hidden) {
            visibility = View.GONE;
        } else if (parameter.definition.readOnly) {
            visibility = hideWhenReadonly;
        }
        boolean editable = parameter.isEditable() && !parameter.definition.readOnly;
        view.setVisibility(visibility);
        view.setEnabled(editable);
        if (labelView != null) {
            labelView.setVisibility(visibility);
            // Without a description, the label keeps whatever text it already had.
            if (parameter.definition.hasDescription) {
                labelView.setText(parameter.definition.description);
            }
        }
        if (dependentViews != null) {
            for (View dependent : dependentViews) {
                // Null entries in the array are skipped.
                if (dependent != null) {
                    dependent.setVisibility(visibility);
                }
            }
        }
    }

    public void unbind() {
        bound = false;
    }
}
