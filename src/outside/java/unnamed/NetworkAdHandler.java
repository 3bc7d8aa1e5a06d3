/*
 * Callback contract for an ad network adapter: load with context, ad params and ad unit, lifecycle
 * events for show, click, close, expiry and destroy, and accessors for its params.
 */
package unnamed;

import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;

import java.util.Map;

public interface NetworkAdHandler {
    NetworkParams getParams();

    void load(ContextProvider contextProvider, AdParams adParams, NetworkAdUnit adUnit);

    void onShown();

    void onShowFailed();

    void onClosed(boolean byUser);

    void onExpired();

    void onDestroy();

    void hide();

    Boolean onClicked();

    void onFinished();

    Map getCustomParams();
}
