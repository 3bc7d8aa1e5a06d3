/*
 * Extends BaseListener and adds no members of its own.
 */
package unnamed;

public interface CameraMotionSink extends BaseListener {
}
