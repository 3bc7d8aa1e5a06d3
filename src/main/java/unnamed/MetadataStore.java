/*
 * Writes each session's key map as one JSON object into a file under root/sessionId, creating the
 * directory when needed; a failure is logged and never thrown.
 */
package unnamed;

import android.util.Log;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Keeps the custom keys of each crash report session in files of the app (nothing is sent): one
 * directory per session, a file for the app's keys and one for the internal ones.
 */
public final class MetadataStore {
    public final File root;

    public MetadataStore(File root) {
        this.root = root;
    }

    /** Replaces the session's stored keys with the given ones, as a JSON object. */
    public final void writeKeys(String sessionId, Map<?, ?> keys, boolean internal) {
        File directory = new File(root, sessionId);
        // When the directory can't be made, the keys are dropped with a warning.
        if (!directory.isDirectory() && !directory.mkdirs()) {
            Log.w("MetadataStore", "Can't create the directory of session " + sessionId);
            return;
        }
        File file = new File(directory, internal ? "internal-keys" : "keys");
        // FileOutputStream truncates any earlier file, so the old keys are replaced, not merged.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(new JSONObject(keys).toString());
        } catch (IOException e) {
            Log.w("MetadataStore", "Can't write the keys of session " + sessionId, e);
            // A failed write removes the file, so no partial JSON is left.
            file.delete();
        }
    }
}
