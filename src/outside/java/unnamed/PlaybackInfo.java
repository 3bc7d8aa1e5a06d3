/*
 * Snapshot of player state in two layouts, chosen by playbackType. The first constructor takes
 * Timeline and MediaPeriodId family values and sets 0. The second takes Payload and
 * ClientHandleAlt family values and sets 1, putting several kinds into different Object-typed
 * fields. Each withX or withPayloadX method builds a new instance from the current one and casts
 * every field back to its layout's types, so a method of one family expects an instance built by
 * the matching constructor. getEstimatedPositionUs extrapolates positionUs from
 * positionUpdateTimeMs and playback speed while isPlayingAd holds, and the copyWith methods store
 * that estimate in a new instance.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;

public final class PlaybackInfo {
   /**
    * Placeholder period wrapping a new Object; createDummyVideo puts it in both periodId and the
    * second MediaPeriodId slot, videoSize.
    */
   public static final MediaPeriodId UNSET_PERIOD = new MediaPeriodId(new Object());
   /**
    * Counterpart of UNSET_PERIOD for the second layout; createDummyAudio puts it in periodId and
    * trackSelectorPeriodId.
    */
   public static final ClientHandleAlt UNSET_WINDOW = new ClientHandleAlt(new Object());
   // 0 for instances built from MediaPeriodId-based values, 1 for ClientHandleAlt-based ones
   public final int playbackType;
   /**
    * Holds a Timeline in the first layout and a Payload in the second; the casts in each method
    * follow playbackType's layout.
    */
   public final Object timeline;
   public final Object periodId;
   /**
    * Carried over unchanged by every method except withPeriod and withPayloadPeriod; the dummy
    * states set it to -9223372036854775807.
    */
   public final long requestedPositionUs;
   public final long contentPositionUs;
   /**
    * isPlayingAd compares this with 3; the dummy states start at 1.
    */
   public final int playbackState;
   public final Object trackSelectorResult;
   public final boolean isLoading;
   public final Object trackGroups;
   public final Object trackSelectorPeriodId;
   /**
    * Same slot in both layouts; the dummy states start with RegularImmutableList.EMPTY.
    */
   public final List staticMetadata;
   public final Object videoSize;
   public final boolean playWhenReady;
   /**
    * The dummy states set this to 1.
    */
   public final int playbackSuppressionReason;
   /**
    * Must be 0 for isPlayingAd to hold, together with state 3 and playWhenReady.
    */
   public final int playbackSuppression;
   /**
    * LegacyPlaybackParameters in the first layout and PlaybackParameters in the second; its speed
    * scales elapsed time in getEstimatedPositionUs.
    */
   public final Object playbackParameters;
   /**
    * These four position fields are volatile and non-final, unlike the rest, so they can be
    * rewritten on a shared instance; getEstimatedPositionUs reads positionUs and
    * positionUpdateTimeMs as a matched pair.
    */
   public volatile long bufferedPositionUs;
   public volatile long totalBufferedDurationUs;
   public volatile long positionUs;
   /**
    * Milliseconds on the SystemClock.elapsedRealtime() scale, as set by the copyWith and
    * withPeriod methods; getEstimatedPositionUs measures elapsed time against it.
    */
   public volatile long positionUpdateTimeMs;
   public final boolean isSleeping;

   /**
    * First form. Some fields hold other kinds than their names suggest: trackSelectorResult holds
    * the PlaybackFault, trackSelectorPeriodId the SelectorResult, and videoSize a second
    * MediaPeriodId.
    */
   public PlaybackInfo(Timeline timeline, MediaPeriodId periodId, long requestedPositionUs, long contentPositionUs, int playbackState, PlaybackFault trackSelectorResult, boolean isLoading, TrackGroupArray trackGroups, SelectorResult trackSelectorPeriodId, List staticMetadata, MediaPeriodId videoSize, boolean playWhenReady, int playbackSuppressionReason, int playbackSuppression, LegacyPlaybackParameters playbackParameters, long bufferedPositionUs, long totalBufferedDurationUs, long positionUs, long positionUpdateTimeMs, boolean isSleeping) {
      this.playbackType = 0;
      this.timeline = timeline;
      this.periodId = periodId;
      this.requestedPositionUs = requestedPositionUs;
      this.contentPositionUs = contentPositionUs;
      this.playbackState = playbackState;
      this.trackSelectorResult = trackSelectorResult;
      this.isLoading = isLoading;
      this.trackGroups = trackGroups;
      this.trackSelectorPeriodId = trackSelectorPeriodId;
      this.staticMetadata = staticMetadata;
      this.videoSize = videoSize;
      this.playWhenReady = playWhenReady;
      this.playbackSuppressionReason = playbackSuppressionReason;
      this.playbackSuppression = playbackSuppression;
      this.playbackParameters = playbackParameters;
      this.bufferedPositionUs = bufferedPositionUs;
      this.totalBufferedDurationUs = totalBufferedDurationUs;
      this.positionUs = positionUs;
      this.positionUpdateTimeMs = positionUpdateTimeMs;
      this.isSleeping = isSleeping;
   }

   /**
    * Second form. Here videoSize holds the PayloadPlaybackFault, trackSelectorResult the
    * PayloadTrackGroups, trackGroups the SelectorResult and trackSelectorPeriodId the second
    * ClientHandleAlt, so these field names carry different kinds than in the first form.
    */
   public PlaybackInfo(Payload timeline, ClientHandleAlt periodId, long requestedPositionUs, long contentPositionUs, int playbackState, PayloadPlaybackFault videoSize, boolean isLoading, PayloadTrackGroups trackSelectorResult, SelectorResult trackGroups, List staticMetadata, ClientHandleAlt trackSelectorPeriodId, boolean playWhenReady, int playbackSuppressionReason, int playbackSuppression, PlaybackParameters playbackParameters, long bufferedPositionUs, long totalBufferedDurationUs, long positionUs, long positionUpdateTimeMs, boolean isSleeping) {
      this.playbackType = 1;
      this.timeline = timeline;
      this.periodId = periodId;
      this.requestedPositionUs = requestedPositionUs;
      this.contentPositionUs = contentPositionUs;
      this.playbackState = playbackState;
      this.videoSize = videoSize;
      this.isLoading = isLoading;
      this.trackSelectorResult = trackSelectorResult;
      this.trackGroups = trackGroups;
      this.staticMetadata = staticMetadata;
      this.trackSelectorPeriodId = trackSelectorPeriodId;
      this.playWhenReady = playWhenReady;
      this.playbackSuppressionReason = playbackSuppressionReason;
      this.playbackSuppression = playbackSuppression;
      this.playbackParameters = playbackParameters;
      this.bufferedPositionUs = bufferedPositionUs;
      this.totalBufferedDurationUs = totalBufferedDurationUs;
      this.positionUs = positionUs;
      this.positionUpdateTimeMs = positionUpdateTimeMs;
      this.isSleeping = isSleeping;
   }

   /**
    * Builds a first-form starting state: empty timeline and track groups, UNSET_PERIOD in both
    * period slots, requestedPositionUs at -9223372036854775807 and state 1. It has no fault, is
    * not loading, and has playWhenReady false with suppression reason 1. Parameters are default,
    * and every position and timestamp is 0. Only the SelectorResult comes from the caller, and
    * because playWhenReady is false the estimate stays at 0.
    */
   public static PlaybackInfo createDummyVideo(SelectorResult selectorResult) {
      LegacyEmptyTimeline timeline = Timeline.EMPTY;
      TrackGroupArray trackGroups = TrackGroupArray.EMPTY;
      RegularImmutableList metadata = RegularImmutableList.EMPTY;
      return new PlaybackInfo(timeline, UNSET_PERIOD, -9223372036854775807L, 0L, 1, (PlaybackFault)null, false, trackGroups, selectorResult, metadata, UNSET_PERIOD, false, 1, 0, LegacyPlaybackParameters.DEFAULT, 0L, 0L, 0L, 0L, false);
   }

   /**
    * Second-form twin of createDummyVideo, built from Payload.EMPTY, PayloadTrackGroups.EMPTY and
    * UNSET_WINDOW; the SelectorResult lands in the trackGroups field because of the second form's
    * slot layout.
    */
   public static PlaybackInfo createDummyAudio(SelectorResult selectorResult) {
      EmptyTimeline timeline = Payload.EMPTY;
      PayloadTrackGroups trackGroups = PayloadTrackGroups.EMPTY;
      RegularImmutableList metadata = RegularImmutableList.EMPTY;
      return new PlaybackInfo(timeline, UNSET_WINDOW, -9223372036854775807L, 0L, 1, (PayloadPlaybackFault)null, false, trackGroups, selectorResult, metadata, UNSET_WINDOW, false, 1, 0, PlaybackParameters.DEFAULT, 0L, 0L, 0L, 0L, false);
   }

   /**
    * Returns a first-form copy whose positionUs is the current estimate and whose
    * positionUpdateTimeMs is the present time. Java evaluates arguments left to right, so the
    * estimate is taken just before the new timestamp is read. Example: positionUs of 2 s, updated
    * 400 ms ago at speed 1.5 while isPlayingAd holds, gives a copy near 2.6 s with the present
    * timestamp, and later estimates extrapolate from that point.
    */
   public PlaybackInfo copyWithEstimatedPosition() {
      return new PlaybackInfo((Timeline)this.timeline, (MediaPeriodId)this.periodId, this.requestedPositionUs, this.contentPositionUs, this.playbackState, (PlaybackFault)this.trackSelectorResult, this.isLoading, (TrackGroupArray)this.trackGroups, (SelectorResult)this.trackSelectorPeriodId, this.staticMetadata, (MediaPeriodId)this.videoSize, this.playWhenReady, this.playbackSuppressionReason, this.playbackSuppression, (LegacyPlaybackParameters)this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.getEstimatedPositionUs(), SystemClock.elapsedRealtime(), this.isSleeping);
   }

   /**
    * Same as copyWithEstimatedPosition for the second form; each field is cast to the second
    * layout's type before being passed back in.
    */
   public PlaybackInfo copyWithPayloadEstimatedPosition() {
      return new PlaybackInfo((Payload)this.timeline, (ClientHandleAlt)this.periodId, this.requestedPositionUs, this.contentPositionUs, this.playbackState, (PayloadPlaybackFault)this.videoSize, this.isLoading, (PayloadTrackGroups)this.trackSelectorResult, (SelectorResult)this.trackGroups, this.staticMetadata, (ClientHandleAlt)this.trackSelectorPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.playbackSuppression, (PlaybackParameters)this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.getEstimatedPositionUs(), SystemClock.elapsedRealtime(), this.isSleeping);
   }

   /**
    * Changes only isLoading; the position fields and their timestamp are carried over, so
    * estimates keep extrapolating from the old update time.
    */
   public PlaybackInfo withIsLoading(boolean loading) {
      return new PlaybackInfo((Timeline)this.timeline, (MediaPeriodId)this.periodId, this.requestedPositionUs, this.contentPositionUs, this.playbackState, (PlaybackFault)this.trackSelectorResult, loading, (TrackGroupArray)this.trackGroups, (SelectorResult)this.trackSelectorPeriodId, this.staticMetadata, (MediaPeriodId)this.videoSize, this.playWhenReady, this.playbackSuppressionReason, this.playbackSuppression, (LegacyPlaybackParameters)this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionUpdateTimeMs, this.isSleeping);
   }

   /**
    * Replaces the videoSize field, which holds the second MediaPeriodId in this form.
    */
   public PlaybackInfo withVideoSize(MediaPeriodId handle) {
      return new PlaybackInfo((Timeline)this.timeline, (MediaPeriodId)this.periodId, this.requestedPositionUs, this.contentPositionUs, this.playbackState, (PlaybackFault)this.trackSelectorResult, this.isLoading, (TrackGroupArray)this.trackGroups, (SelectorResult)this.trackSelectorPeriodId, this.staticMetadata, handle, this.playWhenReady, this.playbackSuppressionReason, this.playbackSuppression, (LegacyPlaybackParameters)this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionUpdateTimeMs, this.isSleeping);
   }

   /**
    * Despite its name, this replaces trackSelectorPeriodId, the field that holds the second
    * ClientHandleAlt in the second form; videoSize keeps the fault.
    */
   public PlaybackInfo withPayloadVideoSize(ClientHandleAlt handle) {
      return new PlaybackInfo((Payload)this.timeline, (ClientHandleAlt)this.periodId, this.requestedPositionUs, this.contentPositionUs, this.playbackState, (PayloadPlaybackFault)this.videoSize, this.isLoading, (PayloadTrackGroups)this.trackSelectorResult, (SelectorResult)this.trackGroups, this.staticMetadata, handle, this.playWhenReady, this.playbackSuppressionReason, this.playbackSuppression, (PlaybackParameters)this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionUpdateTimeMs, this.isSleeping);
   }

   /**
    * Moves to a new period. It replaces periodId, the requested, content and current positions,
    * totalBufferedDurationUs, track groups, selector result and metadata, and sets
    * positionUpdateTimeMs to the present time so estimation restarts from the new positionUs.
    * bufferedPositionUs, playbackState and the other fields are kept. Argument order differs from
    * the constructor: positionUs comes second, before requestedPositionUs.
    */
   public PlaybackInfo withPeriod(MediaPeriodId periodId, long positionUs, long requestedPositionUs, long contentPositionUs, long totalBufferedDurationUs, TrackGroupArray trackGroups, SelectorResult selectorResult, List staticMetadata) {
      return new PlaybackInfo((Timeline)this.timeline, periodId, requestedPositionUs, contentPositionUs, this.playbackState, (PlaybackFault)this.trackSelectorResult, this.isLoading, trackGroups, selectorResult, staticMetadata, (MediaPeriodId)this.videoSize, this.playWhenReady, this.playbackSuppressionReason, this.playbackSuppression, (LegacyPlaybackParameters)this.playbackParameters, this.bufferedPositionUs, totalBufferedDurationUs, positionUs, SystemClock.elapsedRealtime(), this.isSleeping);
   }

   /**
    * Second-form withPeriod; the SelectorResult goes into the trackGroups field and the track
    * groups into trackSelectorResult, following the second constructor's layout.
    */
   public PlaybackInfo withPayloadPeriod(ClientHandleAlt periodId, long positionUs, long requestedPositionUs, long contentPositionUs, long totalBufferedDurationUs, PayloadTrackGroups trackGroups, SelectorResult selectorResult, List staticMetadata) {
      return new PlaybackInfo((Payload)this.timeline, periodId, requestedPositionUs, contentPositionUs, this.playbackState, (PayloadPlaybackFault)this.videoSize, this.isLoading, trackGroups, selectorResult, staticMetadata, (ClientHandleAlt)this.trackSelectorPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.playbackSuppression, (PlaybackParameters)this.playbackParameters, this.bufferedPositionUs, totalBufferedDurationUs, positionUs, SystemClock.elapsedRealtime(), this.isSleeping);
   }

   /**
    * Arguments come as suppression reason, suppression, then the flag, which differs from the
    * constructor's order; positions and positionUpdateTimeMs are not reset.
    */
   public PlaybackInfo withPlayWhenReady(int suppressionReason, int suppression, boolean playWhenReady) {
      return new PlaybackInfo((Timeline)this.timeline, (MediaPeriodId)this.periodId, this.requestedPositionUs, this.contentPositionUs, this.playbackState, (PlaybackFault)this.trackSelectorResult, this.isLoading, (TrackGroupArray)this.trackGroups, (SelectorResult)this.trackSelectorPeriodId, this.staticMetadata, (MediaPeriodId)this.videoSize, playWhenReady, suppressionReason, suppression, (LegacyPlaybackParameters)this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionUpdateTimeMs, this.isSleeping);
   }

   /**
    * Second-form withPlayWhenReady, with the same argument order.
    */
   public PlaybackInfo withPayloadPlayWhenReady(int suppressionReason, int suppression, boolean playWhenReady) {
      return new PlaybackInfo((Payload)this.timeline, (ClientHandleAlt)this.periodId, this.requestedPositionUs, this.contentPositionUs, this.playbackState, (PayloadPlaybackFault)this.videoSize, this.isLoading, (PayloadTrackGroups)this.trackSelectorResult, (SelectorResult)this.trackGroups, this.staticMetadata, (ClientHandleAlt)this.trackSelectorPeriodId, playWhenReady, suppressionReason, suppression, (PlaybackParameters)this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionUpdateTimeMs, this.isSleeping);
   }

   /**
    * Replaces the PlaybackFault, which the first form stores in the trackSelectorResult field;
    * null is stored as given, as createDummyVideo does.
    */
   public PlaybackInfo withTrackSelectorResult(PlaybackFault fault) {
      return new PlaybackInfo((Timeline)this.timeline, (MediaPeriodId)this.periodId, this.requestedPositionUs, this.contentPositionUs, this.playbackState, fault, this.isLoading, (TrackGroupArray)this.trackGroups, (SelectorResult)this.trackSelectorPeriodId, this.staticMetadata, (MediaPeriodId)this.videoSize, this.playWhenReady, this.playbackSuppressionReason, this.playbackSuppression, (LegacyPlaybackParameters)this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionUpdateTimeMs, this.isSleeping);
   }

   /**
    * Second-form fault setter: the fault goes into the videoSize field, while trackSelectorResult
    * keeps the PayloadTrackGroups.
    */
   public PlaybackInfo withPayloadTrackSelectorResult(PayloadPlaybackFault fault) {
      return new PlaybackInfo((Payload)this.timeline, (ClientHandleAlt)this.periodId, this.requestedPositionUs, this.contentPositionUs, this.playbackState, fault, this.isLoading, (PayloadTrackGroups)this.trackSelectorResult, (SelectorResult)this.trackGroups, this.staticMetadata, (ClientHandleAlt)this.trackSelectorPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.playbackSuppression, (PlaybackParameters)this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionUpdateTimeMs, this.isSleeping);
   }

   /**
    * Replaces the parameters whose speed getEstimatedPositionUs uses; the position timestamp is
    * kept, so the next estimate applies the new speed to all the time since the last update.
    */
   public PlaybackInfo withPlaybackParameters(LegacyPlaybackParameters parameters) {
      return new PlaybackInfo((Timeline)this.timeline, (MediaPeriodId)this.periodId, this.requestedPositionUs, this.contentPositionUs, this.playbackState, (PlaybackFault)this.trackSelectorResult, this.isLoading, (TrackGroupArray)this.trackGroups, (SelectorResult)this.trackSelectorPeriodId, this.staticMetadata, (MediaPeriodId)this.videoSize, this.playWhenReady, this.playbackSuppressionReason, this.playbackSuppression, parameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionUpdateTimeMs, this.isSleeping);
   }

   /**
    * Replaces only playbackState; moving into or out of state 3 switches isPlayingAd and so
    * decides whether positions are extrapolated.
    */
   public PlaybackInfo withPlaybackState(int state) {
      return new PlaybackInfo((Timeline)this.timeline, (MediaPeriodId)this.periodId, this.requestedPositionUs, this.contentPositionUs, state, (PlaybackFault)this.trackSelectorResult, this.isLoading, (TrackGroupArray)this.trackGroups, (SelectorResult)this.trackSelectorPeriodId, this.staticMetadata, (MediaPeriodId)this.videoSize, this.playWhenReady, this.playbackSuppressionReason, this.playbackSuppression, (LegacyPlaybackParameters)this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionUpdateTimeMs, this.isSleeping);
   }

   /**
    * Second-form withPlaybackState.
    */
   public PlaybackInfo withPayloadPlaybackState(int state) {
      return new PlaybackInfo((Payload)this.timeline, (ClientHandleAlt)this.periodId, this.requestedPositionUs, this.contentPositionUs, state, (PayloadPlaybackFault)this.videoSize, this.isLoading, (PayloadTrackGroups)this.trackSelectorResult, (SelectorResult)this.trackGroups, this.staticMetadata, (ClientHandleAlt)this.trackSelectorPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.playbackSuppression, (PlaybackParameters)this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionUpdateTimeMs, this.isSleeping);
   }

   /**
    * Swaps only the Timeline; period ids and positions are carried over unchanged.
    */
   public PlaybackInfo withTimeline(Timeline timeline) {
      return new PlaybackInfo(timeline, (MediaPeriodId)this.periodId, this.requestedPositionUs, this.contentPositionUs, this.playbackState, (PlaybackFault)this.trackSelectorResult, this.isLoading, (TrackGroupArray)this.trackGroups, (SelectorResult)this.trackSelectorPeriodId, this.staticMetadata, (MediaPeriodId)this.videoSize, this.playWhenReady, this.playbackSuppressionReason, this.playbackSuppression, (LegacyPlaybackParameters)this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionUpdateTimeMs, this.isSleeping);
   }

   /**
    * Second-form withTimeline taking a Payload.
    */
   public PlaybackInfo withPayloadTimeline(Payload timeline) {
      return new PlaybackInfo(timeline, (ClientHandleAlt)this.periodId, this.requestedPositionUs, this.contentPositionUs, this.playbackState, (PayloadPlaybackFault)this.videoSize, this.isLoading, (PayloadTrackGroups)this.trackSelectorResult, (SelectorResult)this.trackGroups, this.staticMetadata, (ClientHandleAlt)this.trackSelectorPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.playbackSuppression, (PlaybackParameters)this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionUpdateTimeMs, this.isSleeping);
   }

   /**
    * Returns positionUs as it is unless isPlayingAd holds; otherwise it adds the time since
    * positionUpdateTimeMs, scaled by the playback speed, to the stored position.
    */
   public final long getEstimatedPositionUs() {
      // Both cases do the same arithmetic but cast playbackParameters to their own layout's type
      // and use that layout's unit helpers.
      switch(this.playbackType) {
      case 0:
         if (this.isPlayingAd()) {
            long updateTimeMs;
            long lastPositionUs;
            // re-read until both volatile fields belong to the same update
            do {
               updateTimeMs = this.positionUpdateTimeMs;
               lastPositionUs = this.positionUs;
            } while(updateTimeMs != this.positionUpdateTimeMs);

            // Elapsed time is in milliseconds, so the position is converted to milliseconds, the
            // scaled elapsed time is added, and the sum is converted back. Example: 400 ms elapsed
            // at speed 1.5 adds 600 ms; the long cast truncates, so 333 ms at 1.5 adds 499 ms, not
            // 499.5.
            long elapsedMs = SystemClock.elapsedRealtime() - updateTimeMs;
            return AudioChannels.msToUs(AudioChannels.usToMs(lastPositionUs) + (long)(elapsedMs * ((LegacyPlaybackParameters)this.playbackParameters).speed));
         }

         return this.positionUs;
      default:
         // Second layout: the same paired-read loop and extrapolation, using the
         // PlaybackParameters speed and the ApiLevel conversions.
         if (this.isPlayingAd()) {
            long updateTimeMs;
            long lastPositionUs;
            do {
               updateTimeMs = this.positionUpdateTimeMs;
               lastPositionUs = this.positionUs;
            } while(updateTimeMs != this.positionUpdateTimeMs);

            long elapsedMs = SystemClock.elapsedRealtime() - updateTimeMs;
            return ApiLevel.msToUs(ApiLevel.usToMs(lastPositionUs) + (long)(elapsedMs * ((PlaybackParameters)this.playbackParameters).speed));
         }

         return this.positionUs;
      }
   }

   /**
    * Holds when playbackState is 3, playWhenReady is set and playbackSuppression is 0; both cases
    * test the same thing, so the result does not depend on playbackType.
    */
   public final boolean isPlayingAd() {
      switch(this.playbackType) {
      case 0:
         return this.playbackState == 3 && this.playWhenReady && this.playbackSuppression == 0;
      default:
         return this.playbackState == 3 && this.playWhenReady && this.playbackSuppression == 0;
      }
   }
}
