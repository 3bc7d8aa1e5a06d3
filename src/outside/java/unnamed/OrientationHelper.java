/*
 * Declares per-axis measurement methods over a layout manager. Its factory returns one of two
 * concrete subclasses for orientation 0 or 1.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public abstract class OrientationHelper {

    private static final int INVALID_SIZE = Integer.MIN_VALUE;

    public final androidx.recyclerview.widget.r mLayoutManager;

    /**
     * Starts at the INVALID_SIZE marker, Integer.MIN_VALUE, meaning no total space has been
     * recorded.
     */
    public int mLastTotalSpace = INVALID_SIZE;

    public final Rect mTmpRect = new Rect();

    /**
     * The layout manager is fixed for the helper's lifetime and is passed in by the factory.
     */
    public OrientationHelper(androidx.recyclerview.widget.r layoutManager) {
        mLayoutManager = layoutManager;
    }

    abstract public int getDecoratedStart(View view);

    abstract public int getDecoratedEnd(View view);

    abstract public int getDecoratedMeasurement(View view);

    abstract public int getDecoratedMeasurementInOther(View view);

    abstract public int getStartAfterPadding();

    abstract public int getEndAfterPadding();

    abstract public int getEnd();

    abstract public void offsetChildren(int amount);

    abstract public int getTotalSpace();

    public abstract int getEndPadding();

    public abstract int i();

    public abstract int j();

    public abstract int m(View view);

    public abstract int n(View view);

    /**
     * Creates the helper for orientation 0 or 1.
     *
     * @throws IllegalArgumentException for any other orientation
     */
    public static OrientationHelper createOrientationHelper(
            androidx.recyclerview.widget.r layoutManager, int orientation) {
        switch (orientation) {
            case 0:
                return new androidx.recyclerview.widget.i(layoutManager);
            case 1:
                return new androidx.recyclerview.widget.j(layoutManager);
        }
        throw new IllegalArgumentException("invalid orientation");
    }

}
