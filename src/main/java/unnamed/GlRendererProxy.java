package unnamed;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Stands between a GL surface and its renderer. Creation and frames go straight through; a size
 * change is queued on the handler of the render loop, so it reaches the renderer between frames
 * and never in the middle of one. The GL of the last call is kept for the queued change.
 */
public final class GlRendererProxy implements GLSurfaceView.Renderer {
    public final GLSurfaceView.Renderer renderer;
    public final Handler handler;
    public GL10 gl;

    public GlRendererProxy(GLSurfaceView.Renderer renderer, Handler handler) {
        this.renderer = renderer;
        this.handler = handler;
    }

    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        this.gl = gl;
        renderer.onSurfaceCreated(gl, config);
    }

    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        this.gl = gl;
        MultiTask change = new MultiTask(width, height, 1, this);
        if (Looper.myLooper() == handler.getLooper()) {
            change.run();
        } else {
            handler.post(change);
        }
    }

    @Override
    public final void onDrawFrame(GL10 gl) {
        this.gl = gl;
        renderer.onDrawFrame(gl);
    }
}
