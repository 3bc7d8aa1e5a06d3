/*
 * Immutable value holding device readings, with field-by-field equals, a matching hash and a
 * readable toString.
 */
package unnamed;

public final class DeviceStatus extends AbstractDeviceStatus {

    /**
     * Boxed so it can be null; equals and hashCode treat null as a value of its own.
     */
    public final Double batteryLevel;
    public final int batteryVelocity;
    public final boolean proximityOn;
    public final int orientation;
    public final long ramUsed;
    public final long diskUsed;

    public DeviceStatus(Double batteryLevel, int batteryVelocity, boolean proximityOn, int orientation, long ramUsed, long diskUsed) {
        this.batteryLevel = batteryLevel;
        this.batteryVelocity = batteryVelocity;
        this.proximityOn = proximityOn;
        this.orientation = orientation;
        this.ramUsed = ramUsed;
        this.diskUsed = diskUsed;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AbstractDeviceStatus) {
            final AbstractDeviceStatus that = (AbstractDeviceStatus) o;
            // All six fields must match; Double.equals compares bit patterns, so NaN equals NaN
            // but 0.0 and -0.0 differ.
            if ((this.batteryLevel == null ? ((DeviceStatus) that).batteryLevel == null : this.batteryLevel.equals(((DeviceStatus) that).batteryLevel)) && this.batteryVelocity == ((DeviceStatus) that).batteryVelocity && this.proximityOn == ((DeviceStatus) that).proximityOn && this.orientation == ((DeviceStatus) that).orientation && this.ramUsed == ((DeviceStatus) that).ramUsed && this.diskUsed == ((DeviceStatus) that).diskUsed) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 1000003 and then XORs in one field, so field order matters and
        // swapped values usually give a different hash.
        int h = 1;
        h *= 1000003;
        h ^= ((this.batteryLevel == null) ? 0 : this.batteryLevel.hashCode());
        h *= 1000003;
        h ^= this.batteryVelocity;
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        h ^= (this.proximityOn ? 1231 : 1237);
        h *= 1000003;
        h ^= this.orientation;
        h *= 1000003;
        // Folds the 64-bit value by XOR of its high and low halves, as Long.hashCode does; ramUsed
        // of 1L << 32 contributes 1.
        h ^= (int) ((int) (this.ramUsed >>> 32) ^ this.ramUsed);
        h *= 1000003;
        h ^= (int) ((int) (this.diskUsed >>> 32) ^ this.diskUsed);
        return h;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // Fields print in declaration order; a null batteryLevel prints as null.
        sb.append("Device{");
        sb.append("batteryLevel=");
        sb.append(this.batteryLevel);
        sb.append(", ");
        sb.append("batteryVelocity=");
        sb.append(this.batteryVelocity);
        sb.append(", ");
        sb.append("proximityOn=");
        sb.append(this.proximityOn);
        sb.append(", ");
        sb.append("orientation=");
        sb.append(this.orientation);
        sb.append(", ");
        sb.append("ramUsed=");
        sb.append(this.ramUsed);
        sb.append(", ");
        sb.append("diskUsed=");
        sb.append(this.diskUsed);
        sb.append("}");
        return sb.toString();
    }

}
