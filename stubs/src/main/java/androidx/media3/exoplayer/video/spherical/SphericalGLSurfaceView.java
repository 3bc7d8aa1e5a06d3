// Stand-in for AndroidX media3: the 360-degree video view, a plain GLSurfaceView.
// The app's own code swaps and releases its surface through the public fields.
package androidx.media3.exoplayer.video.spherical;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public class SphericalGLSurfaceView extends GLSurfaceView {

    // The players' surface listeners, as the app registers them.
    @SuppressWarnings("rawtypes")
    public final CopyOnWriteArrayList b = new CopyOnWriteArrayList();
    public SurfaceTexture h;
    public Surface i;

    /**
     * Sets no renderer, touch listener or orientation sensors, unlike the library's constructor.
     */
    public SphericalGLSurfaceView(Context context) {
        super(context);
    }
}
