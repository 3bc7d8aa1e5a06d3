/*
 * Enables a view only while every TextView in an array holds non-blank text. The constructor
 * registers itself on every non-null field and validates once, so the button starts in the right
 * state. After that, each text change runs validate again.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

/**
 * Keeps a button enabled only while every one of its fields holds text other than blanks. It
 * watches the fields from construction on and sets the button's state at once.
 */
public final class FieldsValidator implements TextWatcher {
    public final View button;
    public final TextView[] fields;

    public FieldsValidator(View button, TextView[] fields) {
        this.button = button;
        this.fields = fields;
        for (TextView field : fields) {
            if (field != null) {
                field.addTextChangedListener(this);
            }
        }
        validate();
    }

    /**
     * True when no field is missing or blank.
     */
    public final boolean isValid() {
        for (TextView field : this.fields) {
            // A null entry is never watched but always counts as invalid, so it keeps the button
            // disabled. An empty array skips the loop and enables the button, and text of only
            // spaces trims to empty.
            if (field == null || field.getText() == null || field.getText().toString().trim().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public final void validate() {
        // A null button is allowed; validate then only skips the update.
        if (this.button != null) {
            this.button.setEnabled(isValid());
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        validate();
    }
}
