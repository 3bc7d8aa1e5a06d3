/*
 * Forwards surface lifecycle events from either a TextureView or a SurfaceView to one
 * ServiceSession. For a TextureView, an available texture is wrapped in a Surface that is handed
 * to the session and recorded on it, and destruction clears the session's surface. Every size
 * change is reported through onSurfaceSizeChanged, and each destruction is reported as 0 by 0. The
 * SurfaceHolder path only reports sizes and never sets a surface.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

public final class ChannelStateHolder implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener {
   public final ServiceSession player;

   public ChannelStateHolder(ServiceSession player) {
      this.player = player;
   }

   @Override
   public final void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
      Surface surface = new Surface(texture);
      this.player.setSurfaceInternal(surface);
      this.player.surface = surface;
      this.player.onSurfaceSizeChanged(width, height);
   }

   @Override
   public final boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
      this.player.setSurfaceInternal((Surface)null);
      this.player.onSurfaceSizeChanged(0, 0);
      // Returning true lets the TextureView release the SurfaceTexture itself after this call.
      return true;
   }

   @Override
   public final void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
      this.player.onSurfaceSizeChanged(width, height);
   }

   @Override
   public final void onSurfaceTextureUpdated(SurfaceTexture texture) {
   }

   @Override
   public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
      this.player.onSurfaceSizeChanged(width, height);
   }

   @Override
   public final void surfaceCreated(SurfaceHolder holder) {
      this.player.getClass();
   }

   @Override
   public final void surfaceDestroyed(SurfaceHolder holder) {
      ServiceSession session = this.player;
      session.onSurfaceSizeChanged(0, 0);
   }
}
