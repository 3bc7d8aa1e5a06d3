// Stand-in for the media player's Matroska (MKV/WebM) extractor: the state that the element handler
// (SharedCallback.onBinaryElement/onIntegerElement) reads and fills while a file is parsed, and the
// sample output it writes to. It waits here beside VarintReader, which it reads block headers with.
package unnamed;

import android.util.SparseArray;

import java.util.Arrays;

/**
 * Parser state shared by the element handler: track descriptions, cue lists and the fields of the
 * block being read. It also has helpers that scale timecodes and move sample bytes into a track's
 * output.
 */
public final class MkvExtractor {
    /** One track of the file as its TrackEntry element describes it; -1 where the file gives nothing. */
    public static final class Track {
        public String codecId;
        public int number;
        /** 1 video, 2 audio, 17 subtitles: the Matroska track types. */
        public int type;
        public boolean flagDefault;
        public boolean flagForced;
        public int defaultSampleDurationNs;
        public int maxBlockAdditionId;
        public int blockAddIdType;
        public byte[] dolbyVisionConfigBytes;
        public byte[] sampleStrippedBytes;
        public SampleCryptoData cryptoData;
        public byte[] codecPrivate;
        public byte[] projectionData;
        public int projectionType = -1;
        public int width = -1;
        public int height = -1;
        public int displayWidth = -1;
        public int displayHeight = -1;
        public int displayUnit;
        public int stereoMode = -1;
        public boolean hasColorInfo;
        public int bitsPerChannel = -1;
        public int colorSpace = -1;
        public int colorTransfer = -1;
        public int colorRange = -1;
        public int maxContentLuminance = 1000;
        public int maxFrameAverageLuminance = 200;
        public int channelCount = 1;
        public int audioBitDepth = -1;
        public long codecDelayNs;
        public long seekPreRollNs;
        /** Where the track's samples go; set once the track is announced to the output. */
        public TrackOutputSink output;
    }

    public final VarintReader varintReader = new VarintReader(0);
    public final SparseArray<Track> tracks = new SparseArray<>();
    /**
     * Starts with room for 4 bytes and grows in readScratch. Its limit counts how many bytes of
     * the current read are already held.
     */
    public final ParsableByteArray scratch = new ParsableByteArray(4);
    public final ParsableByteArray seekEntryIdBytes = new ParsableByteArray(4);
    public final ParsableByteArray supplementalData = new ParsableByteArray();
    /** The track whose TrackEntry is being read; null outside a TrackEntry. */
    public Track currentTrack;
    /** Cue times and cluster positions, collected while inside the Cues element. */
    public LongList cueTimesUs;
    public LongList cueClusterPositions;
    public boolean seenCueClusterPosition;

    /**
     * Starts at the marker that scaleTimecodeToUs treats as unset, so no timecode is scaled before
     * the file gives its scale. clusterTimecodeUs starts at the same marker.
     */
    public long timecodeScale = -9223372036854775807L;
    public long segmentContentPosition = -1L;
    public long clusterTimecodeUs = -9223372036854775807L;
    /**
     * The id and position stay at -1 until a seek entry supplies them.
     */
    public int seekEntryId = -1;
    public long seekEntryPosition = -1L;
    public long discardPadding;

    /** 0 before a block's track number, 1 before its header, 2 while its samples are written. */
    public int blockState;
    public int blockTrackNumber;
    public int blockTrackNumberLength;
    public long blockDurationUs;
    public long blockTimeUs;
    public int blockFlags;
    public int blockSampleCount;
    public int[] blockSampleSizes;
    public int blockSampleIndex;
    public int blockAdditionalId;
    public boolean blockHasReferenceBlock;

    /** Timecodes are in units of timecodeScale nanoseconds; the result is in microseconds. */
    public long scaleTimecodeToUs(long unscaledTimecode) {
        if (timecodeScale == -9223372036854775807L) {
            throw new IllegalStateException("Can't scale timecode prior to timecodeScale being set.");
        }
        // For example, timecodeScale 1,000,000 and timecode 2,500 give 2,500 × 1,000,000 / 1,000 =
        // 2,500,000 µs. Multiplying first keeps the part below one microsecond until the final
        // division.
        return unscaledTimecode * timecodeScale / 1000L;
    }

    public void assertInTrackEntry(int id) throws MalformedDataException {
        // Track-level elements throw when no TrackEntry is open, instead of writing into a track
        // that does not exist.
        if (currentTrack == null) {
            throw MalformedDataException.ofRuntimeError("Element " + id + " must be in a TrackEntry", null);
        }
    }

    public void assertInCues(int id) throws MalformedDataException {
        // Both lists exist only while inside Cues, so either one being null means the element is
        // out of place.
        if (cueTimesUs == null || cueClusterPositions == null) {
            throw MalformedDataException.ofRuntimeError("Element " + id + " must be in a Cues", null);
        }
    }

    /** Reads into scratch until it holds requiredLength bytes; bytes already there are kept. */
    public void readScratch(ExtractorInput input, int requiredLength) {
        // Bytes already held count toward the length, so a repeat call after a partial read
        // fetches only what is missing.
        if (scratch.limit >= requiredLength) {
            return;
        }
        if (scratch.data.length < requiredLength) {
            // Growth at least doubles. A 4-byte array asked for 6 becomes 8, and asked for 20
            // becomes 20. Arrays.copyOf keeps the bytes held so far.
            byte[] data = Arrays.copyOf(scratch.data, Math.max(scratch.data.length * 2, requiredLength));
            scratch.reset(data, scratch.limit);
        }
        // Reads exactly the missing count at offset limit. For example, limit 2 and requiredLength
        // 4 read 2 bytes into positions 2 and 3.
        input.readFully(scratch.data, scratch.limit, requiredLength - scratch.limit);
        scratch.setLimit(requiredLength);
    }

    /**
     * Writes one sample of size bytes from the input to the track's output; returns the bytes
     * written. Stripped header bytes of the track are put in front of the sample first.
     */
    public int writeSampleData(ExtractorInput input, Track track, int size, boolean isBlockGroup) {
        // track.output must already be set, since both the prefix and the sample go straight to
        // it.
        TrackOutputSink output = track.output;
        int written = 0;
        byte[] stripped = track.sampleStrippedBytes;
        if (stripped != null) {
            output.writeData(new ByteReader(stripped), stripped.length, 0);
            written += stripped.length;
        }
        int remaining = size;
        // appendFromInput may take fewer bytes than asked, so the loop repeats until the whole
        // sample has been passed on.
        while (remaining > 0) {
            int count = output.appendFromInput(input, remaining, false);
            remaining -= count;
        }
        // The count includes the stripped prefix. For example, 2 stripped bytes and a 100-byte
        // sample return 102.
        return written + size;
    }

    /** Ends the sample written last, at timeUs, with its flags and size. */
    public void commitSampleToOutput(Track track, long timeUs, int flags, int size, int offset) {
        // The track's cryptoData, possibly null, goes along with every sample that is committed.
        track.output.commitSample(timeUs, flags, size, offset, track.cryptoData);
    }
}
