/*
 * Timeline with exactly one window spanning every period of a DashManifest, where period uids are
 * integers counted from firstPeriodIndex. Period lookups read start times and durations from the
 * manifest and shift them by periodOffsetUs into window time. getWindow starts from
 * positionInFirstPeriodUs and, for a manifest meeting the live conditions, advances it by the
 * projection and snaps it to a segment start.
 */
package unnamed;

import java.util.List;

public final class SegmentedTimeline extends Timeline {
   public final long windowStartTimeMs;
   public final long windowDurationMs;
   public final long defaultPositionUs;
   public final int firstPeriodIndex;
   public final long periodOffsetUs;
   public final long maxPositionUs;
   public final long positionInFirstPeriodUs;
   public final DashManifest manifest;
   public final MediaItem mediaItem;
   public final ControllerPart tag;

   public SegmentedTimeline(long windowStartTimeMs, long windowDurationMs, long defaultPositionUs, int firstPeriodIndex, long periodOffsetUs, long maxPositionUs, long positionInFirstPeriodUs, DashManifest manifest, MediaItem mediaItem, ControllerPart tag) {
      boolean consistent;
      // A tag must be given for dynamic manifests and must be null for static ones, otherwise
      // checkArgument rejects the arguments.
      if(manifest.dynamic == (tag != null)) {
         consistent = true;
      } else {
         consistent = false;
      }

      Preconditions3.checkArgument(consistent);
      this.windowStartTimeMs = windowStartTimeMs;
      this.windowDurationMs = windowDurationMs;
      this.defaultPositionUs = defaultPositionUs;
      this.firstPeriodIndex = firstPeriodIndex;
      this.periodOffsetUs = periodOffsetUs;
      this.maxPositionUs = maxPositionUs;
      this.positionInFirstPeriodUs = positionInFirstPeriodUs;
      this.manifest = manifest;
      this.mediaItem = mediaItem;
      this.tag = tag;
   }

   @Override
   public final int getIndexOfPeriod(Object uid) {
      int index;
      if(!(uid instanceof Integer)) {
         index = -1;
      } else {
         // Uids are absolute: with firstPeriodIndex 5 and three periods, uid 6 maps to index 1 and
         // uid 8 to -1; non-Integer uids also give -1.
         int offset = ((Integer)uid).intValue() - this.firstPeriodIndex;
         if(offset >= 0 && offset < this.getPeriodCount()) {
            index = offset;
         } else {
            index = -1;
         }
      }

      return index;
   }

   @Override
   public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
      Preconditions3.checkIndex(periodIndex, this.getPeriodCount());
      String key;
      // Key and uid are filled only when setIds is true; otherwise both stay null.
      if(setIds) {
         key = this.manifest.getPeriod(periodIndex).key;
      } else {
         key = null;
      }

      Object uid;
      if(setIds) {
         uid = Integer.valueOf(this.firstPeriodIndex + periodIndex);
      } else {
         uid = null;
      }

      DashManifest dashManifest = this.manifest;
      long durationUs = dashManifest.getPeriodDurationUs(periodIndex);
      long startUs = AudioChannels.msToUs(dashManifest.getPeriod(periodIndex).startMs - dashManifest.getPeriod(0).startMs);
      long offsetUs = this.periodOffsetUs;
      // Start is taken relative to the first period in microseconds, then shifted by
      // periodOffsetUs: a period starting 10000 ms after period 0 with an offset of 4000000 us
      // sits at 6000000 us.
      long positionInWindowUs = startUs - offsetUs;
      period.setPeriod(key, uid, 0, durationUs, positionInWindowUs, AdPlaybackState.NONE, false);
      return period;
   }

   @Override
   public final int getPeriodCount() {
      return this.manifest.periods.size();
   }

   @Override
   public final Object getUidOfPeriod(int periodIndex) {
      Preconditions3.checkIndex(periodIndex, this.getPeriodCount());
      // Inverse of getIndexOfPeriod for indexes in range.
      return Integer.valueOf(this.firstPeriodIndex + periodIndex);
   }

   @Override
   public final PlaybackSnapshot getWindow(int windowIndex, PlaybackSnapshot snapshot, long projectionUs) {
      // Only window index 0 exists, matching getWindowCount.
      Preconditions3.checkIndex(windowIndex, 1);
      DashManifest dashManifest = this.manifest;
      boolean dynamic = dashManifest.dynamic;
      long positionUs = this.positionInFirstPeriodUs;
      adjust: {
         // Adjustment applies only when the manifest is dynamic, minUpdatePeriodMs differs from
         // Long.MIN_VALUE + 1 and durationMs equals it; the same test sets the live flag below.
         if(dynamic && dashManifest.minUpdatePeriodMs != -9223372036854775807L && dashManifest.durationMs == -9223372036854775807L) {
            if(projectionUs > 0L) {
               positionUs += projectionUs;
               // Projecting past maxPositionUs sets the position to Long.MIN_VALUE + 1 and skips
               // the segment snapping.
               if(positionUs > this.maxPositionUs) {
                  positionUs = -9223372036854775807L;
                  break adjust;
               }
            }

            long positionInPeriodUs = this.periodOffsetUs + positionUs;
            long periodDurationUs = dashManifest.getPeriodDurationUs(0);
            int periodIndex = 0;

            // Walks forward through periods, subtracting each duration, and stops at the last
            // period even if time remains; with offset 0, position 25 s and three 10 s periods it
            // stops in period 2 at 5 s.
            while(periodIndex < dashManifest.periods.size() - 1 && positionInPeriodUs >= periodDurationUs) {
               positionInPeriodUs -= periodDurationUs;
               ++periodIndex;
               periodDurationUs = dashManifest.getPeriodDurationUs(periodIndex);
            }

            CacheEntry entry = dashManifest.getPeriod(periodIndex);
            List entries = entry.entries;
            int size = entries.size();
            int matchIndex = 0;

            // Looks for the first entry whose flags equal 2; without one the position is left
            // unsnapped.
            while(true) {
               if(matchIndex >= size) {
                  matchIndex = -1;
                  break;
               }

               if(((ResultSnapshot)entries.get(matchIndex)).flags == 2) {
                  break;
               }

               ++matchIndex;
            }

            if(matchIndex != -1) {
               ResultSnapshot snapshotEntry = (ResultSnapshot)entry.entries.get(matchIndex);
               // Only the first item of the matched entry, cast to Representation, supplies the
               // segment index.
               SegmentIndex segmentIndex = ((Representation)snapshotEntry.items.get(0)).getSegmentIndex();
               // Snap the position to the start of the segment containing it
               if(segmentIndex != null && segmentIndex.getSegmentCount(periodDurationUs) != 0L) {
                  // With 4 s segments and a position 5 s into the period, segment 1 starts at 4 s,
                  // so the position moves back by 1 s.
                  positionUs = segmentIndex.getTimeUs(segmentIndex.getSegmentNum(positionInPeriodUs, periodDurationUs)) + positionUs - positionInPeriodUs;
               }
            }
         }
      }

      Object uid = PlaybackSnapshot.UNSET_SENTINEL;
      boolean live = dashManifest.dynamic && dashManifest.minUpdatePeriodMs != -9223372036854775807L && dashManifest.durationMs == -9223372036854775807L;
      int lastPeriodIndex = this.getPeriodCount() - 1;
      long offsetUs = this.periodOffsetUs;
      // The snapshot receives the window fields, the live flag, the possibly adjusted position,
      // maxPositionUs, the last period index and periodOffsetUs.
      snapshot.setState(this.mediaItem, dashManifest, this.windowStartTimeMs, this.windowDurationMs, this.defaultPositionUs, true, live, this.tag, positionUs, this.maxPositionUs, lastPeriodIndex, offsetUs);
      return snapshot;
   }

   @Override
   public final int getWindowCount() {
      return 1;
   }
}
