package unnamed;

/**
 * Listener for camera movement.
 */
public interface CameraMotionListener {

    /**
     * Called when the camera reaches a new position.
     *
     * @param timeUs The timestamp associated with the motion data.
     * @param rotation The camera orientation.
     */
    void onCameraMotion(long timeUs, float[] rotation);

    /**
     * Called when the camera motion position is reset.
     */
    void onCameraMotionReset();
}
