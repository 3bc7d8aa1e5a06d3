// Stand-in for AppLovin SDK: the user's consent flag, kept in the app's preferences like the SDK keeps it.
package com.applovin.sdk;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppLovinPrivacySettings {
    private static final String PREFS = "com.applovin.sdk.privacy";
    private static final String KEY_HAS_USER_CONSENT = "has_user_consent";

    private AppLovinPrivacySettings() {
    }

    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
        prefs(context).edit().putBoolean(KEY_HAS_USER_CONSENT, hasUserConsent).apply();
    }

    /** False until consent was given, as the SDK treats an unset flag. */
    public static boolean hasUserConsent(Context context) {
        return prefs(context).getBoolean(KEY_HAS_USER_CONSENT, false);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
