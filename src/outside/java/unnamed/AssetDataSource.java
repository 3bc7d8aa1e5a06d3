/*
 * Reads an app asset as a data source. open maps the URI path to an asset name, skips to the
 * requested position and records how many bytes remain. read serves bytes within that limit, and
 * close releases the stream. The base class transfer callbacks fire in order: initializing before
 * opening, started on success, transferred on each read, and ended once on close.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class AssetDataSource extends BaseDataSource {
    public Uri uri;
    public final AssetManager assets;
    public InputStream inputStream;
    public boolean opened;
    public long bytesRemaining;
    public AssetDataSource(Context context) {
        super(false);
        assets = context.getAssets();
    }

    @Override
    public final void close() throws DataSourceIoException {
        uri = null;
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            throw new DataSourceIoException(e, 2000);
        } finally {
            inputStream = null;
            if (opened) {
                opened = false;
                transferEnded();
            }
        }
    }

    @Override
    public final Uri getUri() {
        return uri;
    }

    @Override
    public final long open(DataSpec dataSpec) throws DataSourceIoException {
        try {
            Uri uri = dataSpec.uri;
            long position = dataSpec.position;
            this.uri = uri;
            String path = uri.getPath();
            // Throws NullPointerException when the URI has no path.
            path.getClass();
            // "/android_asset/" is 15 characters, so "/android_asset/a/b.mp4" becomes "a/b.mp4",
            // and "/b.mp4" becomes "b.mp4".
            if (path.startsWith("/android_asset/")) {
                path = path.substring(15);
            } else if (path.startsWith("/")) {
                path = path.substring(1);
            }
            transferInitializing(dataSpec);
            this.inputStream = assets.open(path, 1);
            // Skipping fewer bytes than requested is reported as error 2008 instead of reading
            // from the wrong place.
            if (this.inputStream.skip(position) < position) {
                throw new DataSourceIoException(null, 2008);
            }
            long length = dataSpec.length;
            if (length != -1) {
                bytesRemaining = length;
            } else {
                bytesRemaining = this.inputStream.available();
                // An available() result of Integer.MAX_VALUE is taken as an unknown length and
                // stored as -1.
                if (bytesRemaining == Integer.MAX_VALUE) {
                    bytesRemaining = -1;
                }
            }
            opened = true;
            transferStarted(dataSpec);
            return bytesRemaining;
        } catch (DataSourceIoException e) {
            throw e;
        } catch (IOException e) {
            throw new DataSourceIoException(e, e instanceof FileNotFoundException ? 2005 : 2000);
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws DataSourceIoException {
        if (readLength == 0) {
            return 0;
        }
        // Zero remaining means the requested range is used up, so end of input is reported without
        // touching the stream.
        if (bytesRemaining == 0) {
            return -1;
        }
        int bytesRead;
        try {
            int bytesToRead;
            if (bytesRemaining != -1) {
                // Caps the read at what is left: with 100 bytes remaining and readLength 4096, at
                // most 100 bytes are read.
                bytesToRead = (int) Math.min(bytesRemaining, readLength);
            } else {
                bytesToRead = readLength;
            }
            bytesRead = inputStream.read(buffer, offset, bytesToRead);
        } catch (IOException e) {
            throw new DataSourceIoException(e, 2000);
        }
        if (bytesRead == -1) {
            return -1;
        }
        if (bytesRemaining != -1) {
            bytesRemaining -= bytesRead;
        }
        bytesTransferred(bytesRead);
        return bytesRead;
    }

}
