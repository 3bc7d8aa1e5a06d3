package unnamed;

import androidx.media3.common.DrmInitData;
import androidx.media3.common.Metadata;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Wraps a track output, overriding the format with the input format and switching to a
 * fallback output once samples reach the switch time.
 */
public final class FormatOverridingTrackOutput implements TrackOutputSink {
  
  public final int trackType;
  public final androidx.media3.common.b inputFormat;
  public final FallbackTrackOutput sampleQueue;
  public TrackOutputSink delegate;
  /**
   * -9223372036854775807L means unset; with that value, samples never switch away from delegate.
   */
  public long switchTimeUs;

  
  public androidx.media3.common.b outputFormat;

  /**
   * trackId is not stored.
   */
  public FormatOverridingTrackOutput(
      int trackId, int trackType, androidx.media3.common.b inputFormat) {
    this.trackType = trackType;
    this.inputFormat = inputFormat;
    sampleQueue = new FallbackTrackOutput();
  }


  @Override
  public final void writeData(ByteReader data, int length, int dataPart) {
    // dataPart is ignored; the bytes go straight to delegate.appendSideData.
    delegate.appendSideData(length, data);
  }

  @Override
  public final int readFromInput(InputReader input, int length, boolean allowEndOfInput) {
    // Both read methods end in delegate.readFromInput. delegate must be assigned before any call,
    // or the call throws NullPointerException.
    return appendFromInput(input, length, allowEndOfInput);
  }

  @Override
  public final int appendFromInput(InputReader input, int length, boolean allowEndOfInput) {
    return delegate.readFromInput(input, length, allowEndOfInput);
  }


  @Override
  public final void commitSample(
      long timeUs,
      int flags,
      int size,
      int offset,
      SampleCryptoData cryptoData) {
    // The switch is one-way. The first sample at or after switchTimeUs, and every sample after it,
    // goes to sampleQueue.
    long switchTimeUs = this.switchTimeUs;
    // -9223372036854775807L marks an unset switch time.
    if (switchTimeUs != -9223372036854775807L && timeUs >= switchTimeUs) {
      delegate = sampleQueue;
    }

    delegate.commitSample(timeUs, flags, size, offset, cryptoData);
  }

  @Override
  public final void setFormat(androidx.media3.common.b format) {
    androidx.media3.common.b overriddenFormat =
        inputFormat == null
            // No format override set.
            ? format
            // The format is the override itself, nothing to merge.
            : format == inputFormat
                ? format
                // Apply the format override.
                : mergeFormatOverride(format, inputFormat);
    // Keeps the last format that was passed on.
    outputFormat = overriddenFormat;
    delegate.setFormat(overriddenFormat);
  }

  @Override
  public final void appendSideData(int length, ByteReader data) {
    TrackOutputDefaults.writeData(this, data, length);
  }

  /**
   * Builds on format's own values. id, metadata, stereo mode and projection data hash come from
   * inputFormat. Label and labels fall back to format only when inputFormat has none.
   */
  private static androidx.media3.common.b mergeFormatOverride(
      androidx.media3.common.b format, androidx.media3.common.b inputFormat) {
    int formatTrackType = MediaTypes.getTrackType(format.m);

    // The id, metadata, labels, stereo mode and projection data start from the inputFormat.
    String id = inputFormat.a;
    Metadata metadata = inputFormat.k;
    List labels = inputFormat.c;
    int stereoMode = inputFormat.H;
    int projectionDataHash = inputFormat.I;

    // Prefer inputFormat label if available, otherwise use format label.
    String label = inputFormat.b;
    if (label == null) {
      label = format.b;
    }
    // Labels are taken from format only when inputFormat has none.
    if (labels.isEmpty()) {
      labels = format.c;
    }

    // For track types 1 and 3, prefer the inputFormat language if available.
    String language = format.d;
    if (formatTrackType == 3 || formatTrackType == 1) {
      String inputLanguage = inputFormat.d;
      if (inputLanguage != null) {
        language = inputLanguage;
      }
    }

    // Prefer format bitrates, falling back to the inputFormat ones when unset.
    int avgBitrate = format.g;
    // -1 means unset.
    if (avgBitrate == -1) {
      avgBitrate = inputFormat.g;
    }
    int peakBitrate = format.h;
    if (peakBitrate == -1) {
      peakBitrate = inputFormat.h;
    }

    // Without format codecs, use the inputFormat codecs of the same track type if exactly one
    // remains.
    String codecs = format.j;
    // For example, if inputFormat codecs are "x,y,z" and only y maps to format's track type,
    // codecs becomes "y". If two codecs match, codecs stays null.
    if (codecs == null) {
      String codecsOfType;
      String[] inputCodecs = ApiLevel.splitCodecs(inputFormat.j);
      if (inputCodecs.length != 0) {
        StringBuilder codecsBuilder = new StringBuilder();
        for (String codec : inputCodecs) {
          if (formatTrackType == MediaTypes.getTrackType(MediaTypes.getMimeTypeOfCodec(codec))) {
            if (codecsBuilder.length() > 0) {
              codecsBuilder.append(",");
            }
            codecsBuilder.append(codec);
          }
        }
        if (codecsBuilder.length() > 0) {
          codecsOfType = codecsBuilder.toString();
        } else {
          codecsOfType = null;
        }
      } else {
        codecsOfType = null;
      }
      if (ApiLevel.splitCodecs(codecsOfType).length == 1) {
        codecs = codecsOfType;
      }
    }

    // Merge the format metadata into the inputFormat metadata.
    Metadata formatMetadata = format.k;
    if (formatMetadata != null) {
      metadata = formatMetadata.c(metadata);
    }

    // Only take the inputFormat frame rate for track type 2 when the format has none.
    float frameRate = format.u;
    if (frameRate == -1.0F && formatTrackType == 2) {
      frameRate = inputFormat.u;
    }

    // Both flag sets are combined bitwise, so a bit set in either format stays set.
    int selectionFlags = format.e | inputFormat.e;
    int roleFlags = format.f | inputFormat.f;

    // Merge inputFormat drmInitData and format ones to prevent dropping supported keys.
    DrmInitData inputDrmInitData = inputFormat.q;
    DrmInitData formatDrmInitData = format.q;
    ArrayList<DrmInitData.SchemeData> mergedSchemeDatas = new ArrayList<>();
    String schemeType;

    if (inputDrmInitData != null) {
      schemeType = inputDrmInitData.d;

      // Scheme data whose f is null is dropped, from both sources alike.
      for (DrmInitData.SchemeData schemeData : inputDrmInitData.b) {
        if (schemeData.f != null) {
          mergedSchemeDatas.add(schemeData);
        }
      }
    } else {
      schemeType = null;
    }

    if (formatDrmInitData != null) {
      if (schemeType == null) {
        schemeType = formatDrmInitData.d;
      }

      // The size is captured before adding, so format's entries are checked only against
      // inputFormat's. inputFormat wins on a UUID clash, and its scheme type wins when present.
      int mergedSchemeDatasSize = mergedSchemeDatas.size();

      for (DrmInitData.SchemeData schemeData : formatDrmInitData.b) {
        if (schemeData.f != null) {
          UUID uuid = schemeData.c;
          boolean notInMergedSchemeDatas = true;
          for (int j = 0; j < mergedSchemeDatasSize; j++) {
            if (mergedSchemeDatas.get(j).c.equals(uuid)) {
              notInMergedSchemeDatas = false;
              break;
            }
          }

          if (notInMergedSchemeDatas) {
            mergedSchemeDatas.add(schemeData);
          }
        }
      }
    }

    // Null when no scheme data is left after merging.
    DrmInitData drmInitData = mergedSchemeDatas.isEmpty() ? null : new DrmInitData(schemeType, mergedSchemeDatas);

    // Starts from format, so every field not set below keeps format's value.
    FormatBuilder builder = format.a();
    builder.id = id;
    builder.label = label;
    builder.labels = ImmutableList.copyOf(labels);
    builder.language = language;
    builder.selectionFlags = selectionFlags;
    builder.roleFlags = roleFlags;
    builder.averageBitrate = avgBitrate;
    builder.peakBitrate = peakBitrate;
    builder.codecs = codecs;
    builder.metadata = metadata;
    builder.drmInitData = drmInitData;
    builder.frameRate = frameRate;
    builder.stereoMode = stereoMode;
    builder.projectionDataHash = projectionDataHash;
    return new androidx.media3.common.b(builder);
  }
}
