/*
 * Holds a callback and two strings, and offers a static teardown for an EGL display with its
 * surface and context.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

public final class EglCleanup {
   public final ClientHandle callback;
   public String version;
   public String extensions;

   public EglCleanup(ClientHandle callback) {
      this.callback = callback;
   }

   public static void destroy(EGLDisplay display, EGLSurface surface, EGLContext context) {
      if (display != null) {
         // Unbinding first keeps the surface and context from being current when destroyed; a null
         // display skips all teardown.
         EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
         if (surface != null) {
            EGL14.eglDestroySurface(display, surface);
         }

         if (context != null) {
            EGL14.eglDestroyContext(display, context);
         }

         EGL14.eglTerminate(display);
      }
   }
}
