// Stand-in for the analytics library's event transport (ModuleSendAction, ExecutorBundle): events are kept in a local
// store and no backend sends anything off the device.
package unnamed;

import android.os.Build;

import java.util.HashMap;

/**
 * The event transport's only backend here. It sends nothing off the device: events stay in the
 * local store. Preparing an event adds the device facts a backend reports with each event, so
 * the stored copy is complete.
 */
public final class DefaultTransportBackend implements TransportBackend {
    public final String name;

    public DefaultTransportBackend(String name) {
        this.name = name;
    }

    @Override
    public EventSnapshot prepare(EventSnapshot event) {
        HashMap<String, String> metadata = new HashMap<>(event.autoMetadata);
        // Only three facts are added here; the library's backend also adds others, such as
        // hardware, device, locale and network type.
        metadata.put("sdk-version", String.valueOf(Build.VERSION.SDK_INT));
        metadata.put("model", String.valueOf(Build.MODEL));
        metadata.put("manufacturer", String.valueOf(Build.MANUFACTURER));
        return new EventSnapshot(event.transportName, event.code, event.encodedPayload, event.eventMillis,
                event.uptimeMillis, metadata, event.productId, event.pseudonymousId, event.experimentIdsClear,
                event.experimentIdsEncrypted);
    }

    @Override
    public String toString() {
        return "DefaultTransportBackend(" + name + ")";
    }
}
