/*
 * Builds the display placement of a native ad request and parses native ad responses. Four text
 * assets and two bare optional assets are kept as static builders. createPlacementBuilder adds
 * them to each request along with icon, main image and video assets, whose required flags follow
 * the caller's NativeAdParams, and then attaches the header-bidding extension. buildAd lets the
 * inherited parseAd try first and falls back to NativeParsedAd for a native display ad.
 */
package unnamed;

import com.explorestack.protobuf.Any;
import com.explorestack.protobuf.Message;
import com.explorestack.protobuf.adcom.Ad;
import com.explorestack.protobuf.adcom.NativeDataAssetType;
import com.explorestack.protobuf.adcom.NativeImageAssetType;
import com.explorestack.protobuf.adcom.Placement;
import com.explorestack.protobuf.adcom.SizeUnit;
import com.explorestack.protobuf.adcom.VideoCreativeType;

import io.bidmachine.AdContentType;
import io.bidmachine.AdPlacementConfig;
import io.bidmachine.AdsType;
import io.bidmachine.Constants;
import io.bidmachine.ContextProvider;
import io.bidmachine.MediaAssetType;
import io.bidmachine.protobuf.headerbidding.HeaderBiddingPlacement;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class NativePlacementBuilder extends HeaderBiddingRequest {

    /**
     * Shared by every request. addAsset builds each builder at the moment it is added, so changing
     * one of these builders affects all later requests.
     */
    public static final Placement.DisplayPlacement.NativeFormat.AssetFormat.Builder titleAsset;
    public static final Placement.DisplayPlacement.NativeFormat.AssetFormat.Builder descriptionAsset;
    public static final Placement.DisplayPlacement.NativeFormat.AssetFormat.Builder ctaAsset;
    public static final Placement.DisplayPlacement.NativeFormat.AssetFormat.Builder ratingAsset;
    public static final Placement.DisplayPlacement.NativeFormat.AssetFormat.Builder optionalAssetA;
    public static final Placement.DisplayPlacement.NativeFormat.AssetFormat.Builder optionalAssetB;

    static {
        // Title is asset 123, required, with a length limit of 104.
        titleAsset = Placement.DisplayPlacement.NativeFormat.AssetFormat.newBuilder();
        titleAsset.setId(123);
        titleAsset.setReq(true);
        titleAsset.setTitle(Placement.DisplayPlacement.NativeFormat.AssetFormat.TitleAssetFormat
                .newBuilder()
                .setLen(104)
                .build()
        );

        // Description text is asset 127, required.
        descriptionAsset = Placement.DisplayPlacement.NativeFormat.AssetFormat.newBuilder();
        descriptionAsset.setId(127);
        descriptionAsset.setReq(true);
        descriptionAsset.setData(Placement.DisplayPlacement.NativeFormat.AssetFormat.DataAssetFormat
                .newBuilder()
                .setType(NativeDataAssetType.NATIVE_DATA_ASSET_TYPE_DESC)
                .build()
        );

        // Call-to-action text is asset 8, required; the rating below, asset 7, is optional.
        ctaAsset = Placement.DisplayPlacement.NativeFormat.AssetFormat.newBuilder();
        ctaAsset.setId(8);
        ctaAsset.setReq(true);
        ctaAsset.setData(Placement.DisplayPlacement.NativeFormat.AssetFormat.DataAssetFormat
                .newBuilder()
                .setType(NativeDataAssetType.NATIVE_DATA_ASSET_TYPE_CTA_TEXT)
                .build()
        );

        ratingAsset = Placement.DisplayPlacement.NativeFormat.AssetFormat.newBuilder();
        ratingAsset.setId(7);
        ratingAsset.setReq(false);
        ratingAsset.setData(Placement.DisplayPlacement.NativeFormat.AssetFormat.DataAssetFormat
                .newBuilder()
                .setType(NativeDataAssetType.NATIVE_DATA_ASSET_TYPE_RATING)
                .build()
        );

        // Assets 101 and 102 are optional and carry no title, data, image or video format.
        optionalAssetA = Placement.DisplayPlacement.NativeFormat.AssetFormat.newBuilder();
        optionalAssetA.setId(101);
        optionalAssetA.setReq(false);

        optionalAssetB = Placement.DisplayPlacement.NativeFormat.AssetFormat.newBuilder();
        optionalAssetB.setId(102);
        optionalAssetB.setReq(false);
    }

    public NativePlacementBuilder(AdContentType adContentType) {
        super(adContentType);
    }

    @Override
    public final ParsedAd buildAd(Ad ad) {
        // Whatever parseAd returns wins. The native fallback is used only when parseAd returns
        // null and the ad has a display part with a native part; otherwise null is returned.
        ParsedAd obj = parseAd(ad);
        if (obj == null && ad.hasDisplay() && ad.getDisplay().hasNative()) {
            obj = new NativeParsedAd(ad);
        }
        return obj;
    }

    @Override
    public final Message.Builder createPlacementBuilder(ContextProvider contextProvider, AdParams adParams, AdsType adsType, Collection collection, List list, AdPlacementConfig adUnitConfig, int priceFloorCpm) {
        // This cast throws ClassCastException unless adParams is a NativeAdParams.
        NativeAdParams nativeParams = (NativeAdParams) adParams;

        // A non-interstitial placement sized in dips that accepts both the image and the video
        // MIME types from Constants.
        Placement.DisplayPlacement.Builder displayFormatBuilder = Placement.DisplayPlacement.newBuilder()
                .setInstl(false)
                .setUnit(SizeUnit.SIZE_UNIT_DIPS)
                .addAllMime(Arrays.asList(Constants.IMAGE_MIME_TYPES))
                .addAllMime(Arrays.asList(Constants.VIDEO_MIME_TYPES));
        Placement.DisplayPlacement.NativeFormat.Builder nativeFormatBuilder = Placement.DisplayPlacement.NativeFormat.newBuilder();
        nativeFormatBuilder.addAsset(titleAsset);
        nativeFormatBuilder.addAsset(descriptionAsset);
        nativeFormatBuilder.addAsset(ctaAsset);
        nativeFormatBuilder.addAsset(ratingAsset);

        Placement.DisplayPlacement.NativeFormat.AssetFormat.Builder iconBuilder = Placement.DisplayPlacement.NativeFormat.AssetFormat.newBuilder();
        iconBuilder.setId(124);
        // The icon is required only when the caller asked for the Icon media asset. Main image 128
        // and video 4 follow Image and Video in the same way. Each of these assets is still
        // offered as optional otherwise.
        iconBuilder.setReq(nativeParams.getMediaAssetTypes().contains(MediaAssetType.Icon));
        iconBuilder.setImg(Placement.DisplayPlacement.NativeFormat.AssetFormat.ImageAssetFormat.newBuilder()
                .setType(NativeImageAssetType.NATIVE_IMAGE_ASSET_TYPE_ICON_IMAGE)
                .addAllMime(Arrays.asList(Constants.IMAGE_MIME_TYPES))
                .build()
        );
        nativeFormatBuilder.addAsset(iconBuilder.build());

        Placement.DisplayPlacement.NativeFormat.AssetFormat.Builder imageBuilder = Placement.DisplayPlacement.NativeFormat.AssetFormat.newBuilder();
        imageBuilder.setId(128);
        imageBuilder.setReq(nativeParams.getMediaAssetTypes().contains(MediaAssetType.Image));
        imageBuilder.setImg(Placement.DisplayPlacement.NativeFormat.AssetFormat.ImageAssetFormat.newBuilder()
                .setType(NativeImageAssetType.NATIVE_IMAGE_ASSET_TYPE_MAIN_IMAGE)
                .addAllMime(Arrays.asList(Constants.IMAGE_MIME_TYPES))
                .build()
        );
        nativeFormatBuilder.addAsset(imageBuilder.build());

        Placement.DisplayPlacement.NativeFormat.AssetFormat.Builder videoBuilder = Placement.DisplayPlacement.NativeFormat.AssetFormat.newBuilder();
        videoBuilder.setId(4);
        videoBuilder.setReq(nativeParams.getMediaAssetTypes().contains(MediaAssetType.Video));
        // Accepts non-skippable VAST 2.0 and 3.0 creatives, inline or wrapper, with a bitrate
        // between 56 and 4096 and a duration between 5 and 30.
        videoBuilder.setVideo(Placement.VideoPlacement.newBuilder()
                .setSkip(false)
                .addCtype(VideoCreativeType.VIDEO_CREATIVE_TYPE_VAST_2_0)
                .addCtype(VideoCreativeType.VIDEO_CREATIVE_TYPE_VAST_3_0)
                .addCtype(VideoCreativeType.VIDEO_CREATIVE_TYPE_VAST_WRAPPER_2_0)
                .addCtype(VideoCreativeType.VIDEO_CREATIVE_TYPE_VAST_WRAPPER_3_0)
                .addAllMime(Arrays.asList(Constants.VIDEO_MIME_TYPES))
                .setMinbitr(56)
                .setMaxbitr(4096)
                .setMindur(5)
                .setMaxdur(30)
                .setLinearValue(1)
                .build()
        );
        nativeFormatBuilder.addAsset(videoBuilder.build());

        // The request lists assets in this order: title, description, CTA, rating, icon, image,
        // video, then the two optional assets.
        nativeFormatBuilder.addAsset(optionalAssetA);
        nativeFormatBuilder.addAsset(optionalAssetB);
        displayFormatBuilder.setNativefmt(nativeFormatBuilder);

        HeaderBiddingPlacement.Builder headerBiddingPlacementBuilder = collectAdUnits(contextProvider, nativeParams, adsType, collection, list, priceFloorCpm);
        // There are three cases. With no ad unit config and a non-null header-bidding builder,
        // that builder is packed as is. With a config, buildPlacement's result is packed, and the
        // builder is passed even when it is null. With neither, no extension is added.
        if (adUnitConfig == null && headerBiddingPlacementBuilder != null) {
            displayFormatBuilder.addExtProto(Any.pack(headerBiddingPlacementBuilder.build()));
        } else if (adUnitConfig != null) {
            displayFormatBuilder.addExtProto(Any.pack(buildPlacement(adUnitConfig, headerBiddingPlacementBuilder)));
        }

        // Returned unbuilt so the caller can still change or wrap the placement.
        return displayFormatBuilder;
    }
}
