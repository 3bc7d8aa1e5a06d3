/*
 * Turns a string into the lower-case hex of the SHA-256 digest of its UTF-8 bytes, two characters
 * per byte, so every result is 64 characters long.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashes a device identifier into the hex string the guest account is keyed by, so the raw
 * identifier never leaves the device.
 */
public final class HashHelper {
    /** The digest algorithm hash uses. */
    public static final String NAME = "SHA-256";

    private HashHelper() {
    }

    /** Lower-case hex digest of value; a null value hashes as the empty string. */
    public static String hash(String value) {
        try {
            byte[] digest = MessageDigest.getInstance(NAME)
                    .digest((value == null ? "" : value).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // High nibble first, then low. Byte -1 gives (b >> 4) & 0xF = 15 and b & 0xF = 15,
                // so "ff"; the mask removes the sign extension.
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // SHA-256 is required on every Java platform, so this path is not expected to run.
            throw new IllegalStateException(NAME + " is not available", e);
        }
    }
}
