// Stand-in for the libGDX Android backend (com.badlogic.gdx.backends.android): the view that hosts a libGDX listener.
// No GL surface exists here, so nothing is drawn. It waits here, not in stubs/, because it hands
// itself to the project's own GdxHost listener.
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.AttributeSet;
import android.view.TextureView;

import java.util.ArrayList;
import java.util.List;

import unnamed.FrameClock;
import unnamed.GdxHost;

/**
 * Keeps the listener and clock that setup gives it, and the work posted for the render thread.
 * The backend's members that the project reaches keep their names in the app: c (files), d
 * (graphics), f (the runnables queue).
 */
public class LibGdxTextureViewApplication extends TextureView {

    /** Where the listener's files come from: e is the app's asset manager. */
    public static final class Files {
        public final AssetManager e;

        Files(AssetManager assets) {
            e = assets;
        }
    }

    /** The frame timing the listener reads. */
    public static final class Graphics {
        private long lastFrameNanos = System.nanoTime();

        /** Seconds since the previous call, which a listener makes once each frame it renders. */
        public synchronized float c() {
            long now = System.nanoTime();
            float delta = (now - lastFrameNanos) / 1_000_000_000f;
            lastFrameNanos = now;
            return delta;
        }
    }

    /**
     * Work posted for the render thread; callers add under the queue's own lock. With no render
     * thread here, it stays queued.
     */
    public static final class RunnableQueue {
        private final List<Runnable> runnables = new ArrayList<>();

        public void b(Runnable runnable) {
            synchronized (this) {
                runnables.add(runnable);
            }
        }

        public synchronized int size() {
            return runnables.size();
        }
    }

    public final Files c;
    public final Graphics d = new Graphics();
    public final RunnableQueue f = new RunnableQueue();
    public GdxHost listener;
    public FrameClock clock;

    public LibGdxTextureViewApplication(Context context) {
        this(context, null, 0);
    }

    public LibGdxTextureViewApplication(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LibGdxTextureViewApplication(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        c = new Files(context.getAssets());
    }

    /** Hosts listener: it is kept, and learns which application hosts it. */
    public void setup(GdxHost listener, FrameClock clock) {
        this.listener = listener;
        this.clock = clock;
        listener.application = this;
    }
}
