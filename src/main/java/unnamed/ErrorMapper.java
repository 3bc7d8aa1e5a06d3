/*
 * Static conversions from renderer types to SDK types; nothing is kept between calls.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns the renderer's errors and events into the forms the ad SDK reports them in.
 */
public final class ErrorMapper {
    private ErrorMapper() {
    }

    /**
     * The SDK error for a renderer error: the fallback says what kind of failure it is, and the
     * renderer's words travel as its reason. Without a renderer error the fallback stands alone.
     */
    public static AdError toAdError(RenderError error, AdError fallback) {
        // A renderer error without a message counts as no error, so the fallback comes back
        // unchanged.
        if (error == null || error.message == null) {
            return fallback;
        }
        // The result keeps the fallback's code and message and nests a second AdError with the
        // same code and the renderer's text. For example, fallback (3, load failed) with renderer
        // text timeout gives (3, load failed) holding (3, timeout).
        return new AdError(fallback.code, fallback.message, new AdError(fallback.code, error.message));
    }

    /** The parameters of a broken-creative event as the SDK's event callback takes them. */
    public static Map<String, String> toEventParams(BrokenCreativeEvent event) {
        // Builds a new mutable map on each call. HashMap accepts nulls, so a null type or message
        // is stored as a null value.
        Map<String, String> params = new HashMap<>();
        params.put("type", event.type);
        params.put("message", event.message);
        return params;
    }
}
