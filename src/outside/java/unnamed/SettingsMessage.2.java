package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.Collections;

/**
 * Message with fifteen optional nested messages, field numbers 1 to 15. A field counts as present
 * only when its has-flag is true.
 */
public final class SettingsMessage extends MessageMicro {
    public OptionSection audioInfo;
    public AdUnit bluetoothInfo;
    public HeaderMessage batteryInfo;
    public CameraSection cameraInfo;
    public ExtraMessage deviceInfo;
    public PayloadMessage appInfo;
    public ExtraMessage displayInfo;
    public ConfigRequest locationInfo;
    public NetworkSection networkInfo;
    public PermissionSection permissionInfo;
    public OptionSection sdkInfo;
    public SensorSection sensorInfo;
    public StatsInfo sessionInfo;
    public StorageSection storageInfo;
    public TelephonySection telephonyInfo;

    /**
     * Assigning a field without setting its flag leaves it out of both getSerializedSize and
     * writeTo.
     */
    public boolean hasDeviceInfo;
    public boolean hasAppInfo;
    public boolean hasSessionInfo;
    public boolean hasNetworkInfo;
    public boolean hasSensorInfo;
    public boolean hasStorageInfo;
    public boolean hasBatteryInfo;
    public boolean hasLocationInfo;
    public boolean hasDisplayInfo;
    public boolean hasAudioInfo;
    public boolean hasCameraInfo;
    public boolean hasPermissionInfo;
    public boolean hasTelephonyInfo;
    public boolean hasBluetoothInfo;
    public boolean hasSdkInfo;
    /**
     * -1 means not yet computed, and getCachedSize recomputes in that case.
     */
    public int cachedSize;

    public SettingsMessage() {
        // All flags start false, so a new message serializes to zero bytes.
        deviceInfo = null;
        appInfo = null;
        sessionInfo = null;
        networkInfo = null;
        sensorInfo = null;
        storageInfo = null;
        batteryInfo = null;
        locationInfo = null;
        displayInfo = null;
        audioInfo = null;
        cameraInfo = null;
        permissionInfo = null;
        telephonyInfo = null;
        bluetoothInfo = null;
        sdkInfo = null;
        cachedSize = -1;
    }

    @Override
    public final int getSerializedSize() {
        // Each set field adds its tag, length prefix and body. The fields counted here must match
        // exactly the fields writeTo emits, or a length prefix written around this message will be
        // wrong.
        int serializedSize = 0;
        if (hasDeviceInfo) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(1, deviceInfo);
        }
        if (hasAppInfo) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(2, appInfo);
        }
        if (hasSessionInfo) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(3, sessionInfo);
        }
        if (hasNetworkInfo) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(4, networkInfo);
        }
        if (hasSensorInfo) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(5, sensorInfo);
        }
        if (hasStorageInfo) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(6, storageInfo);
        }
        if (hasBatteryInfo) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(7, batteryInfo);
        }
        if (hasLocationInfo) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(8, locationInfo);
        }
        if (hasDisplayInfo) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(9, displayInfo);
        }
        if (hasAudioInfo) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(10, audioInfo);
        }
        if (hasCameraInfo) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(11, cameraInfo);
        }
        if (hasPermissionInfo) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(12, permissionInfo);
        }
        if (hasTelephonyInfo) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(13, telephonyInfo);
        }
        if (hasBluetoothInfo) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(14, bluetoothInfo);
        }
        if (hasSdkInfo) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(15, sdkInfo);
        }
        // The cached value goes stale if fields change afterwards, until this method runs again.
        cachedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final MessageMicro mergeFrom(final CodedInputStreamMicro input) throws IOException {
        while (true) {
            // Each tag is (field number << 3) | 2, the length-delimited wire type. For example,
            // field 1 gives 10 and field 15 gives 122. Tag 0 means the input is exhausted.
            final int tag = input.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                case 10: {
                    // Each occurrence builds a fresh message and replaces the previous one, so a
                    // repeated field keeps only its last copy rather than merging.
                    final ExtraMessage deviceInfo = new ExtraMessage(1);
                    input.readMessage((MessageMicro) deviceInfo);
                    hasDeviceInfo = true;
                    this.deviceInfo = deviceInfo;
                    continue;
                }
                case 18: {
                    final PayloadMessage appInfo = new PayloadMessage();
                    // Defaults are set before reading, so subfields absent from the input read as
                    // empty bytes. cachedSize -1 forces its size to be recomputed.
                    appInfo.data = ByteStringMicro.EMPTY;
                    appInfo.cachedSize = -1;
                    input.readMessage(appInfo);
                    hasAppInfo = true;
                    this.appInfo = appInfo;
                    continue;
                }
                case 26: {
                    final StatsInfo sessionInfo = new StatsInfo(0);
                    input.readMessage((MessageMicro) sessionInfo);
                    hasSessionInfo = true;
                    this.sessionInfo = sessionInfo;
                    continue;
                }
                case 34: {
                    final NetworkSection networkInfo = new NetworkSection();
                    networkInfo.value = null;
                    networkInfo.cachedSize = -1;
                    input.readMessage((MessageMicro) networkInfo);
                    hasNetworkInfo = true;
                    this.networkInfo = networkInfo;
                    continue;
                }
                case 42: {
                    final SensorSection sensorInfo = new SensorSection(1);
                    input.readMessage((MessageMicro) sensorInfo);
                    hasSensorInfo = true;
                    this.sensorInfo = sensorInfo;
                    continue;
                }
                case 50: {
                    final StorageSection storageInfo = new StorageSection();
                    storageInfo.data = ByteStringMicro.EMPTY;
                    storageInfo.cachedSize = -1;
                    input.readMessage((MessageMicro) storageInfo);
                    hasStorageInfo = true;
                    this.storageInfo = storageInfo;
                    continue;
                }
                case 58: {
                    final HeaderMessage batteryInfo = new HeaderMessage(0);
                    input.readMessage((MessageMicro) batteryInfo);
                    hasBatteryInfo = true;
                    this.batteryInfo = batteryInfo;
                    continue;
                }
                case 66: {
                    final ConfigRequest locationInfo = new ConfigRequest();
                    input.readMessage((MessageMicro) locationInfo);
                    hasLocationInfo = true;
                    this.locationInfo = locationInfo;
                    continue;
                }
                case 74: {
                    final ExtraMessage displayInfo = new ExtraMessage(2);
                    input.readMessage((MessageMicro) displayInfo);
                    hasDisplayInfo = true;
                    this.displayInfo = displayInfo;
                    continue;
                }
                case 82: {
                    final OptionSection audioInfo = new OptionSection();
                    input.readMessage((MessageMicro) audioInfo);
                    hasAudioInfo = true;
                    this.audioInfo = audioInfo;
                    continue;
                }
                case 90: {
                    final CameraSection cameraInfo = new CameraSection(15);
                    input.readMessage((MessageMicro) cameraInfo);
                    hasCameraInfo = true;
                    this.cameraInfo = cameraInfo;
                    continue;
                }
                case 98: {
                    final PermissionSection permissionInfo = new PermissionSection();
                    // Items start as the shared empty list until the nested parse adds any.
                    permissionInfo.items = Collections.EMPTY_LIST;
                    permissionInfo.cachedSize = -1;
                    input.readMessage((MessageMicro) permissionInfo);
                    hasPermissionInfo = true;
                    this.permissionInfo = permissionInfo;
                    continue;
                }
                case 106: {
                    final TelephonySection telephonyInfo = new TelephonySection(3);
                    input.readMessage((MessageMicro) telephonyInfo);
                    hasTelephonyInfo = true;
                    this.telephonyInfo = telephonyInfo;
                    continue;
                }
                case 114: {
                    final AdUnit bluetoothInfo = new AdUnit();
                    bluetoothInfo.value = null;
                    bluetoothInfo.cachedSize = -1;
                    input.readMessage((MessageMicro) bluetoothInfo);
                    hasBluetoothInfo = true;
                    this.bluetoothInfo = bluetoothInfo;
                    continue;
                }
                case 122: {
                    final OptionSection sdkInfo = new OptionSection(4);
                    input.readMessage((MessageMicro) sdkInfo);
                    hasSdkInfo = true;
                    this.sdkInfo = sdkInfo;
                    continue;
                }
                default: {
                    // Unknown tags are skipped. A false result, such as for an end-group tag,
                    // stops parsing and returns what was read so far.
                    if (!this.parseUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
            }
        }
    }

    @Override
    public final void writeTo(final CodedOutputStreamMicro output) throws IOException {
        // Fields are written in ascending field number, and only those whose flag is set.
        if (hasDeviceInfo) {
            output.writeMessage(1, deviceInfo);
        }
        if (hasAppInfo) {
            output.writeMessage(2, appInfo);
        }
        if (hasSessionInfo) {
            output.writeMessage(3, sessionInfo);
        }
        if (hasNetworkInfo) {
            output.writeMessage(4, networkInfo);
        }
        if (hasSensorInfo) {
            output.writeMessage(5, sensorInfo);
        }
        if (hasStorageInfo) {
            output.writeMessage(6, storageInfo);
        }
        if (hasBatteryInfo) {
            output.writeMessage(7, batteryInfo);
        }
        if (hasLocationInfo) {
            output.writeMessage(8, locationInfo);
        }
        if (hasDisplayInfo) {
            output.writeMessage(9, displayInfo);
        }
        if (hasAudioInfo) {
            output.writeMessage(10, audioInfo);
        }
        if (hasCameraInfo) {
            output.writeMessage(11, cameraInfo);
        }
        if (hasPermissionInfo) {
            output.writeMessage(12, permissionInfo);
        }
        if (hasTelephonyInfo) {
            output.writeMessage(13, telephonyInfo);
        }
        if (hasBluetoothInfo) {
            output.writeMessage(14, bluetoothInfo);
        }
        if (hasSdkInfo) {
            output.writeMessage(15, sdkInfo);
        }
    }

    @Override
    public final int getCachedSize() {
        // Computes the size lazily on first use.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }
}
