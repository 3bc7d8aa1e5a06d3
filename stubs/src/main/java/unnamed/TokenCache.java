// Stand-in for Firebase core: a lazily opened store of the app's usage records.
package unnamed;

import android.content.Context;

/** Opens its value on the first get and keeps it; kind 1 is the usage-record store of one app. */
public final class TokenCache {
    public final int kind;
    public final Context context;
    public final String key;
    private Object value;

    public TokenCache(int kind, Context context, String key) {
        this.kind = kind;
        this.context = context;
        this.key = key;
    }

    public synchronized Object get() {
        if (value == null) {
            if (kind != 1) {
                throw new IllegalStateException("No value of kind " + kind);
            }
            value = new HeartbeatStore(context, key);
        }
        return value;
    }
}
