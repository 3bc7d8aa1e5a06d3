/*
 * Builds a Spine skeleton renderer and installs it in a libGDX texture view when run. It
 * instantiates the adapter class by name, copies the paths, animation and scales into it, sets a
 * virtual world only when both sizes are given, and hands it to the view's setup with a new
 * FrameClock. If the adapter can't be created, the failure is logged and the view gets no host.
 */
package unnamed;

import android.util.Log;

import com.badlogic.gdx.backends.android.LibGdxTextureViewApplication;

/**
 * The setup a SpineTextureView defers until it is attached to a window: it makes the skeleton
 * adapter named in the layout (a GdxHost subclass with a no-argument constructor), gives it the
 * skeleton's atlas and json, the animation to play, the scales and the optional world size, and
 * hosts it in the view.
 */
public final class SpineSetupTask implements Runnable {
    public final LibGdxTextureViewApplication view;
    public final String adapterClass;
    public final String atlasPath;
    public final String skeletonJsonPath;
    public final String animationName;
    public final float jsonScale;
    public final float timeScale;
    /** NaN when the layout gives no world size; the world then follows the view's pixels. */
    public final float worldWidth;
    public final float worldHeight;

    public SpineSetupTask(LibGdxTextureViewApplication view, String adapterClass, String atlasPath,
            String skeletonJsonPath, String animationName, float jsonScale, float timeScale,
            float worldWidth, float worldHeight) {
        this.view = view;
        this.adapterClass = adapterClass;
        this.atlasPath = atlasPath;
        this.skeletonJsonPath = skeletonJsonPath;
        this.animationName = animationName;
        this.jsonScale = jsonScale;
        this.timeScale = timeScale;
        this.worldWidth = worldWidth;
        this.worldHeight = worldHeight;
    }

    @Override
    public void run() {
        GdxHost host;
        try {
            // The class must exist, have an accessible no-argument constructor and extend GdxHost;
            // otherwise one of the caught exceptions ends the task.
            host = (GdxHost) Class.forName(adapterClass).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            // A wrong class name in the layout leaves the view empty instead of failing the screen.
            Log.e("SpineTextureView", "Can't create skeleton adapter " + adapterClass, e);
            return;
        }
        // Without both files there is no skeleton to load; the adapter then draws nothing.
        host.hasSkeleton = atlasPath != null && skeletonJsonPath != null;
        host.atlasPath = atlasPath;
        host.skeletonJsonPath = skeletonJsonPath;
        host.animationName = animationName;
        host.jsonScale = jsonScale;
        host.timeScale = timeScale;
        // Both sizes must be set; if either is NaN, neither is copied and the host keeps its own
        // virtual size.
        if (!Float.isNaN(worldWidth) && !Float.isNaN(worldHeight)) {
            host.virtualWidth = worldWidth;
            host.virtualHeight = worldHeight;
        }
        // The host is fully configured before setup, so its fields are already in place from its
        // first use.
        view.setup(host, new FrameClock());
    }
}
