/*
 * Chooses the advertising ID through shared static state. initProvider asks the registered data
 * sources in list order until one returns data, and remembers that source and its data; later
 * calls query only that source. getAdvertisingId prefers the remembered data's ID. It then falls
 * back to an ID kept in memory and in the "ad_core_preferences" shared preferences, which is
 * created from a per-process random UUID the first time.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import io.bidmachine.AdvertisingDataManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

public abstract class AdvertisingIdProvider {

    public static final ArrayList providers = new ArrayList(2);
    public static final String sessionId;
    public static String cachedId;
    public static AdvertisingDataManager.AdvertisingData advertisingData;
    public static AdvertisingDataSource provider;

    public static String getAdvertisingId(Context context, boolean isDnt) {
        // With the do-not-track flag a fixed placeholder ID is returned and nothing else is
        // consulted; the same value coming from a provider counts as no ID.
        if (isDnt) {
            return "00000000-0000-0000-0000-000000000000";
        }
        AdvertisingDataManager.AdvertisingData data = advertisingData;
        String str = null;
        if (data != null) {
            str = data.getId();
        }
        if (!TextUtils.isEmpty(str) && !"00000000-0000-0000-0000-000000000000".equals(str)) {
            return str;
        }
        if (!TextUtils.isEmpty(cachedId)) {
            return cachedId;
        }
        SharedPreferences preferences = context.getSharedPreferences("ad_core_preferences", 0);
        cachedId = LoaderUtils.getString(preferences, "uuid");
        if (!TextUtils.isEmpty(cachedId)) {
            return cachedId;
        }
        // The random session UUID becomes the stored ID. apply writes it asynchronously, while
        // cachedId already holds it for later calls.
        cachedId = sessionId;
        preferences.edit().putString("uuid", cachedId).apply();
        return cachedId;
    }

    public static void initProvider(Context context) {
        AdvertisingDataSource providerVar = provider;
        AdvertisingDataManager.AdvertisingData data = null;
        if (providerVar == null) {
            Iterator it = providers.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                AdvertisingDataSource next = (AdvertisingDataSource) it.next();
                if (next.enabled.get()) {
                    try {
                        data = next.getAdvertisingData(context);
                    }
                    catch (NoClassDefFoundError e) {
                        next.enabled.set(false);
                        AdsLogger.logThrowable(e);
                    }
                    catch (Throwable ex) {
                        AdsLogger.logThrowable(ex);
                    }
                    if (data != null) {
                        provider = next;
                        advertisingData = data;
                        return;
                    }
                }
            }
        }
        else if (providerVar.enabled.get()) {
            try {
                data = providerVar.getAdvertisingData(context);
            }
            catch (NoClassDefFoundError e2) {
                providerVar.enabled.set(false);
                AdsLogger.logThrowable(e2);
            }
            catch (Throwable ex) {
                AdsLogger.logThrowable(ex);
            }
            // A null result leaves the earlier advertisingData in place.
            if (data != null) {
                advertisingData = data;
            }
        }
    }

    static {
        String randomId = UUID.randomUUID().toString();
        sessionId = randomId;
        // Insertion order sets priority: the default source is tried before the fallback.
        providers.add(new DefaultAdvertisingDataSource());
        providers.add(new FallbackAdvertisingDataSource());
    }
}
