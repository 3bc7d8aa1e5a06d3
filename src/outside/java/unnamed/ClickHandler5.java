/*
 * Runs one of two click actions chosen by type, using four untyped captured objects whose meaning
 * depends on that type. Type 0 applies a track-selection override to a player and closes a dialog.
 * Any other type passes the four objects and the clicked view to a static method of
 * com.applovin.impl.b2.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public final class ClickHandler5 implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ClickHandler5(Object first, Object second, Object third, Object fourth, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AdDialogPresenter adDialogPresenter = (AdDialogPresenter) this.first;
                AdContainer adContainer = (AdContainer) this.second;
                TrackGroup trackGroup = (TrackGroup) this.third;
                TrackRef trackRef = (TrackRef) this.fourth;
                // The second object is cast to both BidderPresenter and TrackPlayer, so for type 0
                // it must implement both or a ClassCastException is thrown.
                BidderPresenter bidderPresenter = (BidderPresenter) adContainer;
                // Unless isRendererTrackSelected(29) returns true, the click changes nothing and
                // the dialog stays open.
                if (!bidderPresenter.isRendererTrackSelected(29)) {
                    return;
                }
                TrackPlayer trackPlayer = (TrackPlayer) bidderPresenter;
                VideoTrackParams trackParams = trackPlayer.getTrackParams();
                // getClass throws a NullPointerException if getTrackParams returned null, before
                // any builder is made.
                trackParams.getClass();
                // The current params are copied, an override selecting only trackRef.index within
                // trackGroup is added, and the rebuilt params replace the player's.
                VideoTrackParamsBuilder videoTrackParamsBuilder = new VideoTrackParamsBuilder(trackParams);
                IndexSelection indexSelection = new IndexSelection(trackGroup, ImmutableList.singletonOf(Integer.valueOf(trackRef.index)));
                TrackGroup trackGroup2 = indexSelection.trackGroup;
                videoTrackParamsBuilder.addTrack(trackGroup2.length);
                videoTrackParamsBuilder.overrides.put(trackGroup2, indexSelection);
                videoTrackParamsBuilder.setRenderer(trackRef.track.group.length);
                trackPlayer.setTrackParams(new VideoTrackParams(videoTrackParamsBuilder));
                String label = trackRef.label;
                int mode = adDialogPresenter.mode;
                // Only mode 0 stores the chosen label, in slot 1 of host.state.labels; the dialog
                // is dismissed in every mode.
                switch (mode) {
                    case 0:
                        adDialogPresenter.host.state.labels[1] = label;
                        break;
                    default:
                        break;
                }
                adDialogPresenter.view.dialog.dismiss();
                return;
            default:
                com.applovin.impl.b2.U((com.applovin.impl.b2) this.first, (com.applovin.impl.sdk.ad.b) this.second,
                        (com.applovin.impl.sdk.l) this.third, (Activity) this.fourth, view);
                return;
        }
    }
}
