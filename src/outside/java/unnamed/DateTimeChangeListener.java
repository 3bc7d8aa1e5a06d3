/*
 * Reacts to any date change by handing the holder and both pickers to a shared helper.
 */
package unnamed;

import android.widget.DatePicker;

import com.renlano.client.android.views.TimePicker;

public final class DateTimeChangeListener implements DatePicker.OnDateChangedListener {
    public final ParameterHolder holder;
    public final DatePicker datePicker;
    public final TimePicker timePicker;

    public DateTimeChangeListener(ParameterHolder holder, DatePicker datePicker, TimePicker timePicker) {
        this.holder = holder;
        this.datePicker = datePicker;
        this.timePicker = timePicker;
    }

    @Override
    public final void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The year, month and day arguments are not used here; only the holder and the two stored
        // pickers are passed on.
        DateTimePickerHelper.onPickerChanged(this.holder, this.datePicker, this.timePicker);
    }
}
