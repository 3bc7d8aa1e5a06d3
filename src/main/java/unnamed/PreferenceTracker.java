package unnamed;

import android.content.SharedPreferences;

/**
 * The ad SDK's tracker of the IAB consent values that other consent tools keep in the default
 * preferences (TaskRunnable4 job 18 registers it; nothing creates that job yet). Its listener is
 * told of every change; update reads one key. BackgroundLoader's consent mode has this role.
 */
public interface PreferenceTracker {
    /** The IAB keys read at start, in this order. */
    String[] KEYS = {
        "IABConsent_SubjectToGDPR",
        "IABTCF_gdprApplies",
        "IABConsent_ConsentString",
        "IABTCF_TCString",
        "IABUSPrivacy_String",
        "IABGPP_HDR_GppString",
        "IABGPP_GppSID"
    };

    /** The listener registered on the default preferences. */
    SharedPreferences.OnSharedPreferenceChangeListener getChangeListener();

    /** Reads the value of key from preferences. */
    void update(SharedPreferences preferences, String key);
}
