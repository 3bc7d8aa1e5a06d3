/*
 * Fans out video frame metadata and camera motion events to up to two targets each: a renderer
 * taken from a SphericalGLSurfaceView and a plain listener. handleMessage sets the targets:
 * message 7 sets the frame metadata listener, 8 sets the camera motion listener and 10000 sets the
 * spherical view, while other messages are ignored. Each event goes first to the spherical
 * renderer and then to the plain listener, and null targets are skipped.
 */
package unnamed;

import android.media.MediaFormat;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

public final class VideoOutputProxy implements VideoFrameMetadataListener, CameraMotionListener, MessageHandler {
    public CameraMotionListener cameraMotionListener;
    public VideoFrameMetadataListener frameMetadataListener;
    /**
     * The two spherical fields are only set and cleared together, always to the same object.
     */
    public SphericalSurfaceViewRenderer sphericalFrameListener;
    public SphericalSurfaceViewRenderer sphericalMotionListener;

    @Override
    public final void onVideoFrameAboutToBeRendered(long j, long j2, Format bVar, MediaFormat mediaFormat) {
        // Spherical renderer first, then the plain listener; either one may be null.
        SphericalSurfaceViewRenderer sphericalSurfaceViewRenderer = this.sphericalFrameListener;
        if (sphericalSurfaceViewRenderer != null) {
            sphericalSurfaceViewRenderer.onVideoFrameAboutToBeRendered(j, j2, bVar, mediaFormat);
        }
        VideoFrameMetadataListener videoFrameMetadataListener = this.frameMetadataListener;
        if (videoFrameMetadataListener != null) {
            videoFrameMetadataListener.onVideoFrameAboutToBeRendered(j, j2, bVar, mediaFormat);
        }
    }

    @Override
    public final void handleMessage(int i, Object obj) {
        // Message 7 falls through to the final assignment, and a null object clears that listener.
        if (i != 7) {
            if (i == 8) {
                this.cameraMotionListener = (CameraMotionListener) obj;
                return;
            } else if (i != 10000) {
                return;
            } else {
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) obj;
                // A null view detaches both spherical slots, so events stop reaching the old
                // renderer.
                if (sphericalGLSurfaceView == null) {
                    this.sphericalFrameListener = null;
                    this.sphericalMotionListener = null;
                    return;
                } else {
                    // Both slots take the same object from the view.
                    this.sphericalMotionListener = sphericalGLSurfaceView.g;
                    this.sphericalFrameListener = sphericalGLSurfaceView.g;
                    return;
                }
            }
        }
        this.frameMetadataListener = (VideoFrameMetadataListener) obj;
    }

    @Override
    public final void onCameraMotion(long j, float[] fArr) {
        SphericalSurfaceViewRenderer sphericalSurfaceViewRenderer = this.sphericalMotionListener;
        if (sphericalSurfaceViewRenderer != null) {
            sphericalSurfaceViewRenderer.onCameraMotion(j, fArr);
        }
        CameraMotionListener cameraMotionListener = this.cameraMotionListener;
        if (cameraMotionListener != null) {
            cameraMotionListener.onCameraMotion(j, fArr);
        }
    }

    @Override
    public final void onCameraMotionReset() {
        // Reset follows the same order as motion events.
        SphericalSurfaceViewRenderer sphericalSurfaceViewRenderer = this.sphericalMotionListener;
        if (sphericalSurfaceViewRenderer != null) {
            sphericalSurfaceViewRenderer.onCameraMotionReset();
        }
        CameraMotionListener cameraMotionListener = this.cameraMotionListener;
        if (cameraMotionListener != null) {
            cameraMotionListener.onCameraMotionReset();
        }
    }
}
