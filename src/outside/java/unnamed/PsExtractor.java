/*
 * Reads an MPEG program stream one step per read() call, returning 0 to go on, 1 after storing a
 * wanted position in positionHolder, and -1 at end of input. When the input length is known, the
 * first calls measure the duration from the first and last SCR values through the
 * PsDurationReader, and only then is a seek map published. After that, each call consumes one
 * unit: a pack header, a system header, one unrecognised byte, or one PES packet routed to a
 * PesReader created per stream on first sight. Track creation stops after a byte limit, and seek()
 * resets timestamps and readers for a new position.
 */
package unnamed;

import android.util.SparseArray;

import java.util.List;

public final class PsExtractor implements ContainerExtractor {
  /**
   * Shared with every PesReader created in read(), so all streams map raw timestamps through one
   * offset; seek() may reset it.
   */
  public final TimestampAdjuster timestampAdjuster;
  /**
   * Reused 4096-byte scratch buffer for start codes and headers; reset() resizes it to hold a
   * whole PES packet, and read() then restores the limit.
   */
  public final ParsableByteArray packetBuffer;
  /**
   * PesReader per stream id, which is the low byte of the PES start code; packets of streams with
   * no reader are skipped.
   */
  public final SparseArray payloadReaders;
  /**
   * Tracks the duration measurement phases and uses its own SCR adjuster, separate from the sample
   * timestamp adjuster.
   */
  public final PsDurationReader scrSeeker;
  /**
   * sawAudio is set when a private or audio stream first gets a reader, and sawVideo when a video
   * stream does; with both set, the track search limit tightens.
   */
  public boolean sawAudio;
  public boolean sawVideo;
  public ExtractorOutput output;
  /**
   * Created only when a duration was measured; otherwise it stays null and seeks never go through
   * it.
   */
  public PsSeeker psReader;
  /**
   * Guards the one-time seek map output.
   */
  public boolean readerInitialized;
  /**
   * Input position at which the latest track reader was created.
   */
  public long firstSyncPosition;
  /**
   * Once true, no more readers are created, and endTracks() has been called exactly once.
   */
  public boolean endOfTracksReached;

  public PsExtractor() {
    TimestampAdjuster adjuster = new TimestampAdjuster(0L);
    this.timestampAdjuster = adjuster;
    this.packetBuffer = new ParsableByteArray(4096);
    this.payloadReaders = new SparseArray();
    this.scrSeeker = new PsDurationReader(0);
  }

  @Override
  public final ContainerExtractor getUnderlyingExtractor() {
    return this;
  }

  @Override
  public final List getSniffFailures() {
    // Always reports no sniffing failures.
    SequenceIterator emptyIterator = ImmutableSequence.EMPTY_ITERATOR;
    return RegularImmutableList.EMPTY;
  }

  @Override
  public final void init(ExtractorOutput output) {
    this.output = output;
  }

  /**
   * Performs one step per call; the caller repeats calls while 0 or 1 is returned, repositioning
   * the input after a 1.
   */
  @Override
  public final int read(ExtractorInput input, ComponentRegistry positionHolder)
      throws MalformedDataException, java.io.EOFException {
    int startCode;
    int bytesToSearch;
    // Track search limit of 1 MiB used until both audio and video have been seen.
    long maxSearchPosition = 1048576;
    // init() must have been called first.
    Preconditions3.checkNotNull(this.output);
    long fileLength = input.getLength();
    // A length of -1 means unknown, in which case duration measurement is skipped entirely.
    boolean notEmptyInput = fileLength != -1L;
    PsDurationReader scrSeeker = this.scrSeeker;
    // While the input length is known, the duration is measured first from the first and last SCR values.
    if ((notEmptyInput) && !scrSeeker.durationReadFinished) {
      TimestampAdjuster timestampAdjuster = scrSeeker.scrAdjuster;
      ParsableByteArray packetBuffer = scrSeeker.buffer;
      long scrValue;

      // Phase one finds the last SCR near the end of the input.
      if (!scrSeeker.lastScrRead) {
        long streamLength = input.getLength();
        // Searches at most the last 20000 bytes: a 50000-byte input gives a window starting at
        // 30000, and an 8000-byte input a window of all 8000 bytes from 0.
        bytesToSearch = (int) Math.min(20000L, streamLength);
        long position = streamLength - bytesToSearch;

        // Returns 1 with the window start in positionHolder; once the input is there, the next
        // call runs this phase again.
        if (input.getPosition() != position) {
          positionHolder.position = position;
          return 1;
        }

        packetBuffer.reset(bytesToSearch);
        input.resetPeekPosition();
        input.peekFully(packetBuffer.data, 0, bytesToSearch);
        int packetPosition = packetBuffer.position;
        scrValue = -9223372036854775807L;
        // Scans backwards so the last pack header with a readable SCR wins; starting at limit - 4
        // keeps the four-byte read in bounds.
        for (int searchPosition = packetBuffer.limit - 4;
            searchPosition >= packetPosition;
            searchPosition--) {
          // 442 is the pack header start code, the same value sniff() checks.
          if (PsDurationReader.readIntAt(searchPosition, packetBuffer.data) == 442) {
            packetBuffer.setPosition(searchPosition + 4);
            long scrVal = PsDurationReader.readScrValue(packetBuffer);
            if (scrVal != -9223372036854775807L) {
              scrValue = scrVal;
              break;
            }
          }
        }
        // Stays at the sentinel if no SCR was found, which ends measurement on the next call.
        scrSeeker.lastScr = scrValue;
        scrSeeker.lastScrRead = true;
        // Each phase uses one call and returns 0 so the caller calls again.
        return 0;
      }
      // With no last SCR, no duration can be computed, so measurement ends with durationUs
      // unchanged.
      if (scrSeeker.lastScr == -9223372036854775807L) {
        scrSeeker.finishReadDuration(input);
        return 0;
      }
      // Phase two finds the first SCR in the first 20000 bytes, which requires the input to be at
      // position 0.
      if (!scrSeeker.firstScrRead) {
        bytesToSearch = (int) Math.min(20000L, input.getLength());
        long position2 = input.getPosition();
        long seekPosition = 0;
        if (position2 != seekPosition) {
          positionHolder.position = seekPosition;
          return 1;
        }
        packetBuffer.reset(bytesToSearch);
        input.resetPeekPosition();
        input.peekFully(packetBuffer.data, 0, bytesToSearch);
        int packetPosition = packetBuffer.position;
        int packetLimit = packetBuffer.limit;
        scrValue = -9223372036854775807L;
        // Forward scan; the bound limit - 3 lets the four bytes at searchPosition be read.
        for (int searchPosition = packetPosition; searchPosition < packetLimit - 3; searchPosition++) {
          if ((PsDurationReader.readIntAt(searchPosition, packetBuffer.data) == 442)) {
            packetBuffer.setPosition(searchPosition + 4);
            long scrVal2 = PsDurationReader.readScrValue(packetBuffer);
            if (scrVal2 != -9223372036854775807L) {
              scrValue = scrVal2;
              break;
            }
          }
        }
        scrSeeker.firstScr = scrValue;
        scrSeeker.firstScrRead = true;
        return 0;
      }
      long firstScr = scrSeeker.firstScr;
      if (firstScr == -9223372036854775807L) {
        scrSeeker.finishReadDuration(input);
        return 0;
      }
      // Both SCRs pass through the duration reader's own adjuster, the last one relative to the
      // earlier call, and their difference becomes durationUs.
      long firstTimestampUs = timestampAdjuster.adjustTsTimestamp(firstScr);
      long lastTimestampUs =
          timestampAdjuster.adjustTsTimestampAfterPrevious(scrSeeker.lastScr);
      scrSeeker.durationUs = lastTimestampUs - firstTimestampUs;
      scrSeeker.finishReadDuration(input);
      return 0;
    }
    // Runs once, either after measurement ends or on the first call for an input of unknown
    // length.
    if (!this.readerInitialized) {
        this.readerInitialized = true;
        long durationUs = scrSeeker.durationUs;
        // With a measured duration, a PsSeeker spanning the whole file is built and its seek map
        // published; otherwise the published map only carries the unset duration.
        if (durationUs != -9223372036854775807L) {
            TimestampAdjuster scrAdjuster = scrSeeker.scrAdjuster;
            TimestampConverter converter = new TimestampConverter(3);
            ScrSeeker timestampSeeker = new ScrSeeker(scrAdjuster);
            PsSeeker seeker = this.psReader = new PsSeeker(converter, timestampSeeker, durationUs, durationUs + 1L, 0L, fileLength, 188L, 1000);
            this.output.seekMap((BinarySeekMap) seeker.seekMap);
        } else {
            this.output.seekMap(new SeekMapImpl2(durationUs));
        }
    }
    PsSeeker psReader = this.psReader;
    // While the PsSeeker has a pending seek, it handles the call instead of normal parsing.
    if ((psReader != null) && psReader.pendingSeekOperation != null) {
        return psReader.handlePendingSeek(input, positionHolder);
    } else {
        input.resetPeekPosition();
        // Fewer than four bytes left cannot hold a start code, so reading ends.
        long remainingLength = fileLength != -1L ? fileLength - input.getPeekPosition() : -1L;
        if ((remainingLength != -1L) && (remainingLength < 4L)) {
          return -1;
        } else {
          ParsableByteArray packetBuffer = this.packetBuffer;
          // A false result from this peek ends reading with -1.
          if (input.peekFully(packetBuffer.data, 0, 4, true)) {
            packetBuffer.setPosition(0);
            startCode = packetBuffer.readInt();
            // 441 is the program end code, which ends reading.
            if (startCode == 441) {
              return -1;
            }
            // Pack header: this peek continues after the four start-code bytes, so index 9 is pack
            // byte 13, whose low three bits count the stuffing bytes. The skip covers the 14-byte
            // header plus those bytes, so 3 stuffing bytes skip 17.
            if (startCode == 442) {
              input.peekFully(packetBuffer.data, 0, 10);
              packetBuffer.setPosition(9);
              int stuffingLength = packetBuffer.readUnsignedByte();
              input.skipFully((stuffingLength & 7) + 14);
              return 0;
            }
            // System header: a two-byte length follows the start code, and the skip adds the six
            // bytes of start code and length, so a length of 12 skips 18.
            if (startCode == 443) {
              input.peekFully(packetBuffer.data, 0, 2);
              packetBuffer.setPosition(0);
              int packetLength = packetBuffer.readUnsignedShort();
              input.skipFully(packetLength + 6);
              return 0;
            }
            // A word without the 00 00 01 prefix in its top three bytes makes the reader skip one
            // byte, so it moves forward until a start code lines up.
            if (((startCode & -256) >> 8) != 1) {
              input.skipFully(1);
              return 0;
            }
            int streamId = startCode & 0xFF;
            SparseArray payloadReaders = this.payloadReaders;
            PesReader pesReader = (PesReader) payloadReaders.get(streamId);

            // Readers are only created until the track search ends.
            if (!this.endOfTracksReached) {
              if (pesReader == null) {
                ElementaryStreamReader elementaryStreamReader = null;

                // Stream id 189 gets a private stream reader counted as audio, ids 192 to 223 get
                // audio readers and ids 224 to 239 get video readers; for example, 195 & 224 = 192
                // and 224 & 240 = 224. Other ids get no reader.
                if (streamId == 189) {
                  elementaryStreamReader = new PrivateStreamReader("video/mp2p");
                  this.sawAudio = true;
                  this.firstSyncPosition = input.getPosition();
                } else if ((startCode & 224) == 192) {
                  elementaryStreamReader = new AudioStreamReader(null, 0, "video/mp2p");
                  this.sawAudio = true;
                  this.firstSyncPosition = input.getPosition();
                } else if ((startCode & 240) == 224) {
                  elementaryStreamReader = new VideoStreamReader(null, "video/mp2p");
                  this.sawVideo = true;
                  this.firstSyncPosition = input.getPosition();
                }

                if (elementaryStreamReader != null) {
                  TrackIdGenerator trackId = new TrackIdGenerator(streamId, 256, 0, (byte) 0);
                  elementaryStreamReader.createTracks(this.output, trackId);
                  TimestampAdjuster timestampAdjuster = this.timestampAdjuster;
                  pesReader = new PesReader(elementaryStreamReader, timestampAdjuster);
                  // Registered so later packets of this stream reuse the same reader.
                  payloadReaders.put(streamId, pesReader);
                }
              }

              long position3;
              // Once both kinds are present, the search ends 8192 bytes after the latest reader
              // was created; otherwise it ends at 1048576 bytes.
              if (this.sawAudio && this.sawVideo) {
                position3 = this.firstSyncPosition + 8192L;
              } else {
                position3 = maxSearchPosition;
              }

              if (input.getPosition() > position3) {
                this.endOfTracksReached = true;
                this.output.endTracks();
              }
            }

            // The two bytes after the start code hold the PES packet length, which excludes the
            // six bytes of start code and length field.
            input.peekFully(packetBuffer.data, 0, 2);
            packetBuffer.setPosition(0);
            int payloadLength = packetBuffer.readUnsignedShort() + 6;
            // Packets of streams without a reader are skipped whole.
            if (pesReader == null) {
              input.skipFully(payloadLength);
              return 0;
            }

            // Reads the whole packet; position 6 then skips the start code and length field.
            packetBuffer.reset(payloadLength);
            input.readFully(packetBuffer.data, 0, payloadLength);
            packetBuffer.setPosition(6);
            ElementaryStreamReader elementaryStreamReader = pesReader.streamReader;
            BitReader pcesReader = pesReader.headerBits;
            // The first three header bytes hold one skipped byte, then the PTS flag, the DTS flag,
            // six more flag bits, and the header data length in bytes.
            packetBuffer.readBytes(pcesReader.data, 0, 3);
            pcesReader.setPosition(0);
            pcesReader.skipBits(8);
            pesReader.ptsFlag = pcesReader.readBit();
            pesReader.dtsFlag = pcesReader.readBit();
            pcesReader.skipBits(6);
            int headerLength =  pcesReader.readBits(8);
            // The optional header fields are read into the bit reader and read from their start.
            packetBuffer.readBytes(pcesReader.data, 0, headerLength);
            pcesReader.setPosition(0);
            TimestampAdjuster timestampAdjuster = pesReader.timestampAdjuster;
            pesReader.timeUs = 0L;
            // A PTS is 33 bits split into parts of 3, 15 and 15 bits after a four-bit prefix, each
            // part followed by a marker bit; parts of 1, 0 and 0 give 1 << 30 = 1073741824.
            if (pesReader.ptsFlag) {
              pcesReader.skipBits(4);
              long highPTS = (long) pcesReader.readBits(3) << 30;
              pcesReader.skipBits(1);
              long midhighPTS = (long) pcesReader.readBits(15) << 15;
              pcesReader.skipBits(1);
              long lowPTS = (long) pcesReader.readBits(15);
              long rawTimestampPTS =  highPTS | midhighPTS | lowPTS;
              pcesReader.skipBits(1);

              // The DTS is read only for the first packet that carries one since start or the last
              // seek. Its adjusted value is discarded, so the call is made only for its effect on
              // the adjuster before the PTS is adjusted.
              boolean hasDTS =  (!pesReader.seenFirstDts) && (pesReader.dtsFlag);
              if (hasDTS) {
                pcesReader.skipBits(4);
                long highDTS = (long) pcesReader.readBits(3) << 30;
                pcesReader.skipBits(1);
                long midhighDTS = (long) pcesReader.readBits(15) << 15;
                pcesReader.skipBits(1);
                long lowDTS = (long) pcesReader.readBits(15);
                long rawTimestampDTS =  highDTS | midhighDTS | lowDTS;
                pcesReader.skipBits(1);

                timestampAdjuster.adjustTsTimestamp(rawTimestampDTS);
                pesReader.seenFirstDts = true;
              }
              pesReader.timeUs = timestampAdjuster.adjustTsTimestamp(rawTimestampPTS);
            }

            // Without a PTS, timeUs stays 0; the reader receives the rest of the packet as one
            // unit.
            elementaryStreamReader.packetStarted(4, pesReader.timeUs);
            elementaryStreamReader.consume(packetBuffer);
            elementaryStreamReader.packetFinished(false);
            // Restores the limit to the full array after reset(payloadLength).
            packetBuffer.setLimit(packetBuffer.data.length);
            return 0;
          } else {
            return -1;
          }
        }
    }
  }

  /**
   * Matches only when the first 14 bytes form a pack header with the expected marker bits and,
   * after its stuffing bytes, a 00 00 01 start-code prefix follows.
   */
  @Override
  public final boolean sniff(ExtractorInput input) {
    boolean matches = false;
    byte[] header = new byte[14];
    BufferedExtractorInput peekInput = (BufferedExtractorInput) input;
    peekInput.peekFully(header, 0, 14, false);
    // Pack header start code followed by its fixed marker bits.
    if (442 == ((header[0] & 255) << 24 | (header[1] & 255) << 16 | (header[2] & 255) << 8 | header[3] & 255)) {
      if ((header[4] & 196) == 68 && (header[6] & 4) == 4 && (header[8] & 4) == 4 && (header[9] & 1) == 1 && (header[12] & 3) == 3) {
        // The low three bits of byte 13 count the stuffing bytes, the same field that read() uses.
        int packStuffingLength = header[13] & 7;
        peekInput.advancePeekPosition(packStuffingLength, false);
        peekInput.peekFully(header, 0, 3, false);
        if (((header[0] & 255) << 16 | (header[1] & 255) << 8 | header[2] & 255) == 1) {
          matches = true;
        }
      }
    }
    return matches;
  }

  @Override
  public final void release() { }

  /**
   * The adjuster is reset when no offset exists yet (no sample read), or when its first sample time
   * is known, non-zero and different from the target.
   */
  @Override
  public final void seek(long position, long timeUs) {
    TimestampAdjuster timestampAdjuster = this.timestampAdjuster;
    long offsetUs = timestampAdjuster.getTimestampOffsetUs();
    boolean resetAdjuster = offsetUs == -9223372036854775807L;
    if (!resetAdjuster) {
      long firstSampleTimestampUs = timestampAdjuster.getFirstSampleTimestampUs();
      resetAdjuster = firstSampleTimestampUs != -9223372036854775807L && firstSampleTimestampUs != 0L
          && firstSampleTimestampUs != timeUs;
    }

    if (resetAdjuster) {
      timestampAdjuster.reset(timeUs);
    }
    // The seeker, when present, then aims at timeUs.
    PsSeeker psReader = this.psReader;
    if (psReader != null) {
      psReader.setSeekTargetUs(timeUs);
    }
    // Each stream reader drops its partial state and waits for a fresh DTS to feed the adjuster
    // again.
    for (int i = 0; i < this.payloadReaders.size(); i++) {
      PesReader payloadReader = (PesReader) this.payloadReaders.valueAt(i);
      payloadReader.seenFirstDts = false;
      payloadReader.streamReader.seek();
    }
  }
}
