// Stand-in for the Yandex Mobile Ads SDK (obfuscated package yads): an object of the SDK that
// handles the messages of its own Handler.
package yads;

import android.os.Message;

public interface qg1 {
    /** Handles the message; false when it is none this object knows. */
    boolean a(Message message);
}
