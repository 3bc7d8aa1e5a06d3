/*
 * Contract for computing a scroll direction as a PointF toward a given target position.
 */
package unnamed;

import android.graphics.PointF;

public interface ScrollVectorProvider {

   PointF computeScrollVectorForPosition(int targetPosition);
}
