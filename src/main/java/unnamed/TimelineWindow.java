/*
 * Describes one window of a media timeline: its media item, manifest, time offsets, seek and live
 * flags, default position, duration and the periods it covers. A new window points at the shared
 * static placeholder uid and media item. set overwrites every field in one call, resets uid to the
 * placeholder, fixes the first period at 0 and clears the placeholder flag. equals compares the
 * same fields that hashCode mixes, so equal windows hash alike.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public final class TimelineWindow {
   /**
    * A fresh Object, so under Object.equals it equals only itself.
    */
   public static final Object placeholderUid = new Object();
   public static final RequestTarget placeholderMediaItem;
   public Object tag;
   public Object manifest;
   public long presentationStartTimeMs;
   public long windowStartTimeMs;
   public long elapsedRealtimeEpochOffsetMs;
   public boolean isSeekable;
   public boolean isDynamic;
   public ControllerPart liveConfiguration;
   public boolean isPlaceholder;
   public long defaultPositionUs;
   public long durationUs;
   public int firstPeriodIndex;
   public int lastPeriodIndex;
   public long positionInFirstPeriodUs;
   public Object uid = placeholderUid;
   public RequestTarget mediaItem = placeholderMediaItem;


   static {
      ComponentRegistry registry = new ComponentRegistry();
      List list = Collections.EMPTY_LIST;
      RegularImmutableList emptyFixedList = RegularImmutableList.EMPTY;
      LivePlaybackSettingsBuilder factory = new LivePlaybackSettingsBuilder();
      RequestInfo requestInfo = RequestInfo.EMPTY;
      Uri uri = Uri.EMPTY;
      PlaybackItem item;
      // Uri.EMPTY is a non-null constant, so the else branch runs and the placeholder gets a
      // PlaybackItem.
      if(uri == null) {
         item = null;
      } else {
         item = new PlaybackItem(uri, null, null, list, null, emptyFixedList, -9223372036854775807L);
      }

      // Built once when the class loads and shared by every window that has no media item of its
      // own.
      placeholderMediaItem = new RequestTarget("androidx.media3.common.Timeline", new DefaultSettings(registry), item, new ControllerPart(factory), MediaMetadata.EMPTY, requestInfo);
      JsonUtils.of(1, 2, 3, 4, 5);
      JsonUtils.of(6, 7, 8, 9, 10);
      StringUtil.intToKey(11);
      StringUtil.intToKey(12);
      StringUtil.intToKey(13);
   }

   public final boolean isLive() {
      return this.liveConfiguration != null;
   }

   public final void set(RequestTarget mediaItem, Object manifest, long presentationStartTimeMs, long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic, ControllerPart liveConfiguration, long defaultPositionUs, long durationUs, int lastPeriodIndex, long positionInFirstPeriodUs) {
      this.uid = placeholderUid;
      // A null media item falls back to the shared placeholder, so set never leaves mediaItem
      // null, which hashCode relies on.
      this.mediaItem = mediaItem != null ? mediaItem : placeholderMediaItem;
      if(mediaItem != null) {
         PlaybackItem item = mediaItem.playbackItem;
      }

      this.tag = null;
      this.manifest = manifest;
      this.presentationStartTimeMs = presentationStartTimeMs;
      this.windowStartTimeMs = windowStartTimeMs;
      this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
      this.isSeekable = isSeekable;
      this.isDynamic = isDynamic;
      this.liveConfiguration = liveConfiguration;
      this.defaultPositionUs = defaultPositionUs;
      this.durationUs = durationUs;
      // A window set this way always starts at period 0, so lastPeriodIndex gives its span: a
      // value of 2 means periods 0 to 2.
      this.firstPeriodIndex = 0;
      this.lastPeriodIndex = lastPeriodIndex;
      this.positionInFirstPeriodUs = positionInFirstPeriodUs;
      this.isPlaceholder = false;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         // Needs the exact same class; null and objects of other types compare unequal.
         if(other != null && TimelineWindow.class.equals(other.getClass())) {
            TimelineWindow window = (TimelineWindow)other;
            if(StringUtil.areEqual(this.uid, window.uid) && StringUtil.areEqual(this.mediaItem, window.mediaItem) && StringUtil.areEqual(this.manifest, window.manifest) && StringUtil.areEqual(this.liveConfiguration, window.liveConfiguration) && this.presentationStartTimeMs == window.presentationStartTimeMs && this.windowStartTimeMs == window.windowStartTimeMs && this.elapsedRealtimeEpochOffsetMs == window.elapsedRealtimeEpochOffsetMs && this.isSeekable == window.isSeekable && this.isDynamic == window.isDynamic && this.isPlaceholder == window.isPlaceholder && this.defaultPositionUs == window.defaultPositionUs && this.durationUs == window.durationUs && this.firstPeriodIndex == window.firstPeriodIndex && this.lastPeriodIndex == window.lastPeriodIndex && this.positionInFirstPeriodUs == window.positionInFirstPeriodUs) {
               return true;
            }
         }
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Starts from 217, which is 7 times 31, then adds each field's hash and multiplies by 31. A
      // null manifest or live configuration counts as 0, while uid and mediaItem are dereferenced
      // directly and must be non-null.
      int result = (this.uid.hashCode() + 217) * 31;
      result = (this.mediaItem.hashCode() + result) * 31;
      Object manifest = this.manifest;
      result = (result + (manifest == null ? 0 : manifest.hashCode())) * 31;
      ControllerPart live = this.liveConfiguration;
      result = (result + (live != null ? live.hashCode() : 0)) * 31;
      long startTime = this.presentationStartTimeMs;
      long windowStart = this.windowStartTimeMs;
      long epochOffset = this.elapsedRealtimeEpochOffsetMs;
      // Each long folds its high half into its low half by XOR: 1L shifted left 32 gives
      // (int)(4294967296 ^ 1) = 1. The booleans then add 1 or 0 in the order seekable, dynamic,
      // placeholder.
      result = ((((((result + (int)(startTime ^ startTime >>> 32)) * 31 + (int)(windowStart ^ windowStart >>> 32)) * 31 + (int)(epochOffset ^ epochOffset >>> 32)) * 31 + (this.isSeekable ? 1 : 0)) * 31 + (this.isDynamic ? 1 : 0)) * 31 + (this.isPlaceholder ? 1 : 0)) * 31;
      long defaultPosition = this.defaultPositionUs;
      long duration = this.durationUs;
      result = ((((result + (int)(defaultPosition ^ defaultPosition >>> 32)) * 31 + (int)(duration ^ duration >>> 32)) * 31 + this.firstPeriodIndex) * 31 + this.lastPeriodIndex) * 31;
      long position = this.positionInFirstPeriodUs;
      return result + (int)(position ^ position >>> 32);
   }
}
