/*
 * Hosts independent member groups in one class. The converters map loose Object values to String,
 * Integer or Float and answer null on a mismatch. The keyboard helpers resolve a target view from
 * owner and call the input method service. The remaining fields serve the registration and owner
 * roles. The constructor picks kind and whether converter refers to the object itself.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

/**
 * One class serves several small roles:
 * the slot of a pending registration (listener: the one callback waiting for the server's verdict);
 * the value converter of a settings store (kind 6: toText, toInteger, toFloat, asString);
 * the soft keyboard controller of a view or window (owner; ImeVisibilityController refines it);
 * the holder of an owner object that a player or adapter reports to.
 */
public class AdLoadCallback {

    public final int kind;
    /** The object this callback belongs to: a View or Window for the keyboard role. */
    public Object owner;
    /** The callback waiting for the pending registration; null when none waits. */
    public Object listener;
    /** The converter a settings store reads its values with: this object itself for kind 6. */
    public final Object converter;

    /**
     * The no-argument form leaves owner, listener and converter null, with kind 0.
     */
    public AdLoadCallback() {
        this.kind = 0;
        this.converter = null;
    }

    /**
     * Only this constructor sets converter, and it points it at the new object itself.
     */
    public AdLoadCallback(int kind) {
        this.kind = kind;
        this.converter = this;
    }

    public AdLoadCallback(Object owner) {
        this.kind = 0;
        this.owner = owner;
        this.converter = null;
    }

    // ---- value conversion

    /** The value as text: strings as they are, anything else through toString; null stays null. */
    public String toText(Object value) {
        if (value == null) {
            return null;
        }
        // For example, Integer 7 becomes "7" and a String is returned unchanged, with no copy
        // made.
        return value instanceof String ? (String) value : String.valueOf(value);
    }

    /** The value when it is an Integer, or a Long that fits one; null for any other value. */
    public Integer toInteger(Object value) {
        if (value instanceof Integer) {
            return (Integer) value;
        }
        if (value instanceof Long) {
            long l = (Long) value;
            // The range check keeps a Long from wrapping: Long 5 gives 5, while Long 3000000000
            // falls through to null.
            if (l >= Integer.MIN_VALUE && l <= Integer.MAX_VALUE) {
                return (int) l;
            }
        }
        return null;
    }

    /** The value when it is a Float; null for any other value. */
    public Float toFloat(Object value) {
        // No widening is done, so a Double or an Integer gives null.
        return value instanceof Float ? (Float) value : null;
    }

    /** The value as text, or null when there is none or it cannot be read as text. */
    public String asString(Object value) {
        try {
            return toText(value);
        } catch (RuntimeException e) {
            ErrorReporter.report(e);
            return null;
        }
    }

    // ---- soft keyboard

    /** Bit 8 of the insets types: hiding it hides the keyboard. */
    public void hide() {
        hideKeyboard();
    }

    public void show() {
        showKeyboard();
    }

    /** Hides the keyboard from the owner's window. */
    public void hideKeyboard() {
        View view = ownerView();
        if (view == null) {
            return;
        }
        // A missing input method service leaves the keyboard as it is, without failing.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Focuses the owner's view and asks for the keyboard on it. */
    public void showKeyboard() {
        View view = ownerView();
        if (view == null) {
            return;
        }
        // Focus is requested only in edit mode or when the view says it is a text editor.
        // Otherwise the keyboard is asked for on the view as it stands.
        if (view.isInEditMode() || view.onCheckIsTextEditor()) {
            view.requestFocus();
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    /** The view the keyboard works on: the owner view, or the focused (else decor) view of the owner window. */
    private View ownerView() {
        // Any owner that is neither a View nor a Window, including null, makes both keyboard
        // methods do nothing.
        if (owner instanceof View) {
            return (View) owner;
        }
        if (owner instanceof Window) {
            Window window = (Window) owner;
            View focused = window.getCurrentFocus();
            return focused != null ? focused : window.getDecorView();
        }
        return null;
    }
}
