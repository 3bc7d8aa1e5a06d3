/*
 * A single callback through which receivers and handlers pass on the Intent they were given.
 */
package unnamed;

import android.content.Intent;

/**
 * Takes an intent delivered to a receiver or posted to a handler.
 */
public interface IntentHandler {
    void handleIntent(Intent intent);
}
