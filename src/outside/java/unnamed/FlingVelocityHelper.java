/*
 * Turns a stream of motion events on one axis into fling calls on a VolumeController. Each
 * addMotionEvent call first refreshes the minimum and maximum fling speeds in flingLimits whenever
 * the event's source, its device or the requested axis differs from the last call, and then feeds
 * the event to a VelocityTracker. Before API 34, rotary-encoder events are also kept in a
 * VelocityHistory ring buffer that WeakRegistry.cache maps to the tracker, and that axis velocity
 * is computed here. The axis velocity is scaled by the controller's volume, and a running scroll
 * is released on a limit change or a direction reversal. A fast enough velocity is then clamped
 * and passed to fling.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import java.util.Objects;

import java.lang.reflect.Method;
import java.util.Map;

public final class FlingVelocityHelper
{
    public final Context context;
    public final VolumeController scroller;
    public int axis;
    public final int[] flingLimits;
    public int lastSource;
    public int lastDeviceId;
    public VelocityTracker velocityTracker;
    public float scrollVelocity;

    public FlingVelocityHelper(Context context, VolumeController volume)
    {
        // The -1 values act as an empty cache key, so the first event normally fails the
        // comparison and computes the limits.
        axis = -1;
        // Index 0 holds the minimum fling speed and index 1 the maximum; Integer.MAX_VALUE as the
        // minimum turns flinging off for the current source and axis.
        flingLimits = new int[] {Integer.MAX_VALUE, 0};
        lastSource = -1;
        lastDeviceId = -1;
        this.context = context;
        scroller = volume;
    }

    public final void addMotionEvent(MotionEvent motionEvent, int axis)
    {
        boolean flag;
        int source;
        int deviceId;
        int[] result;
        source = motionEvent.getSource();
        deviceId = motionEvent.getDeviceId();
        result = flingLimits;
        // Limits are looked up only when the source, device or axis changes; flag records this so
        // that a running scroll is released below.
        if(lastSource != source || lastDeviceId != deviceId || this.axis != axis)
        {
            Context context = this.context;
            ViewConfiguration viewConfig = ViewConfiguration.get(context);
            int minDeviceId = motionEvent.getDeviceId();
            int minSource = motionEvent.getSource();
            int sdk = Build.VERSION.SDK_INT;
            int min;
            if(sdk >= 34)
            {
                Method reflectedMethod = ViewConfigurationReflection.cachedMethod;
                min = ViewConfigurationHelper.getMinFlingVelocity(viewConfig, minDeviceId, axis, minSource);
            } else
            {
                Method reflectedMethod = ViewConfigurationReflection.cachedMethod;
                InputDevice device = InputDevice.getDevice(minDeviceId);
                // A device with no motion range for this axis and source gets a minimum of
                // Integer.MAX_VALUE, which disables flinging.
                if(device != null && device.getMotionRange(axis, minSource) != null)
                {
                    Resources resources = context.getResources();
                    int identifier;
                    // Rotary encoders have their own fling limits in the framework resources
                    if(minSource == 0x400000 && axis == 26)
                        identifier = resources.getIdentifier("config_viewMinRotaryEncoderFlingVelocity", "dimen", "android");
                    else
                        identifier = -1;
                    Objects.requireNonNull(viewConfig);
                    // An identifier of -1 marks the non-rotary case and uses the scaled platform
                    // default; 0 means the resource was not found, which, like a negative size,
                    // disables flinging.
                    if(identifier == -1)
                        min = viewConfig.getScaledMinimumFlingVelocity();
                    else if(identifier != 0)
                    {
                        min = resources.getDimensionPixelSize(identifier);
                        if(min < 0)
                            min = Integer.MAX_VALUE;
                    } else
                        min = Integer.MAX_VALUE;
                } else
                    min = Integer.MAX_VALUE;
            }
            result[0] = min;
            int maxDeviceId = motionEvent.getDeviceId();
            int maxSource = motionEvent.getSource();
            int max;
            if(sdk >= 34)
                max = ViewConfigurationHelper.getMaxFlingVelocity(viewConfig, maxDeviceId, axis, maxSource);
            else
            {
                InputDevice device = InputDevice.getDevice(maxDeviceId);
                if(device != null && device.getMotionRange(axis, maxSource) != null)
                {
                    Resources resources = context.getResources();
                    int identifier;
                    if(maxSource == 0x400000 && axis == 26)
                        identifier = resources.getIdentifier("config_viewMaxRotaryEncoderFlingVelocity", "dimen", "android");
                    else
                        identifier = -1;
                    Objects.requireNonNull(viewConfig);
                    if(identifier == -1)
                        max = viewConfig.getScaledMaximumFlingVelocity();
                    else if(identifier != 0)
                    {
                        max = resources.getDimensionPixelSize(identifier);
                        // For the maximum, a missing or negative resource gives Integer.MIN_VALUE
                        // instead.
                        if(max < 0)
                            max = Integer.MIN_VALUE;
                    } else
                        max = Integer.MIN_VALUE;
                } else
                    max = Integer.MIN_VALUE;
            }
            result[1] = max;
            // The key is stored only after both limits are written, so the next matching event
            // reuses them.
            lastSource = source;
            lastDeviceId = deviceId;
            this.axis = axis;
            flag = true;
        } else
        {
            flag = false;
        }
        // With flinging off, the tracker is recycled and dropped, and nothing more runs for this
        // event, so scrollVelocity stays unchanged.
        if(result[0] == Integer.MAX_VALUE){
            if(velocityTracker != null){
                velocityTracker.recycle();
                velocityTracker = null;
            }
        } else
        {
        if(velocityTracker == null)
            velocityTracker = VelocityTracker.obtain();
        VelocityTracker vt = velocityTracker;
        Map map = WeakRegistry.cache;
        vt.addMovement(motionEvent);
        // Before API 34 the platform tracker ignores the rotary scroll axis, so track it here
        if(Build.VERSION.SDK_INT < 34 && motionEvent.getSource() == 0x400000){
            VelocityHistory tracker;
            long eventTime;
            map = WeakRegistry.cache;
            // A history is created lazily, one per tracker, and is found again through the same
            // tracker object.
            if(!map.containsKey(vt))
            {
                tracker = new VelocityHistory();
                map.put(vt, tracker);
            }

            tracker = (VelocityHistory)map.get(vt);
            long times[] = tracker.times;
            eventTime = motionEvent.getEventTime();
            // A gap of more than 40 ms since the newest stored sample starts a fresh history.
            if(tracker.count != 0)
            {
                long eventDelta = (eventTime - times[tracker.index]);
                if(eventDelta > 40L)
                {
                    tracker.count = 0;
                    tracker.velocity = 0.0f;
                }
            }
            // The ring buffer has 20 slots and the index moves before the write, so from index 19
            // the next sample lands in slot 0; count stops at 20.
            int index = (tracker.index + 1) % 20;
            tracker.index = index;
            if(tracker.count != 20)
            {
                tracker.count = tracker.count + 1;
            }
            float values[] = tracker.values;
            values[index] = motionEvent.getAxisValue(26);
            times[tracker.index] = eventTime;
        }
        // Units of 1000 give velocity per second, and Float.MAX_VALUE leaves it unclamped by the
        // tracker.
        vt.computeCurrentVelocity(1000, Float.MAX_VALUE);
        VelocityHistory vHistory = (VelocityHistory)WeakRegistry.cache.get(vt);
        if(vHistory != null){
            float values[] = vHistory.values;
            long times[] = vHistory.times;
            int count = vHistory.count;
            float first;
            if(count >= 2)
            {
                int lastIndex = vHistory.index;
                count--;
                // floatIndex starts at the oldest sample: with lastIndex 5 and count 4, count
                // becomes 3 and floatIndex is (5 + 20 - 3) % 20 = 2, covering slots 2 to 5.
                int floatIndex = (lastIndex + 20 - count) % 20;
                long now = times[lastIndex];
                long startTime;
                // Drop samples older than 100 ms
                while(true)
                {
                    startTime = times[floatIndex];
                    if(now - startTime <= 100L)
                        break;
                    vHistory.count--;
                    floatIndex++;
                    floatIndex %= 20;
                }
                int count2 = vHistory.count;
                if(count2 >= 2)
                {
                    // With two samples the speed is the newer axis value over the time gap, and
                    // equal times give 0 instead of dividing by zero.
                    if(count2 == 2){
                        floatIndex++;
                        int nextIndex = floatIndex % 20;
                        long nextTime = times[nextIndex];

                        if(startTime == nextTime)
                            first = 0.0f;
                        else
                            first = values[nextIndex] / (nextTime - startTime);
                    } else
                    {
                        // With more samples, each step value/dt adjusts an accumulated energy by
                        // |step| times (step minus the velocity that energy implies), and the
                        // first step counts half; pairs with equal times are skipped.
                        float velocitySquare = 0.0F;
                        int i = 0;
                        int samples = 0;
                        float sign;
                        while(true)
                        {
                            int limit = vHistory.count - 1;
                            sign = 1.0F;
                            if(i >= limit)
                                break;
                            int position = i + floatIndex;
                            long previousTime = times[position % 20];
                            int nextIndex = (position + 1) % 20;
                            if(times[nextIndex] != previousTime)
                            {
                                samples++;
                                if(velocitySquare < 0.0F)
                                    sign = -1.0F;
                                float velocity = sign * (float)Math.sqrt(Math.abs(velocitySquare) * 2.0F);
                                float velocityStep = values[nextIndex] / (times[nextIndex] - previousTime);
                                velocitySquare += Math.abs(velocityStep) * (velocityStep - velocity);
                                if(samples == 1)
                                    velocitySquare *= 0.5F;
                            }
                            i++;
                        }
                        // The result is sqrt(2·|energy|) carrying the energy's sign, in axis units
                        // per millisecond.
                        first = (velocitySquare < 0.0F ? -1.0F : sign) * (float)Math.sqrt(Math.abs(velocitySquare) * 2.0F);
                    }
                } else
                    first = 0.0f;
            } else
                first = 0.0f;
            // Scaling by 1000 matches the per-second units of computeCurrentVelocity, and the
            // result is clamped to ±Float.MAX_VALUE.
            vHistory.velocity = first * 1000;
            if(vHistory.velocity < -Math.abs(Float.MAX_VALUE))
                vHistory.velocity = -Math.abs(Float.MAX_VALUE);
            else if(vHistory.velocity > Math.abs(Float.MAX_VALUE))
                vHistory.velocity = Math.abs(Float.MAX_VALUE);
        }
        float axisVelocity;
        // From API 34 the platform reports any axis; before that only X, Y and the rotary history
        // are read, and other axes give 0.
        if(Build.VERSION.SDK_INT >= 34)
            axisVelocity = ViewConfigurationHelper.getAxisVelocity(vt, axis);
        else
            if(axis == 0)
                axisVelocity = vt.getXVelocity();
            else
                if(axis == 1)
                    axisVelocity = vt.getYVelocity();
                else{
                    VelocityHistory history = (VelocityHistory)WeakRegistry.cache.get(vt);
                    if(history != null && axis == 26)
                        axisVelocity = history.velocity;
                    else
                        axisVelocity = 0.0f;

                }
            VolumeController volCont;
            float scaledVelocity;
            float signum;

            volCont = scroller;
            scaledVelocity = volCont.getVolume() * axisVelocity;
            signum = Math.signum(scaledVelocity);
            // The running scroll is released when the limits were just recomputed, or when the new
            // velocity is nonzero and its sign differs from the last stored one, including a
            // stored 0.
            if(flag || signum != Math.signum(scrollVelocity) && signum != 0.0f)
                volCont.release();
            // Velocities below the minimum leave scrollVelocity as it was; faster ones are
            // clamped, so with a maximum of 8000 a scaled -9500 becomes -8000.
            if(!(Math.abs(scaledVelocity) < result[0]))
            {
                int maxVelocity = result[1];
                float clamped = Math.max(-maxVelocity, Math.min(scaledVelocity, maxVelocity));
                // scrollVelocity keeps the flung value only when fling reports success, and
                // otherwise 0, which the next direction check compares against.
                scrollVelocity = volCont.fling(clamped) ? clamped : 0.0F;
            }
        }
    }
}
