/*
 * Writes a data stream into cache files one fragment at a time. openNextFile picks a new file in a
 * random numbered subdirectory of the file cache and opens a stream on it. closeFile flushes and
 * closes the stream, then registers the bytes written as a span in the cache's content index. Both
 * steps run under the FileCache lock and require that the cache is not released and the range is
 * locked by its content. Callers pair each openNextFile with a closeFile and keep
 * outputStreamBytesWritten and dataSpecBytesWritten current in between.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class CacheKeyGenerator {
    public final SourceSpec cache;
    public final long fragmentSizeLimit;
    public final int bufferSize;
    public ReusableBufferedOutputStream bufferedOutputStream;
    public File file;
    public OutputStream outputStream;
    public long dataSpecBytesWritten;
    public long outputStreamBytesWritten;
    public DataSpec dataSpec;
    public long fragmentSize;

    public CacheKeyGenerator(SourceSpec cache) {
        // getClass() throws a NullPointerException for a null cache.
        cache.getClass();
        this.cache = cache;
        // 5242880 bytes is 5 MiB per fragment; the buffer is 20480 bytes, which is 20 KiB.
        this.fragmentSizeLimit = 5242880L;
        this.fragmentSize = fragmentSizeLimit;
        this.bufferSize = 20480;
    }

    public void closeFile() throws IOException {
        if (outputStream == null) {
            return;
        }
        // If the flush fails, the stream is closed, the file is deleted and the error is rethrown,
        // so no partial span is registered.
        try {
            outputStream.flush();
        } catch (Throwable e) {
            ApiLevel.closeQuietly(outputStream);
            outputStream = null;
            File temp = file;
            file = null;
            temp.delete();
            throw e;
        }
        ApiLevel.closeQuietly(outputStream);
        outputStream = null;
        File temp = file;
        file = null;
        // Bytes counted since openNextFile reset the counter.
        long length = outputStreamBytesWritten;
        FileCache fileCache = (FileCache) cache;
        synchronized (fileCache) {
            Checks.checkState(!fileCache.released);
            if (temp.exists()) {
                // A file with nothing written is deleted instead of becoming a span.
                if (length == 0L) {
                    temp.delete();
                    return;
                }
                CacheFileSpan span = CacheFileSpan.fromFile(temp, length, -9223372036854775807L, fileCache.contentIndex);
                CachedContent content = fileCache.contentIndex.get(span.key);
                Checks.checkState(content.isLocked(span.position, span.length));
                long contentLength = MetadataUtils.getContentLength(content.metadata);
                if (contentLength != -1L) {
                    // A span may not run past the content length when it is known; -1 means
                    // unknown.
                    Checks.checkState(span.position + span.length <= contentLength);
                }
                // The file index is updated before the span is added; IOExceptions from it and
                // from storing the content index are rethrown as CacheWriteException.
                if (fileCache.fileIndex != null) {
                    String name = temp.getName();
                    try {
                        fileCache.fileIndex.set(span.length, span.lastTouchTimestamp, name);
                    } catch (IOException e) {
                        throw new CacheWriteException(e);
                    }
                }
                fileCache.addSpan(span);
                try {
                    fileCache.contentIndex.store();
                } catch (IOException e) {
                    throw new CacheWriteException(e);
                }
                // Wakes threads waiting on the cache lock.
                fileCache.notifyAll();
            }
        }
    }

    /**
     * Example: a 12 MiB spec with 10 MiB already written and a 5 MiB fragment size gives min(2, 5)
     * = 2 MiB. An unknown length (-1) stays -1, and the evictor is then not told.
     */
    public void openNextFile(DataSpec dataSpec) throws FileNotFoundException, CacheWriteException {
        long length;
        long dataSpecLength = dataSpec.length;
        if (dataSpecLength == -1) {
            length = -1;
        } else {
            length = Math.min(dataSpecLength - dataSpecBytesWritten, fragmentSize);
        }
        String key = dataSpec.key;
        int sdkInt = ApiLevel.sdkInt;
        // The new file starts where the bytes written so far for this spec end.
        long position = dataSpec.absoluteStreamPosition + dataSpecBytesWritten;
        FileCache fileCache = (FileCache) cache;
        File startedFile;
        synchronized (fileCache) {
            Checks.checkState(!fileCache.released);
            fileCache.ensureInitialized();
            CachedContent content = fileCache.contentIndex.get(key);
            Checks.checkState(content.isLocked(position, length));
            // If the cache directory is missing, it is created again and the cache is rescanned.
            if (!fileCache.cacheDir.exists()) {
                FileCache.createDirectories(fileCache.cacheDir);
                fileCache.rescan();
            }
            SpanEvictor evictor = fileCache.evictor;
            if (length != -1L) {
                evictor.onStartFile(fileCache, length);
            }
            // Spread cache files over ten randomly chosen subdirectories
            File subDir = new File(fileCache.cacheDir, Integer.toString(fileCache.random.nextInt(10)));
            if (!subDir.exists()) {
                FileCache.createDirectories(subDir);
            }
            long now = System.currentTimeMillis();
            startedFile = CacheFileSpan.getCacheFile(subDir, content.id, position, now);
        }
        file = startedFile;
        FileOutputStream underlyingStream = new FileOutputStream(file);
        // One buffered stream is created once and reset onto each new file; with a buffer size of
        // 0 the file stream is used directly.
        if (bufferSize > 0) {
            if (bufferedOutputStream == null) {
                bufferedOutputStream = new ReusableBufferedOutputStream(underlyingStream, bufferSize);
            } else {
                bufferedOutputStream.reset(underlyingStream);
            }
            outputStream = bufferedOutputStream;
        } else {
            outputStream = underlyingStream;
        }
        this.outputStreamBytesWritten = 0;
    }
}
