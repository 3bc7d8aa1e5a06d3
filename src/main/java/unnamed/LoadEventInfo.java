package unnamed;

import java.util.List;
import java.util.Map;

/**
 * What a finished load reports to the player's event listeners: the response headers of the
 * source it read (empty when it had none).
 */
public final class LoadEventInfo {
    public final Map<String, List<String>> responseHeaders;

    public LoadEventInfo(Map<String, List<String>> responseHeaders) {
        this.responseHeaders = responseHeaders;
    }
}
