/*
 * Full-screen ad request parameters that accept a placement only if it is not rewarded and has
 * either an interstitial display part or a video part.
 */
package unnamed;

import com.explorestack.protobuf.adcom.Placement;

import io.bidmachine.AdPlacementConfig;
import io.bidmachine.FullScreenAdRequestParameters;

public final class InterstitialRequestParameters extends FullScreenAdRequestParameters
{
	public InterstitialRequestParameters( final AdPlacementConfig config )
	{
		super( config );
	}

	@Override
	public final boolean isPlacementObjectValid( final Placement p )
	{
		final Placement.DisplayPlacement display;
		// A part equal to its default instance counts as absent, so a non-rewarded placement with
		// only a non-interstitial display part is rejected.
		return !p.getReward() && ( ( ( display = p.getDisplay() ) != Placement.DisplayPlacement.getDefaultInstance() && display.getInstl() ) || p.getVideo() != Placement.VideoPlacement.getDefaultInstance() );
	}
}
