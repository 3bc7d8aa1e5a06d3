/*
 * Wraps three number pickers (hour, minute and an AM/PM picker or button) from the time_picker
 * layout into a time-of-day selector whose value is always reported as an hour 0-23 plus a minute.
 * The hour picker holds 0-23 in 24-hour mode and 1-12 otherwise, with isAm supplying the half of
 * the day; getCurrentHour and setCurrentHour convert between the two forms. Each setter that
 * changes the value updates the AM/PM control and calls dispatchTimeChanged, which notifies the
 * listener. The shared calendar is rebuilt on locale changes and used to speak the time for
 * accessibility.
 */
package com.renlano.client.android.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.renlano.client.android.app.base.R;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

import unnamed.ClickHandler;
import unnamed.HourFormatter;
import unnamed.ObfuscatedSpanPolicy;
import unnamed.ValueChangedHandler;
import unnamed.ViewUtilities;

public class TimePicker extends FrameLayout
{
    /**
     * Holds 0-23 in 24-hour mode and 1-12 in 12-hour mode, so its raw value is only meaningful
     * together with is24Hour and isAm.
     */
    public final NumberPicker hourPicker;
    public final NumberPicker minutePicker;
    public final NumberPicker amPmPicker;
    /**
     * Exactly one of amPmButton and amPmPicker is non-null, depending on which view type the
     * layout puts at R.id.amPm; the other stays null.
     */
    public final Button       amPmButton;
    public final EditText     hourInput;
    /**
     * Backs isEnabled and lets setEnabled skip repeated calls with the same value.
     */
    public boolean            enabled;

    public Locale             locale;

    /**
     * Created for the current locale and reused by onPopulateAccessibilityEvent, which overwrites
     * its hour and minute fields.
     */
    public Calendar           calendar;
    /**
     * Only consulted in 12-hour mode, where it decides whether the picker's 1-12 value is read as
     * morning or afternoon.
     */
    public boolean            isAm;

    // Note that we use "24 hour" to mean "24-hour mode" throughout this class.
    public boolean            is24Hour;

    public final EditText     minuteInput;
    public final EditText     amPmInput;
    /**
     * Index 0 is the AM label and index 1 the PM label, matching Calendar.AM and Calendar.PM.
     */
    public final String[]     amPmStrings;

    /**
     * Told the hour (0-23) and minute each time the user changes the time.
     */
    public interface OnTimeChangedListener {
        void onTimeChanged(TimePicker view, int hourOfDay, int minute);
    }

    public OnTimeChangedListener onTimeChangedListener;

    /**
     * Used as the formatter for the minute picker and, in 24-hour mode only, for the hour picker.
     */
    public static final HourFormatter HOUR_FORMATTER = new HourFormatter();

    public static final ObfuscatedSpanPolicy NO_OP_LISTENER = new ObfuscatedSpanPolicy(23);

    public TimePicker(Context context)
    {
        this(context, null);
    }

    public TimePicker(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    /**
     * Builds the children, fixes the field ranges and then loads the current time; updateHourRange
     * must run before setCurrentHour so the hour value lands inside the picker's range.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public TimePicker(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        enabled = true;

        // At construction locale is still null, so this check always passes and calendar is
        // created for the default locale before it is read below.
        Locale current = Locale.getDefault();
        if (!current.equals(locale)) {
            locale = current;
            calendar = Calendar.getInstance(current);
        }

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the inflated layout to this view so the findViewById calls below can reach the
        // pickers.
        inflater.inflate(R.layout.time_picker, this, true);

        hourPicker = (NumberPicker)findViewById(R.id.hour);
        hourPicker.setOnValueChangedListener(new ValueChangedHandler(this, 0));
        // The element at index 0 of the EditText list found inside the hour picker is kept as its
        // text field; Next moves keyboard entry on to the minute.
        hourInput = (EditText)ViewUtilities.findViewsOfType(hourPicker, EditText.class).get(0);
        hourInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);

        minutePicker = (NumberPicker)findViewById(R.id.minute);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        minutePicker.setOnLongPressUpdateInterval(100);
        minutePicker.setFormatter(HOUR_FORMATTER);
        minutePicker.setOnValueChangedListener(new ValueChangedHandler(this, 1));
        minuteInput = (EditText)ViewUtilities.findViewsOfType(minutePicker, EditText.class).get(0);
        minuteInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);

        amPmStrings = new DateFormatSymbols().getAmPmStrings();
        View amPmView = findViewById(R.id.amPm);
        // The layout decides the AM/PM control: a Button is used as-is, and any other view is cast
        // to a NumberPicker.
        if (amPmView instanceof Button) {
            amPmPicker = null;
            amPmInput = null;
            amPmButton = (Button)amPmView;
            amPmButton.setOnClickListener(new ClickHandler(this, 10));
        } else {
            amPmButton = null;
            amPmPicker = (NumberPicker)amPmView;
            amPmPicker.setMinValue(0);
            amPmPicker.setMaxValue(1);
            // The two-value range 0-1 lines up with the two strings in amPmStrings, so the picker
            // shows the localized AM and PM labels.
            amPmPicker.setDisplayedValues(amPmStrings);
            amPmPicker.setOnValueChangedListener(new ValueChangedHandler(this, 2));
            amPmInput = (EditText)ViewUtilities.findViewsOfType(amPmPicker, EditText.class).get(0);
            // Done closes keyboard entry because the AM/PM field is the last one.
            amPmInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }

        updateHourRange();
        updateAmPmView();

        // Installed before the time is set, so the notifications from the two setters below go to
        // NO_OP_LISTENER.
        setOnTimeChangedListener(NO_OP_LISTENER);

        setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        setCurrentMinute(calendar.get(Calendar.MINUTE));

        if (!enabled)
            setEnabled(false);

        // Promotes the default AUTO setting so the picker reports its spoken time to accessibility
        // services.
        if (getImportantForAccessibility() == View.IMPORTANT_FOR_ACCESSIBILITY_AUTO)
            setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    @Override
    public void setEnabled(boolean enabled)
    {
        // Returning early keeps the children from being toggled again when the state does not
        // change.
        if (this.enabled == enabled)
            return;
        super.setEnabled(enabled);
        minutePicker.setEnabled(enabled);
        hourPicker.setEnabled(enabled);
        // Whichever AM/PM control the constructor kept is the one enabled or disabled here.
        if (amPmPicker != null) {
            amPmPicker.setEnabled(enabled);
        } else {
            amPmButton.setEnabled(enabled);
        }
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled()
    {
        return enabled;
    }

    @Override
    public int getBaseline()
    {
        // Aligns this view in baseline-aligned layouts by the hour picker's text.
        return hourPicker.getBaseline();
    }

    public void setOnTimeChangedListener(OnTimeChangedListener onTimeChangedListener)
    {
        this.onTimeChangedListener = onTimeChangedListener;
    }

    public void setIs24HourView(Boolean is24HourView)
    {
        if (is24Hour == is24HourView)
            return;
        // The hour is read while the old mode still tells how to read the picker.
        Integer currentHour = getCurrentHour();
        is24Hour = is24HourView;
        updateHourRange();
        // For example, 3 PM in 12-hour mode is read as 15; after the switch the picker holds 3
        // with range 0-23, so setCurrentHour sees 3 differ from 15 and stores 15.
        setCurrentHour(currentHour);
        // Runs last so the AM/PM control is hidden or shown to match the new mode.
        updateAmPmView();
    }

    /**
     * Returns the current hour in the range [0-23].
     * @return the current hour in the range [0-23]
     */
    public Integer getCurrentHour()
    {
        // In 12-hour mode the picker shows 1-12, and % 12 maps 12 to 0 before the AM/PM offset is
        // added.
        int currentHour = hourPicker.getValue();
        if (is24Hour) {
            return currentHour;
        } else if (isAm) {
            // 12 AM reads as 0 and 11 AM as 11.
            return currentHour % 12;
        } else {
            // 12 PM reads as 12 and 5 PM as 17.
            return (currentHour % 12) + 12;
        }
    }

    /** The current hour in the range [0-23], as getCurrentHour. */
    public int getHour()
    {
        return getCurrentHour();
    }

    /** The current minute (0-59). */
    public int getMinute()
    {
        return minutePicker.getValue();
    }

    /**
     * Sets the current hour.
     * @param currentHour the current hour in the range [0-23]
     */
    public void setCurrentHour(Integer currentHour)
    {
        // A null hour or one equal to the current hour returns without touching the pickers or
        // calling the listener.
        if (currentHour == null || currentHour == getCurrentHour())
            return;

        if (!is24Hour) {
            // Converts 0-23 to the 1-12 picker form: 13 becomes 1 PM, 12 stays 12 PM, and 0
            // becomes 12 AM.
            if (currentHour >= 12) {
                isAm = false;
                if (currentHour > 12) {
                    currentHour -= 12;
                }
            } else {
                isAm = true;
                if (currentHour == 0) {
                    currentHour = 12;
                }
            }
            // Refreshes the AM/PM control because isAm may have just changed.
            updateAmPmView();
        }
        hourPicker.setValue(currentHour);
        dispatchTimeChanged();
    }

    /**
     * Sets the current minute (0-59).
     * @param currentMinute the current minute
     */
    public void setCurrentMinute(Integer currentMinute)
    {
        // An unchanged minute returns early, so no change is reported.
        if (currentMinute == Integer.valueOf(minutePicker.getValue()))
            return;
        minutePicker.setValue(currentMinute);
        dispatchTimeChanged();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onRestoreInstanceState(Parcelable state)
    {
        // Assumes the state was produced by onSaveInstanceState; the hour and minute are reapplied
        // through the setters, so each change still reaches the listener.
        SavedState ss = (SavedState)state;
        super.onRestoreInstanceState(ss.getSuperState());

        setCurrentHour(ss.hour);
        setCurrentMinute(ss.minute);
    }

    @Override
    public Parcelable onSaveInstanceState()
    {
        Parcelable superState = super.onSaveInstanceState();
        // The hour is saved in 0-23 form, so restoring works whichever hour mode is active at that
        // time.
        return new SavedState(superState, getCurrentHour(), minutePicker.getValue());
    }

    public static class SavedState extends BaseSavedState
    {
        /**
         * Written and read in the same order, hour then minute, so the Parcel round-trip keeps
         * them apart.
         */
        public final int hour;
        @SuppressWarnings("hiding")
        public final int minute;

        public SavedState(Parcelable superState, int hour, int minute)
        {
            super(superState);
            this.hour = hour;
            this.minute = minute;
        }

        public SavedState(Parcel in)
        {
            super(in);
            hour = in.readInt();
            minute = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            super.writeToParcel(dest, flags);
            // This write order must stay the same as the read order in the Parcel constructor.
            dest.writeInt(hour);
            dest.writeInt(minute);
        }

        /**
         * Android rebuilds a SavedState from a Parcel through this static CREATOR field.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();
    }

    public void updateAmPmView()
    {
        if (is24Hour) {
            if (amPmPicker != null) {
                amPmPicker.setVisibility(View.GONE);
            } else {
                amPmButton.setVisibility(View.GONE);
            }
        } else {
            // Calendar.AM is 0 and Calendar.PM is 1, so the index picks the matching picker value
            // or amPmStrings label.
            int index = isAm ? Calendar.AM : Calendar.PM;
            if (amPmPicker != null) {
                amPmPicker.setValue(index);
                amPmPicker.setVisibility(View.VISIBLE);
            } else {
                amPmButton.setText(amPmStrings[index]);
                amPmButton.setVisibility(View.VISIBLE);
            }
        }
        // Announces the AM/PM change to accessibility services.
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
    }

    public void updateHourRange()
    {
        if (is24Hour) {
            hourPicker.setMinValue(0);
            hourPicker.setMaxValue(23);
            hourPicker.setFormatter(HOUR_FORMATTER);
        } else {
            // 12-hour mode shows 1-12 and drops the formatter, so hours appear without it.
            hourPicker.setMinValue(1);
            hourPicker.setMaxValue(12);
            hourPicker.setFormatter(null);
        }
    }

    public void dispatchTimeChanged()
    {
        // Accessibility is notified before the listener, which receives the hour in 0-23 form.
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
        if (onTimeChangedListener != null) {
            onTimeChangedListener.onTimeChanged(this, getCurrentHour(), minutePicker.getValue());
        }
    }

    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event)
    {
        super.onInitializeAccessibilityEvent(event);
        // Reports this class's name instead of the FrameLayout it extends.
        event.setClassName(TimePicker.class.getName());
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info)
    {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(TimePicker.class.getName());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        Locale newLocale = newConfig.locale;
        // Rebuilding the calendar only when the locale differs keeps the spoken time in the new
        // locale's format.
        if (!newLocale.equals(locale)) {
            locale = newLocale;
            calendar = Calendar.getInstance(newLocale);
        }
    }

    @Override
    public void onPopulateAccessibilityEvent(AccessibilityEvent event)
    {
        super.onPopulateAccessibilityEvent(event);

        // The flags follow the picker's own mode, so the spoken time matches what is on screen.
        int flags = DateUtils.FORMAT_SHOW_TIME;
        if (is24Hour) {
            flags |= DateUtils.FORMAT_24HOUR;
        } else {
            flags |= DateUtils.FORMAT_12HOUR;
        }
        // Only the hour and minute of the shared calendar are overwritten; the date part stays as
        // it was.
        calendar.set(Calendar.HOUR_OF_DAY, getCurrentHour());
        calendar.set(Calendar.MINUTE, minutePicker.getValue());
        String selectedDateUtterance = DateUtils.formatDateTime(getContext(), calendar.getTimeInMillis(), flags);
        event.getText().add(selectedDateUtterance);
    }

    public void hideKeyboard()
    {
        InputMethodManager inputMethodManager = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // Only the first input found holding the soft keyboard is unfocused before the
            // keyboard is hidden for this view's window.
            if (inputMethodManager.isActive(hourInput)) {
                hourInput.clearFocus();
                inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
            } else if (inputMethodManager.isActive(minuteInput)) {
                minuteInput.clearFocus();
                inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
            } else if ((amPmInput != null) && inputMethodManager.isActive(amPmInput)) {
                amPmInput.clearFocus();
                inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
            }
        }
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event)
    {
        // Only this view's spoken time is added: the child pickers are not asked to populate, and
        // returning true ends the dispatch.
        onPopulateAccessibilityEvent(event);
        return true;
    }
}
