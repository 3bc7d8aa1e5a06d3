/*
 * Immutable value holding a backend name, optional extra bytes and an EventCategory priority, with
 * equality over all three. Copies with a new priority are built through the
 * ReflectiveInstanceCreator builder, which starts out with EventCategory.DEFAULT.
 */
package unnamed;

import android.util.Base64;

import java.util.Arrays;

public final class Config {
    public final String backendName;
    public final byte[] extras;
    public final EventCategory priority;

    public Config(String backend, byte[] bArr, EventCategory eventCategory) {
        this.backendName = backend;
        this.extras = bArr;
        this.priority = eventCategory;
    }

    /**
     * Presets priority to DEFAULT, so a caller that never sets one gets that value.
     */
    public static ReflectiveInstanceCreator builder() {
        ReflectiveInstanceCreator reflectiveInstanceCreator = new ReflectiveInstanceCreator(10);
        reflectiveInstanceCreator.priority = EventCategory.DEFAULT;
        return reflectiveInstanceCreator;
    }

    public final Config withPriority(EventCategory eventCategory) {
        ReflectiveInstanceCreator builder = builder();
        builder.setBackendName(this.backendName);
        // A null priority is rejected before building, so every copy has a priority for equals and
        // hashCode to use.
        if (eventCategory == null) {
            throw new NullPointerException("Null priority");
        }
        builder.priority = eventCategory;
        builder.extras = this.extras;
        return builder.build();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Config) {
            Config config = (Config) obj;
            // extras is compared by content, so two Configs holding equal bytes in different
            // arrays are equal.
            if (this.backendName.equals(config.backendName) && Arrays.equals(this.extras, config.extras) && this.priority.equals(config.priority)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the three hashes with the constant 1000003, in the same order that equals compares
        // the fields.
        return ((((this.backendName.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras)) * 1000003) ^ this.priority.hashCode();
    }

    @Override
    public final String toString() {
        byte[] bArr = this.extras;
        // Extras print as Base64 without line breaks (flag 2 is NO_WRAP); null extras print as
        // nothing.
        return "TransportContext(" + this.backendName + ", " + this.priority + ", " + (bArr == null ? "" : Base64.encodeToString(bArr, 2)) + ")";
    }
}
