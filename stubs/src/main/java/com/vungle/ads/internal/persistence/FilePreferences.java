// Stand-in for Vungle (Liftoff Monetize): key-value settings kept in one file.
package com.vungle.ads.internal.persistence;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashMap;

public class FilePreferences {

    public final File file;

    public FilePreferences(File file) {
        this.file = file;
    }

    // Writes the values to the file, replacing what it held; a failed write leaves the old file.
    public static void a(FilePreferences preferences, HashMap<String, Object> values) {
        File target = preferences.file;
        File temp = new File(target.getPath() + ".tmp");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(temp))) {
            out.writeObject(new HashMap<>(values));
        } catch (IOException e) {
            temp.delete();
            return;
        }
        if (!temp.renameTo(target)) {
            temp.delete();
        }
    }
}
