/*
 * Adapts Android's TextureView and SurfaceHolder surface callbacks onto one BidderPresenter, which
 * it holds from construction. Each callback forwards surface creation, size changes and teardown
 * to the presenter's setVideoOutput and onSurfaceSizeChanged. A teardown always reports a size of
 * 0 by 0.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

public final class ChannelState
        implements SurfaceHolder.Callback,
        TextureView.SurfaceTextureListener {
    public final BidderPresenter target;

    public ChannelState(BidderPresenter target) {
        this.target = target;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // A TextureView supplies a SurfaceTexture rather than a Surface, so one is wrapped here;
        // the presenter keeps it in ownedSurface.
        Surface surface = new Surface(surfaceTexture);
        BidderPresenter player = this.target;
        player.setVideoOutput(surface);
        player.ownedSurface = surface;
        player.onSurfaceSizeChanged(width, height);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        BidderPresenter player = this.target;
        // Output is cleared before the size drops to zero, so the presenter never holds a surface
        // whose texture is gone.
        player.setVideoOutput(null);
        player.onSurfaceSizeChanged(0, 0);
        // Returning true tells the TextureView that the SurfaceTexture may be released once this
        // callback ends, so nothing should render into it afterwards.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        BidderPresenter player = this.target;
        player.onSurfaceSizeChanged(width, height);
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        BidderPresenter player = this.target;
        player.onSurfaceSizeChanged(width, height);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        BidderPresenter player = this.target;
        // The holder's surface becomes the output only while surfaceHolderIsOutput is set, yet
        // size changes from the holder are forwarded regardless.
        if (player.surfaceHolderIsOutput) {
            player.setVideoOutput(surfaceHolder.getSurface());
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        BidderPresenter player = this.target;
        if (player.surfaceHolderIsOutput) {
            player.setVideoOutput(null);
        }
        // The zero size is reported even when the holder was not the output, keeping the
        // presenter's size in step with the view.
        player.onSurfaceSizeChanged(0, 0);
    }
}
