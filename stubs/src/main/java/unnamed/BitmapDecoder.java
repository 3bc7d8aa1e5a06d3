// Stand-in for the layout engine's internal bitmap decoder: turns base64 image data into a bitmap; presets names the built-in placeholder pictures.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.util.HashMap;
import java.util.Map;

public final class BitmapDecoder {
    /** Built-in placeholder pictures by name, as base64 data; this build ships none. */
    public static final Map<String, String> presets = new HashMap<>();

    /** Null for null, empty or undecodable data; a "data:...;base64," prefix is skipped. */
    public static Bitmap decode(String data) {
        if (data == null || data.isEmpty()) {
            return null;
        }
        int comma = data.startsWith("data:") ? data.indexOf(',') : -1;
        try {
            byte[] bytes = Base64.decode(data.substring(comma + 1), Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
