/*
 * Finds the first HeaderBiddingAd packed in an ad's extension lists. The display banner is checked
 * first, then the display native, then the video, and the search stops at the first hit. Returns
 * null when none of them holds one.
 */
package unnamed;

import com.explorestack.protobuf.Any;
import com.explorestack.protobuf.InvalidProtocolBufferException;
import com.explorestack.protobuf.adcom.Ad;

import io.bidmachine.protobuf.headerbidding.HeaderBiddingAd;

import java.util.List;

public final class HeaderBiddingAdExtractor {
    public static HeaderBiddingAd extractFromAd(Ad ad) {
        HeaderBiddingAd headerBiddingAd = null;
        if (ad.hasDisplay()) {
            Ad.Display display = ad.getDisplay();
            if (display.hasBanner()) {
                headerBiddingAd = unpackHeaderBiddingAdFromList(display.getBanner().getExtProtoList());
            }
            if (headerBiddingAd == null && display.hasNative()) {
                headerBiddingAd = unpackHeaderBiddingAdFromList(display.getNative().getExtProtoList());
            }
        }
        if (headerBiddingAd == null && ad.hasVideo()) {
            return unpackHeaderBiddingAdFromList(ad.getVideo().getExtProtoList());
        }
        return headerBiddingAd;
    }

    public static HeaderBiddingAd unpackHeaderBiddingAdFromList(List<Any> extProtoList) {
        for (Any next : extProtoList) {
            // Entries of other types are skipped. An entry that claims the type but fails to
            // unpack is logged, and the search moves on to the next entry.
            if (next.is(HeaderBiddingAd.class)) {
                try {
                    return (HeaderBiddingAd) next.unpack(HeaderBiddingAd.class);
                } catch (InvalidProtocolBufferException th) {
                    AdsLogger.logThrowable(th);
                }
            }
        }
        return null;
    }
}
