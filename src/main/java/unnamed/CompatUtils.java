/*
 * Static helpers for two unrelated jobs. createEmojiConfig walks the content providers that answer
 * the emoji font action, keeps only those of system apps, and builds a font request carrying the
 * provider package's certificates. toKey resolves a click URL hop by hop with HEAD requests. It
 * stops at the first answer that is not a redirect, the first failure, a non-http address, or
 * after MAX_REDIRECTS hops.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.provider.FontRequest;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Helpers of two library parts: the emoji font setup, which finds the system's downloadable emoji
 * font provider, and the ad click handling, which follows a click URL's redirects to the address
 * that is finally opened.
 */
public final class CompatUtils {
    /** The action a system font provider declares when it serves the emoji font. */
    public static final String ACTION_LOAD_EMOJI_FONT = "androidx.content.action.LOAD_EMOJI_FONT";
    /**
     * The query string sent to the font provider.
     */
    public static final String EMOJI_FONT_QUERY = "emojicompat-emoji-font";
    /** Redirects followed at most before the last address is taken as it is. */
    public static final int MAX_REDIRECTS = 5;

    private CompatUtils() {
    }

    /**
     * The emoji font of the first provider that a system app installs, or null when the device
     * has none.
     */
    public static EmojiFontConfig createEmojiConfig(Context context) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> providers = pm.queryIntentContentProviders(new Intent(ACTION_LOAD_EMOJI_FONT), 0);
        for (ResolveInfo info : providers) {
            ProviderInfo provider = info.providerInfo;
            // Providers from apps without FLAG_SYSTEM are skipped, so only system apps can supply
            // the font.
            if (provider == null || provider.applicationInfo == null
                    || (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                continue;
            }
            try {
                PackageInfo packageInfo = pm.getPackageInfo(provider.packageName, PackageManager.GET_SIGNATURES);
                // All signatures of the package go into one certificate set; FontRequest takes a
                // list of such sets, which is why singletonList is used.
                List<byte[]> certificates = new ArrayList<>();
                for (Signature signature : packageInfo.signatures) {
                    certificates.add(signature.toByteArray());
                }
                FontRequest request = new FontRequest(provider.authority, provider.packageName, EMOJI_FONT_QUERY,
                        Collections.singletonList(certificates));
                return new EmojiFontConfig(new FontMetadataLoader(context, request));
            } catch (PackageManager.NameNotFoundException e) {
                // The provider went away meanwhile; try the next one.
            }
        }
        return null;
    }

    /**
     * The address a click URL finally leads to: HTTP redirects are followed, without loading the
     * pages. The URL itself when it does not redirect or cannot be reached. Runs network work, so
     * never on the main thread.
     */
    public static String toKey(String url) {
        String current = url;
        // startsWith("http") also admits https; any other scheme, and null, ends the walk and that
        // value is returned.
        for (int i = 0; i < MAX_REDIRECTS && current != null && current.startsWith("http"); i++) {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(current).openConnection();
                // Redirects are not followed automatically so that each Location header can be
                // read; HEAD asks for headers only.
                connection.setInstanceFollowRedirects(false);
                connection.setRequestMethod("HEAD");
                // Each hop may wait up to 10 seconds to connect and up to 10 more to read.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                int code = connection.getResponseCode();
                String location = connection.getHeaderField("Location");
                // Anything other than a 3xx answer with a Location header is the final answer.
                if (code < 300 || code >= 400 || location == null) {
                    return current;
                }
                // Resolving against the current URL lets a relative Location such as /y keep the
                // current scheme and host.
                current = new URL(new URL(current), location).toString();
            } catch (Exception e) {
                // A malformed Location or a network failure returns the last address reached
                // instead of an error.
                return current;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        // After five redirects the last Location is returned without being requested.
        return current;
    }
}
