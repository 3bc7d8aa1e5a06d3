/*
 * Writes debug lines under one fixed Android log tag, each optionally prefixed by a bracketed
 * sub-tag; the message supplier runs only after Log.isLoggable reports debug as enabled.
 */
package unnamed;

import android.util.Log;

import kotlin.jvm.functions.Function0;

/**
 * A log with a fixed tag; each call may add a sub-tag. Messages are built only when debug logging
 * is on for the tag.
 */
public final class TaggedLogger {
    public final String tag;

    public TaggedLogger(String tag) {
        this.tag = tag;
    }

    public void debug(String subTag, Function0<?> message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            String text = String.valueOf(message.invoke());
            // A null subTag logs the bare text; otherwise ("net", "ok") logs "[net] ok". A null
            // message result prints as "null" through String.valueOf.
            Log.d(tag, subTag == null ? text : "[" + subTag + "] " + text);
        }
    }
}
