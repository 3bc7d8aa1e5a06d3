/*
 * Static helpers with no shared state. writeTypedObject emits an int presence marker before the
 * object and readTypedObject consumes it, so both sides of a parcel must use the pair together or
 * the read position drifts. dump walks a protocol message's public fields through reflection and
 * turns them into indented text. It recurses into nested messages and lists, returns the text, and
 * also logs it when debug logging is on for the tag.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Helpers for binder parcels, streams and debug dumps of protocol messages.
 */
public final class MessageDumper {
    public static final String TAG = "MessageDumper";

    public MessageDumper() {
    }

    /**
     * Reads an object written by writeTypedObject: a leading 0 means null.
     */
    public static Object readTypedObject(Parcel parcel, Parcelable.Creator creator) {
        // The marker is consumed in every case; a nonzero value means the object follows, and the
        // creator reads it from the current position.
        if (parcel.readInt() != 0) {
            return creator.createFromParcel(parcel);
        }
        return null;
    }

    /**
     * Writes 0 for null, else 1 and the object.
     */
    public static void writeTypedObject(Parcel parcel, Parcelable value, int flags) {
        // Any non-null value gets marker 1, which readTypedObject accepts as any nonzero int.
        if (value != null) {
            parcel.writeInt(1);
            value.writeToParcel(parcel, flags);
        } else {
            parcel.writeInt(0);
        }
    }

    /**
     * A binder reply's result, in the form readTypedObject reads.
     */
    public static void writeMessage(Parcel reply, Parcelable value, int flags) {
        writeTypedObject(reply, value, flags);
    }

    /**
     * A Uri for the text, or null when the text is empty or cannot be parsed.
     */
    public static Uri parseUri(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            // Any runtime exception from parsing gives null, the same as empty input.
            return Uri.parse(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The rest of the stream as UTF-8 text; the stream is left open.
     */
    public static String streamToString(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int count;
        // Bytes are gathered first and decoded once at the end, so a multi-byte character split
        // across two reads is still decoded whole; the whole content is held in memory.
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * Closes without throwing; a failure is logged with the message. Null is ignored.
     */
    public static void closeQuietly(Closeable closeable, String message) {
        if (closeable == null) {
            return;
        }
        // Only IOException is caught; a runtime exception from close still reaches the caller.
        try {
            closeable.close();
        } catch (IOException e) {
            Log.e(TAG, message, e);
        }
    }

    /**
     * Same behavior as closeQuietly under another name.
     */
    public static void closeOrLog(Closeable closeable, String message) {
        closeQuietly(closeable, message);
    }

    /**
     * A readable description of the object for debug logs: the fields of a protocol message (also
     * inside a ProtoParcelable), or the object's own text. Null gives "null".
     */
    public static String dump(Object object) {
        StringBuilder out = new StringBuilder();
        // The wrapper is unwrapped first, so the instanceof check below sees the inner message.
        if (object instanceof ProtoParcelable) {
            object = ((ProtoParcelable) object).message;
        }
        if (object instanceof MessageMicro) {
            dump((MessageMicro) object, 0, out);
        } else {
            out.append(String.valueOf(object));
        }
        String text = out.toString();
        // The text is built and returned whatever the log level; only the logging depends on it.
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, text);
        }
        return text;
    }

    /**
     * Appends the message's public fields, one per line, indented by level; nested messages and
     * lists of them are expanded. The has-flags and cached sizes are left out.
     */
    public static void dump(MessageMicro message, int level, StringBuilder out) {
        if (message == null) {
            appendIndented(level, "null", out);
            return;
        }
        appendIndented(level, message.getClass().getSimpleName() + " {", out);
        // getFields gives public fields, inherited ones too, in an order the reflection API does
        // not guarantee.
        for (Field field : message.getClass().getFields()) {
            int modifiers = field.getModifiers();
            String name = field.getName();
            // Every field whose name begins with has is skipped, whatever its type.
            if (Modifier.isStatic(modifiers) || name.startsWith("has") || name.equals("cachedSize")) {
                continue;
            }
            Object value;
            try {
                value = field.get(message);
            } catch (IllegalAccessException e) {
                continue;
            }
            // A null nested message is not an instance, so it falls through to the last branch and
            // prints as name: null.
            if (value instanceof MessageMicro) {
                appendIndented(level + 1, name + ":", out);
                // The label sits one level in and the nested body two, so the nested message's own
                // fields end up three levels deep.
                dump((MessageMicro) value, level + 2, out);
            } else if (value instanceof List) {
                appendIndented(level + 1, name + ": [", out);
                for (Object item : (List) value) {
                    if (item instanceof MessageMicro) {
                        dump((MessageMicro) item, level + 2, out);
                    } else {
                        appendIndented(level + 2, String.valueOf(item), out);
                    }
                }
                appendIndented(level + 1, "]", out);
            } else {
                appendIndented(level + 1, name + ": " + value, out);
            }
        }
        appendIndented(level, "}", out);
    }

    /**
     * Appends the text on a new line after two spaces per level.
     */
    public static void appendIndented(int level, String text, StringBuilder out) {
        // The newline comes before the text, so a dump begins with a line break; at level 2 the
        // text follows four spaces.
        out.append('\n');
        for (int i = 0; i < level; i++) {
            out.append("  ");
        }
        out.append(text);
    }
}
