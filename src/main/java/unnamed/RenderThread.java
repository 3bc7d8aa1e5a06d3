/*
 * A dedicated thread owns an EGL context and forwards GL callbacks to a Renderer, taking one
 * numbered request at a time from other threads. Callers post a request with requestEvent, which
 * hands it over through requestedEvent under the shared lock. run waits for the request, executes
 * it with handleEvent, resets requestedEvent to -1 and wakes all waiters. eglHelper holds the EGL
 * display, config, context and surface, and hasSurface tracks whether the renderer currently has a
 * live surface.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.util.Log;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

public final class RenderThread extends Thread
{
    public boolean finished;

    public LifecycleState eglHelper;

    public Object lock;

    // Once the thread is started, all accesses to the following member
    // variables are protected by the lock

    public int requestedEvent;

    public GLSurfaceView.Renderer renderer;

    public boolean hasSurface;

    public int width, height;

    public SurfaceTexture surfaceTexture;

    public GL10 gl;


    /**
     * Posts one request, and -1 in requestedEvent marks the slot as free, so a caller first waits
     * until the previous request has been taken and run. With waitUntilExecuted it waits once more
     * on the lock, which run notifies after executing the request.
     */
    public final void requestEvent(int event, boolean waitUntilExecuted)
    {
        synchronized (lock)
        {
            // Wait if there's already a request in progress
            while (requestedEvent != -1)
                try
                {
                    lock.wait();
                }
                catch (InterruptedException e) {}

            requestedEvent = event;
            lock.notifyAll();

            if (waitUntilExecuted)
                try
                {
                    lock.wait();
                }
                catch (InterruptedException e) {}
        }
    }

    public final void handleEvent(int event)
    {
        final LifecycleState eglHelper = this.eglHelper;
        final GLSurfaceView.Renderer renderer = this.renderer;

        // Case 1 draws and swaps buffers while a surface is live, and a failed swap only reads the
        // EGL error. Case 2 rebuilds the window surface from surfaceTexture. Case 3 reports the
        // stored width and height. Case 4 detaches the surface. Case 5 tears down all EGL state
        // and sets finished.
        switch (event)
        {
            case 1:
                renderer.onDrawFrame(gl);

                if (hasSurface && !((EGL10) eglHelper.egl).eglSwapBuffers((EGLDisplay) eglHelper.display, (EGLSurface) eglHelper.surface))
                    ((EGL10) eglHelper.egl).eglGetError();
                return;

            case 2:
                // Tell the renderer the old surface is gone
                if (hasSurface)
                {
                    hasSurface = false;
                    renderer.onSurfaceChanged(null, 0, 0);
                }

                SurfaceTexture surfaceTexture = this.surfaceTexture;
                if (eglHelper.egl == null)
                    throw new RuntimeException("egl not initialized");
                if (eglHelper.display == null)
                    throw new RuntimeException("eglDisplay not initialized");
                if (eglHelper.config == null)
                    throw new RuntimeException("mEglConfig not initialized");

                eglHelper.destroySurface();

                // A null texture leaves no surface, so the renderer gets no onSurfaceCreated and
                // hasSurface stays false.
                if (surfaceTexture != null)
                    eglHelper.surface = ((EGL10) eglHelper.egl).eglCreateWindowSurface((EGLDisplay) eglHelper.display, (EGLConfig) eglHelper.config, surfaceTexture, null);
                else
                    eglHelper.surface = null;

                EGLSurface surface = (EGLSurface) eglHelper.surface;
                if (surface != null && surface != EGL10.EGL_NO_SURFACE)
                {
                    if (!((EGL10) eglHelper.egl).eglMakeCurrent((EGLDisplay) eglHelper.display, surface, surface, (EGLContext) eglHelper.context))
                    {
                        LogHelper.logWithCode(((EGL10) eglHelper.egl).eglGetError(), "eglMakeCurrent failed: ", "EGLHelper");
                        return;
                    }

                    // The surface is marked live and gl is refreshed from the context only after
                    // eglMakeCurrent succeeds, so onSurfaceCreated receives the current GL handle.
                    hasSurface = true;
                    gl = (GL10) ((EGLContext) eglHelper.context).getGL();
                    renderer.onSurfaceCreated(gl, (EGLConfig) eglHelper.config);
                    return;
                }

                // 12299 is EGL_BAD_NATIVE_WINDOW
                if (((EGL10) eglHelper.egl).eglGetError() == 12299)
                    Log.e("EglHelper", "createWindowSurface returned EGL_BAD_NATIVE_WINDOW.");
                return;

            case 3:
                renderer.onSurfaceChanged(gl, width, height);
                return;

            case 4:
                // Detaching keeps the EGL context and surface. Only the renderer is told, with a
                // null gl and -2 for both sizes, and only if a surface was live.
                if (hasSurface)
                {
                    hasSurface = false;
                    renderer.onSurfaceChanged(null, -2, -2);
                }

                return;

            case 5:
                if (hasSurface)
                {
                    hasSurface = false;
                    renderer.onSurfaceChanged(null, -1, -1);
                }

                // Teardown releases the surface, then the context, then the display, and nulls
                // each one after release so a repeated teardown skips it.
                eglHelper.destroySurface();

                EGLContext context = (EGLContext) eglHelper.context;
                if (context != null)
                {
                    ((EGL10) eglHelper.egl).eglDestroyContext((EGLDisplay) eglHelper.display, context);
                    eglHelper.context = null;
                }

                EGLDisplay display = (EGLDisplay) eglHelper.display;
                if (display != null)
                {
                    ((EGL10) eglHelper.egl).eglTerminate(display);
                    eglHelper.display = null;
                }

                finished = true;

                return;
        }
    }

    @Override
    public final void run()
    {
        synchronized (lock)
        {
            // The lock is held for the thread's whole life and released only inside wait, so
            // handleEvent runs while no caller is inside requestEvent.
            eglHelper.initEGL();

            while (!finished)
            {
                int event;
                while (true)
                {
                    event = requestedEvent;
                    if (event != -1)
                        break;
                    try
                    {
                        lock.wait();
                    }
                    catch (InterruptedException e) {}
                }
                handleEvent(event);
                // requestedEvent is reset only after the request has run, which frees the slot for
                // the next caller and ends the wait of a caller that asked to block.
                requestedEvent = -1;
                lock.notifyAll();
            }

            requestedEvent = 5;
        }
    }


    public RenderThread(String name)
    {
        super(name);
    }
}
