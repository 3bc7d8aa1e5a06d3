/*
 * Mutable snapshot of a playback window: timeline, uid, period data, window start, end and
 * position times, default position, duration, indices and flags. setState overwrites all of these
 * in one call. It also resets the manifest token to a shared sentinel, clears the manifest and
 * sets windowIndex to 0 and isPrepared to false. equals and hashCode cover every field except
 * manifest. A static placeholder timeline is substituted wherever no timeline is given.
 */
package unnamed;

import android.net.Uri;

import java.util.Objects;

import java.util.Collections;
import java.util.List;

public final class PlaybackSnapshot {
   /**
    * A unique object used as the "no token" value; because every reset reuses this same instance,
    * snapshots without a token compare equal on this field.
    */
   public static final Object UNSET_SENTINEL = new Object();
   /**
    * Shared placeholder timeline built once in the static initializer and used whenever no
    * timeline is supplied.
    */
   public static final MediaItem EMPTY_TIMELINE;
   public Object manifest;
   public Object manifestToken = UNSET_SENTINEL;
   public MediaItem timeline;
   public boolean isDynamic;
   public Object uid;
   public ControllerPart periodData;
   public boolean isPlaceholder;
   public long durationUs;
   public long defaultPositionUs;
   public boolean isPrepared;
   public int windowIndex;
   public long windowPositionUs;
   public long windowStartUs;
   public long windowEndUs;
   public long contentPositionUs;
   public int periodIndex;

   public PlaybackSnapshot() {
      super();
      // The timeline is non-null from construction on; all other fields start at Java defaults
      // apart from manifestToken.
      this.timeline = EMPTY_TIMELINE;
   }

   public final boolean hasPeriodData() {
      boolean hasData;
      if(this.periodData != null) {
         hasData = true;
      } else {
         hasData = false;
      }

      return hasData;
   }
   @Override
   public final int hashCode() {
      // Standard 31-multiplier hash seeded with 217, which is 7 * 31. manifestToken is
      // dereferenced directly, so it must stay non-null; the field initializer and setState both
      // give it the sentinel.
      int hash = (this.manifestToken.hashCode() + 217) * 31;
      int timelineHash = (this.timeline.hashCode() + hash) * 31;
      Object uid = this.uid;
      int uidHash = (timelineHash + (uid == null ? 0 : uid.hashCode())) * 31;
      ControllerPart periodData = this.periodData;
      int periodHash = (uidHash + (periodData != null ? periodData.hashCode() : 0)) * 31;
      long windowStartUs = this.windowStartUs;
      long windowEndUs = this.windowEndUs;
      long windowPositionUs = this.windowPositionUs;
      // Each long is folded by XOR-ing its high and low 32-bit halves: 1L << 32 becomes 1.
      // Booleans contribute 1 or 0.
      int flagsHash = ((((((periodHash + (int)(windowStartUs ^ windowStartUs >>> 32)) * 31 + (int)(windowEndUs ^ windowEndUs >>> 32)) * 31 + (int)(windowPositionUs ^ windowPositionUs >>> 32)) * 31
            + (this.isPlaceholder ? 1 : 0)) * 31 + (this.isDynamic ? 1 : 0)) * 31 + (this.isPrepared ? 1 : 0)) * 31;
      long defaultPositionUs = this.defaultPositionUs;
      long durationUs = this.durationUs;
      int indexHash = ((((flagsHash + (int)(defaultPositionUs ^ defaultPositionUs >>> 32)) * 31 + (int)(durationUs ^ durationUs >>> 32)) * 31 + this.windowIndex) * 31 + this.periodIndex) * 31;
      long contentPositionUs = this.contentPositionUs;
      return indexHash + (int)(contentPositionUs ^ contentPositionUs >>> 32);
   }

   public final void setState(MediaItem timeline, Object uid, long windowStartUs, long windowEndUs, long windowPositionUs, boolean isPlaceholder, boolean isDynamic, ControllerPart periodData, long defaultPositionUs, long durationUs, int periodIndex, long contentPositionUs) {
      this.manifestToken = UNSET_SENTINEL;
      // Replacing null with the placeholder keeps the direct timeline.hashCode call from failing.
      this.timeline = timeline != null ? timeline : EMPTY_TIMELINE;
      if(timeline != null) {
         LocalConfiguration playbackConfig = timeline.mediaPart;
      }

      this.manifest = null;
      this.uid = uid;
      this.windowStartUs = windowStartUs;
      this.windowEndUs = windowEndUs;
      this.windowPositionUs = windowPositionUs;
      this.isPlaceholder = isPlaceholder;
      this.isDynamic = isDynamic;
      this.periodData = periodData;
      this.defaultPositionUs = defaultPositionUs;
      this.durationUs = durationUs;
      // windowIndex is not taken from the arguments; every call resets it to 0, and isPrepared is
      // likewise reset to false.
      this.windowIndex = 0;
      this.periodIndex = periodIndex;
      this.contentPositionUs = contentPositionUs;
      this.isPrepared = false;
   }

   static {
      // Builds the placeholder timeline from empty defaults: an empty item list, an empty entry
      // list and empty URI, config and callback parts.
      ComponentRegistry registry = new ComponentRegistry();
      List emptyItems = Collections.EMPTY_LIST;
      RegularImmutableList emptyEntries = RegularImmutableList.EMPTY;
      LivePlaybackSettingsBuilder factory = new LivePlaybackSettingsBuilder();
      CallbackPart callbackPart = CallbackPart.DEFAULT;
      Uri uri = Uri.EMPTY;
      LocalConfiguration playbackConfig;
      // Uri.EMPTY is a non-null constant, so the first branch is the one taken.
      if(uri != null) {
         playbackConfig = new LocalConfiguration(uri, null, null, emptyItems, emptyEntries, -9223372036854775807L);
      } else {
         playbackConfig = null;
      }

      EMPTY_TIMELINE = new MediaItem("io.bidmachine.media3.common.Timeline", new DefaultSettings(registry), playbackConfig, new ControllerPart(factory), ConfigPart.EMPTY, callbackPart);

      JsonUtils.of(1, 2, 3, 4, 5);
      JsonUtils.of(6, 7, 8, 9, 10);
      AudioChannels.key(11);
      AudioChannels.key(12);
      AudioChannels.key(13);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this != other) {
         compare: {
            // The class must match exactly, and every field that goes into hashCode is compared
            // here, so equal snapshots always hash equally.
            if(other != null && PlaybackSnapshot.class.equals(other.getClass())) {
               PlaybackSnapshot snapshot = (PlaybackSnapshot)other;
               if(!Objects.equals(this.manifestToken, snapshot.manifestToken) || !Objects.equals(this.timeline, snapshot.timeline) || !Objects.equals(this.uid, snapshot.uid) || !Objects.equals(this.periodData, snapshot.periodData) || this.windowStartUs != snapshot.windowStartUs || this.windowEndUs != snapshot.windowEndUs || this.windowPositionUs != snapshot.windowPositionUs || this.isPlaceholder != snapshot.isPlaceholder || this.isDynamic != snapshot.isDynamic || this.isPrepared != snapshot.isPrepared || this.defaultPositionUs != snapshot.defaultPositionUs || this.durationUs != snapshot.durationUs || this.windowIndex != snapshot.windowIndex || this.periodIndex != snapshot.periodIndex || this.contentPositionUs != snapshot.contentPositionUs) {
                  return false;
               }

               return result;
            }

            result = false;
         }

         return result;
      } else {
         return result;
      }
   }
}
