/*
 * Finds the emoji metadata inside an OpenType font. mapFile opens a content Uri through the
 * resolver and maps the whole file read-only. readMetadata walks the font's table directory to the
 * 'meta' table, then walks that table's data maps, and returns a slice covering exactly the
 * matching bytes. Both steps read through duplicates, so the caller's buffer keeps its position
 * and limit.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Reads the emoji font that a font provider handed over: the file is mapped into memory and the
 * emoji metadata is found in the font's 'meta' table, in the data map tagged 'Emji'.
 */
public final class EmojiFiles {
    private static final int META_TABLE_TAG = 0x6D657461; // 'meta'
    private static final int EMOJI_DATA_TAG = 0x456D6A69; // 'Emji'

    private EmojiFiles() {
    }

    /** The font file mapped read-only, or null when it cannot be opened. */
    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        // try-with-resources closes the descriptor and the stream on every path; only the mapping
        // leaves the method.
        try (ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(uri, "r")) {
            if (fd == null) {
                return null;
            }
            try (FileInputStream in = new FileInputStream(fd.getFileDescriptor())) {
                FileChannel channel = in.getChannel();
                // The mapping stays valid after the channel is closed.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (IOException | RuntimeException e) {
            // Any I/O failure or runtime exception yields null instead of an exception, for
            // example a missing file or a SecurityException from the resolver.
            return null;
        }
    }

    /** The emoji metadata of the font, a little-endian buffer of its own. */
    public static ByteBuffer readMetadata(ByteBuffer font) throws IOException {
        // A duplicate shares the bytes but has its own position, limit and order, so the reads
        // below leave the caller's buffer untouched.
        ByteBuffer buffer = font.duplicate();
        // Font tables are stored big-endian.
        buffer.order(ByteOrder.BIG_ENDIAN);
        try {
            // Offset table: sfnt version, table count, then three search fields.
            buffer.position(4);
            // The mask reads the 16-bit count as unsigned, so 0x8000 becomes 32768 instead of a
            // negative number.
            int tableCount = buffer.getShort() & 0xFFFF;
            // Table records start at byte 12, and each one is 16 bytes: tag, checksum, offset,
            // length.
            buffer.position(12);
            long metaOffset = -1;
            for (int i = 0; i < tableCount; i++) {
                int tag = buffer.getInt();
                buffer.getInt(); // checksum
                // Offsets are unsigned 32-bit values; the mask keeps values above 0x7FFFFFFF
                // positive in the long.
                long offset = buffer.getInt() & 0xFFFFFFFFL;
                buffer.getInt(); // length
                if (tag == META_TABLE_TAG) {
                    metaOffset = offset;
                    break;
                }
            }
            // This case is also reached when tableCount is 0.
            if (metaOffset < 0) {
                throw new IOException("Cannot read metadata.");
            }
            // meta table: version, flags, reserved, then the data maps.
            buffer.position((int) metaOffset + 12);
            long mapCount = buffer.getInt() & 0xFFFFFFFFL;
            for (long i = 0; i < mapCount; i++) {
                int tag = buffer.getInt();
                long dataOffset = buffer.getInt() & 0xFFFFFFFFL;
                long dataLength = buffer.getInt() & 0xFFFFFFFFL;
                if (tag == EMOJI_DATA_TAG) {
                    ByteBuffer data = font.duplicate();
                    // Map offsets count from the start of the meta table, not from the start of
                    // the file. For example, meta at 1000 with a data offset of 200 puts the data
                    // at 1200, and a length of 50 ends it at 1250.
                    data.position((int) (metaOffset + dataOffset));
                    data.limit((int) (metaOffset + dataOffset + dataLength));
                    // slice makes the first metadata byte position 0 of the result. The order must
                    // be set again because a slice starts out big-endian.
                    return data.slice().order(ByteOrder.LITTLE_ENDIAN);
                }
            }
        } catch (RuntimeException e) {
            // A read past the limit or a bad position, as in a truncated or malformed font,
            // surfaces as an IOException.
            throw new IOException("Cannot read metadata.", e);
        }
        // Reached when the meta table has no 'Emji' map, including when mapCount is 0.
        throw new IOException("Cannot read metadata.");
    }
}
