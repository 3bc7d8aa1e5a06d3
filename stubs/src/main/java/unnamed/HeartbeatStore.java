// Stand-in for Firebase core: keeps the app's daily usage record in its preferences; nothing is sent.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** The usage record of one app: when the daily record was last due, and the record waiting to go. */
public final class HeartbeatStore {
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private final SharedPreferences prefs;
    /** The time of the last isReady check, stored by markUsed. */
    private long checkedAt;

    public HeartbeatStore(Context context, String key) {
        this.prefs = context.getSharedPreferences("FirebaseAppHeartBeat" + key, Context.MODE_PRIVATE);
    }

    /** Whether a day has passed since the record was last marked used (or it never was). */
    public synchronized boolean isReady(long nowMillis) {
        checkedAt = nowMillis;
        long last = prefs.getLong("fire-global", -1L);
        return last < 0 || nowMillis - last >= DAY_MS;
    }

    /** Marks the record used at the time of the last isReady check. */
    public synchronized void markUsed() {
        prefs.edit().putLong("fire-global", checkedAt).apply();
    }

    /** Records a use on the day of nowMillis by the given user agent. */
    public synchronized void record(String userAgent, long nowMillis) {
        // Each call overwrites the one waiting record, where Firebase's storage keeps a list of
        // dates per user agent.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        day.setTimeZone(TimeZone.getTimeZone("UTC"));
        prefs.edit().putString("agent", userAgent).putString("date", day.format(new Date(nowMillis))).apply();
    }

    /** The waiting record, encoded, and removed; "" when none waits. */
    public synchronized String drain() {
        String date = prefs.getString("date", null);
        if (date == null) {
            return "";
        }
        String record = prefs.getString("agent", "") + " " + date;
        prefs.edit().remove("agent").remove("date").apply();
        // The plain "agent date" text is encoded here, where Firebase gzips a JSON list of
        // heartbeats before the Base64.
        return Base64.encodeToString(record.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
