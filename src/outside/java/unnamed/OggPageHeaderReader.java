/*
 * Parses Ogg page headers and scans input for the next page. The constructor argument picks the
 * scratch buffer: 1 makes a ByteReader, any other value a ParsableByteArray. The ExtractorInput
 * overloads cast it to ParsableByteArray and the StreamInput overloads to ByteReader, so only the
 * overloads matching the constructor argument run without a ClassCastException. readHeader fills
 * the public header fields and laceValues for later reads.
 */
package unnamed;

import java.io.EOFException;

public final class OggPageHeaderReader {
  public int version;
  public long granulePosition;
  public int segmentCount;
  public int headerSize;
  public int payloadSize;
  /**
   * Sized 255 because the segment count is read as one unsigned byte, so a page has at most 255
   * lace values.
   */
  public final int[] laceValues = new int[255];
  public final Object scratchBuffer;

  public OggPageHeaderReader(int i) {
    switch (i) {
      case 1:
        this.scratchBuffer = new ByteReader(255);
        break;
      default:
        this.scratchBuffer = new ParsableByteArray(255);
        break;
    }
  }

  public final boolean readHeader(
          ExtractorInput input,
          boolean quiet)
          throws
          MalformedDataException {
    try {
      // Resetting first means a false return never leaves values from an earlier page, though a
      // failure after the fixed part can leave version, granulePosition, segmentCount and
      // headerSize set while payloadSize stays 0.
      version = 0;
      granulePosition = 0;
      segmentCount = 0;
      headerSize = 0;
      payloadSize = 0;
      ParsableByteArray scratchBuffer = (ParsableByteArray) this.scratchBuffer;
      scratchBuffer.reset(27);
      boolean hasHeader = false;
      try {
        // In quiet mode an EOFException is swallowed and hasHeader stays false, so short input
        // yields false; otherwise it propagates.
        hasHeader = input.peekFully(scratchBuffer.data, 0, 27, quiet);
      } catch (EOFException e) {
        if (!quiet) {
          throw e;
        }
      }
      // A wrong capture pattern returns false even when quiet is false, unlike a nonzero revision.
      if (!hasHeader || scratchBuffer.readUnsignedInt() != 0x4f676753) { // OggS
        return false;
      }
      // The fixed part is 27 bytes: 4 capture bytes, the revision, one byte kept in version, an
      // 8-byte granule position, three discarded 32-bit words and the segment count (4+1+1+8+12+1
      // = 27).
      int revision = scratchBuffer.readUnsignedByte();
      if (revision != 0) {
        if (quiet) {
          return false;
        } else {
          throw MalformedDataException.ofMessage("unsupported bit stream revision");
        }
      }
      version = scratchBuffer.readUnsignedByte();
      granulePosition = scratchBuffer.readLittleEndianLong();
      scratchBuffer.readLittleEndianUnsignedInt();
      scratchBuffer.readLittleEndianUnsignedInt();
      scratchBuffer.readLittleEndianUnsignedInt();
      segmentCount = scratchBuffer.readUnsignedByte();
      // Example: segmentCount 3 gives headerSize 30, and lace values 255, 255 and 10 then give
      // payloadSize 520.
      headerSize = segmentCount + 27;
      scratchBuffer.reset(headerSize - 27);
      boolean hasLaceValues = false;
      try {
        // This peek continues after the 27 bytes already peeked, so the lace table lands at the
        // start of the reset buffer.
        hasLaceValues = input.peekFully(scratchBuffer.data, 0, segmentCount, quiet);
      } catch (EOFException e) {
        if (!quiet) {
          throw e;
        }
      }
      if (!hasLaceValues) {
        return false;
      }
      for (int i = 0; i < segmentCount; ++i) {
        int segmentSize = scratchBuffer.readUnsignedByte();
        laceValues[i] = segmentSize;
        payloadSize += segmentSize;
      }
      return true;
    } catch (Throwable thrown) {
      // sneakyThrow rethrows the throwable unchanged, so an EOFException reaches callers even
      // though only MalformedDataException is declared.
      throw sneakyThrow(thrown);
    }
  }

  public final boolean readHeader(
          StreamInput input,
          boolean quiet)
          throws
          DataSourceException {
    try {
      version = 0;
      granulePosition = 0;
      segmentCount = 0;
      headerSize = 0;
      payloadSize = 0;
      ByteReader scratchBuffer = (ByteReader) this.scratchBuffer;
      scratchBuffer.reset(27);
      boolean hasHeader = false;
      try {
        hasHeader = input.peekFully(scratchBuffer.data, 0, 27, quiet);
      } catch (EOFException e) {
        if (!quiet) {
          throw e;
        }
      }
      if (!hasHeader || scratchBuffer.readUnsignedInt() != 0x4f676753) { // OggS
        return false;
      }
      int revision = scratchBuffer.readUnsignedByte();
      if (revision != 0) {
        if (quiet) {
          return false;
        } else {
          throw DataSourceException.ofMessage("unsupported bit stream revision");
        }
      }
      version = scratchBuffer.readUnsignedByte();
      granulePosition = scratchBuffer.readLittleEndianLong();
      scratchBuffer.readLittleEndianUnsignedInt();
      scratchBuffer.readLittleEndianUnsignedInt();
      scratchBuffer.readLittleEndianUnsignedInt();
      segmentCount = scratchBuffer.readUnsignedByte();
      headerSize = segmentCount + 27;
      scratchBuffer.reset(headerSize - 27);
      boolean hasLaceValues = false;
      try {
        hasLaceValues = input.peekFully(scratchBuffer.data, 0, segmentCount, quiet);
      } catch (EOFException e) {
        if (!quiet) {
          throw e;
        }
      }
      if (!hasLaceValues) {
        return false;
      }
      for (int i = 0; i < segmentCount; ++i) {
        int segmentSize = scratchBuffer.readUnsignedByte();
        laceValues[i] = segmentSize;
        payloadSize += segmentSize;
      }
      return true;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public final boolean skipToNextPage(
          ExtractorInput input,
          long limit) {
    ParsableByteArray scratchBuffer = (ParsableByteArray) this.scratchBuffer;
    // Precondition: no bytes may be peeked beyond the read position when the scan starts.
    Assertions.checkState(input.getPosition() == input.getPeekPosition());
    scratchBuffer.reset(4);
    // limit -1 means no bound; otherwise a window is tried only while all 4 bytes lie before
    // limit, e.g. with limit 100 and position 97 the loop stops since 101 is not below 100.
    while (limit == -1 || (input.getPosition() + 4) < limit) {
      boolean found = false;
      try {
        found = input.peekFully(scratchBuffer.data, 0, 4, true);
      } catch (EOFException ignore) {
      }
      if (!found) {
        break;
      }
      scratchBuffer.setPosition(0);
      long magic = scratchBuffer.readUnsignedInt();
      if (magic == 0x4f676753) { // OggS
        // On a match the peek is undone and the read position sits on the first byte of the
        // pattern, ready for readHeader.
        input.resetPeekPosition();
        return true;
      }
      input.skipFully(1);
    }
    // With no match, bytes are skipped one at a time until limit or end of input, where skip
    // returns -1, and false is returned.
    while ((limit == -1 || input.getPosition() < limit) && input.skip(1) != -1) {
    }
    return false;
  }

  public final boolean skipToNextPage(
          StreamInput input,
          long limit) {
    ByteReader scratchBuffer = (ByteReader) this.scratchBuffer;
    Preconditions2.checkState(input.getPosition() == input.getPeekPosition());
    scratchBuffer.reset(4);
    while (limit == -1 || (input
            .getPosition() + 4) < limit) {
      boolean found = false;
      try {
        found = input.peekFully(scratchBuffer.data, 0, 4, true);
      } catch (EOFException ignore) {
      }
      if (!found) {
        break;
      }
      scratchBuffer.setPosition(0);
      long magic = scratchBuffer.readUnsignedInt();
      if (magic == 0x4f676753) { // OggS
        input.resetPeekPosition();
        return true;
      }
      input.skipFully(1);
    }
    while ((limit == -1 || input.getPosition() < limit) && input.skip(1) != -1) {
    }
    return false;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
