/*
 * Routes NumberPicker changes into a TimePicker: every change hides the keyboard and ends with
 * dispatchTimeChanged, while the hour and AM/PM pickers also flip isAm and redraw the AM/PM view
 * when the half of the day changes.
 */
package unnamed;

import android.widget.NumberPicker;

import com.renlano.client.android.views.TimePicker;

/**
 * Value listener of a TimePicker's pickers; kind 0 is the hour picker, 1 the minute picker and
 * 2 the AM/PM picker.
 */
public final class ValueChangedHandler implements NumberPicker.OnValueChangeListener {
    public final TimePicker picker;
    public final int kind;

    public ValueChangedHandler(TimePicker picker, int kind) {
        this.picker = picker;
        this.kind = kind;
    }

    @Override
    public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        TimePicker timePicker = this.picker;
        switch (this.kind) {
            case 0:
                timePicker.hideKeyboard();
                // In 12-hour mode, scrolling the hour across 11 and 12 crosses noon or midnight,
                // so the half of the day flips with it.
                if (!timePicker.is24Hour
                        && ((oldVal == 11 && newVal == 12) || (oldVal == 12 && newVal == 11))) {
                    // Example: 11 AM scrolled up to 12 gives 12 PM, and 12 PM scrolled down to 11
                    // gives 11 AM; scrolling between 12 and 1 leaves the half unchanged.
                    timePicker.isAm = !timePicker.isAm;
                    timePicker.updateAmPmView();
                }
                timePicker.dispatchTimeChanged();
                return;
            case 1:
                timePicker.hideKeyboard();
                timePicker.dispatchTimeChanged();
                return;
            // Any kind other than 0 and 1 acts as the AM/PM picker; it toggles isAm without
            // reading newVal, so each change event flips the half once.
            default:
                timePicker.hideKeyboard();
                numberPicker.requestFocus();
                timePicker.isAm = !timePicker.isAm;
                timePicker.updateAmPmView();
                timePicker.dispatchTimeChanged();
                return;
        }
    }
}
