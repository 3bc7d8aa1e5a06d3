/*
 * Callback run for each extra field of a zip entry, receiving its header id and data size. For id
 * 1, the zip64 extended-information field, it replaces each of the uncompressed size, compressed
 * size and local header offset that holds the 32-bit 0xFFFFFFFF marker with a little-endian 64-bit
 * value read from source, in that order. zipEntryState records that the field was seen, so a
 * repeat fails. A field shorter than extraLength also fails. All other ids are ignored.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Zip64ExtraFieldReader extends FunctionBase implements Function2 {
    public final ZipExtraState zipEntryState;
    public final long extraLength;
    public final LongRef uncompressedSize;
    public final SavedSource source;
    public final LongRef compressedSize;
    public final LongRef localHeaderOffset;

    public Zip64ExtraFieldReader(ZipExtraState zipEntryState, long j, LongRef longRef, SavedSource savedSource, LongRef longRef2, LongRef longRef3) {
        super(2);
        this.zipEntryState = zipEntryState;
        this.extraLength = j;
        this.uncompressedSize = longRef;
        this.source = savedSource;
        this.compressedSize = longRef2;
        this.localHeaderOffset = longRef3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            int intValue = ((Number) obj).intValue();
            long longValue = ((Number) obj2).longValue();
            if (intValue == 1) {
                if (this.zipEntryState.value) {
                    throw new IOException("bad zip: zip64 extra repeated");
                }
                this.zipEntryState.value = true;
                // extraLength is the least data size the field must declare; a smaller size throws
                // before anything is read.
                if (longValue < this.extraLength) {
                    throw new IOException("bad zip: zip64 extra too short");
                }
                // 0xFFFFFFFF means the real value is stored in the zip64 extra field
                this.uncompressedSize.value = this.uncompressedSize.value == 4294967295L ? this.source.readLongLe() : this.uncompressedSize.value;
                // The order of reads follows the record layout, which holds only the values that
                // carried the marker. For example, if only the compressed size is marked, the
                // first eight bytes read go to it.
                this.compressedSize.value = this.compressedSize.value == 4294967295L ? this.source.readLongLe() : this.compressedSize.value;
                this.localHeaderOffset.value = this.localHeaderOffset.value == 4294967295L ? this.source.readLongLe() : this.localHeaderOffset.value;
            }
            return Unit.INSTANCE;
        } catch (IOException e) {
            // The IOException is rethrown unchecked because Function2.invoke cannot declare
            // checked exceptions.
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
