/*
 * Connects a spinner wheel to a ParameterHolder. onChanged records the new index and applies it at
 * once when no scroll is in progress; onReset marks a scroll as started; onScrollingFinished
 * clears that mark and applies the last index. applyValue does nothing while parameter is unset or
 * the index lies outside the parameter's values.
 */
package unnamed;

import antistatic.spinnerwheel.AbstractWheel;
import antistatic.spinnerwheel.OnWheelChangedListener;
import antistatic.spinnerwheel.OnWheelScrollListener;

import java.util.ArrayList;

/**
 * Follows one filter wheel of the cash tables list and writes the chosen value back into its
 * parameter. While the wheel scrolls only the index is tracked; the value is set once it stops, so
 * a fling through many values changes the filter once.
 */
public final class WheelChangeListener implements OnWheelChangedListener, OnWheelScrollListener {
    public ParameterHolder parameter;
    /** The wheel's current item; Integer.MIN_VALUE until the wheel has been bound. */
    public int index;
    public boolean scrolling;

    /** The wheel moved to another item. */
    @Override
    public final void onChanged(AbstractWheel wheel, int oldIndex, int newIndex) {
        index = newIndex;
        // During a scroll only the index moves: a fling from item 0 to item 5 sets the value of
        // item 5 once, when the wheel stops.
        if (!scrolling) {
            applyValue();
        }
    }

    @Override
    public final void onReset() {
        scrolling = true;
    }

    @Override
    public final void onScrollingFinished(AbstractWheel wheel) {
        scrolling = false;
        applyValue();
    }

    public final void applyValue() {
        if (parameter == null) {
            return;
        }
        ArrayList values = parameter.getValues();
        // Integer.MIN_VALUE, held before binding, fails this check, so nothing is set.
        if (index < 0 || index >= values.size()) {
            return;
        }
        Object value = values.get(index);
        // Setting the same value again would still notify the listener and resubscribe the list.
        if (!AppUtils.objectsEqual(value, parameter.value)) {
            parameter.setValue(value);
        }
    }
}
