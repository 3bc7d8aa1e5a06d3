/*
 * Pads picker values to two digits in the device's locale.
 */
package unnamed;

import android.widget.NumberPicker;

import java.util.Locale;

/**
 * Shows a picker value with two digits (7 as "07"), as a clock shows hours and minutes.
 */
public final class HourFormatter implements NumberPicker.Formatter {

    @Override
    public String format(int value) {
        // Wider values stay whole: 123 gives "123".
        return String.format(Locale.getDefault(), "%02d", value);
    }
}
