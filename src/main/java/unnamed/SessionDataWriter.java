/*
 * Turns session metadata into JSON files in the session folder the file store names. writeKeyData
 * serializes a key map straight into its file. serializeRollouts builds the rollouts document as a
 * string for the caller to write. The two delete helpers remove stale or broken files and log only
 * when a delete succeeded.
 */
package unnamed;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * Writes a crash report session's metadata files (user data, custom keys, rollouts) as JSON into
 * the session's folder of the file store.
 */
public final class SessionDataWriter {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    public final FileStore fileStore;

    public SessionDataWriter(FileStore fileStore) {
        this.fileStore = fileStore;
    }

    /** Writes the custom keys; internal keys go to their own file. A failed write drops the file. */
    public void writeKeyData(String sessionId, Map<?, ?> keys, boolean isInternal) {
        // Internal and user keys live in separate files of the same session, "internal-keys" and
        // "keys".
        File file = fileStore.getSessionFile(sessionId, isInternal ? "internal-keys" : "keys");
        Writer writer = null;
        try {
            // Any failure, in building the JSON or in writing it, deletes the file, including an
            // earlier file of that name written by a previous call.
            String json = new JSONObject(keys).toString();
            // FileOutputStream truncates an existing file, so the new keys replace the old ones
            // rather than add to them.
            writer = new OutputStreamWriter(new FileOutputStream(file), CHARSET);
            writer.write(json);
            writer.flush();
        } catch (Exception e) {
            Log.w("FirebaseCrashlytics", "Error serializing key/value metadata.", e);
            discardFile(file);
        } finally {
            MessageDumper.closeQuietly(writer, "Failed to close key/value metadata file.");
        }
    }

    /** The rollouts as a JSON document: {"rolloutsState": [...]}, each entry by its text form. */
    public static String serializeRollouts(List<?> rollouts) {
        JSONArray entries = new JSONArray();
        for (Object rollout : rollouts) {
            // String.valueOf turns a null entry into the text "null" instead of failing.
            entries.put(String.valueOf(rollout));
        }
        try {
            return new JSONObject().put("rolloutsState", entries).toString();
        } catch (org.json.JSONException e) {
            // Only a non-finite number could fail here, and the entries are strings.
            throw new IllegalStateException(e);
        }
    }

    /** Removes a metadata file that no longer has content, logging why. */
    public static void clearFile(File file, String reason) {
        // A file that is missing or can't be deleted is left as it is, with no log.
        if (file.exists() && file.delete()) {
            Log.i("FirebaseCrashlytics", reason + " Deleted file " + file.getName());
        }
    }

    /** Removes a file whose write failed, so no half-written JSON stays behind. */
    public static void discardFile(File file) {
        if (file.exists() && file.delete()) {
            Log.i("FirebaseCrashlytics", "Deleted corrupt file: " + file.getAbsolutePath());
        }
    }
}
