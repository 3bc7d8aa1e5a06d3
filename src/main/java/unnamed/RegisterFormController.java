/*
 * Enables or disables a button as the user types. The controller registers itself as a text
 * watcher on every non-null field, and each finished edit calls update, which asks isValid whether
 * every field holds non-blank text and the first one, trimmed, matches the platform email pattern.
 * The constructor calls update once, so the button starts in the right state before any typing.
 */
package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

/**
 * Keeps the register button enabled only while the form can be sent: the first field holds an
 * email address and no field is blank. Unlike FieldsValidator it also checks the address form,
 * since the email becomes the account's login.
 */
public final class RegisterFormController implements TextWatcher {
    public final View button;
    public final TextView[] fields;

    public RegisterFormController(Activity activity, View button, TextView[] fields) {
        this.button = button;
        this.fields = fields;
        for (TextView field : fields) {
            if (field != null) {
                field.addTextChangedListener(this);
            }
        }
        update();
    }

    public final boolean isValid() {
        for (TextView field : this.fields) {
            // A null field or null text counts as blank, so one missing field keeps the button
            // disabled; text of only spaces, such as "  ", fails here after trimming.
            if (field == null || field.getText() == null || field.getText().toString().trim().isEmpty()) {
                return false;
            }
        }
        // fields[0] is the email editor.
        return Patterns.EMAIL_ADDRESS.matcher(this.fields[0].getText().toString().trim()).matches();
    }

    public final void update() {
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
        // Only the finished edit triggers a re-check; the two earlier callbacks stay empty.
        update();
    }
}
