/*
 * Immutable value object that bundles an id with five configuration parts. Equality compares all
 * six fields, using null-tolerant checks for every field except eventPart and controllerPart. The
 * static block touches shared empty defaults and runs two builders once, when the class loads.
 */
package unnamed;

import java.util.Objects;

import java.util.Collections;
import java.util.List;

public final class MediaItem {
    public final String uniqueId;
    public final ControllerPart controllerPart;
    public final DefaultSettings eventPart;
    public final ConfigPart configPart;
    public final LocalConfiguration mediaPart;
    public final CallbackPart callbackPart;

    // Touches the shared defaults so they are initialized together with this class.
    static {
        ComponentRegistry factory = new ComponentRegistry();
        SharedMap emptyMap = SharedMap.EMPTY;
        RegularImmutableList emptyList = RegularImmutableList.EMPTY;
        List list = Collections.EMPTY_LIST;
        RegularImmutableList emptyList2 = RegularImmutableList.EMPTY;
        LivePlaybackSettingsBuilder controllerBuilder = new LivePlaybackSettingsBuilder();
        CallbackPart emptyCallback = CallbackPart.EMPTY;
        factory.build();
        controllerBuilder.build();
        ConfigPart emptyConfig = ConfigPart.EMPTY;
        JsonUtils.validateKeys(0, 1, 2, 3, 4);
        AudioChannels.validate(5);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MediaItem) {
                MediaItem that = (MediaItem) obj;
                // eventPart and controllerPart are compared by calling equals on this object's
                // values, so those two fields must be non-null here.
                if (Objects.equals(uniqueId, that.uniqueId) && eventPart.equals(that.eventPart) && Objects.equals(mediaPart, that.mediaPart) && controllerPart.equals(that.controllerPart) && Objects.equals(configPart, that.configPart) && Objects.equals(callbackPart, that.callbackPart)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, hashing dereferences uniqueId, controllerPart, eventPart and configPart
        // directly, so all four must be non-null; only mediaPart is null-checked.
        int result = this.uniqueId.hashCode();
        result = (result * 31) + (this.mediaPart == null ? 0 : this.mediaPart.hashCode());
        result = (result * 31) + this.controllerPart.hashCode();
        result = (result * 31) + this.eventPart.hashCode();
        result = (result * 31) + this.configPart.hashCode();
        // callbackPart does not contribute to the hash.
        return result * 31;
    }

    /**
     * References are stored as passed, with no validation, so nullability rules are left to
     * callers.
     */
    public MediaItem(String mediaId, DefaultSettings eventPart, LocalConfiguration mediaPart, ControllerPart controllerPart, ConfigPart configPart, CallbackPart callbackPart) {
        this.uniqueId = mediaId;
        this.mediaPart = mediaPart;
        this.controllerPart = controllerPart;
        this.configPart = configPart;
        this.eventPart = eventPart;
        this.callbackPart = callbackPart;
    }
}
