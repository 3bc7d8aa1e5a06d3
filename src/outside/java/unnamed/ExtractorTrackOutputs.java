/*
 * Connects a StreamExtractor to per-track sample outputs. initOutputs attaches the current output
 * and time offset. On its first call it initializes the extractor; on later calls it seeks and
 * rebinds every known track to the new output. The extractor registers each track id through
 * track, then calls endTracks to take a snapshot of every track's format and setSeekMap to hand
 * over its seek map. Track types are kept by id so rebinding can recreate each track by type.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseIntArray;

public final class ExtractorTrackOutputs implements TrackOutputProvider {
    public static final ExtractorFactory FACTORY = new ExtractorFactory(0);
    public boolean initialized;
    public ChatInputController extractorOutput;
    public long sampleOffset;
    public SeekMap seekMap;
    /**
     * Stays null until endTracks. Once it is set, registering a new track id fails the state check
     * in track.
     */
    public io.bidmachine.media3.common.b[] formats;
    public final StreamExtractor extractor;
    public final int trackType;
    /**
     * Applied only to tracks whose type equals trackType.
     */
    public final io.bidmachine.media3.common.b format;
    public final SparseArray tracks = new SparseArray();
    /**
     * Maps track id to track type, filled alongside tracks.
     */
    private final SparseIntArray trackTypes = new SparseIntArray();

    public ExtractorTrackOutputs(StreamExtractor streamExtractor, int trackType, io.bidmachine.media3.common.b format) {
        this.extractor = streamExtractor;
        this.trackType = trackType;
        this.format = format;
    }

    public final void initOutputs(ChatInputController chatInputController, long startPosition, long offset) {
        this.extractorOutput = chatInputController;
        this.sampleOffset = offset;
        if (!this.initialized) {
            this.extractor.init(this);
            // This constant equals Long.MIN_VALUE + 1. On the first call the extractor seeks only
            // when startPosition differs from it.
            if (startPosition != -9223372036854775807L) {
                this.extractor.seek(0L, startPosition);
            }
            this.initialized = true;
            return;
        }
        StreamExtractor streamExtractor = this.extractor;
        // On later calls the constant becomes 0, so the extractor always seeks after the first
        // call.
        if (startPosition == -9223372036854775807L) {
            startPosition = 0;
        }
        streamExtractor.seek(0L, startPosition);
        for (int i = 0; i < this.tracks.size(); i++) {
            TrackHolder trackHolder = (TrackHolder) this.tracks.valueAt(i);
            // A null output binds every existing track to its dummy output, and timeOffset is left
            // as it was.
            if (chatInputController == null) {
                trackHolder.output = trackHolder.dummyOutput;
            } else {
                trackHolder.timeOffset = offset;
                // This re-bind creates the track by its type, as track() below does.
                SampleSink createTrack = chatInputController.createTrack(this.trackTypes.get(this.tracks.keyAt(i)));
                trackHolder.output = createTrack;
                io.bidmachine.media3.common.b format = trackHolder.format;
                // The holder's format, if any, is set again on the newly created track.
                if (format != null) {
                    createTrack.setFormat(format);
                }
            }
        }
    }

    @Override // unnamed.TrackOutputProvider
    public final SampleSink track(int id, int type) {
        TrackHolder trackHolder = (TrackHolder) this.tracks.get(id);
        if (trackHolder == null) {
            // New track ids are accepted only before endTracks has built the formats array.
            Preconditions3.checkState(this.formats == null);
            io.bidmachine.media3.common.b format = null;
            if (type == this.trackType) {
                format = this.format;
            }
            trackHolder = new TrackHolder(id, type, format);
            ChatInputController chatInputController = this.extractorOutput;
            long offset = this.sampleOffset;
            if (chatInputController != null) {
                trackHolder.timeOffset = offset;
                SampleSink createTrack = chatInputController.createTrack(type);
                trackHolder.output = createTrack;
                io.bidmachine.media3.common.b format2 = trackHolder.format;
                if (format2 != null) {
                    createTrack.setFormat(format2);
                }
            } else {
                // Without an attached output the track writes to its dummy output until a later
                // initOutputs call rebinds it.
                trackHolder.output = trackHolder.dummyOutput;
            }
            this.tracks.put(id, trackHolder);
            this.trackTypes.put(id, type);
        }
        // A known id returns the existing holder even if a different type is passed.
        return trackHolder;
    }

    @Override // unnamed.TrackOutputProvider
    public final void endTracks() {
        // Formats are stored in the SparseArray's ascending-id order.
        io.bidmachine.media3.common.b[] formatArr = new io.bidmachine.media3.common.b[this.tracks.size()];
        for (int i = 0; i < this.tracks.size(); i++) {
            io.bidmachine.media3.common.b format = ((TrackHolder) this.tracks.valueAt(i)).format;
            // Every registered track must have a format by the time endTracks runs.
            Preconditions3.checkNotNull(format);
            formatArr[i] = format;
        }
        this.formats = formatArr;
    }

    @Override // unnamed.TrackOutputProvider
    public final void setSeekMap(SeekMap seekMap) {
        this.seekMap = seekMap;
    }
}
