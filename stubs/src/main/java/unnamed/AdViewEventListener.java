// Stand-in for BidMachine's renderer: the listener of an ad view's lifecycle. The stand-in view never
// renders an ad, so only the load failure and the error callbacks are ever reached.
package unnamed;

/**
 * Told of everything that happens to a rendered ad view of type T, from load to finish.
 */
public interface AdViewEventListener<T> {
    void onAdLoaded(T ad);

    void onAdLoadFailed(T ad, AdViewError error);

    void onAdShown(T ad);

    void onAdVisible(T ad);

    void onAdHidden(T ad);

    void onAdClicked(T ad);

    void onAdExpired(T ad);

    void onAdFinished(T ad);

    void onAdViewError(T ad, AdViewError error);

    void onAdActionEvent(T ad, UserActionEvent event, ActionContext context);

    void onShowPrivacySheet(T ad, PrivacySheetSettings privacySheetSettings);

    void onBrokenCreative(T ad, BrokenCreativeReport brokenCreativeReport);
}
