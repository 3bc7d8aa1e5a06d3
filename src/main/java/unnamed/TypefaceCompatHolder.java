/*
 * Turns font-provider results into a Typeface: createFromFontInfo tries each font in order, and
 * load opens each content URI through the ContentResolver, streams its bytes into a temporary
 * cache file and builds the typeface from that file. Every failure in load becomes null, so the
 * caller moves on to the next font, and the temporary file is deleted in every case.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Builds typefaces from fonts that a font provider handed over as content URIs: the font file is
 * copied to a temporary file in the cache directory and loaded from there.
 */
public final class TypefaceCompatHolder {
    /** A font as a font provider describes it. */
    public interface FontFile {
        Uri getUri();
    }

    /**
     * Impl has no fields, so one shared instance serves every caller.
     */
    public static final Impl impl = new Impl();

    private TypefaceCompatHolder() {
    }

    public static final class Impl {
        /** A typeface from the first readable font, in the given style; null when none can be read. */
        public Typeface createFromFontInfo(Context context, FontFile[] fonts, int style) {
            for (FontFile font : fonts) {
                Typeface typeface = load(context, font.getUri());
                if (typeface != null) {
                    // NORMAL returns the loaded typeface as is; any other style derives a variant,
                    // e.g. Typeface.BOLD gives the bold form of the loaded family.
                    return style == Typeface.NORMAL ? typeface : Typeface.create(typeface, style);
                }
            }
            return null;
        }

        private static Typeface load(Context context, Uri uri) {
            File file = null;
            try {
                // Created before the descriptor is opened, so the outer finally removes it even
                // when the URI cannot be opened.
                file = File.createTempFile(".font", null, context.getCacheDir());
                ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(uri, "r");
                // A provider that yields no descriptor counts as unreadable, and the temporary
                // file is still deleted in finally.
                if (fd == null) {
                    return null;
                }
                try (InputStream in = new FileInputStream(fd.getFileDescriptor());
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    // Copies in chunks of up to 8192 bytes until read reports no more data.
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    fd.close();
                }
                // The typeface is built while the file still exists; the finally deletes it only
                // after loading has finished.
                return Typeface.createFromFile(file);
            } catch (IOException | RuntimeException e) {
                return null;
            } finally {
                if (file != null) {
                    file.delete();
                }
            }
        }
    }
}
