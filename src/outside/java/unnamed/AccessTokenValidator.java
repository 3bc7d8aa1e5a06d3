/*
 * Decides whether a stored access token needs replacing by comparing its expiry with now plus a
 * one-hour margin.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class AccessTokenValidator {
    public static AccessTokenValidator instance;
    public static final long CACHE_TTL_SECONDS;
    public static final Pattern TOKEN_PATTERN;
    public final ObfuscatedSpanPolicy storage;

    static {
        CACHE_TTL_SECONDS = TimeUnit.HOURS.toSeconds(1L);
        // The whole input must be an 'A' followed by exactly 38 word characters or hyphens.
        TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    }

    public AccessTokenValidator(ObfuscatedSpanPolicy obfuscatedSpanPolicy) {
        this.storage = obfuscatedSpanPolicy;
    }

    // Returns true when there is no token or it expires within CACHE_TTL_SECONDS from now.
    public final boolean isValid(TokenRecord tokenRecord) {
        if (TextUtils.isEmpty(tokenRecord.token)) {
            return true;
        }
        // Both values are in seconds, matching the conversion below. Example: created 1000 with
        // lifetime 3000 gives expiry 4000; at now 1500 the limit is 5100, so the result is true.
        long expiresAt = tokenRecord.tokenCreationTime + tokenRecord.expiresIn;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        this.storage.getClass();
        return expiresAt < TimeUnit.SECONDS.convert(System.currentTimeMillis(), timeUnit) + CACHE_TTL_SECONDS;
    }
}
