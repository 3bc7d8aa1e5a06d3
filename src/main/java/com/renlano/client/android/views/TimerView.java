/*
 * Displays a running count-up or count-down time, split into day, hour, minute and second parts,
 * in this TextView or in an attached label view. start loads the time into the TimerModel and
 * posts message 1 to the handler; tick measures the real time since the last tick, moves the model
 * by it, redraws and posts message 1 again after 1000 ms, while stop removes any pending message
 * 1. A count-down that falls under one second calls the timeout listener and posts no further
 * tick. updateText rebuilds the shown text from prefix, formatted digits and postfix.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.MetricAffectingSpan;
import android.text.style.TextAppearanceSpan;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.TimeoutListener;
import unnamed.TimerModel;
import unnamed.TypedMessageHandler;

public class TimerView extends TextView
{
    /**
     * elapsedRealtime of the previous tick or start; measuring from it keeps late messages from
     * losing time.
     */
    public long lastTickMillis;
    public final TimerModel model;
    public boolean countDown;
    public boolean running;
    /**
     * Decide which units updateText shows: a unit appears when the time or minTimePeriod reaches
     * it, and only if maxTimePeriod reaches it too.
     */
    public final long minTimePeriod, maxTimePeriod;
    /**
     * Each format is passed to String.format with a single long count.
     */
    public String dayFormat;
    public String hourFormat;
    public String minuteFormat;
    public String secondFormat;
    /**
     * Reused on each redraw to avoid new allocations.
     */
    public final SpannableStringBuilder textBuilder;
    public final StringBuilder digitsBuilder;
    public CharSequence prefix = "";
    public CharSequence postfix = "";

    /**
     * Applied only to the digits, not to the prefix or postfix.
     */
    public MetricAffectingSpan textSpan;
    /**
     * When set, the built text goes to this view instead of the timer itself.
     */
    public TextView labelView;

    public TimeoutListener timeIsOverListener;

    public final TypedMessageHandler handler = new TypedMessageHandler(this, 10);

    public TimerView(Context context)
    {
        this(context, null);
    }

    public TimerView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public TimerView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        TimerModel timerModel = new TimerModel();
        timerModel.calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        timerModel.date = new Date();
        timerModel.millis = 0;
        timerModel.advance(0);
        model = timerModel;
        textBuilder = new SpannableStringBuilder();
        digitsBuilder = new StringBuilder();

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TimerView, defStyle, 0);
        Resources resources = getResources();
        dayFormat = a.getString(R.styleable.TimerView_dayFormat);
        // A missing attribute takes the resource default at run time; a set attribute, or any
        // value in the layout editor, goes through StringUtils.normalize instead.
        if (dayFormat == null && !isInEditMode())
            dayFormat = resources.getString(R.string.timePeriodDefaultFormatDay);
        else
            dayFormat = StringUtils.normalize(dayFormat);
        hourFormat = a.getString(R.styleable.TimerView_hourFormat);
        if (hourFormat == null && !isInEditMode())
            hourFormat = resources.getString(R.string.timePeriodDefaultFormatHour);
        else
            hourFormat = StringUtils.normalize(hourFormat);
        minuteFormat = a.getString(R.styleable.TimerView_minuteFormat);
        if (minuteFormat == null && !isInEditMode())
            minuteFormat = resources.getString(R.string.timePeriodDefaultFormatMinute);
        else
            minuteFormat = StringUtils.normalize(minuteFormat);
        secondFormat = a.getString(R.styleable.TimerView_secondFormat);
        if (secondFormat == null && !isInEditMode())
            secondFormat = resources.getString(R.string.timePeriodDefaultFormatSecond);
        else
            secondFormat = StringUtils.normalize(secondFormat);

        // Defaults are one second and one hour, so days are hidden unless the attributes raise
        // them.
        minTimePeriod = a.getInteger(R.styleable.TimerView_minTimePeriod, 1000);
        maxTimePeriod = a.getInteger(R.styleable.TimerView_maxTimePeriod, /* 1 hour */60 * 60 * 1000);
        if (a.hasValue(R.styleable.TimerView_prefix))
            prefix = a.getText(R.styleable.TimerView_prefix);
        if (a.hasValue(R.styleable.TimerView_postfix))
            postfix = a.getText(R.styleable.TimerView_postfix);

        // Outside the layout editor the text is switched to an editable buffer.
        if (!isInEditMode())
            setText(getText(), BufferType.EDITABLE);

        // A missing appearance gives -1, which setTimerTextAppearance turns into a monospace span.
        setTimerTextAppearance(a.getResourceId(R.styleable.TimerView_timerTextAppearance, -1));
        a.recycle();

        updateText();
    }

    public void stop()
    {
        // Removing the pending message ends the tick chain started by start.
        handler.removeMessages(1);
        running = false;
    }

    /**
     * Handles one tick of the timer; it must be called while a message chain is running, as tick
     * itself posts the next one.
     */
    public void tick()
    {
        long currentTickTime = SystemClock.elapsedRealtime();
        long increment = currentTickTime - lastTickMillis;
        lastTickMillis = currentTickTime;
        if (countDown) {
            // For example, with 2500 ms left and 3000 ms elapsed, millisLeft is -500, so increment
            // is cut to 2500 and the model is moved back by no more than it holds.
            long millisLeft = model.millis - increment;
            if (millisLeft < 0)
                increment += millisLeft;
            model.advance(-increment);
        } else {
            model.advance(increment);
        }
        updateText();

        // A count-down under one second ends the chain: the listener is called and no further tick
        // is posted.
        if (model.millis < 1000 && countDown) {
            if (timeIsOverListener != null)
                timeIsOverListener.onTimeout();
        } else {
            handler.sendMessageDelayed(handler.obtainMessage(1), 1000);
        }
    }

    /**
     * Negative count-down times are clamped to 0; the model is reset to zero before advancing, so
     * it holds exactly the given millis.
     */
    public synchronized void start(long millis, boolean countDown)
    {
        this.countDown = countDown;
        if (countDown && millis < 0)
            millis = 0;
        model.millis = 0;
        model.advance(millis);
        lastTickMillis = SystemClock.elapsedRealtime();
        running = true;
        // The first tick message is sent at once rather than after a delay.
        handler.sendMessage(handler.obtainMessage(1));

        updateText();
    }

    public void updateText()
    {
        SpannableStringBuilder b = textBuilder;
        b.clear();
        if (prefix != null)
            b.append(prefix);
        // Digits are shown only while running (or in the layout editor); otherwise the text is
        // just prefix and postfix.
        if (running || isInEditMode()) {
            int spanStart = b.length();
            int spanEnd;
            if (isInEditMode()) {
                b.append(getText());
            } else {
                long time = model.millis;
                StringBuilder sb = digitsBuilder;
                sb.setLength(0);
                // Each unit takes its share from time and leaves the rest to smaller units. For
                // example, 3,725,000 ms with the defaults gives no days, 1 hour, 2 minutes and 5
                // seconds; with a one-hour maximum, 25 hours show as 25 in the hour field because
                // days are skipped.
                if (dayFormat != null && (model.millis >= 24 * 60 * 60 * 1000 || minTimePeriod >= 24 * 60 * 60 * 1000)
                    && maxTimePeriod >= 24 * 60 * 60 * 1000)
                {
                    long days = time / (24 * 60 * 60 * 1000);
                    time -= days * (24 * 60 * 60 * 1000);
                    sb.append(String.format(dayFormat, days));
                }
                if (hourFormat != null && (model.millis >= 60 * 60 * 1000 || minTimePeriod >= 60 * 60 * 1000)
                    && maxTimePeriod >= 60 * 60 * 1000)
                {
                    long hours = time / (60 * 60 * 1000);
                    time -= hours * (60 * 60 * 1000);
                    sb.append(String.format(hourFormat, hours));
                }
                if (minuteFormat != null && (model.millis >= 60 * 1000 || minTimePeriod >= 60 * 1000)
                    && maxTimePeriod >= 60 * 1000)
                {
                    long minute = time / (60 * 1000);
                    time -= minute * (60 * 1000);
                    sb.append(String.format(minuteFormat, minute));
                }
                // Seconds depend only on the two bounds, not on the current time, so with the
                // defaults they always show.
                if (secondFormat != null && minTimePeriod >= 1000 && maxTimePeriod >= 1000) {
                    long second = time / (1000);
                    sb.append(String.format(secondFormat, second));
                }
                b.append(sb);
            }
            spanEnd = b.length();
            // The exclusive span covers the digits only, so the postfix appended next does not
            // take it.
            if (textSpan != null)
                b.setSpan(textSpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (postfix != null)
            b.append(postfix);

        if (labelView != null)
            labelView.setText(b);
        else
            setText(b);
    }

    public void setTimerTextAppearance(int resid)
    {
        // Resource ids are positive, so the -1 default chooses the monospace typeface.
        if (resid > 0) {
            textSpan = new TextAppearanceSpan(getContext(), resid);
        } else {
            textSpan = new TypefaceSpan("monospace");
        }
        updateText();
    }

    public void setTimerLabel(TextView label)
    {
        // Redraws only when a different label is attached.
        if (labelView != label) {
            labelView = label;
            updateText();
        }
    }

    public void setPrefix(CharSequence text)
    {
        // Null becomes an empty string, and an equal value skips the redraw.
        if (text == null)
            text = "";
        if (!AppUtils.objectsEqual(prefix, text)) {
            prefix = text;
            updateText();
        }
    }

    public void setPostfix(CharSequence text)
    {
        // Null becomes an empty string, and an equal value skips the redraw.
        if (text == null)
            text = "";
        if (!AppUtils.objectsEqual(postfix, text)) {
            postfix = text;
            updateText();
        }
    }

    public void setOnTimeIsOverListener(TimeoutListener timeIsOverListener)
    {
        this.timeIsOverListener = timeIsOverListener;
    }
}
