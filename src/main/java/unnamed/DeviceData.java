package unnamed;

/**
 * The device part of a crash report session; DeviceInfo holds its values.
 */
public abstract class DeviceData {
}
