/*
 * Implementers must supply handling for load, show, impression, click, expiry, broken creative and
 * the privacy sheet; every other method has an empty default.
 */
package unnamed;

/**
 * Listener of a rendered ad (a full-screen ad or an ad view): its life from load to close. The
 * ad is passed as Object since full-screen ads and views both report here. Events a listener
 * does not follow are ignored by default.
 */
public interface AdViewListener {
    void onAdLoaded(Object ad);

    void onAdShown(Object ad);

    void onAdImpression(Object ad);

    void onAdClicked(Object ad);

    void onAdExpired(Object ad);

    void onBrokenCreative(Object ad, BrokenCreativeEvent event);

    void showPrivacySheet(Object ad, PrivacySheetParams params);

    default void onAdPresented(Object ad) {
    }

    default void onAdViewAttached(Object ad) {
    }

    default void onAdClosed(Object ad) {
    }

    /** The full-screen ad finished playing and is about to close. */
    default void onAdFinished(Object ad) {
    }

    /**
     * There are two no-fill shapes and two failure shapes. onNoFill and onAdShowError take an
     * AdLoadError, while onAdNoFill and onAdLoadError take a RenderError, so a listener must
     * override the variant its caller invokes.
     */
    default void onNoFill(Object ad, AdLoadError error) {
    }

    default void onAdShowError(Object ad, AdLoadError error) {
    }

    default void onAdNoFill(Object ad, RenderError error) {
    }

    default void onAdLoadError(Object ad, RenderError error) {
    }

    default void onActionEvent(Object ad, ActionEvent event, ActionPayload payload) {
    }

    default void onViewabilityEvent(Object ad, ActionEvent event, ViewabilityError error) {
    }
}
