/*
 * Data source that decrypts an AES/CBC/PKCS7 stream read from another source. open builds a
 * decrypting cipher from the stored key and IV. It wraps the upstream source in a DataSourceStream
 * fed through a CipherInputStream and opens the upstream at once. read pulls plaintext from that
 * stream, and close drops it and closes the upstream. Calls must follow open, read, close; reading
 * before open or after close finds no stream and throws NullPointerException.
 */
package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesDecryptingDataSource implements UriDataSource {

    /**
     * Passed to IvParameterSpec; for CBC it must be 16 bytes, or cipher.init fails and open throws
     * RuntimeException.
     */
    public final byte[] iv;
    /**
     * Must be a valid AES key length (16, 24 or 32 bytes), otherwise open throws RuntimeException.
     */
    public final byte[] key;
    public final UriDataSource upstream;

    /**
     * Non-null only between open and close; close checks it to tell whether the upstream is open.
     */
    public CipherInputStream cipherInputStream;

    /**
     * Creates an instance.
     *
     * @param upstream The wrapped {@link UriDataSource}.
     * @param key The key to pass to {@link SecretKeySpec#SecretKeySpec(byte[], String)}.
     * @param iv The initialization vector to pass to {@link IvParameterSpec#IvParameterSpec(byte[])}.
     */
    public AesDecryptingDataSource(UriDataSource upstream, byte[] key, byte[] iv) {
        this.upstream = upstream;
        this.key = key;
        this.iv = iv;
    }

    @Override
    public final void close() throws StreamCloseException, ResourceCloseException, ConnectionCloseException, AssetCloseException, ContentCloseException {
        // Makes a second close, or a close without open, a no-op that leaves the upstream
        // untouched.
        if (cipherInputStream != null) {
            cipherInputStream = null;
            upstream.close();
        }
    }

    @Override
    public final Map getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public final Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public final void addTransferListener(MediaTransferListener listener) {
        // Rejects a null listener before it reaches the upstream.
        listener.getClass();
        upstream.addTransferListener(listener);
    }

    @Override
    public final long open(DataSpec dataSpec) throws UnsupportedEncodingException, SourceOpenException, DataOpenException {
        Cipher cipher;
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            // Should never happen.
            throw new RuntimeException(e);
        }
        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        try {
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
        } catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
            // Should never happen.
            throw new RuntimeException(e);
        }
        DataSourceStream dataSourceStream = new DataSourceStream(/* dataSource= */ upstream, dataSpec);
        cipherInputStream = new CipherInputStream(dataSourceStream, cipher);
        // Opens the upstream eagerly so open errors surface here and not on the first read; the
        // flag stops a second open.
        if (!dataSourceStream.opened) {
            ((UriDataSource) dataSourceStream.dataSource).open((DataSpec) dataSourceStream.dataSpec);
            dataSourceStream.opened = true;
        }
        // The length of the decrypted stream is unknown.
        return -1L;
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) {
        try {
            cipherInputStream.getClass();
            // CipherInputStream may return 0 bytes while it buffers a partial block, so callers
            // must keep reading until -1.
            int read = cipherInputStream.read(buffer, offset, readLength);
            // -1 marks the end of input.
            return read < 0 ? -1 : read;
        } catch (Throwable thrown) {
            // Lets IOExceptions from the upstream escape although read declares no checked
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
