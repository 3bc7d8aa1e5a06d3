/*
 * Seek index for one stream, with keys and positions as parallel arrays. pointAt turns an entry
 * into a time and position, and seek finds the entries around a time. The constructor fixes the
 * chunk ids, total duration and frameCount from the header.
 */
package unnamed;

import java.math.RoundingMode;

public final class SeekTableIndex {
   public int pendingSize;
   public int remainingSize;
   public int currentIndex;
   public int indexCount;
   public int entryCount;
   public final StreamHeader format;
   public final int signature;
   public final long unitDuration;
   public final TrackOutputSink callback;
   public final int codecTag;
   public long lastPosition;
   public long[] positions;
   public int[] keys;
   public int frameCount;

   public SeekTableIndex(int framesPerSecond, StreamHeader format, TrackOutputSink callback) {
      this.format = format;
      int channelCount = format.getTrackType();
      // Only track types 1 and 2 pass; the type picks the chunk id base and whether codecTag gets
      // a value (type 2) or -1.
      Preconditions3.checkArgument(channelCount == 1 || channelCount == 2);
      int chunkType;
      if(channelCount == 2) {
         chunkType = 1667497984;
      } else {
         chunkType = 1651965952;
      }

      // The stream number is encoded as two ASCII digits in the low bytes of the chunk id.
      this.signature = chunkType | framesPerSecond / 10 + 48 | (framesPerSecond % 10 + 48) << 8;
      int sdkInt = MediaUtil.SDK_INT;
      // Total duration in microseconds, rounded down: length 300, scale 1 and rate 30 give 300 *
      // 1,000,000 / 30 = 10,000,000.
      this.unitDuration = MediaUtil.scaleLargeValue(format.length, format.scale * 1000000L, (long)format.rate, RoundingMode.DOWN);
      this.callback = callback;
      if(channelCount == 2) {
         // Same digits as signature: argument 12 puts 49 in the low byte and 50 in the next.
         this.codecTag = 1650720768 | (framesPerSecond % 10 + 48) << 8 | framesPerSecond / 10 + 48;
      } else {
         this.codecTag = -1;
      }

      this.lastPosition = -1L;
      this.positions = new long[512];
      this.keys = new int[512];
      this.frameCount = format.length;
   }

   public final SeekPoint pointAt(int index) {
      // The division runs first: 10,000,000 / 300 = 33,333 µs per frame, so key 30 maps to
      // 999,990; frameCount 0 throws ArithmeticException.
      long contentSeekPositionUs = this.unitDuration * 1L / (long)this.frameCount * (long)this.keys[index];
      long start = this.positions[index];
      SeekPoint periodSeekPoint = new SeekPoint(contentSeekPositionUs, start);
      return periodSeekPoint;
   }

   public final SeekPoints seek(long durationUs) {
      if(this.entryCount == 0) {
         // With no entries, seek returns a single point at time 0 and lastPosition, which is -1
         // until set.
         SeekPoint startPoint = new SeekPoint(0L, this.lastPosition);
         SeekPoints seekPointsResult = new SeekPoints(startPoint, startPoint);
         return seekPointsResult;
      } else {
         // Time to key with the same per-frame step: 1,000,000 µs / 33,333 gives key 30.
         int key = (int)(durationUs / (this.unitDuration * 1L / (long)this.frameCount));
         int leftIndex = MediaUtil.binarySearchFloor(this.keys, key, true, true);
         SeekPoint rightSeekPoint;
         if(this.keys[leftIndex] == key) {
            SeekPoint seekPoint = this.pointAt(leftIndex);
            SeekPoints exactPoints = new SeekPoints(seekPoint, seekPoint);
            return exactPoints;
         } else {
            SeekPoint leftSeekPoint = this.pointAt(leftIndex);
            rightSeekPoint = leftIndex + 1 < this.positions.length?this.pointAt(leftIndex + 1):leftSeekPoint;
            SeekPoints seekPointsResult = new SeekPoints(leftSeekPoint, rightSeekPoint);
            return seekPointsResult;
         }
      }
   }

}
