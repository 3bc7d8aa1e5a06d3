/*
 * Checks the arc countdown timer view's geometry after an exact 300 by 400 layout, and that
 * TimePicker keeps an afternoon hour when switched to 24-hour mode. laidOut() builds, measures and
 * lays out a view with or without the circumcircle option. The tests then read its bounds, buffer
 * and clip path.
 */
package com.renlano.client.android.views;

import static org.junit.Assert.assertEquals;

import android.graphics.RectF;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ArcCountDownTimerViewTest {

    private static ArcCountDownTimerView laidOut(boolean circumcircle) {
        ArcCountDownTimerView view = new ArcCountDownTimerView(RuntimeEnvironment.getApplication());
        view.setCircumcircle(circumcircle);
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 400);
        return view;
    }

    @Test
    public void circumcircleBoundsPassThroughTheCorners() {
        ArcCountDownTimerView view = laidOut(true);
        // The circumcircle passes through the corners: its diameter is the 300 by 400 diagonal,
        // 500, centred at (150, 200). So left is 150 - 250 = -100 and top is 200 - 250 = -50,
        // while the buffer keeps the view's own 300 width.
        assertEquals(-100f, view.bounds.left, 0.01f);
        assertEquals(-50f, view.bounds.top, 0.01f);
        assertEquals(500f, view.bounds.width(), 0.01f);
        assertEquals(300, view.buffer.getWidth());
    }

    @Test
    public void clipRunsFromTheStartAngleRoundTheCircle() {
        ArcCountDownTimerView view = laidOut(true);
        view.setStartAngle(90);
        RectF clip = new RectF();
        view.clipPath.computeBounds(clip, true);
        // From the bottom (90 degrees) by the left and the top to the right of the 500 circle.
        assertEquals(-100f, clip.left, 0.5f);
        assertEquals(-50f, clip.top, 0.5f);
        // The right edge is the centre's 150 plus the radius of 250, giving 400.
        assertEquals(400f, clip.right, 0.5f);
    }

    @Test
    public void plainBoundsKeepInsideThePadding() {
        ArcCountDownTimerView view = new ArcCountDownTimerView(RuntimeEnvironment.getApplication());
        view.setPadding(10, 20, 30, 40);
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 400);
        // Without the circumcircle, the bounds sit inside the padding. Left is the 10 padding, and
        // bottom is 400 less the 40 bottom padding, giving 360.
        assertEquals(10f, view.bounds.left, 0.01f);
        assertEquals(360f, view.bounds.bottom, 0.01f);
    }

    @Test
    public void timePickerSwitchedTo24HourModeKeepsAnAfternoonHour() {
        TimePicker picker = new TimePicker(RuntimeEnvironment.getApplication());
        // Hour 13 is set before the mode changes, and the switch must not fold it to 1.
        picker.setCurrentHour(13);
        picker.setIs24HourView(true);
        assertEquals(13, picker.getHour());
    }
}
