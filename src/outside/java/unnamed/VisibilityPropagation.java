/*
 * Declares the transition value keys for visibility propagation and reads a captured view center
 * back out of the transition values.
 */
package unnamed;

public abstract class VisibilityPropagation extends PropagationBase {
    public static final String[] PROPAGATION_PROPERTIES = {"android:visibilityPropagation:visibility",
            "android:visibilityPropagation:center"};

    /**
     * axis indexes the stored center array. The result is -1 when the captured values or the
     * center entry are missing.
     */
    public static int getViewCoordinate(CapturedValues capturedValues, int axis) {
        int[] center;
        if (capturedValues == null || (center = (int[]) capturedValues.values.get("android:visibilityPropagation:center")) == null) {
            return -1;
        }
        return center[axis];
    }
}
