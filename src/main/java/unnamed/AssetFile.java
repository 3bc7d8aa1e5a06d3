/*
 * Names a file by a slash-normalized path, a numeric location type and an AssetManager, and turns
 * it into a concrete File, a length, an open InputStream or the whole contents. The location type
 * picks the source: in openStream, type 2 reads through the AssetManager and type 1 through the
 * classpath, while getFile places types 3 and 5 under directories held by
 * ExecutorProvider.instance. readBytes and getLength both call openStream, so its source rules
 * shape reading and sizing alike. Equality, hashing and toString all use the path with backslashes
 * turned into slashes.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetFile {
    public final File file;
    public final int locationType;
    public final AssetManager assetManager;

    /**
     * String paths always get type 2, and backslashes become slashes so asset lookups and equality
     * see one separator.
     */
    public AssetFile(AssetManager assetManager, String path) {
        String normalized = path.replace('\\', '/');
        this.locationType = 2;
        this.file = new File(normalized);
        this.assetManager = assetManager;
    }

    public AssetFile(AssetManager assetManager, File file, int i) {
        this.file = file;
        this.locationType = i;
        this.assetManager = assetManager;
    }

    /**
     * An empty own path makes the child path stand alone, because new File with an empty parent
     * would resolve the child against a system default directory; otherwise the child is resolved
     * under this path. The location type is inherited.
     */
    public AssetFile child(String path) {
        String replace = path.replace('\\', '/');
        File file = this.file;
        return file.getPath().length() == 0 ? new AssetFile(this.assetManager, new File(replace), this.locationType) : new AssetFile(this.assetManager, new File(file, replace), this.locationType);
    }

    /**
     * Type 5 is placed under localPath and type 3 under externalPath; other types keep the stored
     * relative path. Example: type 3 with path a/b.png becomes externalPath/a/b.png.
     */
    public final File getFile() {
        File file = this.file;
        int i = this.locationType;
        if (i == 5) {
            return new File((String) ExecutorProvider.instance.localPath, file.getPath());
        }
        return i == 3 ? new File((String) ExecutorProvider.instance.externalPath, file.getPath()) : file;
    }

    public long getLength() {
        File file = this.file;
        int i = this.locationType;
        // For type 2, openFd gives the asset length directly; if it throws, the error is dropped
        // and the method falls through to the stream-based size below. The descriptor is closed in
        // finally on both paths.
        if (i == 2) {
            AssetFileDescriptor assetFileDescriptor = null;
            try {
                assetFileDescriptor = this.assetManager.openFd(file.getPath());
                return assetFileDescriptor.getLength();
            } catch (IOException ignored) {
            } finally {
                if (assetFileDescriptor != null) {
                    try {
                        assetFileDescriptor.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
        // Type 1, or type 2 whose openFd failed and with no file at the raw relative path, is
        // sized by opening a stream and taking available(). An exception there yields 0, while
        // errors from openStream itself propagate.
        if (i == 1 || (i == 2 && !file.exists())) {
            InputStream openStream = openStream();
            try {
                return openStream.available();
            } catch (Exception ignored) {
                return 0L;
            } finally {
                StreamUtils.closeQuietly(openStream);
            }
        }
        // Remaining cases use File.length() on the resolved file, which gives 0 when it does not
        // exist.
        return getFile().length();
    }

    public InputStream openStream() {
        File file = this.file;
        int i = this.locationType;
        // Type 2 returns or throws here, so the later branches only decide the other types.
        if (i == 2) {
            try {
                return this.assetManager.open(file.getPath());
            } catch (IOException e) {
                StringBuilder sb = new StringBuilder("Error reading file: ");
                sb.append(file);
                sb.append(" (");
                sb.append(MessageParser.locationTypeName(i));
                sb.append(")");
                throw new ParsingRuntimeException(sb.toString(), e);
            }
        }
        // Type 1, and type 5 whose file is missing under localPath, are loaded as classpath
        // resources rooted at /, so path fonts/a.ttf is looked up as /fonts/a.ttf.
        if (i == 1 || ((i == 2 && !getFile().exists()) || (i == 5 && !getFile().exists()))) {
            String replace = file.getPath().replace('\\', '/');
            InputStream resourceAsStream = AssetFile.class.getResourceAsStream("/" + replace);
            if (resourceAsStream == null) {
                StringBuilder sb2 = new StringBuilder("File not found: ");
                sb2.append(file);
                sb2.append(" (");
                sb2.append(MessageParser.locationTypeName(i));
                sb2.append(")");
                throw new ParsingRuntimeException(sb2.toString());
            }
            return resourceAsStream;
        }
        try {
            return new FileInputStream(getFile());
        } catch (Exception e2) {
            // A failed open on a directory gets its own message; any other failure is reported as
            // a read error, and both keep the cause.
            if (getFile().isDirectory()) {
                StringBuilder sb3 = new StringBuilder("Cannot open a stream to a directory: ");
                sb3.append(file);
                sb3.append(" (");
                String typeName = MessageParser.locationTypeName(i);
                sb3.append(typeName);
                sb3.append(")");
                throw new ParsingRuntimeException(sb3.toString(), e2);
            }
            StringBuilder sb4 = new StringBuilder("Error reading file: ");
            sb4.append(file);
            sb4.append(" (");
            String typeName2 = MessageParser.locationTypeName(i);
            sb4.append(typeName2);
            sb4.append(")");
            throw new ParsingRuntimeException(sb4.toString(), e2);
        }
    }

    public byte[] readBytes() {
        InputStream openStream = openStream();
        try {
            // The length only sizes the buffer, since the loop reads to end of stream regardless.
            // Zero, as from a failed size query, becomes 512, and a negative result of the int
            // cast is clamped to 0.
            int length = (int) getLength();
            if (length == 0) {
                length = 512;
            }
            ByteArrayBuffer byteArrayBuffer = new ByteArrayBuffer(Math.max(0, length));
            byte[] bArr = new byte[4096];
            while (true) {
                int read = openStream.read(bArr);
                if (read == -1) {
                    return byteArrayBuffer.toByteArray();
                }
                byteArrayBuffer.write(bArr, 0, read);
            }
        } catch (IOException e) {
            StringBuilder sb = new StringBuilder("Error reading file: ");
            sb.append(this);
            throw new ParsingRuntimeException(sb.toString(), e);
        } finally {
            StreamUtils.closeQuietly(openStream);
        }
    }

    /**
     * Two instances are equal when their location types match and their paths match after
     * backslashes become slashes, so a\b and a/b of the same type are equal.
     */
    public boolean equals(Object obj) {
        if (obj instanceof AssetFile) {
            AssetFile assetFile = (AssetFile) obj;
            if (this.locationType == assetFile.locationType) {
                return this.file.getPath().replace('\\', '/').equals(assetFile.file.getPath().replace('\\', '/'));
            }
        }
        return false;
    }

    /**
     * Uses the same normalized path as equals plus a term from the location type, so equal
     * instances hash alike.
     */
    public int hashCode() {
        return this.file.getPath().replace('\\', '/').hashCode() + ((JsonUtils.ordinalOf(this.locationType) + 37) * 67);
    }

    public String toString() {
        return this.file.getPath().replace('\\', '/');
    }
}
