// Stand-in for the Facebook SDK: the CallbackManager, a table of callbacks by request code.
package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;

import java.util.HashMap;
import java.util.Map;

public final class CallbackManagerImpl implements CallbackManager {
    private final Map<Integer, Callback> callbacks = new HashMap<>();

    /** Registers the callback for the request code, replacing any earlier one. */
    public synchronized void registerCallback(int requestCode, Callback callback) {
        callbacks.put(requestCode, callback);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Callback callback;
        synchronized (this) {
            callback = callbacks.get(requestCode);
        }
        // A request code with no registered callback gives false here; the SDK's class also tries
        // its static callbacks before giving false.
        return callback != null && callback.onActivityResult(resultCode, data);
    }

    /** Handles one activity result; says whether it did. */
    public interface Callback {
        boolean onActivityResult(int resultCode, Intent data);
    }
}
