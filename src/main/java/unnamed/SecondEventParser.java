/*
 * A static forwarder that unwraps its two holders and delegates to FirstEventParser.read.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * The second copy of the audio outputs receiver's parser (BroadcastHandler kind 4): the same
 * reading as FirstEventParser, for the holders of that copy.
 */
public final class SecondEventParser {

    private SecondEventParser() {
    }

    public static Object parse(Context context, Intent intent, SecondEventSource source, AudioTarget target) {
        // A null source or target passes null on to read instead of failing here.
        return FirstEventParser.read(context, intent, source == null ? null : source.attributes, target == null ? null : target.device);
    }
}
