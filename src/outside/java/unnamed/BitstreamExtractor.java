/*
 * Detects which bitstream a page-based stream carries and extracts it into a single track.
 * sniffBitstream peeks at the first page and picks a stream reader from its first payload bytes. f
 * then creates the output track once and drives that reader through numbered states until the
 * input ends. seek resets the page and packet position, then either restarts the reader at
 * position 0 or starts a seek toward a target granule.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public final class BitstreamExtractor implements vw2 {

  public zw2 output;
  public pg6 sniffedReader;
  public boolean outputInitialized;

  @Override
  public vw2 a() {
    return this;
  }

  @Override
  public List b() {
    sv3 ignored = SimpleReadOnlyList.c;
    return dr5.f;
  }

  @Override
  public void e(zw2 extractorOutput) {
    this.output = extractorOutput;
  }

  /**
   * A b95 thrown while sniffing is reported as false instead of being thrown to the caller.
   */
  @Override
  public boolean g(ExtractorInput extractorInput) {
    try {
      return sniffBitstream(extractorInput);
    } catch (b95 e) {
    }

    return false;
  }

  @Override
  public void release() {
    // Do nothing.
  }

  @Override
  public void seek(long position, long timeUs) {
    pg6 reader = sniffedReader;
    if (reader != null) {
      x45 oggPacket = (x45) reader.j;
      y45 pageHeader = (y45) oggPacket.e;
      pageHeader.a = 0;
      pageHeader.b = 0L;
      pageHeader.c = 0;
      pageHeader.d = 0;
      pageHeader.e = 0;
      ((ParsableByteArray) oggPacket.f).C(0);
      oggPacket.b = -1;
      oggPacket.d = false;
      // At position 0 the reader is reinitialized. Otherwise, once the reader is past state 0,
      // microseconds are converted to a granule through f; for example, timeUs 2,000,000 with f
      // 48000 gives 96000. The seeker then starts toward that granule and the reader moves to
      // state 2.
      if (position == 0L) {
        reader.f(!reader.h);
        return;
      }
      if (reader.e != 0) {
        long targetGranule = reader.b = reader.f * timeUs / 1000000L;
        z45 oggSeeker = (z45) reader.m;
        int ignored = n87.a;
        oggSeeker.startSeek(targetGranule);
        reader.e = 2;
      }
    }
  }

  @Override
  public int f(ExtractorInput extractorInput, m13 positionHolder) throws IOException {
    // The output must already be set through e. If g was never called, the stream is sniffed here,
    // and the peek position is reset so reading starts from unconsumed input.
    xy0.r(output);
    if (sniffedReader == null) {
      if (sniffBitstream(extractorInput)) {
        extractorInput.resetPeekPosition();
      } else {
        throw b95.a("Failed to determine bitstream type", null);
      }
    }
    // Exactly one track is declared, and only on the first call. The reader receives the output
    // and the track before it is initialized.
    if (!outputInitialized) {
      nv6 trackOutput = output.track_2(0, 1);
      output.endTracks();
      sniffedReader.l = output;
      sniffedReader.k = trackOutput;
      sniffedReader.f(true);
      outputInitialized = true;
    }
    pg6 reader = sniffedReader;
    x45 oggPacket = (x45) reader.j;
    xy0.r((nv6) reader.k);
    int ignored = n87.a;
    // State 0 reads header packets, 1 skips to the payload start, 2 reads data packets and 3 ends
    // the input. Any other value throws.
    int state = reader.e;
    if (state != 0) {
      if (state != 1) {
        if (state != 2) {
          if (state != 3) {
            throw new IllegalStateException();
          }
          return -1;
        }
        // A non-negative seeker result is stored in the holder and 1 is returned. A value below -1
        // encodes a granule as -(value+2); for example, -5 gives 3.
        long seekPosition = ((z45) reader.m).a(extractorInput);
        if (seekPosition >= 0L) {
          positionHolder.a = seekPosition;
          return 1;
        }
        if (seekPosition < -1L) {
          reader.a(-(seekPosition + 2L));
        }
        if (!reader.h) {
          i26 seekMap = ((z45) reader.m).createSeekMap();
          xy0.r(seekMap);
          ((zw2) reader.l).g(seekMap);
          seekMap.getDurationUs();
          reader.h = true;
        }
        // A positive g means the packet left by the header loop has not been handled yet, so it is
        // used instead of reading a new one. g is cleared right after.
        if (reader.g <= 0L && !oggPacket.b(extractorInput)) {
          reader.e = 3;
          return -1;
        }
        reader.g = 0L;
        ParsableByteArray payload = (ParsableByteArray) oggPacket.f;
        long granulesInPacket = reader.b(payload);
        if (granulesInPacket >= 0L) {
          long currentGranule = reader.d;
          // A packet is written only once it reaches the seek target b. b then becomes -1, so
          // every later packet passes. The timestamp comes from the granule before this packet is
          // added; for example, d 48000 with f 48000 gives 1,000,000 us.
          if (currentGranule + granulesInPacket >= reader.b) {
            long timeUs = currentGranule * 1000000L / reader.f;
            ((nv6) reader.k).f(payload.c, payload);
            ((nv6) reader.k).c(timeUs, 1, payload.c, 0, null);
            reader.b = -1L;
          }
        }
        reader.d += granulesInPacket;
        return 0;
      }
      extractorInput.skipFully((int) reader.c);
      reader.e = 2;
      return 0;
    }
    ParsableByteArray payload;
    // Header packets are consumed until the reader's d check returns false. Each consumed packet
    // moves the payload start c to the current position.
    while (true) {
      boolean hasPacket = oggPacket.b(extractorInput);
      payload = (ParsableByteArray) oggPacket.f;
      if (!hasPacket) {
        reader.e = 3;
        return -1;
      }
      long position = extractorInput.getPosition();
      long payloadStartPosition = reader.c;
      reader.g = position - payloadStartPosition;
      if (!reader.d(payload, payloadStartPosition, (h16) reader.n)) {
        break;
      }
      reader.c = extractorInput.getPosition();
    }
    io.bidmachine.media3.common.b format = (io.bidmachine.media3.common.b) ((h16) reader.n).c;
    reader.f = format.E;
    if (!reader.i) {
      ((nv6) reader.k).e(format);
      reader.i = true;
    }
    // The seeker comes from the header parse if one was produced. Otherwise a fixed one is used
    // when the length is unknown (-1), and in all other cases one is built from the payload start,
    // the length, the page size and the granule.
    n13 oggSeeker = (n13) ((h16) reader.n).d;
    if (oggSeeker != null) {
      reader.m = oggSeeker;
    } else if (extractorInput.getLength() == -1L) {
      reader.m = new ez5(12);
    } else {
      y45 pageHeader = (y45) oggPacket.e;
      boolean lastPage = (pageHeader.a & 4) != 0;
      reader.m = new l31(reader, reader.c, extractorInput.getLength(), pageHeader.d + pageHeader.e, pageHeader.b, lastPage);
    }
    reader.e = 2;
    byte[] data = payload.a;
    if (data.length == 65025) {
      return 0;
    }
    payload.D(Arrays.copyOf(data, Math.max(65025, payload.c)), payload.c);
    return 0;
  }

  /**
   * Needs a first page with flag 0x02 set. At most eight bytes of its body are peeked and tested
   * in order: the 0x7F byte plus tag, then ej7.d, then the y65 signature. The first match becomes
   * the reader.
   */
  public boolean sniffBitstream(ExtractorInput input) throws b95 {
    y45 pageHeader = new y45(0);
    if (pageHeader.a(input, true)
        && (pageHeader.a & 0x02) == 0x02) {
      int length = Math.min(pageHeader.e, 8);
      ParsableByteArray scratch = new ParsableByteArray(length);
      input.peekFully(scratch.a, 0, length);

      // Check for FLAC.
      scratch.F(0);
      if (scratch.a() >= 5
          && scratch.t() == 0x7F
          && scratch.v() == 0x464C4143) { // "FLAC"
        sniffedReader = new o13(0);
        return true;
      }

      scratch.F(0);
      try {
        if (ej7.d(1, scratch, true)) {
          sniffedReader = new bj7(0);
          return true;
        }
      } catch (b95 e) {
      }
      scratch.F(0);
      if (y65.g(scratch, y65.p)) {
        sniffedReader = new y65(0);
        return true;
      }

      return false;
    }

    return false;
  }
}
