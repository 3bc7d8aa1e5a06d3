package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class ShortUuidGenerator {
    public static final byte VERSION_FLAG = Byte.parseByte("01110000",2);
    public static final byte LOW_NIBBLE_MASK = Byte.parseByte("00001111", 2);

    public static String generateShortUuid() {
        UUID uuid = UUID.randomUUID();

        // Convert UUID to byte array
        ByteBuffer bb = ByteBuffer.wrap(new byte[17]);
        bb.putLong(uuid.getMostSignificantBits());
        bb.putLong(uuid.getLeastSignificantBits());
        byte[] uuidBytes = bb.array();

        // Keep the original first byte in the extra slot, then force its high nibble to 0111
        uuidBytes[16] = uuidBytes[0];
        uuidBytes[0] = (byte) ((uuidBytes[0] & LOW_NIBBLE_MASK) | VERSION_FLAG);

        // URL-safe Base64 without padding or line wraps
        byte[] encodeBytes = Base64.encode(uuidBytes, 11);

        String shortUuid = new String(encodeBytes, Charset.defaultCharset());
        // 17 bytes encode to 23 characters without padding. Keeping 22 keeps 132 bits: all 16
        // bytes plus the high 4 bits of byte 16, which is the nibble overwritten in byte 0.
        return shortUuid.substring(0, 22);
    }
}
