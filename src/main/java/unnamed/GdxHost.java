package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.android.LibGdxTextureViewApplication;

/**
 * The base of the app's libGDX screens (skeleton animations): the view hosting it sets
 * application when it takes the host, and the layout's settings before that. A world size
 * (virtualWidth by virtualHeight, NaN when none) fixes the scene's units whatever the surface's
 * pixels.
 */
public abstract class GdxHost implements ApplicationListener {
    public LibGdxTextureViewApplication application;

    /** Set when the layout names both skeleton files. */
    public boolean hasSkeleton;
    public String atlasPath;
    public String skeletonJsonPath;
    /** The animation to loop, or null for none. */
    public String animationName;
    public float jsonScale = 1.0f;
    public float timeScale = 1.0f;
    public float virtualWidth = Float.NaN;
    public float virtualHeight = Float.NaN;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public boolean hasFixedSize() {
        return !Float.isNaN(virtualWidth) && !Float.isNaN(virtualHeight);
    }

    /** Runs the runnable on the main thread, for work outside the scene such as sounds. */
    public void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    // The screens keep no state that pausing or resuming the surface would change.
    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }
}
