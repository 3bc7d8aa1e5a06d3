// Stand-in for the libGDX Android backend (com.badlogic.gdx.backends.android): the view that hosts a libGDX listener.
// No GL surface exists here, so nothing is drawn; the main thread stands for the render thread, where
// the listener is created and the posted runnables run, a frame after they are posted. It waits here, not in stubs/, because it hands
// itself to the project's own GdxHost listener.
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;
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
        /**
         * Taken from the view's context when the view is constructed and never replaced
         * afterwards.
         */
        public final AssetManager e;

        Files(AssetManager assets) {
            e = assets;
        }
    }

    /** The frame timing the listener reads. */
    public static final class Graphics {
        /**
         * Starts at construction, so the first c() call returns the seconds since this Graphics
         * was built, not the length of a frame.
         */
        private long lastFrameNanos = System.nanoTime();

        /** Seconds since the previous call, which a listener makes once each frame it renders. */
        public synchronized float c() {
            long now = System.nanoTime();
            // Nanoseconds to seconds as a float: a gap of 16_666_667 ns gives about 0.0167;
            // synchronized keeps two callers from both measuring from the same lastFrameNanos.
            float delta = (now - lastFrameNanos) / 1_000_000_000f;
            lastFrameNanos = now;
            return delta;
        }
    }

    /**
     * Work posted for the render thread (Gdx.app.postRunnable); callers add under the queue's own
     * lock. Each post asks for a frame, which runs what is queued.
     */
    public static final class RunnableQueue {
        private final List<Runnable> runnables = new ArrayList<>();
        /**
         * Bound to the main looper, so frame runs on the main thread whichever thread calls b.
         */
        private final Handler renderThread = new Handler(Looper.getMainLooper());
        private final Runnable frame;

        RunnableQueue(Runnable frame) {
            this.frame = frame;
        }

        /**
         * The runnable is added under the lock and the frame is posted outside it; three posts
         * before a frame give three frame calls, where the first runs all three runnables and the
         * other two find the queue empty.
         */
        public void b(Runnable runnable) {
            synchronized (this) {
                runnables.add(runnable);
            }
            renderThread.post(frame);
        }

        public synchronized int size() {
            return runnables.size();
        }

        /** What is queued now, in order; the queue is empty after. */
        synchronized List<Runnable> take() {
            // Copying and clearing under one lock means a runnable posted during the copy lands in
            // the next take, and running the copy lets runnables post more work without touching
            // the list being iterated.
            List<Runnable> taken = new ArrayList<>(runnables);
            runnables.clear();
            return taken;
        }
    }

    public final Files c;
    public final Graphics d = new Graphics();
    /**
     * frame reads listener, which stays null until setup, so frames requested before setup return
     * early and leave their runnables queued.
     */
    public final RunnableQueue f = new RunnableQueue(this::frame);
    public GdxHost listener;
    public FrameClock clock;
    /**
     * Makes create run once, on the first frame after setup; it is only read and written inside
     * frame, on the main thread.
     */
    private boolean created;

    public LibGdxTextureViewApplication(Context context) {
        this(context, null, 0);
    }

    public LibGdxTextureViewApplication(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LibGdxTextureViewApplication(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Files is built here because it needs the context's assets; the other fields need nothing
        // from the context.
        c = new Files(context.getAssets());
    }

    /** Hosts listener: it is kept, and learns which application hosts it. */
    public void setup(GdxHost listener, FrameClock clock) {
        this.listener = listener;
        this.clock = clock;
        // Gives the listener its back reference to this view; setup takes no lock, so calling it
        // on the main thread, where frame reads listener, keeps the two from racing.
        listener.application = this;
    }

    /**
     * One frame of the render loop as a libGDX application runs it: the listener is created at the
     * first, then the runnables posted since the last frame run in order. Nothing is rendered.
     */
    private void frame() {
        // Before setup nothing runs, and whatever is queued waits in f until a later post requests
        // another frame.
        if (listener == null) {
            return;
        }
        if (!created) {
            created = true;
            // No surface comes, so no resize follows.
            listener.create();
        }
        // Runs on the taken copy outside the queue's lock, so a runnable that posts more work adds
        // it for a later frame instead of this one.
        for (Runnable runnable : f.take()) {
            runnable.run();
        }
    }
}
