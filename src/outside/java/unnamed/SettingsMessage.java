/*
 * Two protobuf-micro message layouts share one class, selected by kind. Kind 0 stores an int32 in
 * field 1, a string in field 2, a nested NestedMessage3 in field 3 and a string in field 4. Every
 * other kind stores strings in fields 1, 2 and 4 and an int32 in field 3, reusing the same Java
 * fields in different roles. Each field has a has-flag, and only flagged fields are sized, written
 * or set by parsing. getSerializedSize fills cachedSize, which getCachedSize reuses. DeviceReport
 * is a separate nested message of optional sub-messages handled the same way.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.Collections;

public final class SettingsMessage extends MessageMicro {
	/**
	 * Selects which of the two field layouts every method below uses; it cannot change after
	 * construction.
	 */
	public final int kind;
	public boolean hasField1;
	public int intField;
	public boolean hasField2;
	public String stringField1;
	/**
	 * Holds a String for non-zero kinds and a NestedMessage3 for kind 0; sizing and writing cast
	 * it to that type.
	 */
	public Object objectField;
	public boolean hasField3;
	public String stringField2;
	public boolean hasField4;
	/**
	 * A negative value means the size has not been computed yet; getSerializedSize overwrites it.
	 */
	public int cachedSize;

	public SettingsMessage(int kind) {
		this.kind = kind;
		// Kind 1 starts objectField as an empty string; every other kind, kind 0 included, starts
		// it null. All has-flags start false.
		switch (kind) {
		case 1: {
			stringField1 = "";
			stringField2 = "";
			intField = 0;
			objectField = "";
			cachedSize = -1;
			return;
		}
		default: {
			intField = 0;
			stringField1 = "";
			objectField = null;
			stringField2 = "";
			cachedSize = -1;
			return;
		}
		}
	}

	@Override
	public final int getCachedSize() {;
	switch(kind) {
		default: {
			// Both branches compute the size only while cachedSize is negative, as it is after
			// construction, and otherwise return the stored value.
			if (this.cachedSize < 0) {
				getSerializedSize();
			}
			return cachedSize;
		}
		case 0: {
			if (this.cachedSize < 0) {
				getSerializedSize();
			}
			return cachedSize;
		}
		}
	}

	@Override
	public final int getSerializedSize() {
		switch (kind) {
		default: {
			// Each flagged field adds its tag and encoded value length; with no flags set, the
			// size is 0.
			int size = 0;
			if (hasField1) {
				size += CodedOutputStreamMicro.computeStringSize(1, (String) stringField1);
			}
			if (hasField2) {
				size += CodedOutputStreamMicro.computeStringSize(2, (String) stringField2);
			}
			if (hasField3) {
				size += CodedOutputStreamMicro.computeInt32Size(3, (int) intField);
			}
			if (hasField4) {
				size += CodedOutputStreamMicro.computeStringSize(4, (String) objectField);
			}
			// Stores the total for later getCachedSize calls.
			cachedSize = size;
			return size;
		}
		case 0: {
			int size = 0;
			if (hasField1) {
				size += CodedOutputStreamMicro.computeInt32Size(1, intField);
			}
			if (hasField2) {
				size += CodedOutputStreamMicro.computeStringSize(2, stringField1);
			}
			if (hasField3) {
				size += CodedOutputStreamMicro.computeMessageSize(3, (NestedMessage3) objectField);
			}
			if (hasField4) {
				size += CodedOutputStreamMicro.computeStringSize(4, stringField2);
			}
			cachedSize = size;
			return size;
		}
		}
	}

	@Override
	public final com.google.protobuf.micro.MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
		switch (kind) {
		default:
			// Each tag is the field number times 8 plus the wire type: 10 is field 1 as a string,
			// 18 is field 2, 24 is field 3 as a varint and 34 is field 4.
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				// readTag returns 0 at the end of the input, which ends the message.
				case 0: {
					return this;
				}
				case 10: {
					String x = input.readString();
					hasField1 = true;
					// A repeated tag overwrites the earlier value, so the last occurrence wins.
					stringField1 = x;
					break;
				}
				case 18: {
					String x = input.readString();
					hasField2 = true;
					stringField2 = x;
					break;
				}
				case 24: {
					int x = input.readInt32();
					hasField3 = true;
					intField = x;
					break;
				}
				case 34: {
					String x = input.readString();
					hasField4 = true;
					objectField = x;
					break;
				}
				default: {
					// Other tags are skipped by parseUnknownField; a false result stops parsing
					// and returns the fields read so far.
					if (!this.parseUnknownField(input, tag)) {
						return this;
					}
				}

				}
			}
		case 0:
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0: {
					return this;
				}
				// In kind 0, 8 is field 1 as a varint, 18 is field 2 as a string, 26 is field 3 as
				// a nested message and 34 is field 4.
				case 8: {
					int x = input.readInt32();
					hasField1 = true;
					intField = x;
					break;
				}
				case 18: {
					String x = input.readString();
					hasField2 = true;
					stringField1 = x;
					break;
				}
				case 26: {
					// A new NestedMessage3 is filled for each occurrence, so a second field 3
					// replaces the first instead of merging into it.
					NestedMessage3 m = new NestedMessage3();
					input.readMessage((MessageMicro) m);
					hasField3 = true;
					objectField = m;
					break;
				}
				case 34: {
					String x = input.readString();
					hasField4 = true;
					stringField2 = x;
					break;
				}
				default: {
					if (!this.parseUnknownField(input, tag)) {
						return this;
					}
				}
				}
			}
		}
	}

	@Override
	public final void writeTo(CodedOutputStreamMicro output) throws IOException {
		switch (kind) {
		default: {
			// Fields are written in ascending field-number order and only when flagged, matching
			// the bytes counted by getSerializedSize.
			if (hasField1) {
				output.writeString(1, (String) stringField1);
			}
			if (hasField2) {
				output.writeString(2, (String) stringField2);
			}
			if (hasField3) {
				output.writeInt32(3, (int) intField);
			}
			if (hasField4) {
				output.writeString(4, (String) objectField);
			}
			return;
		}
		case 0: {
			if (hasField1) {
				output.writeInt32(1, intField);
			}
			if (hasField2) {
				output.writeString(2, stringField1);
			}
			if (hasField3) {
				output.writeMessage(3, (NestedMessage3) objectField);
			}
			if (hasField4) {
				output.writeString(4, stringField2);
			}
			return;
		}
		}
	}

	/**
	 * A message of fifteen optional sub-messages at field numbers 1 to 15, each sized, written and
	 * parsed only when its has-flag is set.
	 */
	public static final class DeviceReport extends MessageMicro {
		public OptionSection audioInfo;
		public AdUnit bluetoothInfo;
		public HeaderMessage batteryInfo;
		public CameraSection cameraInfo;
		public ExtraMessage deviceInfo;
		public PayloadMessage appInfo;
		/**
		 * Has the same type as deviceInfo, but parsing creates it as ExtraMessage(2) where
		 * deviceInfo uses ExtraMessage(1).
		 */
		public ExtraMessage displayInfo;
		public ConfigRequest locationInfo;
		public NetworkSection networkInfo;
		public PermissionSection permissionInfo;
		/**
		 * Has the same type as audioInfo; parsing builds audioInfo with no argument and this one
		 * with OptionSection(4).
		 */
		public OptionSection sdkInfo;
		public SensorSection sensorInfo;
		public StatsInfo sessionInfo;
		public StorageSection storageInfo;
		public TelephonySection telephonyInfo;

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
		 * Set to -1 in the constructor and refreshed by getSerializedSize.
		 */
		public int cachedSize;

		/**
		 * Every sub-message starts null and every has-flag false, so a fresh report sizes to 0 and
		 * writes nothing.
		 */
		public DeviceReport() {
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
			int serializedSize = 0;
			// Each flagged sub-message adds its field tag, a length prefix and its own serialized
			// size.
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
			// Stores the total so that getCachedSize can return it without recounting.
			cachedSize = serializedSize;
			return serializedSize;
		}

		@Override
		public final MessageMicro mergeFrom(final CodedInputStreamMicro input) throws IOException {
			while (true) {
				// Every field here is a length-delimited message, so each tag is the field number
				// times 8 plus 2: 10 for field 1, up to 122 for field 15.
				final int tag = input.readTag();
				switch (tag) {
					case 0: {
						return this;
					}
					case 10: {
						// Each occurrence builds a fresh sub-message and replaces any earlier one,
						// so repeated fields do not merge.
						final ExtraMessage deviceInfo = new ExtraMessage(1);
						input.readMessage((MessageMicro) deviceInfo);
						hasDeviceInfo = true;
						this.deviceInfo = deviceInfo;
						continue;
					}
					case 18: {
						final PayloadMessage appInfo = new PayloadMessage();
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
						// Unknown tags are skipped; a false result from parseUnknownField ends
						// parsing with the sub-messages read so far.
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
			// Sub-messages are written in field-number order, the same order in which
			// getSerializedSize counts them.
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
			// The size is computed on the first call and reused on later calls.
			if (cachedSize < 0) {
				getSerializedSize();
			}
			return cachedSize;
		}
	}
}
