/*
 * Holds connect and read timeouts and performs a blocking HTTP request into a file. fetch opens
 * the connection, rejects non-2xx codes, creates parent directories and copies the body in 8 KiB
 * chunks while reporting progress. In finally it disconnects, and it deletes outputFile unless the
 * copy completed. standard uses a 15 s connect timeout and a 30 s read timeout.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * How a downloader fetches a URL into a file over HTTP: its timeouts. standard is what downloads
 * use unless told otherwise.
 */
public final class ContentFetcherBuilder {
    public static final ContentFetcherBuilder standard = new ContentFetcherBuilder(15_000, 30_000);

    public final int connectTimeoutMs;
    public final int readTimeoutMs;

    public ContentFetcherBuilder(int connectTimeoutMs, int readTimeoutMs) {
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
    }

    /**
     * Writes the body of url to outputFile, telling progress (when not null) after each chunk; the
     * total is -1 when the server did not say. A failed fetch leaves no partial file.
     */
    public File fetch(String url, File outputFile, ProgressCallback progress) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(connectTimeoutMs);
        connection.setReadTimeout(readTimeoutMs);
        // done becomes true only after both streams close without error. Any exception from the
        // status check, the copy or the closing leads to the delete in finally, and that delete
        // applies to outputFile even if the file existed before the call.
        boolean done = false;
        try {
            int code = connection.getResponseCode();
            // Any code outside 200 to 299, such as a 404, throws before the output file is opened.
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            // getContentLengthLong gives -1 when the length is unknown, and the progress fraction
            // is then 0.
            long total = connection.getContentLengthLong();
            File parent = outputFile.getParentFile();
            if (parent != null) {
                // If the directories cannot be created, the FileOutputStream constructor throws
                // FileNotFoundException, which is an IOException.
                parent.mkdirs();
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(outputFile)) {
                byte[] buffer = new byte[8192];
                long received = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    received += read;
                    if (progress != null) {
                        // Example: 4096 of 16384 bytes gives 0.25. A total of 0 or -1 gives 0f and
                        // avoids dividing by zero.
                        progress.onProgress(received, total, total > 0 ? (float) received / total : 0f);
                    }
                }
            }
            done = true;
            return outputFile;
        } finally {
            connection.disconnect();
            if (!done) {
                outputFile.delete();
            }
        }
    }
}
