/*
 * Stateless static helpers for whole-file I/O. readBytes reads all bytes behind a Uri through the
 * ContentResolver, writeText writes a string as UTF-8, and extension takes a file name's
 * extension.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * File helpers: whole-file reads and writes and file name extensions.
 */
public final class FileUtils {

    public FileUtils() {
    }

    /**
     * All bytes behind a content or file Uri; a Uri that cannot be opened throws.
     */
    public static byte[] readBytes(Context context, Uri uri) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        // openInputStream can return null; that becomes an IOException, so readBytes never returns
        // null.
        if (in == null) {
            throw new IOException("Can't open " + uri);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies in 8 KiB chunks until read returns -1; the whole content is held in memory at
            // once.
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        } finally {
            // Closed in finally, so the stream is released even when a read throws.
            in.close();
        }
    }

    /**
     * The part of the file name after its last dot, or "" when the name has none.
     */
    public static String extension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // Example: "a.tar.gz" gives "gz", ".hidden" gives "hidden" and "name." gives "".
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /**
     * Replaces the file's content with the text in UTF-8.
     */
    public static void writeText(File file, String text) throws IOException {
        // FileOutputStream truncates an existing file and throws when the parent directory is
        // missing.
        OutputStream out = new FileOutputStream(file);
        try {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } finally {
            out.close();
        }
    }
}
