/*
 * Tracks one widget's frame and motion settings and computes its centre point during an animation.
 * setBounds or setupFromWidget fills in the state. setupRelative can then turn left and top into a
 * radius and an angle around another controller, after which getPos places the point on a circle
 * about the MotionPath position. calcPosition is a static helper driven only by its arguments, and
 * compareTo orders controllers by startY.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Set;

public final class MotionController implements Comparable {
    public static final String[] ATTRIBUTE_NAMES = {"position", "x", "y", "width", "height", "pathRotate"};

    public KeyCycleHolder keyCache;
    public float startX;
    public float startY;
    public float left;
    public float top;
    public float right;
    public float bottom;
    public int easingType;
    public float pathRotation;
    public int startFrame;
    public int endFrame;
    public float progress;
    public MotionPath relativeTo;
    public LinkedHashMap customAttributes;
    public int keyCount;
    public double[] valuesBuffer;
    public double[] tangentBuffer;

    public MotionController() {
        this.easingType = 0;
        // NaN marks values not supplied; setupRelative checks progress for NaN to choose between a
        // computed angle and progress read as degrees.
        this.pathRotation = Float.NaN;
        this.startFrame = -1;
        this.endFrame = -1;
        this.progress = Float.NaN;
        this.relativeTo = null;
        this.customAttributes = new LinkedHashMap();
        this.keyCount = 0;
        this.valuesBuffer = new double[18];
        this.tangentBuffer = new double[18];
    }

    /**
     * NaN equals only NaN; other values count as different when they differ by more than 1e-6.
     * Example: 1.0f and 1.0000001f are not different.
     */
    public static boolean isDifferent(float v1, float v2) {
        return (Float.isNaN(v1) || Float.isNaN(v2)) ? Float.isNaN(v1) != Float.isNaN(v2) : Math.abs(v1 - v2) > 1.0E-6f;
    }

    public static void calcPosition(float percentX, float percentY, float[] position, int[] attrIndices, double[] attrValues, double[] rotation) {
        float x = 0.0f;
        float w = 0.0f;
        float y = 0.0f;
        float h = 0.0f;
        for (int i = 0; i < attrIndices.length; i++) {
            float value = (float) attrValues[i];
            double dValue = rotation[i];
            int index = attrIndices[i];
            if (index == 1) {
                x = value;
            } else if (index == 2) {
                y = value;
            } else if (index == 3) {
                w = value;
            } else if (index == 4) {
                h = value;
            }
        }
        // The 0.0f factor makes each offset equal the raw x or y.
        float offsetX = x - 0.0f * w / 2.0f;
        float offsetY = y - 0.0f * h / 2.0f;
        position[0] = BuilderUtils.computeCoordinate(w * 1.0f + offsetX, percentX, (1.0f - percentX) * offsetX, 0.0f);
        position[1] = BuilderUtils.computeCoordinate(h * 1.0f + offsetY, percentY, (1.0f - percentY) * offsetY, 0.0f);
    }

    public final void setupFromWidget(androidx.constraintlayout.widget.c constraint) {
        MotionAttributes motionAttributes = constraint.d;
        this.keyCache = KeyCycleHolder.create(motionAttributes.keyCycle);
        this.startFrame = motionAttributes.startFrame;
        this.endFrame = motionAttributes.endFrame;
        this.pathRotation = motionAttributes.pathRotation;
        this.easingType = motionAttributes.easingType;
        this.progress = constraint.e.progress;
        for (String str : (Set<String>) constraint.g.keySet()) {
            SplineKeyframe attribute = (SplineKeyframe) constraint.g.get(str);
            if (attribute != null) {
                int type = EnumOrdinals.ordinal(attribute.type);
                // Attributes whose type ordinal is 4, 5 or 7 are left out of customAttributes, as
                // are null entries.
                if (type != 4 && type != 5 && type != 7) {
                    this.customAttributes.put(str, attribute);
                }
            }
        }
    }

    @Override
    public final int compareTo(Object obj) {
        MotionController motionController = (MotionController) obj;
        return Float.compare(this.startY, motionController.startY);
    }

    /**
     * Starts from the stored bounds and lets indexed values override them (1 x, 2 y, 3 width, 4
     * height). It writes the centre into out[i] and out[i + 1], so out needs at least i + 2 slots.
     */
    public final void getPos(double t, int[] indices, double[] values, float[] out, int i) {
        float x = this.left;
        float y = this.top;
        float w = this.right;
        float h = this.bottom;
        for (int j = 0; j < indices.length; j++) {
            float value = (float) values[j];
            int index = indices[j];
            if (index == 1) {
                x = value;
            } else if (index == 2) {
                y = value;
            } else if (index == 3) {
                w = value;
            } else if (index == 4) {
                h = value;
            }
        }
        MotionPath motionPath = this.relativeTo;
        if (motionPath != null) {
            float[] vector = new float[2];
            motionPath.getPos(t, vector, new float[2]);
            float pathX = vector[0];
            float pathY = vector[1];
            // In relative mode, x and y hold the radius and angle set by setupRelative; sine and
            // cosine turn them back into an offset from the path point.
            double radius = x;
            double angle = y;
            x = (float) (Math.sin(angle) * radius + pathX - w / 2.0f);
            y = (float) (pathY - Math.cos(angle) * radius - h / 2.0f);
        }
        out[i] = (w / 2.0f) + x + 0.0f;
        out[i + 1] = (h / 2.0f) + y + 0.0f;
    }

    public final void setBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final void setupRelative(MotionPath motionPath, MotionController motionController) {
        float left = this.left;
        // Treats right and bottom as extents, so each centre is left + right / 2 and top + bottom
        // / 2.
        double dx = this.right / 2.0f + left - motionController.left - motionController.right / 2.0f;
        float top = this.top;
        double dy = this.bottom / 2.0f + top - motionController.top - motionController.bottom / 2.0f;
        this.relativeTo = motionPath;
        this.left = (float) Math.hypot(dy, dx);
        if (Float.isNaN(this.progress)) {
            // Adding pi/2 matches getPos's sin/cos convention. Example: a centre offset of dx 3,
            // dy 4 gives radius 5 and angle about 2.498. getPos then yields 0.6 * 5 = 3 and
            // -(-0.8) * 5 = 4, recovering the offset.
            this.top = (float) (Math.atan2(dy, dx) + 1.5707963267948966d);
        } else {
            this.top = (float) Math.toRadians(this.progress);
        }
    }

    public MotionController(int i) {}
}
