/*
 * Passes TextureView surface events to one of two owners chosen by kind: 0 treats owner as a
 * VastView, and any other value as the class b from the media player package. Every callback casts
 * owner, so the owner must match the kind. When a surface becomes available it is wrapped in a
 * Surface and stored on the owner. When it is destroyed, kind 0 drops that reference, and the
 * other kind reports an error if its player was playing.
 */
package unnamed

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import android.view.ViewGroup

import io.bidmachine.iab.vast.activity.VastView

class SurfaceListener(val owner: ViewGroup, val kind: Int) : TextureView.SurfaceTextureListener {

    private fun onSurfaceAvailableHook(surfaceTexture: SurfaceTexture) {
    }

    override fun onSurfaceTextureAvailable(
        surfaceTexture: SurfaceTexture, width: Int, height: Int
    ) = when (this.kind) {
        0 -> (owner as VastView).run {
            VastLogger.logVerbose(b, "onSurfaceTextureAvailable")
            // e is assigned before the branches below, so both of them see the new surface.
            e = Surface(surfaceTexture)
            H = true
            if (I) {
                I = false
                H("onSurfaceTextureAvailable")
            } else {
                if (z()) {
                    o.setSurface(e)
                    E()
                }
            }
        }

        else -> (owner as io.bidmachine.rendering.internal.adform.video.player.media.b).run {
            val surface = Surface(surfaceTexture)
            val f = io.bidmachine.rendering.internal.adform.video.player.media.b.f
            try {
                // A failure from setSurface is ignored and e is still assigned, so the surface is
                // kept even when d rejects it or d is null.
                d?.setSurface(surface)
            } catch (ignored: Throwable) {
            }
            e = surface
        }
    }

    private fun onSurfaceResized(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
    }

    override fun onSurfaceTextureSizeChanged(
        surfaceTexture: SurfaceTexture, width: Int, height: Int
    ) = when (this.kind) {
        // Only kind 0 logs size changes; the other kind ignores them.
        0 -> VastLogger.logVerbose(
            (owner as VastView).b, "onSurfaceTextureSizeChanged: %d/%d", width, height
        )

        else -> Unit
    }

    private fun onSurfaceDestroyedHook(surfaceTexture: SurfaceTexture) {
    }

    override fun onSurfaceTextureDestroyed(
        surfaceTexture: SurfaceTexture
    ): Boolean = when (this.kind) {
        // Returning false tells TextureView that the listener, not the view, releases the
        // SurfaceTexture.
        0 -> false.also {
            (owner as VastView).run {
                VastLogger.logVerbose(b, "onSurfaceTextureDestroyed")
                // e is cleared, and when z() returns true, o is detached from its surface before
                // D() runs.
                e = null
                H = false
                if (z()) {
                    o.setSurface(null)
                    D()
                }
            }
        }

        else -> false.also {
            val listener = (owner as io.bidmachine.rendering.internal.adform.video.player.media.b).c
            if (listener != null) {
                val player = (listener as PlayerListenerAdapter).player as VideoPlayerController
                // If isPlaying throws, playing stays false and no error is reported.
                var playing = false
                try {
                    playing = player.mediaPlayer.isPlaying()
                } catch (ignored: Exception) {
                }
                // Only a player that was playing when the surface went away gets a PlayerError; a
                // paused or stopped one does not.
                if (playing) {
                    player.onError(PlayerError("Surface Destroyed"))
                }
            }
        }
    }

    /**
     * Frame updates need no work for either kind.
     */
    override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) = when (this.kind) {
        0 -> Unit
        else -> Unit
    }
}
