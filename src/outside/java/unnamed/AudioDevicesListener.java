/*
 * Recomputes the audio capabilities of an AudioCapabilitiesWatcher whenever output devices are
 * added or removed, through the Android device callback. kind chooses the model: 0 resolves
 * AudioCapabilities against an OutputDevice, and any other value resolves AudioOutputCapabilities
 * against an AudioTarget. On removal, a routed device found among the removed ones is cleared
 * first, so the new capabilities are resolved without it.
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

public final class AudioDevicesListener extends AudioDeviceCallback {
    public final int kind;
    public final Object target;

    /**
     * target must be an AudioCapabilitiesWatcher, since both callbacks cast it to one.
     */
    public AudioDevicesListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Additions leave routedDevice as it is and only trigger a fresh resolve.
     */
    public final void onAudioDevicesAdded(AudioDeviceInfo[] devices) {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
        case 0:
          AudioCapabilitiesWatcher obj = (AudioCapabilitiesWatcher) this.target;
          obj.onCapabilitiesChanged(AudioCapabilities.resolve(obj.context, (AudioAttributesHolder) obj.attributes, (OutputDevice) obj.routedDevice));
          break;
        default:
          AudioCapabilitiesWatcher defaultObj = (AudioCapabilitiesWatcher) target;
          defaultObj.onOutputCapabilitiesChanged(AudioOutputCapabilities.resolve(defaultObj.context, (AudioOutputAttributes) defaultObj.attributes, (AudioTarget) defaultObj.routedDevice));
      }
    }

    public final void onAudioDevicesRemoved(AudioDeviceInfo[] infos) {
      Object target = this.target;
      switch (this.kind) {
        case 0:
          AudioCapabilitiesWatcher conversionHolder = (AudioCapabilitiesWatcher) target;
          if (AudioDeviceUtils.containsDevice(infos, (OutputDevice) conversionHolder.routedDevice)) {
            conversionHolder.routedDevice = null;
          }
          conversionHolder.onCapabilitiesChanged(AudioCapabilities.resolve(conversionHolder.context, (AudioAttributesHolder) conversionHolder.attributes, (OutputDevice) conversionHolder.routedDevice));
          break;
        default:
          AudioCapabilitiesWatcher defaultObj = (AudioCapabilitiesWatcher) target;
          AudioTarget audioTarget = (AudioTarget) defaultObj.routedDevice;
          int sdkInt = ApiLevel.sdkInt;
          // One match is enough to clear routedDevice, so the loop stops there.
          for (AudioDeviceInfo info : infos) {
            if (ApiLevel.matchesDevice(info, audioTarget)) {
              defaultObj.routedDevice = null;
              break;
            }
          }
          defaultObj.onOutputCapabilitiesChanged(AudioOutputCapabilities.resolve(defaultObj.context, (AudioOutputAttributes) defaultObj.attributes, (AudioTarget) defaultObj.routedDevice));
      }
    }

}
