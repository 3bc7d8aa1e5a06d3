/*
 * Base for building header-bidding ad requests for one content type. collectAdUnits asks each
 * initialized header-bidding network adapter for ad units, loads them in parallel, waits on a
 * shared latch up to a timeout, and gathers the units that answered into a HeaderBiddingPlacement
 * builder. buildPlacement combines an AdPlacementConfig with that builder into a Placement
 * message. parseAd reads the header-bidding payload of a returned Ad back into network params.
 * Subclasses supply the placement builder and the final AdData.
 */
package unnamed;

import android.text.TextUtils;

import com.explorestack.protobuf.Message;
import com.explorestack.protobuf.StringValue;
import com.explorestack.protobuf.Struct;
import com.explorestack.protobuf.adcom.Ad;

import io.bidmachine.AdContentType;
import io.bidmachine.AdFormat;
import io.bidmachine.AdPlacementConfig;
import io.bidmachine.AdsType;
import io.bidmachine.BidMachineTrackingObject;
import io.bidmachine.ContextProvider;
import io.bidmachine.CustomParams;
import io.bidmachine.HeaderBiddingAdapter;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.NetworkAdapter;
import io.bidmachine.NetworkConfig;
import io.bidmachine.NetworkRegistry;
import io.bidmachine.TrackEventType;
import io.bidmachine.protobuf.headerbidding.HeaderBiddingAd;
import io.bidmachine.protobuf.headerbidding.HeaderBiddingPlacement;
import io.bidmachine.protobuf.sdk.Placement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public abstract class HeaderBiddingRequest {

    /**
     * Passed to every ad-unit creation and every request in collectAdUnits.
     */
    public final AdContentType contentType;
    public final HeaderBiddingAdExtractor parser;

    public HeaderBiddingRequest(AdContentType adContentType) {
        this.contentType = adContentType;
        this.parser = new HeaderBiddingAdExtractor();
    }

    public static Placement buildPlacement(AdPlacementConfig placementConfig,
                                           HeaderBiddingPlacement.Builder hbPlacementBuilder) {
        // Format and ads type are always set. Placement id, custom data and the header-bidding
        // part are added only when present, so a null hbPlacementBuilder yields a placement
        // without header bidding.
        Placement.Builder placementBuilder = Placement.newBuilder();
        AdFormat adFormat = placementConfig.getAdFormat();
        placementBuilder.setAdFormat(AdFormatConverter.toProtoFormat(adFormat));
        placementBuilder.setAdType(adFormat.getAdsType().getName());
        final String mediationPlacementId = placementConfig.getPlacementId();
        if (!TextUtils.isEmpty(mediationPlacementId)) {
            placementBuilder.setPlacementId(StringValue.of(mediationPlacementId));
        }
        CustomParams customParams = placementConfig.getCustomParams();
        if (customParams != null) {
            Struct.Builder customDataBuilder = Struct.newBuilder();
            customParams.fillStructBuilder(customDataBuilder);
            // Custom params that add no fields are left out rather than sent as an empty struct.
            if (customDataBuilder.getFieldsCount() > 0) {
                placementBuilder.setCustomData(customDataBuilder);
            }
        }
        if (hbPlacementBuilder != null) {
            placementBuilder.setHbPlacement(hbPlacementBuilder);
        }
        return placementBuilder.build();
    }

    public abstract Message.Builder createPlacementBuilder(ContextProvider contextProvider,
                                                           AdParams adParams,
                                                           AdsType adsType,
                                                           Collection<NetworkConfig> networkList,
                                                           List<NetworkAdUnit> networkAdUnitList,
                                                           AdPlacementConfig placementConfig,
                                                           int timeoutSeconds);

    public abstract AdData buildAd(Ad adModel);

    public final NetworkAdParams parseAd(Ad adModel) {
        // Returns null when the Ad carries no header-bidding payload.
        HeaderBiddingAd hbAd = HeaderBiddingAdExtractor.extractFromAd(adModel);
        if (hbAd != null) {
            NetworkAdParams auctionItem = new NetworkAdParams(adModel);
            auctionItem.getParams().putAll(hbAd.getClientParamsMap());
            // Server params go in after client params, so a key present in both keeps the server
            // value.
            auctionItem.getParams().putAll(hbAd.getServerParamsMap());
            return auctionItem;
        }
        return null;
    }

    public final HeaderBiddingPlacement.Builder collectAdUnits(ContextProvider contextProvider,
                                                               AdParams adParams,
                                                               AdsType adsType,
                                                               Collection<NetworkConfig> networkList,
                                                               List<NetworkAdUnit> networkAdUnitList,
                                                               int timeoutSeconds) {
        // Every prepared unit is also appended to the caller's networkAdUnitList, including units
        // whose request later yields no ad unit.
        List<AdsRequest> requestList = new ArrayList<>();
        for (NetworkConfig networkConfig : networkList) {
            NetworkAdapter networkAdapter = NetworkRegistry.getAdapter(networkConfig.getNetworkKey());
            // Adapters that are not header-bidding capable or not initialized are skipped without
            // a request.
            if (networkAdapter instanceof HeaderBiddingAdapter && networkAdapter.isInitialized(contextProvider)) {
                List<NetworkAdUnit> preparedNetworkAdUnits = networkConfig.createNetworkAdUnitList(
                        adsType,
                        adParams,
                        contentType,
                        networkAdapter
                );
                for (NetworkAdUnit networkAdUnit : preparedNetworkAdUnits) {
                    networkAdUnitList.add(networkAdUnit);
                    AdsRequest adsRequest = new AdsRequest(
                            contextProvider,
                            (HeaderBiddingAdapter) networkAdapter,
                            adsType,
                            contentType,
                            adParams,
                            networkAdUnit
                    );
                    requestList.add(adsRequest);
                }
            }
        }
        if (!requestList.isEmpty()) {
            BidMachineTrackingObject trackingObject = new BidMachineTrackingObject();
            trackingObject.eventStart(TrackEventType.HeaderBiddingNetworksPrepare);
            try {
                // One count per request; await returns once the count reaches zero or the timeout
                // passes.
                CountDownLatch countDownLatch = new CountDownLatch(requestList.size());
                for (AdsRequest request : requestList) {
                    request.load(countDownLatch);
                }
                // A non-positive timeout falls back to 10 seconds: 0 gives 10, while 5 stays 5.
                long timeout = timeoutSeconds > 0 ? timeoutSeconds : 10L;
                try {
                    countDownLatch.await(timeout, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    // An interrupted wait is logged, and collection goes on with whatever has
                    // answered so far.
                    AdsLogger.logThrowable(e);
                }

                List<HeaderBiddingPlacement.AdUnit> adUnitList = null;
                for (AdsRequest request : requestList) {
                    // A request that has not produced an ad unit by now and is not completed is
                    // traced, marked completed and counted down, so it is closed out as having no
                    // ad unit.
                    HeaderBiddingPlacement.AdUnit adUnit = request.adUnit;
                    if (adUnit != null) {
                        if (adUnitList == null) {
                            // Created lazily, so the list stays null when no request produced a
                            // unit.
                            adUnitList = new ArrayList<>();
                        }
                        adUnitList.add(adUnit);
                    } else if (!request.completed && !request.completed) {
                        AdsLogger.trace(request.adapter.getKey(), new AdsRequestLogMessage(request, 0));
                        request.completed = true;
                        request.latch.countDown();
                    }
                }
                // Returns a builder only when at least one ad unit arrived; otherwise falls
                // through to null.
                if (!AndroidUtils.isNullOrEmpty(adUnitList)) {
                    HeaderBiddingPlacement.Builder hbPlacementBuilder = HeaderBiddingPlacement.newBuilder();
                    hbPlacementBuilder.addAllAdUnits(adUnitList);
                    return hbPlacementBuilder;
                }
            } finally {
                // The finish event is recorded on every path out of the try, including early
                // return and exceptions.
                trackingObject.eventFinish(TrackEventType.HeaderBiddingNetworksPrepare, adsType, null, null);
            }
        }
        return null;
    }
}
