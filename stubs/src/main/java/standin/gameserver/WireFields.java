// Stand-in for the game server: reads and writes bare protobuf fields by number, for the wrapper
// messages of the client protocol whose classes do not compile yet (the auth and money envelopes).
package standin.gameserver;

import com.google.protobuf.micro.MessageMicro;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The fields of one encoded message: a varint or fixed-width field keeps its number as a Long, a
 * length-delimited one its bytes. Groups (wire types 3 and 4) are not used by the client.
 */
public final class WireFields {
    private final Map<Integer, List<Object>> fields = new LinkedHashMap<>();

    private WireFields() {
    }

    /** Splits the bytes into fields; throws IOException on bytes that are no protobuf message. */
    public static WireFields parse(byte[] data) throws IOException {
        WireFields result = new WireFields();
        int[] pos = {0};
        while (pos[0] < data.length) {
            long tag = readVarint(data, pos);
            int number = (int) (tag >>> 3);
            int wireType = (int) (tag & 7);
            if (number <= 0) {
                throw new IOException("invalid tag " + tag);
            }
            Object value;
            switch (wireType) {
                case 0:
                    value = readVarint(data, pos);
                    break;
                case 1:
                    value = readFixed(data, pos, 8);
                    break;
                case 2: {
                    long length = readVarint(data, pos);
                    if (length < 0 || length > data.length - pos[0]) {
                        throw new IOException("field " + number + " runs past the end");
                    }
                    byte[] bytes = new byte[(int) length];
                    System.arraycopy(data, pos[0], bytes, 0, bytes.length);
                    pos[0] += bytes.length;
                    value = bytes;
                    break;
                }
                case 5:
                    value = readFixed(data, pos, 4);
                    break;
                default:
                    throw new IOException("unsupported wire type " + wireType + " of field " + number);
            }
            result.fields.computeIfAbsent(number, k -> new ArrayList<>()).add(value);
        }
        return result;
    }

    public boolean has(int number) {
        return fields.containsKey(number);
    }

    /** The last value of a length-delimited field, or null when it is absent. */
    public byte[] bytes(int number) {
        List<Object> values = fields.get(number);
        if (values == null) {
            return null;
        }
        Object last = values.get(values.size() - 1);
        return last instanceof byte[] ? (byte[]) last : null;
    }

    /** The last value of a string field, or null when it is absent. */
    public String string(int number) {
        byte[] bytes = bytes(number);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    /** The last value of a varint field, or the fallback when it is absent. */
    public long varint(int number, long fallback) {
        List<Object> values = fields.get(number);
        if (values == null) {
            return fallback;
        }
        Object last = values.get(values.size() - 1);
        return last instanceof Long ? (Long) last : fallback;
    }

    /** The field numbers present, in the order first seen. */
    public List<Integer> numbers() {
        return new ArrayList<>(fields.keySet());
    }

    /** Encodes a message that holds the given message as its only field. */
    public static byte[] wrap(int number, MessageMicro message) {
        return wrap(number, message.toByteArray());
    }

    /** Encodes a message that holds the given bytes as its only length-delimited field. */
    public static byte[] wrap(int number, byte[] payload) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(payload.length + 8);
        writeVarint(out, ((long) number << 3) | 2);
        writeVarint(out, payload.length);
        out.write(payload, 0, payload.length);
        return out.toByteArray();
    }

    static void writeVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    private static long readVarint(byte[] data, int[] pos) throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= data.length) {
                throw new IOException("truncated varint");
            }
            byte b = data[pos[0]++];
            result |= (long) (b & 0x7F) << shift;
            if (b >= 0) {
                return result;
            }
        }
        throw new IOException("malformed varint");
    }

    private static long readFixed(byte[] data, int[] pos, int width) throws IOException {
        if (data.length - pos[0] < width) {
            throw new IOException("truncated fixed field");
        }
        long result = 0;
        for (int i = 0; i < width; i++) {
            result |= (long) (data[pos[0]++] & 0xFF) << (8 * i);
        }
        return result;
    }
}
