/*
 * Four one-way notifications with no result: the error and no-fill events carry an AdError, while
 * presented and expired carry nothing.
 */
package unnamed;

/**
 * What a rendered ad's listener hands on to the ad's owner: shown, failed, expired, no fill. The
 * renderer's listener holds one of these and forwards each event in the owner's terms.
 */
public interface RenderingAdCallback {
    void notifyPresented();

    void notifyError(AdError error);

    void notifyExpired();

    void notifyNoFill(AdError error);
}
