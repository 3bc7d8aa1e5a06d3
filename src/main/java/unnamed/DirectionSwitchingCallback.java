/*
 * Every clamp call, horizontal or vertical, picks between two Preconditions3 instances by checking
 * the child view's direction, so one callback can serve both writing directions. describe()
 * reports both instances in one string.
 */
package unnamed;

import android.view.View;

/**
 * Delegates every call to one of two instances, chosen by the layout
 * direction of the given view: one for right-to-left, one for left-to-right.
 */
public final class DirectionSwitchingCallback extends Preconditions3 
{
    public final Preconditions3 ltrDelegate;
    public final Preconditions3 rtlDelegate;

    public DirectionSwitchingCallback(Preconditions3 leftPinch, Preconditions3 rightPinch) {
        super(15);
        this.ltrDelegate = leftPinch;
        this.rtlDelegate = rightPinch;
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left, int dx)
    {
        // Any direction other than RTL goes to the left-to-right delegate. The child's direction
        // is read again on every call, so a later change in direction takes effect on the next
        // clamp.
        boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        Preconditions3 delegate = isRtl ? this.rtlDelegate : this.ltrDelegate;
        return delegate.clampViewPositionHorizontal(child, left, dx);
    }

    @Override
    public final String describe()
    {
        // The two descriptions are joined straight after the L: label, with nothing between them.
        return "SWITCHING[L:" + this.ltrDelegate.describe() + ""
                + this.rtlDelegate.describe() + "]";
    }

    @Override
    public final int clampViewPositionVertical(int top, View child)
    {
        boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        Preconditions3 delegate = isRtl ? this.rtlDelegate : this.ltrDelegate;
        return delegate.clampViewPositionVertical(top, child);
    }

}
