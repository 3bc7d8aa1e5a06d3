/*
 * Turns rotation-vector sensor events into a 4x4 rotation matrix, adjusts it for the current
 * display rotation, and passes it with the roll angle to exactly two observers. The constructor
 * that is called fixes mode, which selects whether the observers are Transformer or
 * FloatArrayConsumer. Mode also chooses which ConfigParams helper records the reference matrix. On
 * the first event the matrix is captured into baseMatrix. Every later event multiplies the current
 * matrix by that stored base before notifying. All matrices are preallocated fields reused on each
 * event, so observers receive the same array every time and its contents are overwritten by the
 * next reading.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;

public final class RotationVectorListener implements SensorEventListener {
    /**
     * Queried on every event, so rotating the screen mid-session changes the remapping from the
     * next reading on.
     */
    public final Display display;

    // 0: observers are Transformer[], 1: observers are FloatArrayConsumer[]
    public final int mode;

    /**
     * Only the first two entries are read, so the array needs at least two non-null elements of
     * the type matching mode.
     */
    public final Object[] observers;

    /**
     * Holds the working matrix and, at the end of each event, the matrix handed to observers.
     */
    public final float[] rotationMatrix = new float[16];

    /**
     * Scratch buffer: a copy of the input for each remap, then the Y/Z-swapped matrix for
     * orientation, then the left operand of the final multiply.
     */
    public final float[] remappedMatrix = new float[16];

    /**
     * Filled once, from the first event's rotated matrix, by a ConfigParams helper; every later
     * matrix is multiplied by it.
     */
    public final float[] baseMatrix = new float[16];

    /**
     * Receives azimuth, pitch and roll in radians from SensorManager.getOrientation; only index 2
     * is used.
     */
    public final float[] orientation = new float[3];

    /**
     * Latch set after the first event; nothing shown resets it, so the base stays fixed for the
     * life of the listener.
     */
    public boolean baseSet;

    /**
     * Mode 0: observers must be Transformer instances.
     */
    public RotationVectorListener(Display display, Transformer[] observers) {
        this.mode = 0;
        this.display = display;
        this.observers = observers;
    }

    private final void onTransformerAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private final void onConsumerAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Accuracy changes are ignored in both modes.
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        switch (mode) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        switch (mode) {
            case 0: {
                float[] values = event.values;
                float[] matrix = rotationMatrix;
                // With a 16-element array this fills a 4x4 matrix, the layout that
                // android.opengl.Matrix expects later.
                SensorManager.getRotationMatrixFromVector(matrix, values);
                int displayRotation = display.getRotation();
                float[] scratch = remappedMatrix;

                // Display rotation 0 to 3 means 0, 90, 180 and 270 degrees; each nonzero case
                // copies the matrix out first because remapCoordinateSystem needs distinct input
                // and output arrays, then remaps back into matrix.
                switch (displayRotation) {
                    case 0:
                        break;
                    case 1:
                        System.arraycopy(matrix, 0, scratch, 0, scratch.length);
                        SensorManager.remapCoordinateSystem(scratch, SensorManager.AXIS_Y, SensorManager.AXIS_MINUS_X, matrix);
                        break;
                    case 2:
                        System.arraycopy(matrix, 0, scratch, 0, scratch.length);
                        SensorManager.remapCoordinateSystem(scratch, SensorManager.AXIS_MINUS_X, SensorManager.AXIS_MINUS_Y, matrix);
                        break;
                    case 3:
                        System.arraycopy(matrix, 0, scratch, 0, scratch.length);
                        SensorManager.remapCoordinateSystem(scratch, SensorManager.AXIS_MINUS_Y, SensorManager.AXIS_X, matrix);
                        break;
                    default:
                        // Any rotation value outside 0 to 3 aborts the event with an exception.
                        throw new IllegalStateException();
                }

                // Swaps Y and Z so that getOrientation works on the device held upright. The
                // result goes to scratch while matrix keeps the unswapped matrix.
                SensorManager.remapCoordinateSystem(matrix, SensorManager.AXIS_X, SensorManager.AXIS_MINUS_Z, scratch);

                float[] angles = orientation;

                SensorManager.getOrientation(scratch, angles);

                // Roll is taken from the Y/Z-swapped copy, while matrix itself still holds the
                // display-adjusted matrix.
                float roll = angles[2];
                // Rotates the matrix 90 degrees about X in place before it is captured as the base
                // or combined with it.
                Matrix.rotateM(matrix, 0, 90.0f, 1.0f, 0.0f, 0.0f);
                if (!baseSet) {
                    ConfigParams.storeBaseMatrix(baseMatrix, matrix);
                    baseSet = true;
                }

                // multiplyMM must not write into one of its inputs, so the current matrix is
                // copied to scratch and the product goes back into matrix.
                System.arraycopy(matrix, 0, scratch, 0, scratch.length);
                // Result is current times base; on the first event both come from the same
                // reading.
                Matrix.multiplyMM(matrix, 0, scratch, 0, baseMatrix, 0);

                Transformer[] transformers = (Transformer[]) observers;
                // Exactly two observers are notified, each with the same shared matrix and roll.
                for (int i = 0; i < 2; i++) {
                    transformers[i].apply(matrix, roll);
                }
                return;
            }
            // Mode 1 runs the same pipeline; only the base-storing helper and the observer type
            // differ.
            default: {
                float[] values = event.values;
                float[] matrix = rotationMatrix;
                SensorManager.getRotationMatrixFromVector(matrix, values);
                int displayRotation = display.getRotation();
                float[] scratch = remappedMatrix;

                switch (displayRotation) {
                    case 0:
                        break;
                    case 1:
                        System.arraycopy(matrix, 0, scratch, 0, scratch.length);
                        SensorManager.remapCoordinateSystem(scratch, SensorManager.AXIS_Y, SensorManager.AXIS_MINUS_X, matrix);
                        break;
                    case 2:
                        System.arraycopy(matrix, 0, scratch, 0, scratch.length);
                        SensorManager.remapCoordinateSystem(scratch, SensorManager.AXIS_MINUS_X, SensorManager.AXIS_MINUS_Y, matrix);
                        break;
                    case 3:
                        System.arraycopy(matrix, 0, scratch, 0, scratch.length);
                        SensorManager.remapCoordinateSystem(scratch, SensorManager.AXIS_MINUS_Y, SensorManager.AXIS_X, matrix);
                        break;
                    default:
                        throw new IllegalStateException();
                }

                SensorManager.remapCoordinateSystem(matrix, SensorManager.AXIS_X, SensorManager.AXIS_MINUS_Z, scratch);

                float[] angles = orientation;

                SensorManager.getOrientation(scratch, angles);

                float roll = angles[2];
                Matrix.rotateM(matrix, 0, 90.0f, 1.0f, 0.0f, 0.0f);
                if (!baseSet) {
                    ConfigParams.storeReferenceMatrix(baseMatrix, matrix);
                    baseSet = true;
                }

                System.arraycopy(matrix, 0, scratch, 0, scratch.length);
                Matrix.multiplyMM(matrix, 0, scratch, 0, baseMatrix, 0);

                FloatArrayConsumer[] consumers = (FloatArrayConsumer[]) observers;
                for (int i = 0; i < 2; i++) {
                    consumers[i].apply(matrix, roll);
                }
                return;
            }
        }
    }

    /**
     * Mode 1: observers must be FloatArrayConsumer instances.
     */
    public RotationVectorListener(Display display, FloatArrayConsumer[] observers) {
        this.mode = 1;
        this.display = display;
        this.observers = observers;
    }
}
