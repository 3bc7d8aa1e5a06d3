// Stand-in for BidMachine (IAB VAST): the view that plays a VAST video ad, a plain RelativeLayout around a
// MediaPlayer. The stand-in never receives an ad, so it never has media to play.
package io.bidmachine.iab.vast.activity;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.View;
import android.widget.RelativeLayout;

import io.bidmachine.iab.vast.processor.VastAd;

public class VastView extends RelativeLayout {

    // Read by callers only to have the class loaded first.
    public static int j0;

    // Log tag.
    public final String b = "VastView";
    public MediaPlayer o;
    // The surface of the video texture, while it exists.
    public Surface e;
    // Whether the texture surface is available.
    public boolean H;
    // Whether a surface attach was asked for before the surface existed.
    public boolean I;
    // The app's show listener and request of the current ad.
    public Object w;
    public Object u;
    public VastAd ad;
    // Progress trackers told every frame while playing.
    public ProgressListener S;
    public ProgressListener T;
    public QuartileTracker a0;
    public volatile boolean prepared;
    public volatile boolean finished;
    // The error that ended the ad, if one did.
    public volatile Object error;

    public VastView(Context context) {
        super(context);
    }

    // Whether the player is ready and the ad still running.
    public boolean z() {
        return o != null && prepared && !finished;
    }

    // Sets the ad of request; an ad shown at once starts when the player is ready.
    public void c(Object request, VastAd vastAd, boolean showImmediately) {
        this.u = request;
        this.ad = vastAd;
        if (showImmediately && z()) {
            E();
        }
    }

    // Starts or resumes playback.
    public void E() {
        if (z() && !o.isPlaying()) {
            o.start();
        }
    }

    // Pauses playback.
    public void D() {
        if (z() && o.isPlaying()) {
            o.pause();
        }
    }

    // Attaches the texture surface to the player, then plays.
    public void H(String reason) {
        if (z()) {
            o.setSurface(e);
            E();
        } else {
            I = true;
        }
    }

    // Starts playback once the player is ready.
    public void o() {
        E();
    }

    // The user skipped: playback ends.
    public void w() {
        D();
        finished = true;
    }

    // Closes the view.
    public void r() {
        q();
        setVisibility(View.GONE);
    }

    // Releases the player and the surface.
    public void q() {
        finished = true;
        MediaPlayer player = o;
        o = null;
        prepared = false;
        if (player != null) {
            player.release();
        }
        Surface surface = e;
        e = null;
        if (surface != null) {
            surface.release();
        }
    }

    // Ends the ad with an error told to the show listener of request.
    public void k(Object showListener, Object request, Object error) {
        this.error = error;
        w();
    }

    // Playback completed.
    public static void t(VastView view) {
        view.D();
        view.finished = true;
    }

    public interface ProgressListener {

        void a(float progress, int durationMs, int positionMs);
    }

    public interface QuartileTracker {

        void k(float progress, int durationMs, int positionMs);
    }
}
